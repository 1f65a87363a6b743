/*
 * Binds the main home layout's views without expressions. Three views are located by id into slots
 * 1 to 3 and handed to the parent, and executeBindings only clears the dirty flags. setViewModel
 * keeps the reference without registering a listener or marking anything dirty, so assigning a
 * model schedules no rebind.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quote.BR;
import app.ids.IdRes2;

public class FragmentQuoteMainHomeBindingImpl extends FragmentQuoteMainHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers decide which view the constructor passes as which parent argument: slot
        // 2 becomes homeContainer, slot 1 topLogFrame and slot 3 tipsForm.
        sViewsWithIds.put(IdRes2.fl_top_log, 1);
        sViewsWithIds.put(IdRes2.fl_home_container, 2);
        sViewsWithIds.put(IdRes2.pf_tips, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentQuoteMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root linear layout plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentQuoteMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked local field is reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.component.publicform.PublicForm) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 keeps hasPendingBindings true until executeBindings clears it.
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
            setViewModel((com.veltarel.martketquotation.viewmodels.QuoteMainHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veltarel.martketquotation.viewmodels.QuoteMainHomeViewModel ViewModel) {
        // Only stores the model; no listener or dirty bit follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.veltarel.martketquotation.viewmodels.QuoteMainHomeViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.veltarel.martketquotation.viewmodels.QuoteMainHomeViewModel ViewModel, int fieldId) {
        // Only whole-object notifications set bit 0x1, which executeBindings clears without
        // updating a view.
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
