/*
 * Binds the arrived-order layout. The root is a LinearLayout holding a signature form, a spacer,
 * out-bound, contract and shipping-address views, and one included fund-protection layout. The
 * static tables tell mapBindings which slot of a seven-element array each view fills, and the
 * constructor casts those slots into the base-class fields. Only the included binding is observed:
 * its whole-object changes set bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags and forwards to the include, so this class binds no values into
 * its own views.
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

public class LayoutOrderFileLogisticsHasArrivedBindingImpl extends LayoutOrderFileLogisticsHasArrivedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 is the include, and 2 to 6 are the views with ids.
        // This count must equal the 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is a child of slot 0 (the root), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_detail_fund_protection"},
            new int[] {1},
            new int[] {LayoutIds.layout_order_detail_fund_protection});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array index that the second constructor casts. Changing an index
        // here without changing the matching cast puts the wrong object in a field or throws
        // ClassCastException.
        sViewsWithIds.put(ViewIds.order_signature_form, 2);
        sViewsWithIds.put(ViewIds.view_order_signature_form_space, 3);
        sViewsWithIds.put(ViewIds.order_out_bound, 4);
        sViewsWithIds.put(ViewIds.order_contract, 5);
        sViewsWithIds.put(ViewIds.order_shipping_address, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Inflation path: mapBindings walks the root's view tree and fills a 7-element array, which
     * the next constructor unpacks.
     */
    public LayoutOrderFileLogisticsHasArrivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutOrderFileLogisticsHasArrivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; that single slot is the fund-protection include, handled
        // as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.landalix.shoppingmall.ui.fileview.OrderFileContractView) bindings[5]
            , (com.landalix.shoppingmall.ui.fileview.OrderFileOutBoundDeliveryView) bindings[4]
            , (com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView) bindings[6]
            , (com.landalix.shoppingmall.ui.fileview.OrderFileSignatureFormView) bindings[2]
            , (com.landalix.shoppingmall.databinding.LayoutOrderDetailFundProtectionBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root LinearLayout.
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the include, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(this.fundProtectionBinding);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        fundProtectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fundProtectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include, so both bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fundProtectionBinding.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (_all) sets bit 0x1 and returns true. A change to a single
        // property of the include returns false and leaves the flags unchanged.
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
        ViewDataBinding.executeBindingsOn(fundProtectionBinding);
    }
    // dirty flags: 0x1L fund protection changed, 0x2L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
