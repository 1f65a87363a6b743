package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of trade_status_layout: the views and variables its callers use. */
public abstract class TradeStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionButton;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.view.View stateView;

  @NonNull
  public final org.ellalix.widget.NetworkFailureLayout statusLayout;

  @Bindable
  protected java.lang.Object mErrorClickListener;

  @Bindable
  protected java.lang.Object mStatusInfo;

  protected TradeStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionButton,
      android.view.View loadingView,
      android.view.View stateView,
      org.ellalix.widget.NetworkFailureLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.loadingView = loadingView;
    this.stateView = stateView;
    this.statusLayout = statusLayout;
  }

  public abstract void setErrorClickListener(@Nullable java.lang.Object errorClickListener);

  @Nullable
  public java.lang.Object getErrorClickListener() {
    return mErrorClickListener;
  }

  public abstract void setStatusInfo(@Nullable java.lang.Object statusInfo);

  @Nullable
  public java.lang.Object getStatusInfo() {
    return mStatusInfo;
  }

  @NonNull
  public static TradeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.trade_status_layout, root, attachToRoot);
  }

  @NonNull
  public static TradeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.trade_status_layout, null, false);
  }

  public static TradeStatusLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
