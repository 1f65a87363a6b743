package com.alnobex.daldario.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.NewsHomeViewModel;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.views.SlideViewPager;

/**
 * Binding with a ConstraintLayout root, a TitleBar and a SlideViewPager; no expressions are bound.
 */
public class SlidePagerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the mapBindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.s9, 1);
        sViewsWithIds.put(R.id.m7, 2);
    }
    // views
    private final ConstraintLayout rootLayout;
    public final SlideViewPager slidePager;
    public final TitleBar titleBar;
    // variables
    private NewsHomeViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    public SlidePagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The 3 is the array size: the root plus two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared.
        this.rootLayout.setTag(null);
        this.slidePager = (SlideViewPager) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all binding expressions as dirty.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, above the single field bit 0x1.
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
        // Any variable id other than 334 returns false.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((NewsHomeViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * @param viewModel the view model of this layout
     */
    public void setViewModel( NewsHomeViewModel viewModel) {
        // Stores the value only; nothing is registered and no rebind is requested.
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
                return onChangeViewModel((NewsHomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NewsHomeViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Recorded, but no binding reads it.
                mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Atomic snapshot and reset keep changes made during the pass for the next one.
            mDirtyFlags = 0;
        }
    }
}
