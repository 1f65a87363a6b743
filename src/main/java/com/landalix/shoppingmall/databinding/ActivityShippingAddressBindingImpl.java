/*
 * Implements the shipping-address binding for a layout with no binding expressions. mapBindings
 * finds the root LinearLayout in slot 0 and sixteen views by id in slots 1–16, and the constructor
 * hands those to the superclass. The dirty flags use only bit 0x1. invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it, so no view content is set from here.
 */
package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class ActivityShippingAddressBindingImpl extends ActivityShippingAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, so it must hold all sixteen ids before any instance is
     * built.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Each id maps to a fixed slot, and the constructor reads the view back from that same
        // slot.
        sViewsWithIds.put(ViewIds.tb_shipping_address, 1);
        sViewsWithIds.put(ViewIds.tv_consignee, 2);
        sViewsWithIds.put(ViewIds.et_consignee_name, 3);
        sViewsWithIds.put(ViewIds.line_company_name, 4);
        sViewsWithIds.put(ViewIds.tv_phone_number, 5);
        sViewsWithIds.put(ViewIds.et_phone_number, 6);
        sViewsWithIds.put(ViewIds.line_phone_number, 7);
        sViewsWithIds.put(ViewIds.tv_region, 8);
        sViewsWithIds.put(ViewIds.tv_region_select, 9);
        sViewsWithIds.put(ViewIds.line_region, 10);
        sViewsWithIds.put(ViewIds.tv_detailed_address, 11);
        sViewsWithIds.put(ViewIds.et_detailed_address, 12);
        sViewsWithIds.put(ViewIds.tv_set_default_address, 13);
        sViewsWithIds.put(ViewIds.tv_set_default_address_tip, 14);
        sViewsWithIds.put(ViewIds.btn_set_default_address, 15);
        sViewsWithIds.put(ViewIds.rbt_save_address, 16);
    }

    public ActivityShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals the root slot plus the sixteen id-mapped slots. A smaller value would leave
        // the constructor reading past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The ToggleButton in
        // slot 15 comes first and the title bar in slot 1 comes ninth.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (org.ellalix.widget.GKDSolidLine) bindings[4]
            , (org.ellalix.widget.GKDSolidLine) bindings[7]
            , (org.ellalix.widget.GKDSolidLine) bindings[10]
            , (org.veltarel.resource.round.RoundButton) bindings[16]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass after construction, which clears the initial all-ones flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single full-rebind bit and drops any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so clearing the flags is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
