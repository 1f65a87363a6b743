package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_seller_order_file_wait_deliver: the views and variables its callers use. */
public abstract class LayoutSellerOrderFileWaitDeliverBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  protected LayoutSellerOrderFileWaitDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      android.view.View b,
      android.view.View c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @NonNull
  public static LayoutSellerOrderFileWaitDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_seller_order_file_wait_deliver, root, attachToRoot);
  }

  @NonNull
  public static LayoutSellerOrderFileWaitDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_seller_order_file_wait_deliver, null, false);
  }

  public static LayoutSellerOrderFileWaitDeliverBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
