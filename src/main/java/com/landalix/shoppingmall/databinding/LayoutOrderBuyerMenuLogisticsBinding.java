package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_buyer_menu_logistics: the views and variables its callers use. */
public abstract class LayoutOrderBuyerMenuLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View confirmReceiptButton;

  protected LayoutOrderBuyerMenuLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View confirmReceiptButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmReceiptButton = confirmReceiptButton;
  }

  @NonNull
  public static LayoutOrderBuyerMenuLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_logistics, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderBuyerMenuLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_logistics, null, false);
  }

  public static LayoutOrderBuyerMenuLogisticsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
