package com.jalvonix.companyquotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_save_product_head: the views and variables its callers use. */
public abstract class LayoutItemSaveProductHeadBinding extends ViewDataBinding {
  protected LayoutItemSaveProductHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemSaveProductHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_save_product_head, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemSaveProductHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_save_product_head, null, false);
  }

  public static LayoutItemSaveProductHeadBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
