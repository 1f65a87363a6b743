package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_detail_order_contract: the views and variables its callers use. */
public abstract class LayoutOrderDetailOrderContractBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contactList;

  protected LayoutOrderDetailOrderContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView contactList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
  }

  @NonNull
  public static LayoutOrderDetailOrderContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_order_contract, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderDetailOrderContractBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_order_contract, null, false);
  }

  public static LayoutOrderDetailOrderContractBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
