/*
 * Binds the deposit-payment tip layout, which has no variables. It captures eight views: the root
 * in slot 0 by its binding tag, and slots 1 to 7 by view id, which go to the parent. The dirty
 * flags only record whether the initial binding pass, which has nothing to bind, has run.
 */
package com.landalix.applymerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources22.ViewIds;

public class FragmentDepositPaymentImmediatelyTipBindingImpl extends FragmentDepositPaymentImmediatelyTipBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rcl_deposit_pay, 1);
        sViewsWithIds.put(ViewIds.iv_deposit_bg, 2);
        sViewsWithIds.put(ViewIds.tv_deposit_margin, 3);
        sViewsWithIds.put(ViewIds.cl_store_paid_state, 4);
        sViewsWithIds.put(ViewIds.tv_store_paid_state, 5);
        sViewsWithIds.put(ViewIds.rb_immediately_pay, 6);
        sViewsWithIds.put(ViewIds.tv_entry_deposit_tip, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public FragmentDepositPaymentImmediatelyTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDepositPaymentImmediatelyTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (id cl_store_paid_state) is the first argument, so it fills the parent's
        // rootLayout. The remaining arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (org.veltarel.resource.round.RoundButton) bindings[6]
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[1]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after it is captured.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate; the pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
