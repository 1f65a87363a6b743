package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_seller_menu_cancel: the views and variables its callers use. */
public abstract class LayoutItemSellerMenuCancelBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton cancelButton;

  protected LayoutItemSellerMenuCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static LayoutItemSellerMenuCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_seller_menu_cancel, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemSellerMenuCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_seller_menu_cancel, null, false);
  }

  public static LayoutItemSellerMenuCancelBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
