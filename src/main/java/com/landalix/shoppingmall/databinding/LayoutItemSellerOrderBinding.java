package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_seller_order: its views and variables, as LayoutItemSellerOrderBindingImpl fills them. */
public abstract class LayoutItemSellerOrderBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout orderCountLayout;

  @NonNull
  public final android.widget.FrameLayout flDelivery;

  @NonNull
  public final android.view.View gLineMiddle;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView orderPriceBottomText;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftDelivery;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftDeliveryArea;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftShopDelivery;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftShopDeliveryCount;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineOrderNumber;

  @NonNull
  public final org.ellalix.widget.PriorityHorLinearLayout llOrderNumber;

  @NonNull
  public final android.widget.LinearLayout orderLayout;

  @NonNull
  public final android.widget.LinearLayout llPriceExplainTip;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout orderStatusLayout;

  @NonNull
  public final com.landalix.shoppingmall.ui.seller.menuview.SellerItemMenuContactView contactView;

  @NonNull
  public final com.landalix.shoppingmall.ui.seller.menuview.SellerItemMenuTakeOrderView takeOrderView;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView view10;

  @NonNull
  public final android.widget.TextView tvAreaFlag;

  @NonNull
  public final android.widget.TextView orderTitleText;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView orderSubTitleText;

  @NonNull
  public final android.widget.TextView tvCountFlag;

  @NonNull
  public final android.widget.TextView tvDelivery;

  @NonNull
  public final android.widget.TextView tvDeliveryFlag;

  @NonNull
  public final android.widget.TextView orderPriceText;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView orderCountText;

  @NonNull
  public final android.widget.TextView tvOrderPriceFlag;

  @NonNull
  public final android.widget.TextView orderDeliveryTimeText;

  @NonNull
  public final android.widget.TextView orderDeliveryShopText;

  @NonNull
  public final android.widget.TextView orderDeliveryAreaText;

  @NonNull
  public final android.widget.TextView tvPriceExplainTip;

  @NonNull
  public final android.widget.TextView tvShopDelivery;

  @NonNull
  public final android.widget.TextView orderPriceTipTextView;

  @NonNull
  public final android.widget.TextView tvShopDeliveryCountFlag;

  @NonNull
  public final android.widget.TextView tvShopDeliveryFlag;

  @NonNull
  public final android.view.View viewOrderSpace;

  @NonNull
  public final android.view.View viewTipSpace;

  @Bindable
  protected app.order.SellerOrderViewModel orderData;

  protected LayoutItemSellerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundConstraintLayout orderCountLayout,
      android.widget.FrameLayout flDelivery,
      android.view.View gLineMiddle,
      org.ellalix.widget.IconFontCommonTextView orderPriceBottomText,
      org.ellalix.widget.IconFontCommonTextView iftDelivery,
      org.ellalix.widget.IconFontCommonTextView iftDeliveryArea,
      org.ellalix.widget.IconFontCommonTextView iftShopDelivery,
      org.ellalix.widget.IconFontCommonTextView iftShopDeliveryCount,
      org.ellalix.widget.GKDSolidLine lineOrderNumber,
      org.ellalix.widget.PriorityHorLinearLayout llOrderNumber,
      android.widget.LinearLayout orderLayout,
      android.widget.LinearLayout llPriceExplainTip,
      org.veltarel.resource.round.RoundLinearLayout orderStatusLayout,
      com.landalix.shoppingmall.ui.seller.menuview.SellerItemMenuContactView contactView,
      com.landalix.shoppingmall.ui.seller.menuview.SellerItemMenuTakeOrderView takeOrderView,
      org.ellalix.widget.AutomaticScalingTextView view10,
      android.widget.TextView tvAreaFlag,
      android.widget.TextView orderTitleText,
      org.ellalix.widget.AutomaticScalingTextView orderSubTitleText,
      android.widget.TextView tvCountFlag,
      android.widget.TextView tvDelivery,
      android.widget.TextView tvDeliveryFlag,
      android.widget.TextView orderPriceText,
      org.ellalix.widget.AutomaticScalingTextView orderCountText,
      android.widget.TextView tvOrderPriceFlag,
      android.widget.TextView orderDeliveryTimeText,
      android.widget.TextView orderDeliveryShopText,
      android.widget.TextView orderDeliveryAreaText,
      android.widget.TextView tvPriceExplainTip,
      android.widget.TextView tvShopDelivery,
      android.widget.TextView orderPriceTipTextView,
      android.widget.TextView tvShopDeliveryCountFlag,
      android.widget.TextView tvShopDeliveryFlag,
      android.view.View viewOrderSpace,
      android.view.View viewTipSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCountLayout = orderCountLayout;
    this.flDelivery = flDelivery;
    this.gLineMiddle = gLineMiddle;
    this.orderPriceBottomText = orderPriceBottomText;
    this.iftDelivery = iftDelivery;
    this.iftDeliveryArea = iftDeliveryArea;
    this.iftShopDelivery = iftShopDelivery;
    this.iftShopDeliveryCount = iftShopDeliveryCount;
    this.lineOrderNumber = lineOrderNumber;
    this.llOrderNumber = llOrderNumber;
    this.orderLayout = orderLayout;
    this.llPriceExplainTip = llPriceExplainTip;
    this.orderStatusLayout = orderStatusLayout;
    this.contactView = contactView;
    this.takeOrderView = takeOrderView;
    this.view10 = view10;
    this.tvAreaFlag = tvAreaFlag;
    this.orderTitleText = orderTitleText;
    this.orderSubTitleText = orderSubTitleText;
    this.tvCountFlag = tvCountFlag;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryFlag = tvDeliveryFlag;
    this.orderPriceText = orderPriceText;
    this.orderCountText = orderCountText;
    this.tvOrderPriceFlag = tvOrderPriceFlag;
    this.orderDeliveryTimeText = orderDeliveryTimeText;
    this.orderDeliveryShopText = orderDeliveryShopText;
    this.orderDeliveryAreaText = orderDeliveryAreaText;
    this.tvPriceExplainTip = tvPriceExplainTip;
    this.tvShopDelivery = tvShopDelivery;
    this.orderPriceTipTextView = orderPriceTipTextView;
    this.tvShopDeliveryCountFlag = tvShopDeliveryCountFlag;
    this.tvShopDeliveryFlag = tvShopDeliveryFlag;
    this.viewOrderSpace = viewOrderSpace;
    this.viewTipSpace = viewTipSpace;
  }


  @Nullable
  public app.order.SellerOrderViewModel getOrderData() {
    return orderData;
  }

  @NonNull
  public static LayoutItemSellerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_seller_order, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemSellerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_seller_order, null, false);
  }

  public static LayoutItemSellerOrderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
