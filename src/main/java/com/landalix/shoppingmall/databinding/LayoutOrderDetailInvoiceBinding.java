package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_detail_invoice: the views and variables its callers use. */
public abstract class LayoutOrderDetailInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contactList;

  protected LayoutOrderDetailInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView contactList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
  }

  @NonNull
  public static LayoutOrderDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_invoice, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_invoice, null, false);
  }

  public static LayoutOrderDetailInvoiceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
