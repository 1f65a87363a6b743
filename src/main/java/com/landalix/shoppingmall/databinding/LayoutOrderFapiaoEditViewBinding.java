package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_fapiao_edit_view: the views and variables its callers use. */
public abstract class LayoutOrderFapiaoEditViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.widget.TextView e;

  protected LayoutOrderFapiaoEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView b,
      android.view.View c,
      android.widget.TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.e = e;
  }

  @NonNull
  public static LayoutOrderFapiaoEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_fapiao_edit_view, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderFapiaoEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_fapiao_edit_view, null, false);
  }

  public static LayoutOrderFapiaoEditViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
