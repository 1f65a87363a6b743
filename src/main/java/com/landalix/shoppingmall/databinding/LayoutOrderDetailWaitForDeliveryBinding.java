package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_detail_wait_for_delivery: the views and variables its callers use. */
public abstract class LayoutOrderDetailWaitForDeliveryBinding extends ViewDataBinding {
  protected LayoutOrderDetailWaitForDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutOrderDetailWaitForDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_wait_for_delivery, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderDetailWaitForDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_wait_for_delivery, null, false);
  }

  public static LayoutOrderDetailWaitForDeliveryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
