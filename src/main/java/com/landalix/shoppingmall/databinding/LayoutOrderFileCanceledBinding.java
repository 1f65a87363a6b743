package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_file_canceled: the views and variables its callers use. */
public abstract class LayoutOrderFileCanceledBinding extends ViewDataBinding {
  @NonNull
  public final com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView titleView;

  protected LayoutOrderFileCanceledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static LayoutOrderFileCanceledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_file_canceled, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderFileCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_file_canceled, null, false);
  }

  public static LayoutOrderFileCanceledBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
