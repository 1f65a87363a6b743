/*
 * Binds the home layout's views without any expressions. The constructor locates five views by id
 * and hands them to the parent, and executeBindings only clears the dirty flags. setViewModel
 * stores the reference without registering a listener or marking anything dirty, so assigning a
 * model schedules no rebind.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quote.BR;
import app.ids.IdRes2;

public class FragmentQuoteHomeBindingImpl extends FragmentQuoteHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id fills its own slot from 1 to 5; slot 0 is the root constraint layout.
        sViewsWithIds.put(IdRes2.segment_button, 1);
        sViewsWithIds.put(IdRes2.view_home_tab_line, 2);
        sViewsWithIds.put(IdRes2.pager, 3);
        sViewsWithIds.put(IdRes2.ll_status_loading, 4);
        sViewsWithIds.put(IdRes2.fl_quote_guid, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuoteHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentQuoteHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked local field is reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (org.ellalix.widget.LoadingLayout) bindings[4]
            , (org.ellalix.widget.ViewPagerFix) bindings[3]
            , (com.component.tab.TabScrollButton) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit that keeps hasPendingBindings true until the next executeBindings
                // pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.veltarel.martketquotation.viewmodels.QuoteHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veltarel.martketquotation.viewmodels.QuoteHomeViewModel ViewModel) {
        // Only stores the model; no listener is registered and no bit is set, so this call leads
        // to no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.veltarel.martketquotation.viewmodels.QuoteHomeViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.veltarel.martketquotation.viewmodels.QuoteHomeViewModel ViewModel, int fieldId) {
        // Bit 0x1 set here is cleared by executeBindings without any view being updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
