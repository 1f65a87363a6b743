package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_seller_menu_receiving: the views and variables its callers use. */
public abstract class LayoutItemSellerMenuReceivingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View uploadSignButton;

  protected LayoutItemSellerMenuReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View uploadSignButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadSignButton = uploadSignButton;
  }

  @NonNull
  public static LayoutItemSellerMenuReceivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_seller_menu_receiving, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemSellerMenuReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_seller_menu_receiving, null, false);
  }

  public static LayoutItemSellerMenuReceivingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
