package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_seller_delivery_flow: the views and variables its callers use. */
public abstract class LayoutSellerDeliveryFlowBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView g;

  protected LayoutSellerDeliveryFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      android.view.View c,
      android.widget.TextView e,
      android.widget.TextView f,
      android.widget.TextView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @NonNull
  public static LayoutSellerDeliveryFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_seller_delivery_flow, root, attachToRoot);
  }

  @NonNull
  public static LayoutSellerDeliveryFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_seller_delivery_flow, null, false);
  }

  public static LayoutSellerDeliveryFlowBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
