package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import resources.BindingVariables;
import res.LayoutIds;
import app.resources22.ViewIds;

/**
 * Binding for the seller's wait-for-delivery layout, with one included fund-protection binding and no
 * variables.
 */
public class LayoutSellerOrderFileWaitDeliverBindingImpl extends LayoutSellerOrderFileWaitDeliverBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 4 covers root 0, include 1, the contract at 2 and the address at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include under the root fills slot 1, which is cast to the fund-protection binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_detail_fund_protection"},
            new int[] {1},
            new int[] {LayoutIds.layout_order_detail_fund_protection});
        // The values are the bindings indexes that the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.order_contract, 2);
        sViewsWithIds.put(ViewIds.order_shipping_address, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutSellerOrderFileWaitDeliverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must equal the IncludedLayouts size of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutSellerOrderFileWaitDeliverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the observed include, handled as field 0.
        super(bindingComponent, root, 1
            , (com.landalix.shoppingmall.ui.fileview.OrderFileContractView) bindings[2]
            , (com.landalix.shoppingmall.databinding.LayoutOrderDetailFundProtectionBinding) bindings[1]
            , (com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include so that its changes reach onFieldChange.
        setContainedBinding(this.fundProtection);
        setRootTag(root);
        // This runs after all fields are set, because it touches the include.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and invalidates the include so both rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        fundProtection.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the include's are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fundProtection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The include shares this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fundProtection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFundProtectionChanged((com.landalix.shoppingmall.databinding.LayoutOrderDetailFundProtectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an _all change sets bit 0x1. Other field ids are ignored.
     */
    public final boolean onFundProtectionChanged(com.landalix.shoppingmall.databinding.LayoutOrderDetailFundProtectionBinding FundProtection, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is accepted without effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Flags are cleared under the lock before the include executes its bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(fundProtection);
    }
    // dirty flags: 0x1L fund protection changed, 0x2L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
