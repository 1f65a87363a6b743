package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_menu_seller_contract: the views and variables its callers use. */
public abstract class LayoutOrderMenuSellerContractBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtCancelOrder;

  @NonNull
  public final android.view.View rbtGoContact;

  protected LayoutOrderMenuSellerContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton rbtCancelOrder,
      android.view.View rbtGoContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbtCancelOrder = rbtCancelOrder;
    this.rbtGoContact = rbtGoContact;
  }

  @NonNull
  public static LayoutOrderMenuSellerContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_menu_seller_contract, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderMenuSellerContractBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_menu_seller_contract, null, false);
  }

  public static LayoutOrderMenuSellerContractBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
