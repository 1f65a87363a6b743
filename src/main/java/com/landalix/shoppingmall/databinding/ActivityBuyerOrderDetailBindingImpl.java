/*
 * Copies values from an order fee model into the buyer order detail views, applies a list state to
 * the page containers, and drives an included common status layout. Each setter stores its input,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits
 * under the lock, then runs only the sections whose masks overlap them. The included binding in
 * slot 16 is kept in step for invalidation, pending checks, lifecycle owner and execution.
 */
package com.landalix.shoppingmall.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import state.ListState;

import app.orderdetail.OrderFeeText;

import org.ellalix.widget.NetworkFailureLayout;

import ub.BindingVariables;
import app.resources22.ViewIds;

import baseresources.CommonLayoutIds;


public class ActivityBuyerOrderDetailBindingImpl extends ActivityBuyerOrderDetailBinding {

    /**
     * Sized to the same 36-slot count that is passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding mboundView16;

    static {
        // The include of layout_common_status_layout sits under slot 0, the root, and its binding
        // lands in slot 16, which the constructor reads as mboundView16.
        sIncludes.setIncludes(0, new String[]{"layout_common_status_layout"}, new int[]{16},
                new int[]{CommonLayoutIds.layout_common_status_layout});
        // Slots 17 to 35 go to views located by id; slots 1 to 15 hold views outside this map,
        // such as refreshLayout in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_order_title, 17);
        sViewsWithIds.put(ViewIds.fl_order_file, 18);
        sViewsWithIds.put(ViewIds.phl_mall_name, 19);
        sViewsWithIds.put(ViewIds.ift_mall_name_flag, 20);
        sViewsWithIds.put(ViewIds.line_mall_name, 21);
        sViewsWithIds.put(ViewIds.ll_commodity, 22);
        sViewsWithIds.put(ViewIds.tv_unit_price_flag, 23);
        sViewsWithIds.put(ViewIds.tv_unit, 24);
        sViewsWithIds.put(ViewIds.tv_buy_count_flag, 25);
        sViewsWithIds.put(ViewIds.tv_sales_volume_unit, 26);
        sViewsWithIds.put(ViewIds.tv_total_price_flag, 27);
        sViewsWithIds.put(ViewIds.tv_total_price_value_unit, 28);
        sViewsWithIds.put(ViewIds.tv_logistics_price_flag, 29);
        sViewsWithIds.put(ViewIds.line_price, 30);
        sViewsWithIds.put(ViewIds.tv_final_total_price_flag, 31);
        sViewsWithIds.put(ViewIds.tv_final_total_currency_kind, 32);
        sViewsWithIds.put(ViewIds.tv_price_explain_tip, 33);
        sViewsWithIds.put(ViewIds.fapiao_view, 34);
        sViewsWithIds.put(ViewIds.order_time_voucher, 35);
    }

    public ActivityBuyerOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root, fifteen views outside the id map, the include in 16, and nineteen id
        // entries in 17 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivityBuyerOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent constructor's parameter order; the first argument is slot
        // 0, the root, which becomes rootLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.landalix.shoppingmall.ui.view.FapiaoView) bindings[34]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[20]
            , (org.ellalix.widget.GKDSolidLine) bindings[21]
            , (org.ellalix.widget.GkdDashLine) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (org.ellalix.widget.PriorityHorLinearLayout) bindings[14]
            , (com.landalix.shoppingmall.ui.view.OrderDetailOrderTimeVoucherView) bindings[35]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            );
        // Tags are cleared on the root and on each view in slots 1 to 15, all of which receive
        // text or visibility in executeBindings.
        this.rootLayout.setTag(null);
        this.titleFrame.setTag(null);
        this.mallNameLayout.setTag(null);
        // The included layout's binding object is taken from slot 16 rather than a view.
        this.mboundView16 = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[16];
        // Makes this binding the container of the include, so a rebind requested by the include is
        // routed through this binding.
        setContainedBinding(this.mboundView16);
        this.refreshLayout.setTag(null);
        this.buyCountValue.setTag(null);
        this.finalTotalPriceValue.setTag(null);
        this.commodityInfoText.setTag(null);
        this.logisticsPriceValue.setTag(null);
        this.mallNameText.setTag(null);
        this.orderTipText.setTag(null);
        this.deliverAmountFlag.setTag(null);
        this.deliverAmountValue.setTag(null);
        this.deliverAmountUnit.setTag(null);
        this.salesVolumeValue.setTag(null);
        this.totalPriceValue.setTag(null);
        this.unitPriceValue.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones value with 0x8 and invalidating
        // the include as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and is part of each mask, 0x9, 0xa and 0xc, so
                // every section runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its own views are refreshed when executeBindingsOn
        // runs it.
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the include has unapplied changes, even when this binding's own flags
        // are clear.
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave every field untouched and return false. A known id is cast to that
        // variable's type, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.orderModel == variableId) {
            setOrderModel((OrderFeeText) variable);
        }
        else if (BindingVariables.orderDetail == variableId) {
            setOrderDetail((ListState) variable);
        }
        else if (BindingVariables.networkState == variableId) {
            setNetworkState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModel(@Nullable OrderFeeText OrderModel) {
        // Bit 0x1 marks the model. notifyPropertyChanged informs this binding's observers, and
        // requestRebind schedules executeBindings, which applies the change later rather than
        // here.
        this.mOrderModel = OrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.orderModel);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable ListState OrderDetail) {
        // Bit 0x2 marks the list state.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.orderDetail);
        super.requestRebind();
    }
    @Override
    public void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener NetworkState) {
        // Bit 0x4 marks the listener.
        this.mNetworkState = NetworkState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.networkState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed through local fields; the three inputs change only through their
        // setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so every view in this pass sees the same objects.
        OrderFeeText orderModel = mOrderModel;
        ListState orderDetail = mOrderDetail;
        NetworkFailureLayout.ErrorClickListener networkState = mNetworkState;
        // Visibility starts at 0, which is View.VISIBLE, and text at null; these are what the
        // views get when the model is null.
        int orderModelMallNameVisibility = 0;
        java.lang.String orderModelBuyCount = null;
        int orderModelDeliverAmountVisibility = 0;
        java.lang.String orderModelCommodityInfo = null;
        java.lang.String orderModelSalesVolume = null;
        java.lang.String orderModelUnitPrice = null;
        java.lang.String orderModelDeliverAmount = null;
        java.lang.String orderModelTotalPrice = null;
        SpannableString orderModelFinalTotalPrice = null;
        java.lang.String orderModelOrderTip = null;
        java.lang.String orderModelLogisticsPrice = null;
        java.lang.String orderModelMallName = null;

        // Mask 0x9 joins the model bit and the invalidation bit. For example, after only
        // setOrderModel the flags are 0x1: 0x1 & 0x9 is nonzero, so the model is read and its
        // views updated, while 0x1 & 0xa and 0x1 & 0xc are zero, so the status and listener
        // sections are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // Getters and targets differ from the local names: otherFeesVisibility drives
            // mallNameLayout, and commodityNameText fills orderTipText.
            if (orderModel != null) {
                // read orderModel.buyCount
                orderModelBuyCount = orderModel.buyQuantityText();
                // read orderModel.deliverAmountVisibility
                orderModelDeliverAmountVisibility = orderModel.deliveryPriceVisibility();
                // read orderModel.commodityInfo
                orderModelCommodityInfo = orderModel.specificationText();
                // read orderModel.salesVolume
                orderModelSalesVolume = orderModel.inventoryText();
                // read orderModel.unitPrice
                orderModelUnitPrice = orderModel.priceText();
                // read orderModel.mallNameVisibility
                orderModelMallNameVisibility = orderModel.otherFeesVisibility();
                // read orderModel.deliverAmount
                orderModelDeliverAmount = orderModel.deliveryPriceText();
                // read orderModel.totalPrice
                orderModelTotalPrice = orderModel.totalPaymentText();
                // read orderModel.finalTotalPrice
                orderModelFinalTotalPrice = orderModel.totalPaymentSpan();
                // read orderModel.orderTip
                orderModelOrderTip = orderModel.commodityNameText();
                // read orderModel.logisticsPrice
                orderModelLogisticsPrice = orderModel.otherFeesText();
                // read orderModel.mallName
                orderModelMallName = orderModel.shopName();
            }
        }

        // Mask 0xa covers the list state bit 0x2 and invalidation 0x8; the same list state goes to
        // titleFrame, the include and refreshLayout.
        if ((dirtyFlags & 0xaL) != 0) {
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.titleFrame, orderDetail);
            this.mboundView16.setListState(orderDetail);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.refreshLayout, orderDetail);
        }
        // Uses the same mask as the read above, so the locals hold fresh values whenever this
        // section runs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mallNameLayout.setVisibility(orderModelMallNameVisibility);
            TextViewBindingAdapter.setText(this.buyCountValue, orderModelBuyCount);
            TextViewBindingAdapter.setText(this.finalTotalPriceValue, orderModelFinalTotalPrice);
            TextViewBindingAdapter.setText(this.commodityInfoText, orderModelCommodityInfo);
            TextViewBindingAdapter.setText(this.logisticsPriceValue, orderModelLogisticsPrice);
            TextViewBindingAdapter.setText(this.mallNameText, orderModelMallName);
            TextViewBindingAdapter.setText(this.orderTipText, orderModelOrderTip);
            this.deliverAmountFlag.setVisibility(orderModelDeliverAmountVisibility);
            this.deliverAmountValue.setVisibility(orderModelDeliverAmountVisibility);
            TextViewBindingAdapter.setText(this.deliverAmountValue, orderModelDeliverAmount);
            this.deliverAmountUnit.setVisibility(orderModelDeliverAmountVisibility);
            TextViewBindingAdapter.setText(this.salesVolumeValue, orderModelSalesVolume);
            TextViewBindingAdapter.setText(this.totalPriceValue, orderModelTotalPrice);
            TextViewBindingAdapter.setText(this.unitPriceValue, orderModelUnitPrice);
        }
        // Mask 0xc covers the listener bit 0x4 and invalidation 0x8; only the include receives the
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView16.setNetworkState(networkState);
        }
        // Runs the include's pending bindings now, so values just passed to it are applied in this
        // same pass.
        executeBindingsOn(mboundView16);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModel
        flag 1 (0x2L): orderDetail
        flag 2 (0x4L): networkState
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
