/*
 * Binds the wait-fapiao layout: a LinearLayout root with fapiao, spacer, signature form,
 * out-bound, contract and shipping-address views, plus the fund-protection include. mapBindings
 * fills an eight-slot array from the two static tables, and the constructor casts the slots into
 * the base fields. The include is the only observed field: its whole-object change sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings clears the flags and runs the include's
 * bindings, binding nothing into this layout's own views.
 */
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

public class LayoutOrderFileWaitFapiaoBindingImpl extends LayoutOrderFileWaitFapiaoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, include at 1 and ids at 2 to 7. This count must equal the 8
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is a child of the root (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_detail_fund_protection"},
            new int[] {1},
            new int[] {LayoutIds.layout_order_detail_fund_protection});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, order_fa_piao maps to slot 2, which the constructor casts to
        // OrderFileFapiaoView for the fapiao field. The same index must appear in both places.
        sViewsWithIds.put(ViewIds.order_fa_piao, 2);
        sViewsWithIds.put(ViewIds.view_fapiao_space, 3);
        sViewsWithIds.put(ViewIds.order_signature_form, 4);
        sViewsWithIds.put(ViewIds.order_out_bound, 5);
        sViewsWithIds.put(ViewIds.order_contract, 6);
        sViewsWithIds.put(ViewIds.order_shipping_address, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutOrderFileWaitFapiaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the eight slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutOrderFileWaitFapiaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 6
        // (contract) comes first and slot 1 (fundProtection) last.
        super(bindingComponent, root, 1
            , (com.landalix.shoppingmall.ui.fileview.OrderFileContractView) bindings[6]
            , (com.landalix.shoppingmall.ui.fileview.OrderFileFapiaoView) bindings[2]
            , (com.landalix.shoppingmall.ui.fileview.OrderFileOutBoundDeliveryView) bindings[5]
            , (com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView) bindings[7]
            , (com.landalix.shoppingmall.ui.fileview.OrderFileSignatureFormView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.landalix.shoppingmall.databinding.LayoutOrderDetailFundProtectionBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root LinearLayout.
        this.mboundView0.setTag(null);
        // Registers this binding as the include's parent, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.fundProtection);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and invalidates the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2 alone, so any pending 0x1 is dropped; the full invalidate covers it.
                mDirtyFlags = 0x2L;
        }
        fundProtection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding is dirty, or if the include still has pending bindings.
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the include on the same lifecycle owner as this binding.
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
    public final boolean onFundProtectionChanged(com.landalix.shoppingmall.databinding.LayoutOrderDetailFundProtectionBinding FundProtection, int fieldId) {
        // Only an _all change marks this binding dirty; a single-property change in the include
        // returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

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
