package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of item_layout_refinery_adjust_price: the views and variables its callers use. */
public abstract class ItemLayoutRefineryAdjustPriceBinding extends ViewDataBinding {
  protected ItemLayoutRefineryAdjustPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLayoutRefineryAdjustPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_layout_refinery_adjust_price, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutRefineryAdjustPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_layout_refinery_adjust_price, null, false);
  }

  public static ItemLayoutRefineryAdjustPriceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
