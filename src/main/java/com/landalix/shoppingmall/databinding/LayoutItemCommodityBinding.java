package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_commodity: the views and variables its callers use. */
public abstract class LayoutItemCommodityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  protected LayoutItemCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static LayoutItemCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_commodity, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_commodity, null, false);
  }

  public static LayoutItemCommodityBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
