package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_buyer_menu_take_orders: the views and variables its callers use. */
public abstract class LayoutOrderBuyerMenuTakeOrdersBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton takeOrdersButton;

  protected LayoutOrderBuyerMenuTakeOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton takeOrdersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takeOrdersButton = takeOrdersButton;
  }

  @NonNull
  public static LayoutOrderBuyerMenuTakeOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_take_orders, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderBuyerMenuTakeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_take_orders, null, false);
  }

  public static LayoutOrderBuyerMenuTakeOrdersBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
