package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_seller_menu_fapiao: the views and variables its callers use. */
public abstract class LayoutItemSellerMenuFapiaoBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View deliveryFapiaoButton;

  @NonNull
  public final android.view.View oilFapiaoButton;

  protected LayoutItemSellerMenuFapiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View deliveryFapiaoButton,
      android.view.View oilFapiaoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryFapiaoButton = deliveryFapiaoButton;
    this.oilFapiaoButton = oilFapiaoButton;
  }

  @NonNull
  public static LayoutItemSellerMenuFapiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_seller_menu_fapiao, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemSellerMenuFapiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_seller_menu_fapiao, null, false);
  }

  public static LayoutItemSellerMenuFapiaoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
