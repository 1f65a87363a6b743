package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_seller_menu_contact: the views and variables its callers use. */
public abstract class LayoutItemSellerMenuContactBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton cancelButton;

  @NonNull
  public final android.view.View contactButton;

  protected LayoutItemSellerMenuContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton cancelButton,
      android.view.View contactButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contactButton = contactButton;
  }

  @NonNull
  public static LayoutItemSellerMenuContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_seller_menu_contact, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemSellerMenuContactBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_seller_menu_contact, null, false);
  }

  public static LayoutItemSellerMenuContactBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
