package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_order_detail_outbound_delivery_order: the views and variables its callers use. */
public abstract class LayoutOrderDetailOutboundDeliveryOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View downloadOutboundButton;

  @NonNull
  public final android.widget.TextView outboundForm;

  @NonNull
  public final android.view.View settlementLetterButton;

  @NonNull
  public final android.view.View settlementLetterContainer;

  @NonNull
  public final android.widget.TextView settlementLetterForm;

  protected LayoutOrderDetailOutboundDeliveryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View downloadOutboundButton,
      android.widget.TextView outboundForm,
      android.view.View settlementLetterButton,
      android.view.View settlementLetterContainer,
      android.widget.TextView settlementLetterForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadOutboundButton = downloadOutboundButton;
    this.outboundForm = outboundForm;
    this.settlementLetterButton = settlementLetterButton;
    this.settlementLetterContainer = settlementLetterContainer;
    this.settlementLetterForm = settlementLetterForm;
  }

  @NonNull
  public static LayoutOrderDetailOutboundDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_outbound_delivery_order, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderDetailOutboundDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_order_detail_outbound_delivery_order, null, false);
  }

  public static LayoutOrderDetailOutboundDeliveryOrderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
