package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_price_info_view: the views and variables its callers use. */
public abstract class LayoutOrderPriceInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnDecrease;

  @NonNull
  public final android.widget.TextView btnIncrease;

  @NonNull
  public final android.widget.EditText etBuyCount;

  @NonNull
  public final android.view.View freightTitle;

  @NonNull
  public final android.view.View freightValue;

  @NonNull
  public final android.widget.TextView tvBuyQuantityTitle;

  @NonNull
  public final android.widget.TextView tvCommodityName;

  @NonNull
  public final android.widget.TextView tvGoodsAmount;

  @NonNull
  public final android.widget.TextView tvPayableAmount;

  @NonNull
  public final android.widget.TextView tvShopName;

  @NonNull
  public final android.widget.TextView tvUnitPrice;

  @NonNull
  public final android.view.View visaFeeTitle;

  @NonNull
  public final android.view.View visaFeeValue;

  protected LayoutOrderPriceInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnDecrease,
      android.widget.TextView btnIncrease,
      android.widget.EditText etBuyCount,
      android.view.View freightTitle,
      android.view.View freightValue,
      android.widget.TextView tvBuyQuantityTitle,
      android.widget.TextView tvCommodityName,
      android.widget.TextView tvGoodsAmount,
      android.widget.TextView tvPayableAmount,
      android.widget.TextView tvShopName,
      android.widget.TextView tvUnitPrice,
      android.view.View visaFeeTitle,
      android.view.View visaFeeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etBuyCount = etBuyCount;
    this.freightTitle = freightTitle;
    this.freightValue = freightValue;
    this.tvBuyQuantityTitle = tvBuyQuantityTitle;
    this.tvCommodityName = tvCommodityName;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvPayableAmount = tvPayableAmount;
    this.tvShopName = tvShopName;
    this.tvUnitPrice = tvUnitPrice;
    this.visaFeeTitle = visaFeeTitle;
    this.visaFeeValue = visaFeeValue;
  }

  @NonNull
  public static LayoutOrderPriceInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_price_info_view, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderPriceInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_price_info_view, null, false);
  }

  public static LayoutOrderPriceInfoViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
