package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_trade_consume_count_price: the views and variables its callers use. */
public abstract class LayoutTradeConsumeCountPriceBinding extends ViewDataBinding {
  protected LayoutTradeConsumeCountPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTradeConsumeCountPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_trade_consume_count_price, root, attachToRoot);
  }

  @NonNull
  public static LayoutTradeConsumeCountPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_trade_consume_count_price, null, false);
  }

  public static LayoutTradeConsumeCountPriceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
