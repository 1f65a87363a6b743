package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_menu_seller_wait_delivery: the views and variables its callers use. */
public abstract class LayoutItemMenuSellerWaitDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View deliverButton;

  protected LayoutItemMenuSellerWaitDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View deliverButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliverButton = deliverButton;
  }

  @NonNull
  public static LayoutItemMenuSellerWaitDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_menu_seller_wait_delivery, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemMenuSellerWaitDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_menu_seller_wait_delivery, null, false);
  }

  public static LayoutItemMenuSellerWaitDeliveryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
