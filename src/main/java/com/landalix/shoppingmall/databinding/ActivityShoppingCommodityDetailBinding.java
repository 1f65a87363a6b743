package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_shopping_commodity_detail: its views and variables, as ActivityShoppingCommodityDetailBindingImpl fills them. */
public abstract class ActivityShoppingCommodityDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBuyInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buyInfoLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProductInfo;

  @NonNull
  public final android.widget.FrameLayout productInfoLayout;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftPhoneContactKefu;

  @NonNull
  public final android.widget.ImageView ivOnlineKefu;

  @NonNull
  public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView view16;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine kefuFlag;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineMinNumber;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineOilDepot;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineOilDepotAddress;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine oilDepotFlag;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine logisticsFlag;

  @NonNull
  public final android.widget.LinearLayout llCommodityComment;

  @NonNull
  public final android.widget.LinearLayout llOrderMenu;

  @NonNull
  public final android.widget.LinearLayout llShopCommondityDisclaimer;

  @NonNull
  public final androidx.core.widget.NestedScrollView nslOrderDetail;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtOrderImmediately;

  @NonNull
  public final org.veltarel.resource.round.RoundFrameLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommodityComment;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout kefuLayout;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tbCommodityDetail;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView minNumberFlag;

  @NonNull
  public final android.widget.TextView tvLogisticsFlag;

  @NonNull
  public final android.widget.TextView unitText;

  @NonNull
  public final android.widget.TextView tvMinNumberFlag;

  @NonNull
  public final android.widget.TextView productNameText;

  @NonNull
  public final android.widget.TextView tvOilDepotAddressFlag;

  @NonNull
  public final android.widget.TextView minNumberText;

  @NonNull
  public final android.widget.TextView tvOilDepotFlag;

  @NonNull
  public final android.widget.TextView oilDepotText;

  @NonNull
  public final android.widget.TextView tvPeriodFlag;

  @NonNull
  public final android.widget.TextView oilDepotAddressText;

  @NonNull
  public final android.widget.TextView tvPhoneContactKefu;

  @NonNull
  public final android.widget.TextView logisticsText;

  @NonNull
  public final android.widget.TextView periodText;

  @NonNull
  public final android.widget.TextView kefuContentText;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView commentTitleText;

  protected ActivityShoppingCommodityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBuyInfo,
      androidx.constraintlayout.widget.ConstraintLayout buyInfoLayout,
      androidx.constraintlayout.widget.ConstraintLayout clProductInfo,
      android.widget.FrameLayout productInfoLayout,
      org.ellalix.widget.IconFontCommonTextView iftPhoneContactKefu,
      android.widget.ImageView ivOnlineKefu,
      com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView view16,
      org.ellalix.widget.GKDSolidLine kefuFlag,
      org.ellalix.widget.GKDSolidLine lineMinNumber,
      org.ellalix.widget.GKDSolidLine lineOilDepot,
      org.ellalix.widget.GKDSolidLine lineOilDepotAddress,
      org.ellalix.widget.GKDSolidLine oilDepotFlag,
      org.ellalix.widget.GKDSolidLine logisticsFlag,
      android.widget.LinearLayout llCommodityComment,
      android.widget.LinearLayout llOrderMenu,
      android.widget.LinearLayout llShopCommondityDisclaimer,
      androidx.core.widget.NestedScrollView nslOrderDetail,
      org.veltarel.resource.round.RoundButton rbtOrderImmediately,
      org.veltarel.resource.round.RoundFrameLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvCommodityComment,
      com.scwang.smart.refresh.layout.SmartRefreshLayout kefuLayout,
      com.component.oiltitlebar.TitleActionBar tbCommodityDetail,
      android.widget.TextView titleText,
      android.widget.TextView minNumberFlag,
      android.widget.TextView tvLogisticsFlag,
      android.widget.TextView unitText,
      android.widget.TextView tvMinNumberFlag,
      android.widget.TextView productNameText,
      android.widget.TextView tvOilDepotAddressFlag,
      android.widget.TextView minNumberText,
      android.widget.TextView tvOilDepotFlag,
      android.widget.TextView oilDepotText,
      android.widget.TextView tvPeriodFlag,
      android.widget.TextView oilDepotAddressText,
      android.widget.TextView tvPhoneContactKefu,
      android.widget.TextView logisticsText,
      android.widget.TextView periodText,
      android.widget.TextView kefuContentText,
      android.widget.TextView tvUnit,
      org.ellalix.widget.IconFontCommonTextView commentTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuyInfo = clBuyInfo;
    this.buyInfoLayout = buyInfoLayout;
    this.clProductInfo = clProductInfo;
    this.productInfoLayout = productInfoLayout;
    this.iftPhoneContactKefu = iftPhoneContactKefu;
    this.ivOnlineKefu = ivOnlineKefu;
    this.view16 = view16;
    this.kefuFlag = kefuFlag;
    this.lineMinNumber = lineMinNumber;
    this.lineOilDepot = lineOilDepot;
    this.lineOilDepotAddress = lineOilDepotAddress;
    this.oilDepotFlag = oilDepotFlag;
    this.logisticsFlag = logisticsFlag;
    this.llCommodityComment = llCommodityComment;
    this.llOrderMenu = llOrderMenu;
    this.llShopCommondityDisclaimer = llShopCommondityDisclaimer;
    this.nslOrderDetail = nslOrderDetail;
    this.rbtOrderImmediately = rbtOrderImmediately;
    this.refreshLayout = refreshLayout;
    this.rvCommodityComment = rvCommodityComment;
    this.kefuLayout = kefuLayout;
    this.tbCommodityDetail = tbCommodityDetail;
    this.titleText = titleText;
    this.minNumberFlag = minNumberFlag;
    this.tvLogisticsFlag = tvLogisticsFlag;
    this.unitText = unitText;
    this.tvMinNumberFlag = tvMinNumberFlag;
    this.productNameText = productNameText;
    this.tvOilDepotAddressFlag = tvOilDepotAddressFlag;
    this.minNumberText = minNumberText;
    this.tvOilDepotFlag = tvOilDepotFlag;
    this.oilDepotText = oilDepotText;
    this.tvPeriodFlag = tvPeriodFlag;
    this.oilDepotAddressText = oilDepotAddressText;
    this.tvPhoneContactKefu = tvPhoneContactKefu;
    this.logisticsText = logisticsText;
    this.periodText = periodText;
    this.kefuContentText = kefuContentText;
    this.tvUnit = tvUnit;
    this.commentTitleText = commentTitleText;
  }

  @Bindable
  protected state.ListState viewModel;

  @Bindable
  protected app.orderdetail.CommodityDetailText commodityDetail;

  @Bindable
  protected org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkState;

  public abstract void setViewModel(@Nullable state.ListState viewModel);

  public abstract void setCommodityDetail(@Nullable app.orderdetail.CommodityDetailText commodityDetail);

  public abstract void setNetworkState(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkState);

  @NonNull
  public static ActivityShoppingCommodityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_shopping_commodity_detail, root, attachToRoot);
  }

  @NonNull
  public static ActivityShoppingCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_shopping_commodity_detail, null, false);
  }

  public static ActivityShoppingCommodityDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
