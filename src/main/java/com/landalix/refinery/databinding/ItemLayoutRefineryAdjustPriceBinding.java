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
  @NonNull
  public final org.veltarel.resource.round.RoundButton adjustFlagButton;
  @NonNull
  public final android.widget.TextView adjustValueView;
  @NonNull
  public final android.widget.TextView adjustValueChangeView;

  protected ItemLayoutRefineryAdjustPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, org.veltarel.resource.round.RoundButton adjustFlagButton, android.widget.TextView adjustValueView, android.widget.TextView adjustValueChangeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustFlagButton = adjustFlagButton;
    this.adjustValueView = adjustValueView;
    this.adjustValueChangeView = adjustValueChangeView;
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
