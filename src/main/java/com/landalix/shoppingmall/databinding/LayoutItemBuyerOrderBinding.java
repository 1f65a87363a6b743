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
  public final org.ellalix.widget.GkdDashLine line1;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineCompanyName;

  @NonNull
  public final android.widget.LinearLayout layoutFlag;

  @NonNull
  public final android.widget.LinearLayout view18;

  @NonNull
  public final org.ellalix.widget.PriorityHorLinearLayout view10;

  @NonNull
  public final android.widget.LinearLayout view13;

  @NonNull
  public final android.widget.LinearLayout view11;

  @NonNull
  public final android.widget.LinearLayout view20;

  @NonNull
  public final org.ellalix.widget.PriorityHorLinearLayout view1;

  @NonNull
  public final org.veltarel.resource.round.RoundButton llThirdButton;

  @NonNull
  public final android.widget.TextView llSecondButton;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView llFirstButton;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView llFourthButton;

  @NonNull
  public final android.widget.TextView tvTotalTip;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView llMallName;

  @NonNull
  public final android.widget.TextView fifthActionButton;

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
      org.ellalix.widget.GkdDashLine line1,
      org.ellalix.widget.GKDSolidLine lineCompanyName,
      android.widget.LinearLayout layoutFlag,
      android.widget.LinearLayout view18,
      org.ellalix.widget.PriorityHorLinearLayout view10,
      android.widget.LinearLayout view13,
      android.widget.LinearLayout view11,
      android.widget.LinearLayout view20,
      org.ellalix.widget.PriorityHorLinearLayout view1,
      org.veltarel.resource.round.RoundButton llThirdButton,
      android.widget.TextView llSecondButton,
      org.ellalix.widget.AutomaticScalingTextView llFirstButton,
      android.widget.TextView tvTotal,
      android.widget.TextView llFourthButton,
      android.widget.TextView tvTotalTip,
      org.ellalix.widget.AutomaticScalingTextView llMallName,
      android.widget.TextView fifthActionButton,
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
    this.line1 = line1;
    this.lineCompanyName = lineCompanyName;
    this.layoutFlag = layoutFlag;
    this.view18 = view18;
    this.view10 = view10;
    this.view13 = view13;
    this.view11 = view11;
    this.view20 = view20;
    this.view1 = view1;
    this.llThirdButton = llThirdButton;
    this.llSecondButton = llSecondButton;
    this.llFirstButton = llFirstButton;
    this.tvTotal = tvTotal;
    this.llFourthButton = llFourthButton;
    this.tvTotalTip = tvTotalTip;
    this.llMallName = llMallName;
    this.fifthActionButton = fifthActionButton;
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
