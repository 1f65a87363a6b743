package com.alnobex.daldario.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.NewsFragmentViewModel;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;

/**
 * Binding with a ConstraintLayout root and two ID'd children, a ViewPager and a TabScrollButton;
 * no expressions are bound.
 */
public class ViewPagerTabBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the mapBindings array; slot 0 is the root, so the two views sit
        // in slots 1 and 2.
        sViewsWithIds.put(R.id.qe, 1);
        sViewsWithIds.put(R.id.m7, 2);
    }
    // views
    private final ConstraintLayout rootLayout;
    public final ViewPager viewPager;
    public final TabScrollButton tabScrollButton;
    // variables
    private NewsFragmentViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewPagerTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The 3 is the array size: the root plus the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; viewPager and tabScrollButton keep theirs.
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        this.tabScrollButton = (TabScrollButton) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all binding expressions as dirty.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, separate from the single field bit 0x1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * @return true if any of the fields or child variable interfaces are dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if the variable was set, false otherwise.
     * @param variableId The id of the variable being set
     * @param value the value to set for the variable
     */
    @Override
    public boolean setVariable(int variableId, Object value)  {
        boolean variableSet = true;
        // Only id 334 is accepted; any other id leaves the view model unchanged and returns false.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((NewsFragmentViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * @param viewModel the view model of this layout
     */
    public void setViewModel( NewsFragmentViewModel viewModel) {
        // No updateRegistration call is made, so local id 0 is never registered and onFieldChange
        // is not reached through this setter.
        this.viewModel = viewModel;
    }

    /**
     * Called when an observed field has changed.
     *
     * @param variableFieldId The local id of the observed object.
     * @param object The observed object that has been changed.
     * @param fieldId The id of the field within the given object that has changed.
     * @return true if the bindings were marked dirty, false otherwise.
     */
    @Override
    protected boolean onFieldChange(int variableFieldId, Object object, int fieldId) {
        switch (variableFieldId) {
            case 0 :
                return onChangeViewModel((NewsFragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NewsFragmentViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The field bit is recorded, but executeBindings applies nothing from it.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and resetting together under the lock keeps changes that arrive mid-pass
            // from being lost.
            this.mDirtyFlags = 0;
        }
    }
}
