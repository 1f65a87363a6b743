/*
 * Fills the commodity detail screen from a single CommodityDetailInfo. Nine views with bound
 * expressions occupy slots 1 to 9 outside the id table, and 28 plain views are placed at slots 10
 * to 37 through sViewsWithIds. Setting the model, directly or through setVariable, raises flag 0x1
 * and schedules a rebind, and invalidateAll raises 0x2. executeBindings then reads each getter
 * once and pushes the strings to seven TextViews and two image loads. When the model is null, all
 * nine views receive null.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mall.CommodityDetailInfo;


import shopresources.BindingVariables;
import app.resources22.ViewIds;

/**
 * Binding for the commodity detail screen. One CommodityDetailInfo fills seven text views and two
 * image views through its getters.
 */
public class ActivityShopCommodityDetailBindingImpl extends ActivityShopCommodityDetailBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bound expressions are listed here, in slots 10 to 37; slots 1 to 9
        // belong to the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tb_shop_commodity_detail, 10);
        sViewsWithIds.put(ViewIds.ns_commodity_content, 11);
        sViewsWithIds.put(ViewIds.tv_commodity_type, 12);
        sViewsWithIds.put(ViewIds.cb_oil_type, 13);
        sViewsWithIds.put(ViewIds.line_commodity_type, 14);
        sViewsWithIds.put(ViewIds.tv_commodity_specification_flag, 15);
        sViewsWithIds.put(ViewIds.line_commodity_specification, 16);
        sViewsWithIds.put(ViewIds.tv_commodity_unit_price_flag, 17);
        sViewsWithIds.put(ViewIds.line_commodity_unit_price, 18);
        sViewsWithIds.put(ViewIds.tv_commodity_inventory_flag, 19);
        sViewsWithIds.put(ViewIds.line_commodity_inventory, 20);
        sViewsWithIds.put(ViewIds.tv_at_least_count_flag, 21);
        sViewsWithIds.put(ViewIds.line_at_least_count, 22);
        sViewsWithIds.put(ViewIds.tv_region_flag, 23);
        sViewsWithIds.put(ViewIds.line_region, 24);
        sViewsWithIds.put(ViewIds.tv_delivery_flag, 25);
        sViewsWithIds.put(ViewIds.cb_delivery, 26);
        sViewsWithIds.put(ViewIds.line_delivery, 27);
        sViewsWithIds.put(ViewIds.tv_test_oil_report, 28);
        sViewsWithIds.put(ViewIds.line_test_oil, 29);
        sViewsWithIds.put(ViewIds.tv_publicity_picture, 30);
        sViewsWithIds.put(ViewIds.rv_publicity_picture, 31);
        sViewsWithIds.put(ViewIds.line_publicity_picture, 32);
        sViewsWithIds.put(ViewIds.tv_products_introduction, 33);
        sViewsWithIds.put(ViewIds.view_detail_bottom_space, 34);
        sViewsWithIds.put(ViewIds.ll_commodity_detail_menu, 35);
        sViewsWithIds.put(ViewIds.rbt_modify_commodity, 36);
        sViewsWithIds.put(ViewIds.rbt_delete_commodity, 37);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShopCommodityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 38 slots: the root at 0, nine bound views at 1 to 9 and 28 id-mapped views at
        // 10 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ActivityShopCommodityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order. For
        // example, the first argument is slot 26 (cb_delivery) and the second is slot 13
        // (cb_oil_type). A mismatch binds the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (com.veltarel.oilwdiget.GkdRadioButton) bindings[26]
            , (com.veltarel.oilwdiget.GkdRadioButton) bindings[13]
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[9]
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[8]
            , (org.ellalix.widget.GKDSolidLine) bindings[22]
            , (org.ellalix.widget.GKDSolidLine) bindings[20]
            , (org.ellalix.widget.GKDSolidLine) bindings[16]
            , (org.ellalix.widget.GKDSolidLine) bindings[14]
            , (org.ellalix.widget.GKDSolidLine) bindings[18]
            , (org.ellalix.widget.GKDSolidLine) bindings[27]
            , (org.ellalix.widget.GKDSolidLine) bindings[32]
            , (org.ellalix.widget.GKDSolidLine) bindings[24]
            , (org.ellalix.widget.GKDSolidLine) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (org.veltarel.resource.round.RoundButton) bindings[37]
            , (org.veltarel.resource.round.RoundButton) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.component.oiltitlebar.TitleActionBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[34]
            );
        // Clears the tag on each of the nine bound views once they are captured; these are the
        // views executeBindings writes to.
        this.ivTestOilLeft.setTag(null);
        this.ivTestOilRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAtLeastCount.setTag(null);
        this.tvCommodityInventory.setTag(null);
        this.tvCommoditySpecification.setTag(null);
        this.tvCommodityUnitPrice.setTag(null);
        this.tvDelivery.setTag(null);
        this.tvOilType.setTag(null);
        this.tvRegion.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests the mask 0x3, so this bit
                // alone refills every view even when no model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BindingVariables.commodityDetail is accepted, and its value is cast to
        // CommodityDetailInfo, so a value of another type throws ClassCastException. Any other id
        // returns false without side effects.
        if (BindingVariables.commodityDetail == variableId) {
            setViewModel((CommodityDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, ORs in flag 0x1 under the lock, notifies listeners of the commodityDetail
     * property and asks for a rebind. The views only change when executeBindings runs.
     */
    public void setViewModel(@Nullable CommodityDetailInfo ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.commodityDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset inside the lock, so a setter called during binding marks the
        // binding dirty again for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null model leaves them null and the adapters below
        // receive null for all nine views.
        java.lang.String viewModelCommoditySpecification = null;
        java.lang.String viewModelUnitPrice = null;
        java.lang.String viewModelRightImageUrl = null;
        java.lang.String viewModelCommodityInventory = null;
        java.lang.String viewModelLeftImageUrl = null;
        java.lang.String viewModelDelivery = null;
        java.lang.String viewModelAtLeastCount = null;
        java.lang.String viewModelRegion = null;
        java.lang.String viewModelOilType = null;
        CommodityDetailInfo commodityDetail = viewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero. After
        // invalidateAll they are 0x2, also nonzero, so both cases take this branch.
        if ((dirtyFlags & 0x3L) != 0) {
            if (commodityDetail != null) {
                viewModelCommoditySpecification = commodityDetail.getSpecificationText();
                viewModelUnitPrice = commodityDetail.getPriceText();
                viewModelRightImageUrl = commodityDetail.getIntroductionUrl();
                viewModelCommodityInventory = commodityDetail.getInventoryText();
                viewModelLeftImageUrl = commodityDetail.getTestReportUrl();
                // isDeliverySupported returns a String here, and that String is shown as the
                // delivery text.
                viewModelDelivery = commodityDetail.isDeliverySupported();
                viewModelAtLeastCount = commodityDetail.getMinBuyText();
                viewModelRegion = commodityDetail.getCommodityRegion();
                viewModelOilType = commodityDetail.getCommodityTypeName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images go through ImageBindingAdapter.loadImage with the URLs read above: the
            // test-report URL goes to the left image and the introduction URL to the right one.
            app.binding3.ImageBindingAdapter.loadImage(this.ivTestOilLeft, viewModelLeftImageUrl);
            app.binding3.ImageBindingAdapter.loadImage(this.ivTestOilRight, viewModelRightImageUrl);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one, which avoids needless text updates on repeated rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAtLeastCount, viewModelAtLeastCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommodityInventory, viewModelCommodityInventory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommoditySpecification, viewModelCommoditySpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommodityUnitPrice, viewModelUnitPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelivery, viewModelDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOilType, viewModelOilType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, viewModelRegion);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commodityDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
