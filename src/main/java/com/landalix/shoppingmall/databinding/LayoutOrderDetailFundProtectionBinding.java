package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_detail_fund_protection: the views and variables its callers use. */
public abstract class LayoutOrderDetailFundProtectionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View rootLayout;

  @NonNull
  public final android.widget.TextView subTipText;

  @NonNull
  public final android.widget.TextView tipText;

  protected LayoutOrderDetailFundProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View rootLayout,
      android.widget.TextView subTipText,
      android.widget.TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subTipText = subTipText;
    this.tipText = tipText;
  }

  @NonNull
  public static LayoutOrderDetailFundProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_fund_protection, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderDetailFundProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_fund_protection, null, false);
  }

  public static LayoutOrderDetailFundProtectionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
