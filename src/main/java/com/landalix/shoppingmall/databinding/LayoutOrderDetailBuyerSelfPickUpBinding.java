package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_detail_buyer_self_pick_up: the views and variables its callers use. */
public abstract class LayoutOrderDetailBuyerSelfPickUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView selfPickUpTipText;

  @NonNull
  public final android.widget.TextView tvDepotLocation;

  protected LayoutOrderDetailBuyerSelfPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView selfPickUpTipText,
      android.widget.TextView tvDepotLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selfPickUpTipText = selfPickUpTipText;
    this.tvDepotLocation = tvDepotLocation;
  }

  @NonNull
  public static LayoutOrderDetailBuyerSelfPickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_buyer_self_pick_up, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderDetailBuyerSelfPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_buyer_self_pick_up, null, false);
  }

  public static LayoutOrderDetailBuyerSelfPickUpBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
