/*
 * Holds typed references to the buyer order detail screen's views plus three bindable inputs: a
 * list state, an order fee text model and an error click listener. The implementation class fills
 * the view fields once in its constructor, and its setters store the inputs and mark them dirty.
 * Its binding pass copies text and visibility from the fee model into the price and count views.
 * It also applies the list state to the title frame, the refresh layout and an included status
 * layout, and passes the listener to that status layout.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landalix.shoppingmall.ui.view.FapiaoView;
import com.landalix.shoppingmall.ui.view.OrderDetailOrderTimeVoucherView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import app.orderdetail.OrderFeeText;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.GkdDashLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.ellalix.widget.PriorityHorLinearLayout;

public abstract class ActivityBuyerOrderDetailBinding extends ViewDataBinding {
    /**
     * Decides which containers show: the implementation applies it to titleFrame, refreshLayout
     * and the included status layout.
     */
    @Bindable
    public ListState mOrderDetail;
    /**
     * Source of every text and most visibility in the price section. While it is null, those views
     * are given null text and visibility 0, which is View.VISIBLE.
     */
    @Bindable
    public OrderFeeText mOrderModel;
    /**
     * Only forwarded to the included status layout; no view here uses it directly.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mNetworkState;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FapiaoView fapiaoView;
    /**
     * Filled from the view whose id is fl_order_title, while fileFrame comes from fl_order_file;
     * neither receives a bound value.
     */
    @NonNull
    public final FrameLayout stateFrame;
    @NonNull
    public final FrameLayout fileFrame;
    /**
     * Not in the id map; its visibility follows mOrderDetail.
     */
    @NonNull
    public final FrameLayout titleFrame;
    @NonNull
    public final IconFontCommonTextView mallNameFlag;
    @NonNull
    public final GKDSolidLine mallNameLine;
    @NonNull
    public final GkdDashLine priceLine;
    @NonNull
    public final ConstraintLayout commodityLayout;
    /**
     * Its visibility comes from the model's otherFeesVisibility, not from any mall-name value.
     */
    @NonNull
    public final PriorityHorLinearLayout mallNameLayout;
    @NonNull
    public final OrderDetailOrderTimeVoucherView orderTimeVoucher;
    @NonNull
    public final LinearLayout mallNameContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView buyCountFlag;
    /**
     * Shows the model's buyQuantityText.
     */
    @NonNull
    public final TextView buyCountValue;
    @NonNull
    public final TextView finalTotalCurrencyKind;
    /**
     * Receives the model's totalPaymentSpan, a SpannableString, so styling spans reach this view;
     * totalPriceValue gets the plain totalPaymentText instead.
     */
    @NonNull
    public final IconFontCommonTextView finalTotalPriceValue;
    @NonNull
    public final TextView finalTotalPriceFlag;
    /**
     * Shows the model's specificationText.
     */
    @NonNull
    public final TextView commodityInfoText;
    @NonNull
    public final TextView logisticsPriceFlag;
    /**
     * Shows the model's otherFeesText.
     */
    @NonNull
    public final TextView logisticsPriceValue;
    @NonNull
    public final AutomaticScalingTextView mallNameText;
    /**
     * Shows the model's commodityNameText, while mallNameText shows shopName.
     */
    @NonNull
    public final TextView orderTipText;
    /**
     * This flag, deliverAmountValue and deliverAmountUnit all share deliveryPriceVisibility, so
     * they appear or hide together.
     */
    @NonNull
    public final TextView deliverAmountFlag;
    @NonNull
    public final IconFontCommonTextView deliverAmountValue;
    @NonNull
    public final TextView deliverAmountUnit;
    @NonNull
    public final TextView priceExplainTip;
    /**
     * Shows the model's inventoryText.
     */
    @NonNull
    public final IconFontCommonTextView salesVolumeValue;
    @NonNull
    public final TextView salesVolumeUnit;
    @NonNull
    public final TextView totalPriceFlag;
    @NonNull
    public final IconFontCommonTextView totalPriceValue;
    @NonNull
    public final TextView totalPriceValueUnit;
    @NonNull
    public final TextView unitText;
    /**
     * Shows the model's priceText.
     */
    @NonNull
    public final IconFontCommonTextView unitPriceValue;
    @NonNull
    public final TextView unitPriceFlag;

    /**
     * The parameter order must match the casts in the implementation's constructor, which passes
     * slot 0 first, then slots 34, 17, 18 and 15.
     */
    public ActivityBuyerOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ConstraintLayout rootLayout, FapiaoView fapiaoView, FrameLayout stateFrame,
                            FrameLayout fileFrame, FrameLayout titleFrame, IconFontCommonTextView mallNameFlag,
                            GKDSolidLine mallNameLine, GkdDashLine priceLine, ConstraintLayout commodityLayout,
                            PriorityHorLinearLayout mallNameLayout, OrderDetailOrderTimeVoucherView orderTimeVoucher,
                            LinearLayout mallNameContainer, SmartRefreshLayout refreshLayout, TextView buyCountFlag,
                            TextView buyCountValue, TextView finalTotalCurrencyKind,
                            IconFontCommonTextView finalTotalPriceValue, TextView finalTotalPriceFlag,
                            TextView commodityInfoText, TextView logisticsPriceFlag, TextView logisticsPriceValue,
                            AutomaticScalingTextView mallNameText, TextView orderTipText, TextView deliverAmountFlag,
                            IconFontCommonTextView deliverAmountValue, TextView deliverAmountUnit,
                            TextView priceExplainTip, IconFontCommonTextView salesVolumeValue,
                            TextView salesVolumeUnit, TextView totalPriceFlag, IconFontCommonTextView totalPriceValue,
                            TextView totalPriceValueUnit, TextView unitText, IconFontCommonTextView unitPriceValue,
                            TextView unitPriceFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fapiaoView = fapiaoView;
        this.stateFrame = stateFrame;
        this.fileFrame = fileFrame;
        this.titleFrame = titleFrame;
        this.mallNameFlag = mallNameFlag;
        this.mallNameLine = mallNameLine;
        this.priceLine = priceLine;
        this.commodityLayout = commodityLayout;
        this.mallNameLayout = mallNameLayout;
        this.orderTimeVoucher = orderTimeVoucher;
        this.mallNameContainer = mallNameContainer;
        this.refreshLayout = refreshLayout;
        this.buyCountFlag = buyCountFlag;
        this.buyCountValue = buyCountValue;
        this.finalTotalCurrencyKind = finalTotalCurrencyKind;
        this.finalTotalPriceValue = finalTotalPriceValue;
        this.finalTotalPriceFlag = finalTotalPriceFlag;
        this.commodityInfoText = commodityInfoText;
        this.logisticsPriceFlag = logisticsPriceFlag;
        this.logisticsPriceValue = logisticsPriceValue;
        this.mallNameText = mallNameText;
        this.orderTipText = orderTipText;
        this.deliverAmountFlag = deliverAmountFlag;
        this.deliverAmountValue = deliverAmountValue;
        this.deliverAmountUnit = deliverAmountUnit;
        this.priceExplainTip = priceExplainTip;
        this.salesVolumeValue = salesVolumeValue;
        this.salesVolumeUnit = salesVolumeUnit;
        this.totalPriceFlag = totalPriceFlag;
        this.totalPriceValue = totalPriceValue;
        this.totalPriceValueUnit = totalPriceValueUnit;
        this.unitText = unitText;
        this.unitPriceValue = unitPriceValue;
        this.unitPriceFlag = unitPriceFlag;
    }
    /**
     * Implementations store the value, set its dirty bit and request a rebind; the views change
     * only when the binding pass runs.
     */
    public abstract void setOrderDetail(@Nullable ListState orderDetail);

    public abstract void setOrderModel(@Nullable OrderFeeText orderModel);

    public abstract void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener networkState);

}
