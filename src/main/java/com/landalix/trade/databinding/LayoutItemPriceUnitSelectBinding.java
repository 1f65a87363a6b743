package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_price_unit_select: the views and variables its callers use. */
public abstract class LayoutItemPriceUnitSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View solidLine;

  @NonNull
  public final android.widget.TextView unitText;

  protected LayoutItemPriceUnitSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View solidLine,
      android.widget.TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.solidLine = solidLine;
    this.unitText = unitText;
  }

  @NonNull
  public static LayoutItemPriceUnitSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_price_unit_select, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemPriceUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_price_unit_select, null, false);
  }

  public static LayoutItemPriceUnitSelectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
