package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_weight_unit_select: the views and variables its callers use. */
public abstract class LayoutItemWeightUnitSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View solidLine;

  @NonNull
  public final android.widget.TextView text;

  protected LayoutItemWeightUnitSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View solidLine,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.solidLine = solidLine;
    this.text = text;
  }

  @NonNull
  public static LayoutItemWeightUnitSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_weight_unit_select, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemWeightUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_weight_unit_select, null, false);
  }

  public static LayoutItemWeightUnitSelectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
