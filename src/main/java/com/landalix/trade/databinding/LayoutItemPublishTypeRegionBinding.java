package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_publish_type_region: the views and variables its callers use. */
public abstract class LayoutItemPublishTypeRegionBinding extends ViewDataBinding {
  protected LayoutItemPublishTypeRegionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemPublishTypeRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_publish_type_region, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemPublishTypeRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_publish_type_region, null, false);
  }

  public static LayoutItemPublishTypeRegionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
