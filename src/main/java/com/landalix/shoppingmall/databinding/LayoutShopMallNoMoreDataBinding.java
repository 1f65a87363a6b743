package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_shop_mall_no_more_data: the views and variables its callers use. */
public abstract class LayoutShopMallNoMoreDataBinding extends ViewDataBinding {
  protected LayoutShopMallNoMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutShopMallNoMoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_shop_mall_no_more_data, root, attachToRoot);
  }

  @NonNull
  public static LayoutShopMallNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_shop_mall_no_more_data, null, false);
  }

  public static LayoutShopMallNoMoreDataBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
