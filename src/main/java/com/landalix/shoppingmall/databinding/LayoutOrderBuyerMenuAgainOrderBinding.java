package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_buyer_menu_again_order: the views and variables its callers use. */
public abstract class LayoutOrderBuyerMenuAgainOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView button;

  protected LayoutOrderBuyerMenuAgainOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static LayoutOrderBuyerMenuAgainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_again_order, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderBuyerMenuAgainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_again_order, null, false);
  }

  public static LayoutOrderBuyerMenuAgainOrderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
