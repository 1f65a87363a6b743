package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_detail_buyer_shipping_address: the views and variables its callers use. */
public abstract class LayoutOrderDetailBuyerShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView consigneeAddress;

  @NonNull
  public final android.widget.TextView consigneeName;

  @NonNull
  public final android.widget.TextView consigneePhone;

  @NonNull
  public final android.view.View copyButton;

  @NonNull
  public final android.view.View copyLayout;

  protected LayoutOrderDetailBuyerShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView consigneeAddress,
      android.widget.TextView consigneeName,
      android.widget.TextView consigneePhone,
      android.view.View copyButton,
      android.view.View copyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consigneeAddress = consigneeAddress;
    this.consigneeName = consigneeName;
    this.consigneePhone = consigneePhone;
    this.copyButton = copyButton;
    this.copyLayout = copyLayout;
  }

  @NonNull
  public static LayoutOrderDetailBuyerShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_buyer_shipping_address, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderDetailBuyerShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_buyer_shipping_address, null, false);
  }

  public static LayoutOrderDetailBuyerShippingAddressBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
