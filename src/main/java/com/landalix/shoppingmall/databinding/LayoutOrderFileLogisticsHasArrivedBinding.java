package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_file_logistics_has_arrived: its views and variables, as LayoutOrderFileLogisticsHasArrivedBindingImpl fills them. */
public abstract class LayoutOrderFileLogisticsHasArrivedBinding extends ViewDataBinding {
  @NonNull
  public final com.landalix.shoppingmall.ui.fileview.OrderFileContractView orderContract;

  @NonNull
  public final com.landalix.shoppingmall.ui.fileview.OrderFileOutBoundDeliveryView orderOutBound;

  @NonNull
  public final com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView orderShippingAddress;

  @NonNull
  public final com.landalix.shoppingmall.ui.fileview.OrderFileSignatureFormView orderSignatureForm;

  @NonNull
  public final com.landalix.shoppingmall.databinding.LayoutOrderDetailFundProtectionBinding fundProtectionBinding;

  @NonNull
  public final android.view.View viewOrderSignatureFormSpace;

  protected LayoutOrderFileLogisticsHasArrivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.landalix.shoppingmall.ui.fileview.OrderFileContractView orderContract,
      com.landalix.shoppingmall.ui.fileview.OrderFileOutBoundDeliveryView orderOutBound,
      com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView orderShippingAddress,
      com.landalix.shoppingmall.ui.fileview.OrderFileSignatureFormView orderSignatureForm,
      com.landalix.shoppingmall.databinding.LayoutOrderDetailFundProtectionBinding fundProtectionBinding,
      android.view.View viewOrderSignatureFormSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderContract = orderContract;
    this.orderOutBound = orderOutBound;
    this.orderShippingAddress = orderShippingAddress;
    this.orderSignatureForm = orderSignatureForm;
    this.fundProtectionBinding = fundProtectionBinding;
    this.viewOrderSignatureFormSpace = viewOrderSignatureFormSpace;
  }

  @NonNull
  public static LayoutOrderFileLogisticsHasArrivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_file_logistics_has_arrived, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderFileLogisticsHasArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_file_logistics_has_arrived, null, false);
  }

  public static LayoutOrderFileLogisticsHasArrivedBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
