/*
 * Data binding class for a ConstraintLayout holding a guideline, an image and a button, with a
 * LoadingViewModel variable. The constructor maps the four views from the layout, then
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings only clears the
 * dirty flags and sets no view property, so the view model changes nothing on screen.
 */
package com.alnobex.daldario.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.LoadingViewModel;

public class ButtonGuidelineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button button;
    public final Guideline guideline;
    public final ImageView imageView;
    private final ConstraintLayout rootLayout;
    private LoadingViewModel viewModel;
    private long dirtyFlags = -1;

    public ButtonGuidelineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills slot 0 with the root and slots 1 to 3 from sViewsWithIds; the casts
        // below depend on those slot numbers.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[3];
        this.guideline = (Guideline) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind; while any bit is set, hasPendingBindings returns
            // true until executeBindings clears it.
            dirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 337 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (337 == variableId) {
            setViewModel((LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without observing it or marking anything dirty.
     */
    public void setViewModel( LoadingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoadingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets bit 0x1; other field ids are ignored.
     */
    private boolean onChangeViewModel(LoadingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a change marked during the pass is kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fx, 1);
        sViewsWithIds.put(R.id.h2, 2);
        sViewsWithIds.put(R.id.btn_enter, 3);
    }
}
