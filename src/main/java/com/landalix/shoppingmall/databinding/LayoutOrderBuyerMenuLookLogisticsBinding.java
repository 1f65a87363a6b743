package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_buyer_menu_look_logistics: the views and variables its callers use. */
public abstract class LayoutOrderBuyerMenuLookLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewLogisticsButton;

  protected LayoutOrderBuyerMenuLookLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View viewLogisticsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLogisticsButton = viewLogisticsButton;
  }

  @NonNull
  public static LayoutOrderBuyerMenuLookLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_look_logistics, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderBuyerMenuLookLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_look_logistics, null, false);
  }

  public static LayoutOrderBuyerMenuLookLogisticsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
