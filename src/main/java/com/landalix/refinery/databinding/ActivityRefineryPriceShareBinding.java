package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_refinery_price_share: its views and variables, as ActivityRefineryPriceShareBindingImpl fills them. */
public abstract class ActivityRefineryPriceShareBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  @NonNull
  public final android.widget.ImageView ivLocal;

  @NonNull
  public final android.widget.ImageView ivPyq;

  @NonNull
  public final android.widget.ImageView ivWx;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tbTitle;

  @NonNull
  public final android.widget.TextView tvLocal;

  @NonNull
  public final android.widget.TextView tvPyq;

  @NonNull
  public final android.widget.TextView tvShareTo;

  @NonNull
  public final android.widget.TextView tvWx;

  @NonNull
  public final com.rentalio.hybridweb.BaseWebView webView;

  protected ActivityRefineryPriceShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBottom,
      android.widget.ImageView ivLocal,
      android.widget.ImageView ivPyq,
      android.widget.ImageView ivWx,
      com.component.oiltitlebar.TitleActionBar tbTitle,
      android.widget.TextView tvLocal,
      android.widget.TextView tvPyq,
      android.widget.TextView tvShareTo,
      android.widget.TextView tvWx,
      com.rentalio.hybridweb.BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivLocal = ivLocal;
    this.ivPyq = ivPyq;
    this.ivWx = ivWx;
    this.tbTitle = tbTitle;
    this.tvLocal = tvLocal;
    this.tvPyq = tvPyq;
    this.tvShareTo = tvShareTo;
    this.tvWx = tvWx;
    this.webView = webView;
  }

  @NonNull
  public static ActivityRefineryPriceShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_refinery_price_share, root, attachToRoot);
  }

  @NonNull
  public static ActivityRefineryPriceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_refinery_price_share, null, false);
  }

  public static ActivityRefineryPriceShareBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
