package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_menu_seller_receiving: the views and variables its callers use. */
public abstract class LayoutOrderMenuSellerReceivingBinding extends ViewDataBinding {
  @NonNull
  public final com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView a;

  protected LayoutOrderMenuSellerReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }

  @NonNull
  public static LayoutOrderMenuSellerReceivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_menu_seller_receiving, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderMenuSellerReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_menu_seller_receiving, null, false);
  }

  public static LayoutOrderMenuSellerReceivingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
