package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_detail_order_time_voucher: the views and variables its callers use. */
public abstract class LayoutOrderDetailOrderTimeVoucherBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView h;

  @NonNull
  public final android.view.View j;

  @NonNull
  public final android.view.View k;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final android.view.View m;

  @NonNull
  public final android.widget.TextView n;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final android.widget.TextView p;

  protected LayoutOrderDetailOrderTimeVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View b,
      android.view.View c,
      android.widget.TextView d,
      android.view.View e,
      android.widget.TextView f,
      android.widget.TextView h,
      android.view.View j,
      android.view.View k,
      android.widget.TextView l,
      android.view.View m,
      android.widget.TextView n,
      android.view.View o,
      android.widget.TextView p) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
  }

  @NonNull
  public static LayoutOrderDetailOrderTimeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_order_time_voucher, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderDetailOrderTimeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_order_time_voucher, null, false);
  }

  public static LayoutOrderDetailOrderTimeVoucherBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
