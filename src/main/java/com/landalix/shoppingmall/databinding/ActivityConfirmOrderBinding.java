package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_confirm_order: its views and variables, as ActivityConfirmOrderBindingImpl fills them. */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clConfirmOrder;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOrderService;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTabDelivery;

  @NonNull
  public final com.landalix.shoppingmall.ui.view.FapiaoEditView fapiaoEdit;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftCbAgreement;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftSelfDelivery;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftShopDelivery;

  @NonNull
  public final android.widget.ImageView ivDeliveryWay;

  @NonNull
  public final android.widget.ImageView ivOrderService;

  @NonNull
  public final com.landalix.shoppingmall.ui.view.OrderPriceInfoEditView orderBuyPriceInfo;

  @NonNull
  public final com.landalix.shoppingmall.ui.view.OrderShippingAddressEditView orderShippingAddress;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtContactKefu;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtOrderImmediately;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tbConfirmOrder;

  @NonNull
  public final android.widget.TextView tvContactServiceTip;

  @NonNull
  public final android.widget.TextView tvOrderAgreement;

  @NonNull
  public final android.widget.TextView tvOrderAgreementAgree;

  @NonNull
  public final android.widget.TextView tvOrderTip;

  @NonNull
  public final android.widget.TextView tvSelfDelivery;

  @NonNull
  public final android.widget.TextView tvShopDelivery;

  @NonNull
  public final android.view.View viewSelfDelivery;

  @NonNull
  public final android.view.View viewShopDelivery;

  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clConfirmOrder,
      androidx.constraintlayout.widget.ConstraintLayout clOrderService,
      androidx.constraintlayout.widget.ConstraintLayout clTabDelivery,
      com.landalix.shoppingmall.ui.view.FapiaoEditView fapiaoEdit,
      org.ellalix.widget.IconFontCommonTextView iftCbAgreement,
      org.ellalix.widget.IconFontCommonTextView iftSelfDelivery,
      org.ellalix.widget.IconFontCommonTextView iftShopDelivery,
      android.widget.ImageView ivDeliveryWay,
      android.widget.ImageView ivOrderService,
      com.landalix.shoppingmall.ui.view.OrderPriceInfoEditView orderBuyPriceInfo,
      com.landalix.shoppingmall.ui.view.OrderShippingAddressEditView orderShippingAddress,
      org.veltarel.resource.round.RoundButton rbtContactKefu,
      org.veltarel.resource.round.RoundButton rbtOrderImmediately,
      com.component.oiltitlebar.TitleActionBar tbConfirmOrder,
      android.widget.TextView tvContactServiceTip,
      android.widget.TextView tvOrderAgreement,
      android.widget.TextView tvOrderAgreementAgree,
      android.widget.TextView tvOrderTip,
      android.widget.TextView tvSelfDelivery,
      android.widget.TextView tvShopDelivery,
      android.view.View viewSelfDelivery,
      android.view.View viewShopDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirmOrder = clConfirmOrder;
    this.clOrderService = clOrderService;
    this.clTabDelivery = clTabDelivery;
    this.fapiaoEdit = fapiaoEdit;
    this.iftCbAgreement = iftCbAgreement;
    this.iftSelfDelivery = iftSelfDelivery;
    this.iftShopDelivery = iftShopDelivery;
    this.ivDeliveryWay = ivDeliveryWay;
    this.ivOrderService = ivOrderService;
    this.orderBuyPriceInfo = orderBuyPriceInfo;
    this.orderShippingAddress = orderShippingAddress;
    this.rbtContactKefu = rbtContactKefu;
    this.rbtOrderImmediately = rbtOrderImmediately;
    this.tbConfirmOrder = tbConfirmOrder;
    this.tvContactServiceTip = tvContactServiceTip;
    this.tvOrderAgreement = tvOrderAgreement;
    this.tvOrderAgreementAgree = tvOrderAgreementAgree;
    this.tvOrderTip = tvOrderTip;
    this.tvSelfDelivery = tvSelfDelivery;
    this.tvShopDelivery = tvShopDelivery;
    this.viewSelfDelivery = viewSelfDelivery;
    this.viewShopDelivery = viewShopDelivery;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_confirm_order, root, attachToRoot);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_confirm_order, null, false);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
