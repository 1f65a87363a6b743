package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_shop_specification_select: the views and variables its callers use. */
public abstract class LayoutItemShopSpecificationSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView button;

  protected LayoutItemShopSpecificationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static LayoutItemShopSpecificationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_shop_specification_select, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemShopSpecificationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_shop_specification_select, null, false);
  }

  public static LayoutItemShopSpecificationSelectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
