package com.landalix.capitalaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of listitem_order_detail: its views and variables, as ListitemOrderDetailBindingImpl fills them. */
public abstract class ListitemOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView ivOrderType;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineCapitalItem;

  @NonNull
  public final android.widget.TextView tvMoneyNumber;

  @NonNull
  public final android.widget.TextView tvOrderCompany;

  @NonNull
  public final android.widget.TextView tvOrderDetailTitle;

  @NonNull
  public final android.widget.TextView tvOrderTime;

  protected ListitemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.ellalix.widget.roundedimageview.RoundedImageView ivOrderType,
      org.ellalix.widget.GKDSolidLine lineCapitalItem,
      android.widget.TextView tvMoneyNumber,
      android.widget.TextView tvOrderCompany,
      android.widget.TextView tvOrderDetailTitle,
      android.widget.TextView tvOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderType = ivOrderType;
    this.lineCapitalItem = lineCapitalItem;
    this.tvMoneyNumber = tvMoneyNumber;
    this.tvOrderCompany = tvOrderCompany;
    this.tvOrderDetailTitle = tvOrderDetailTitle;
    this.tvOrderTime = tvOrderTime;
  }

  @NonNull
  public static ListitemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_order_detail, root, attachToRoot);
  }

  @NonNull
  public static ListitemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_order_detail, null, false);
  }

  public static ListitemOrderDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
