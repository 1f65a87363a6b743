package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of trade_status_scroll_layout: the views and variables its callers use. */
public abstract class TradeStatusScrollLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionButton;

  @NonNull
  public final android.view.View stateView;

  protected TradeStatusScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionButton,
      android.view.View stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.stateView = stateView;
  }

  @NonNull
  public static TradeStatusScrollLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.trade_status_scroll_layout, root, attachToRoot);
  }

  @NonNull
  public static TradeStatusScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.trade_status_scroll_layout, null, false);
  }

  public static TradeStatusScrollLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  @Bindable
  protected java.lang.Object mErrorClickListener;

  @Bindable
  protected java.lang.Object mStatusInfo;

  public abstract void setErrorClickListener(@Nullable java.lang.Object errorClickListener);

  public abstract void setStatusInfo(@Nullable java.lang.Object statusInfo);
}
