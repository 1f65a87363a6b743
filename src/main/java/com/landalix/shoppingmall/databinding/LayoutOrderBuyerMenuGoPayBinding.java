package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_buyer_menu_go_pay: the views and variables its callers use. */
public abstract class LayoutOrderBuyerMenuGoPayBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View payButton;

  protected LayoutOrderBuyerMenuGoPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
  }

  @NonNull
  public static LayoutOrderBuyerMenuGoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_go_pay, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderBuyerMenuGoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_go_pay, null, false);
  }

  public static LayoutOrderBuyerMenuGoPayBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
