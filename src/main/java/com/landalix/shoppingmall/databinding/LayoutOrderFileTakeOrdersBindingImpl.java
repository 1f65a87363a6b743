/*
 * Binds the take-orders layout, whose root view is itself the shipping-address view. Both static
 * tables are null, so mapBindings returns a one-slot array holding only the root. No fields are
 * observed and no values are bound: bit 0x1 of mDirtyFlags marks a requested rebind, and
 * executeBindings clears it.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutOrderFileTakeOrdersBindingImpl extends LayoutOrderFileTakeOrdersBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id table, only the root is collected.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutOrderFileTakeOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root, which is also the shipping-address view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutOrderFileTakeOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and slot 0 becomes the shippingAddress field.
        super(bindingComponent, root, 0
            , (com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView) bindings[0]
            );
        // The root is the shipping-address view, so clearing its tag must come before setRootTag,
        // which writes this binding onto that same view.
        this.shippingAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and schedules a rebind.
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
        // No observed fields, so every change is ignored.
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
