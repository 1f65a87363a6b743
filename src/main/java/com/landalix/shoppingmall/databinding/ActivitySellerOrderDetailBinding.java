package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_seller_order_detail: its views and variables, as ActivitySellerOrderDetailBindingImpl fills them. */
public abstract class ActivitySellerOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCommodityInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;

  @NonNull
  public final com.landalix.shoppingmall.ui.view.FapiaoView srlRefresh;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.FrameLayout flOrderFile;

  @NonNull
  public final android.widget.FrameLayout flOrderTitle;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftOrderCopy;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineNameNumber;

  @NonNull
  public final org.ellalix.widget.GkdDashLine linePrice;

  @NonNull
  public final org.ellalix.widget.GkdDashLine lineServicePrice;

  @NonNull
  public final org.ellalix.widget.PriorityHorLinearLayout llPayInfo;

  @NonNull
  public final com.landalix.shoppingmall.ui.view.OrderDetailOrderTimeVoucherView orderTimeVoucher;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout view1;

  @NonNull
  public final android.widget.TextView tvBuyCountFlag;

  @NonNull
  public final android.widget.TextView tvTotalPrice;

  @NonNull
  public final android.widget.TextView tvOrderStatus;

  @NonNull
  public final android.widget.TextView tvCurrencyKind;

  @NonNull
  public final android.widget.TextView tvCurrencyServiceKind;

  @NonNull
  public final android.widget.TextView tvTotalServicePrice;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView tvPrice;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView tvSellerServicePrice;

  @NonNull
  public final android.widget.TextView tvFinalServicePriceFlag;

  @NonNull
  public final android.widget.TextView tvLogisticsPriceFlag;

  @NonNull
  public final android.widget.TextView tvUnitPrice;

  @NonNull
  public final android.widget.TextView tvBuyerName;

  @NonNull
  public final android.widget.TextView tvOrderCopy;

  @NonNull
  public final android.widget.TextView tvCountLabel;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvPriceExplainTip;

  @NonNull
  public final android.widget.TextView tvOtherNotice;

  @NonNull
  public final android.widget.TextView tvCurrencyName;

  @NonNull
  public final android.widget.TextView tvShopName;

  @NonNull
  public final android.widget.TextView tvFinalServicePrice;

  @NonNull
  public final android.widget.TextView tvTotalPriceFlag;

  @NonNull
  public final android.widget.TextView tvTotalPriceMoneyKind;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvOrderNumberLabel;

  @NonNull
  public final android.widget.TextView tvOrderNumber;

  @Bindable
  protected app.orderdetail.OrderSettlementText mOrderInfo;

  @Bindable
  protected state.ListState mOrderVoucher;

  @Bindable
  protected org.ellalix.widget.NetworkFailureLayout.ErrorClickListener mNetworkFailure;

  protected ActivitySellerOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCommodityInfo,
      androidx.constraintlayout.widget.ConstraintLayout clUserInfo,
      com.landalix.shoppingmall.ui.view.FapiaoView srlRefresh,
      android.widget.FrameLayout flContent,
      android.widget.FrameLayout flOrderFile,
      android.widget.FrameLayout flOrderTitle,
      org.ellalix.widget.IconFontCommonTextView iftOrderCopy,
      org.ellalix.widget.GKDSolidLine lineNameNumber,
      org.ellalix.widget.GkdDashLine linePrice,
      org.ellalix.widget.GkdDashLine lineServicePrice,
      org.ellalix.widget.PriorityHorLinearLayout llPayInfo,
      com.landalix.shoppingmall.ui.view.OrderDetailOrderTimeVoucherView orderTimeVoucher,
      com.scwang.smart.refresh.layout.SmartRefreshLayout view1,
      android.widget.TextView tvBuyCountFlag,
      android.widget.TextView tvTotalPrice,
      android.widget.TextView tvOrderStatus,
      android.widget.TextView tvCurrencyKind,
      android.widget.TextView tvCurrencyServiceKind,
      android.widget.TextView tvTotalServicePrice,
      org.ellalix.widget.IconFontCommonTextView tvPrice,
      org.ellalix.widget.IconFontCommonTextView tvSellerServicePrice,
      android.widget.TextView tvFinalServicePriceFlag,
      android.widget.TextView tvLogisticsPriceFlag,
      android.widget.TextView tvUnitPrice,
      android.widget.TextView tvBuyerName,
      android.widget.TextView tvOrderCopy,
      android.widget.TextView tvCountLabel,
      android.widget.TextView tvCount,
      android.widget.TextView tvPriceExplainTip,
      android.widget.TextView tvOtherNotice,
      android.widget.TextView tvCurrencyName,
      android.widget.TextView tvShopName,
      android.widget.TextView tvFinalServicePrice,
      android.widget.TextView tvTotalPriceFlag,
      android.widget.TextView tvTotalPriceMoneyKind,
      android.widget.TextView tvUserName,
      android.widget.TextView tvOrderNumberLabel,
      android.widget.TextView tvOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommodityInfo = clCommodityInfo;
    this.clUserInfo = clUserInfo;
    this.srlRefresh = srlRefresh;
    this.flContent = flContent;
    this.flOrderFile = flOrderFile;
    this.flOrderTitle = flOrderTitle;
    this.iftOrderCopy = iftOrderCopy;
    this.lineNameNumber = lineNameNumber;
    this.linePrice = linePrice;
    this.lineServicePrice = lineServicePrice;
    this.llPayInfo = llPayInfo;
    this.orderTimeVoucher = orderTimeVoucher;
    this.view1 = view1;
    this.tvBuyCountFlag = tvBuyCountFlag;
    this.tvTotalPrice = tvTotalPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvCurrencyKind = tvCurrencyKind;
    this.tvCurrencyServiceKind = tvCurrencyServiceKind;
    this.tvTotalServicePrice = tvTotalServicePrice;
    this.tvPrice = tvPrice;
    this.tvSellerServicePrice = tvSellerServicePrice;
    this.tvFinalServicePriceFlag = tvFinalServicePriceFlag;
    this.tvLogisticsPriceFlag = tvLogisticsPriceFlag;
    this.tvUnitPrice = tvUnitPrice;
    this.tvBuyerName = tvBuyerName;
    this.tvOrderCopy = tvOrderCopy;
    this.tvCountLabel = tvCountLabel;
    this.tvCount = tvCount;
    this.tvPriceExplainTip = tvPriceExplainTip;
    this.tvOtherNotice = tvOtherNotice;
    this.tvCurrencyName = tvCurrencyName;
    this.tvShopName = tvShopName;
    this.tvFinalServicePrice = tvFinalServicePrice;
    this.tvTotalPriceFlag = tvTotalPriceFlag;
    this.tvTotalPriceMoneyKind = tvTotalPriceMoneyKind;
    this.tvUserName = tvUserName;
    this.tvOrderNumberLabel = tvOrderNumberLabel;
    this.tvOrderNumber = tvOrderNumber;
  }

  public abstract void setOrderInfo(@Nullable app.orderdetail.OrderSettlementText orderInfo);

  @Nullable
  public app.orderdetail.OrderSettlementText getOrderInfo() {
    return mOrderInfo;
  }

  public abstract void setOrderVoucher(@Nullable state.ListState orderVoucher);

  @Nullable
  public state.ListState getOrderVoucher() {
    return mOrderVoucher;
  }

  public abstract void setNetworkFailure(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkFailure);

  @Nullable
  public org.ellalix.widget.NetworkFailureLayout.ErrorClickListener getNetworkFailure() {
    return mNetworkFailure;
  }

  @NonNull
  public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_seller_order_detail, root, attachToRoot);
  }

  @NonNull
  public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_seller_order_detail, null, false);
  }

  public static ActivitySellerOrderDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
