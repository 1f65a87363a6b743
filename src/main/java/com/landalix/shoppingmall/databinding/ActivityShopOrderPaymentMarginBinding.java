package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_shop_order_payment_margin: its views and variables, as ActivityShopOrderPaymentMarginBindingImpl fills them. */
public abstract class ActivityShopOrderPaymentMarginBinding extends ViewDataBinding {
  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cbPayWay;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftRmbFlag;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftRmbValue;

  @NonNull
  public final android.widget.ImageView ivOnlinePay;

  @NonNull
  public final android.widget.ImageView ivShopLogo;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineMoney;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtGoPay;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tbDepositPay;

  @NonNull
  public final android.widget.TextView tvOnlinePay;

  @NonNull
  public final android.widget.TextView tvRemainingSumFlag;

  @NonNull
  public final android.widget.TextView tvRemainingSumValue;

  @NonNull
  public final android.widget.TextView tvShopName;

  protected ActivityShopOrderPaymentMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.veltarel.oilwdiget.GkdRadioButton cbPayWay,
      org.ellalix.widget.IconFontCommonTextView iftRmbFlag,
      org.ellalix.widget.IconFontCommonTextView iftRmbValue,
      android.widget.ImageView ivOnlinePay,
      android.widget.ImageView ivShopLogo,
      org.ellalix.widget.GKDSolidLine lineMoney,
      android.widget.LinearLayout rootLayout,
      org.veltarel.resource.round.RoundButton rbtGoPay,
      com.component.oiltitlebar.TitleActionBar tbDepositPay,
      android.widget.TextView tvOnlinePay,
      android.widget.TextView tvRemainingSumFlag,
      android.widget.TextView tvRemainingSumValue,
      android.widget.TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPayWay = cbPayWay;
    this.iftRmbFlag = iftRmbFlag;
    this.iftRmbValue = iftRmbValue;
    this.ivOnlinePay = ivOnlinePay;
    this.ivShopLogo = ivShopLogo;
    this.lineMoney = lineMoney;
    this.rootLayout = rootLayout;
    this.rbtGoPay = rbtGoPay;
    this.tbDepositPay = tbDepositPay;
    this.tvOnlinePay = tvOnlinePay;
    this.tvRemainingSumFlag = tvRemainingSumFlag;
    this.tvRemainingSumValue = tvRemainingSumValue;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ActivityShopOrderPaymentMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_shop_order_payment_margin, root, attachToRoot);
  }

  @NonNull
  public static ActivityShopOrderPaymentMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_shop_order_payment_margin, null, false);
  }

  public static ActivityShopOrderPaymentMarginBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
