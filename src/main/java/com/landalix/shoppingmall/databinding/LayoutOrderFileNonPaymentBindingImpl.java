/*
 * Binds the non-payment order layout: a LinearLayout root holding a contract view and a
 * shipping-address view, with no includes. mapBindings fills a three-slot array using
 * sViewsWithIds. The constructor casts slots 1 and 2 into the base fields and keeps slot 0 as the
 * root. Nothing is observed and no values are bound, so dirty bit 0x1 only records a requested
 * rebind, and executeBindings only clears it.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class LayoutOrderFileNonPaymentBindingImpl extends LayoutOrderFileNonPaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves views through the id table alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Contract goes to slot 1 and shipping address to slot 2; the constructor casts these same
        // indexes.
        sViewsWithIds.put(ViewIds.order_contract, 1);
        sViewsWithIds.put(ViewIds.order_shipping_address, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutOrderFileNonPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the contract at 1 and the shipping address at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutOrderFileNonPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Matching this, onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (com.landalix.shoppingmall.ui.fileview.OrderFileContractView) bindings[1]
            , (com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first rebind clears the initial all-ones flags.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    }
    // dirty flags: 0x1L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
