package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_fapiao_view: the views and variables its callers use. */
public abstract class LayoutOrderFapiaoViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView e;

  protected LayoutOrderFapiaoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      android.view.View b,
      android.widget.TextView c,
      android.widget.TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
  }

  @NonNull
  public static LayoutOrderFapiaoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_fapiao_view, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderFapiaoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_fapiao_view, null, false);
  }

  public static LayoutOrderFapiaoViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
