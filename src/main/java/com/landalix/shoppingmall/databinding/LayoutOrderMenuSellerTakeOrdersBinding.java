package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_menu_seller_take_orders: the views and variables its callers use. */
public abstract class LayoutOrderMenuSellerTakeOrdersBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton b;

  @NonNull
  public final android.view.View c;

  protected LayoutOrderMenuSellerTakeOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton b,
      android.view.View c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
  }

  @NonNull
  public static LayoutOrderMenuSellerTakeOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_menu_seller_take_orders, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderMenuSellerTakeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_menu_seller_take_orders, null, false);
  }

  public static LayoutOrderMenuSellerTakeOrdersBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
