package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_shop_delivery_shopping_address: the views and variables its callers use. */
public abstract class LayoutOrderShopDeliveryShoppingAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addressLayout;

  @NonNull
  public final android.widget.LinearLayout emptyAddressLayout;

  @NonNull
  public final android.widget.TextView tvConsigneeName;

  @NonNull
  public final android.widget.TextView tvConsigneePhone;

  @NonNull
  public final android.widget.TextView tvAddress;

  protected LayoutOrderShopDeliveryShoppingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout addressLayout,
      android.widget.LinearLayout emptyAddressLayout,
      android.widget.TextView tvConsigneeName,
      android.widget.TextView tvConsigneePhone,
      android.widget.TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.emptyAddressLayout = emptyAddressLayout;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static LayoutOrderShopDeliveryShoppingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_shop_delivery_shopping_address, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderShopDeliveryShoppingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_shop_delivery_shopping_address, null, false);
  }

  public static LayoutOrderShopDeliveryShoppingAddressBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
