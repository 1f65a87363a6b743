package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_trade_classification_text: the views and variables its callers use. */
public abstract class LayoutItemTradeClassificationTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected LayoutItemTradeClassificationTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutItemTradeClassificationTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_trade_classification_text, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemTradeClassificationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_trade_classification_text, null, false);
  }

  public static LayoutItemTradeClassificationTextBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
