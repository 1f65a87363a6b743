package com.alnobex.daldario.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of listitem_stock_text: the views and variables its callers use. */
public abstract class ListitemStockTextBinding extends ViewDataBinding {
  protected ListitemStockTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListitemStockTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_stock_text, root, attachToRoot);
  }

  @NonNull
  public static ListitemStockTextBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_stock_text, null, false);
  }

  public static ListitemStockTextBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
