package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_buyer_order: its views and variables, as LayoutItemBuyerOrderBindingImpl fills them. */
public abstract class LayoutItemBuyerOrderBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout clSelfDelivery;

  @NonNull
  public final android.view.View gLineMiddle;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView scalingMallName;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView unitPrice;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView tvTotalPrice;

  @NonNull
  public final org.ellalix.widget.GkdDashLine lineCommodity;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineCompanyName;

  @NonNull
  public final android.widget.LinearLayout llSecondButton;

  @NonNull
  public final android.widget.LinearLayout line1;

  @NonNull
  public final org.ellalix.widget.PriorityHorLinearLayout layoutFlag;

  @NonNull
  public final android.widget.LinearLayout llFourthButton;

  @NonNull
  public final android.widget.LinearLayout llFirstButton;

  @NonNull
  public final android.widget.LinearLayout llThirdButton;

  @NonNull
  public final org.ellalix.widget.PriorityHorLinearLayout view1;

  @NonNull
  public final org.veltarel.resource.round.RoundButton fifthActionButton;

  @NonNull
  public final android.widget.TextView view5;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView view7;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView view6;

  @NonNull
  public final android.widget.TextView tvTotalTip;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView llMallName;

  @NonNull
  public final android.widget.TextView view4;

  @NonNull
  public final android.widget.TextView tvOrderCurrencyKind;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvShopName;

  @NonNull
  public final android.widget.TextView tvPriceExplainTip;

  @NonNull
  public final android.widget.TextView tvTotalFlag;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.TextView tvUnitFlag;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.view.View viewOrderSpace;

  @NonNull
  public final android.view.View viewTipSpace;

  @Bindable
  protected app.order.BuyerOrderViewModel mItem;

  protected LayoutItemBuyerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundConstraintLayout clSelfDelivery,
      android.view.View gLineMiddle,
      org.ellalix.widget.IconFontCommonTextView scalingMallName,
      org.ellalix.widget.IconFontCommonTextView unitPrice,
      org.ellalix.widget.IconFontCommonTextView tvTotalPrice,
      org.ellalix.widget.GkdDashLine lineCommodity,
      org.ellalix.widget.GKDSolidLine lineCompanyName,
      android.widget.LinearLayout llSecondButton,
      android.widget.LinearLayout line1,
      org.ellalix.widget.PriorityHorLinearLayout layoutFlag,
      android.widget.LinearLayout llFourthButton,
      android.widget.LinearLayout llFirstButton,
      android.widget.LinearLayout llThirdButton,
      org.ellalix.widget.PriorityHorLinearLayout view1,
      org.veltarel.resource.round.RoundButton fifthActionButton,
      android.widget.TextView view5,
      org.ellalix.widget.AutomaticScalingTextView view7,
      android.widget.TextView tvTotal,
      android.widget.TextView view6,
      android.widget.TextView tvTotalTip,
      org.ellalix.widget.AutomaticScalingTextView llMallName,
      android.widget.TextView view4,
      android.widget.TextView tvOrderCurrencyKind,
      android.widget.TextView tvCompanyName,
      android.widget.TextView tvShopName,
      android.widget.TextView tvPriceExplainTip,
      android.widget.TextView tvTotalFlag,
      android.widget.TextView tvUnit,
      android.widget.TextView tvUnitFlag,
      android.widget.TextView tvCount,
      android.view.View viewOrderSpace,
      android.view.View viewTipSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelfDelivery = clSelfDelivery;
    this.gLineMiddle = gLineMiddle;
    this.scalingMallName = scalingMallName;
    this.unitPrice = unitPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.lineCommodity = lineCommodity;
    this.lineCompanyName = lineCompanyName;
    this.llSecondButton = llSecondButton;
    this.line1 = line1;
    this.layoutFlag = layoutFlag;
    this.llFourthButton = llFourthButton;
    this.llFirstButton = llFirstButton;
    this.llThirdButton = llThirdButton;
    this.view1 = view1;
    this.fifthActionButton = fifthActionButton;
    this.view5 = view5;
    this.view7 = view7;
    this.tvTotal = tvTotal;
    this.view6 = view6;
    this.tvTotalTip = tvTotalTip;
    this.llMallName = llMallName;
    this.view4 = view4;
    this.tvOrderCurrencyKind = tvOrderCurrencyKind;
    this.tvCompanyName = tvCompanyName;
    this.tvShopName = tvShopName;
    this.tvPriceExplainTip = tvPriceExplainTip;
    this.tvTotalFlag = tvTotalFlag;
    this.tvUnit = tvUnit;
    this.tvUnitFlag = tvUnitFlag;
    this.tvCount = tvCount;
    this.viewOrderSpace = viewOrderSpace;
    this.viewTipSpace = viewTipSpace;
  }


  @Nullable
  public app.order.BuyerOrderViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutItemBuyerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_buyer_order, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemBuyerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_buyer_order, null, false);
  }

  public static LayoutItemBuyerOrderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
