package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_buyer_menu_contract: the views and variables its callers use. */
public abstract class LayoutOrderBuyerMenuContractBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton cancelButton;

  @NonNull
  public final android.view.View contractButton;

  protected LayoutOrderBuyerMenuContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton cancelButton,
      android.view.View contractButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contractButton = contractButton;
  }

  @NonNull
  public static LayoutOrderBuyerMenuContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_contract, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderBuyerMenuContractBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_buyer_menu_contract, null, false);
  }

  public static LayoutOrderBuyerMenuContractBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
