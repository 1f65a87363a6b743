/*
 * Connects a content header list item's views to a QuoteCustomContentHeadItemViewModel, though no
 * view property is bound to the model. setViewModel only stores the reference, and executeBindings
 * just clears the dirty mask, so the three text views keep whatever the layout gives them. The
 * onFieldChange path marks bit 0x1 for BR._all notifications from slot 0.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteCustomContentHeadItemViewModel;

import quotes.BR;
import app.ids.IdRes2;

public class ListitemQuoteContentHeaderBindingImpl extends ListitemQuoteContentHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The name, sell and buy text views are found by id into slots 1 to 3; slot 0 is the root,
        // giving the four slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes2.tv_name, 1);
        sViewsWithIds.put(IdRes2.tv_sell, 2);
        sViewsWithIds.put(IdRes2.tv_buy, 3);
    }

    public ListitemQuoteContentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListitemQuoteContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: buyText comes from slot 3, nameText from slot 1
        // and sellText from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; here it only makes hasPendingBindings report true
                // until the next pass clears it.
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
            setViewModel((QuoteCustomContentHeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind, so hasPendingBindings
     * is unaffected by this call.
     */
    public void setViewModel(@Nullable QuoteCustomContentHeadItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((QuoteCustomContentHeadItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for BR._all, setting bit 0x1; every other property id returns false and
     * leaves the mask as it was.
     */
    public final boolean handleFieldChange(QuoteCustomContentHeadItemViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Clearing under the lock keeps this reset in step with handleFieldChange, which sets
            // bits under the same lock.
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
