package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_self_delivery_shopping_address_main: the views and variables its callers use. */
public abstract class LayoutOrderSelfDeliveryShoppingAddressMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDepotLocation;

  protected LayoutOrderSelfDeliveryShoppingAddressMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDepotLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDepotLocation = tvDepotLocation;
  }

  @NonNull
  public static LayoutOrderSelfDeliveryShoppingAddressMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_self_delivery_shopping_address_main, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderSelfDeliveryShoppingAddressMainBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_self_delivery_shopping_address_main, null, false);
  }

  public static LayoutOrderSelfDeliveryShoppingAddressMainBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
