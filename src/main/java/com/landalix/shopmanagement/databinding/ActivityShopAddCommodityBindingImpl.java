/*
 * Binds the add-commodity screen's layout to typed view references and has no bound expressions.
 * The static table gives each of the 41 identified views a slot in the array that mapBindings
 * fills, and slot 0 is left for the root. The constructor then casts those slots into the parent
 * class's fields. Because this binding holds no variables, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty bit.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources22.ViewIds;

public class ActivityShopAddCommodityBindingImpl extends ActivityShopAddCommodityBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array; for example tb_shop_add_commodity
        // lands in slot 1 and rbt_add_commodity in slot 41. Changing a number here requires
        // changing the matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tb_shop_add_commodity, 1);
        sViewsWithIds.put(ViewIds.cl_add_commodity_root, 2);
        sViewsWithIds.put(ViewIds.tv_commodity_type, 3);
        sViewsWithIds.put(ViewIds.tv_gasoline, 4);
        sViewsWithIds.put(ViewIds.cb_gasoline, 5);
        sViewsWithIds.put(ViewIds.tv_diesel, 6);
        sViewsWithIds.put(ViewIds.cb_diesel, 7);
        sViewsWithIds.put(ViewIds.line_commodity_type, 8);
        sViewsWithIds.put(ViewIds.tv_commodity_specification, 9);
        sViewsWithIds.put(ViewIds.iv_commodity_specification_more, 10);
        sViewsWithIds.put(ViewIds.tv_commodity_specification_select, 11);
        sViewsWithIds.put(ViewIds.line_commodity_specification, 12);
        sViewsWithIds.put(ViewIds.tv_commodity_unit_price, 13);
        sViewsWithIds.put(ViewIds.et_commodity_unit_price, 14);
        sViewsWithIds.put(ViewIds.line_commodity_unit_price, 15);
        sViewsWithIds.put(ViewIds.tv_commodity_inventory, 16);
        sViewsWithIds.put(ViewIds.et_commodity_inventory, 17);
        sViewsWithIds.put(ViewIds.line_commodity_inventory, 18);
        sViewsWithIds.put(ViewIds.tv_at_least_count, 19);
        sViewsWithIds.put(ViewIds.et_at_least_count, 20);
        sViewsWithIds.put(ViewIds.line_at_least_count, 21);
        sViewsWithIds.put(ViewIds.tv_region_flag, 22);
        sViewsWithIds.put(ViewIds.iv_select_region, 23);
        sViewsWithIds.put(ViewIds.tv_region, 24);
        sViewsWithIds.put(ViewIds.line_region, 25);
        sViewsWithIds.put(ViewIds.tv_delivery, 26);
        sViewsWithIds.put(ViewIds.tv_no_delivery, 27);
        sViewsWithIds.put(ViewIds.cb_no_delivery, 28);
        sViewsWithIds.put(ViewIds.tv_ok_delivery, 29);
        sViewsWithIds.put(ViewIds.cb_ok_delivery, 30);
        sViewsWithIds.put(ViewIds.line_delivery, 31);
        sViewsWithIds.put(ViewIds.tv_test_oil_report, 32);
        sViewsWithIds.put(ViewIds.spv_test_oil, 33);
        sViewsWithIds.put(ViewIds.line_test_oil, 34);
        sViewsWithIds.put(ViewIds.tv_publicity_picture, 35);
        sViewsWithIds.put(ViewIds.spv_publicity_picture, 36);
        sViewsWithIds.put(ViewIds.line_publicity_picture, 37);
        sViewsWithIds.put(ViewIds.tv_products_introduction, 38);
        sViewsWithIds.put(ViewIds.spv_products_introduction, 39);
        sViewsWithIds.put(ViewIds.fl_add_commodity, 40);
        sViewsWithIds.put(ViewIds.rbt_add_commodity, 41);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShopAddCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 42 slots, one for the root at index 0 plus the 41 indices registered above,
        // and hands the filled array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ActivityShopAddCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked. The casts follow the parent constructor's
        // parameter order, not slot order: the first argument is slot 7 (cb_diesel) and the second
        // is slot 5 (cb_gasoline). Reordering either side binds the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.veltarel.oilwdiget.GkdRadioButton) bindings[7]
            , (com.veltarel.oilwdiget.GkdRadioButton) bindings[5]
            , (com.veltarel.oilwdiget.GkdRadioButton) bindings[28]
            , (com.veltarel.oilwdiget.GkdRadioButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (org.ellalix.widget.GKDSolidLine) bindings[21]
            , (org.ellalix.widget.GKDSolidLine) bindings[18]
            , (org.ellalix.widget.GKDSolidLine) bindings[12]
            , (org.ellalix.widget.GKDSolidLine) bindings[8]
            , (org.ellalix.widget.GKDSolidLine) bindings[15]
            , (org.ellalix.widget.GKDSolidLine) bindings[31]
            , (org.ellalix.widget.GKDSolidLine) bindings[37]
            , (org.ellalix.widget.GKDSolidLine) bindings[25]
            , (org.ellalix.widget.GKDSolidLine) bindings[34]
            , (org.veltarel.resource.round.RoundButton) bindings[41]
            , (com.widget.selectpicture.SelectPictureView) bindings[39]
            , (com.widget.selectpicture.SelectPictureView) bindings[36]
            , (com.widget.selectpicture.SelectPictureView) bindings[33]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            );
        // Slot 0 holds the root ConstraintLayout, which is not in sViewsWithIds and is only kept
        // as a field here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method reports true for every variable id it receives.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // this layout has no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
