/*
 * Binds a header layout made of a ConstraintLayout root and three text views, and holds a
 * QuoteHeaderModule that no binding pass reads. The constructor fills the view fields by slot
 * index and then asks for a full rebind. executeBindings only takes and clears the dirty bits, so
 * the text views keep whatever the layout or other code sets on them.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.QuoteHeaderModule;

public class HeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so these ids fill slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v4, 1);
        sViewsWithIds.put(R.id.vy, 2);
        sViewsWithIds.put(R.id.t_, 3);
    }

    public final ConstraintLayout constraintLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    private QuoteHeaderModule mHeader;

    private long mDirtyFlags = -1L;

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The count 4 is the root plus the three id-mapped text views, and each cast below depends
        // on that slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.subtitleText = (TextView) bindings[1];
        this.valueText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the all-ones start value becomes the single
            // full-rebind bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setHeaderModel((QuoteHeaderModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The header model is stored only; nothing in this layout is bound to it.
    public void setHeaderModel(QuoteHeaderModule HeaderModel) {
        this.mHeader = HeaderModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 is routed to the header handler; any other slot reports no change.
        return onChangeHeaderModel((QuoteHeaderModule) object, fieldId);
    }

    private boolean onChangeHeaderModel(QuoteHeaderModule HeaderModel, int fieldId) {
        // Field id 0 sets bit 1 and returns true so a rebind follows; any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does, so hasPendingBindings stays false until
            // the next change or invalidateAll.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
