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
  public final com.landalix.shoppingmall.ui.fileview.OrderFileContractView contractView;

  @NonNull
  public final com.landalix.shoppingmall.ui.fileview.OrderFileFapiaoView fapiaoView;

  @NonNull
  public final com.landalix.shoppingmall.ui.fileview.OrderFileOutBoundDeliveryView outBoundDeliveryView;

  @NonNull
  public final com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView shippingAddressView;

  @NonNull
  public final com.landalix.shoppingmall.ui.fileview.OrderFileSignatureFormView signatureFormView;

  protected LayoutOrderFileBuyerSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.landalix.shoppingmall.ui.fileview.OrderFileContractView contractView,
      com.landalix.shoppingmall.ui.fileview.OrderFileFapiaoView fapiaoView,
      com.landalix.shoppingmall.ui.fileview.OrderFileOutBoundDeliveryView outBoundDeliveryView,
      com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView shippingAddressView,
      com.landalix.shoppingmall.ui.fileview.OrderFileSignatureFormView signatureFormView) {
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
