package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_file_buyer_success: the views and variables its callers use. */
public abstract class LayoutOrderFileBuyerSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View contractView;

  @NonNull
  public final android.view.View fapiaoView;

  @NonNull
  public final android.view.View outBoundDeliveryView;

  @NonNull
  public final android.view.View shippingAddressView;

  @NonNull
  public final android.view.View signatureFormView;

  protected LayoutOrderFileBuyerSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View contractView,
      android.view.View fapiaoView,
      android.view.View outBoundDeliveryView,
      android.view.View shippingAddressView,
      android.view.View signatureFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractView = contractView;
    this.fapiaoView = fapiaoView;
    this.outBoundDeliveryView = outBoundDeliveryView;
    this.shippingAddressView = shippingAddressView;
    this.signatureFormView = signatureFormView;
  }

  @NonNull
  public static LayoutOrderFileBuyerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_file_buyer_success, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderFileBuyerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_file_buyer_success, null, false);
  }

  public static LayoutOrderFileBuyerSuccessBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
