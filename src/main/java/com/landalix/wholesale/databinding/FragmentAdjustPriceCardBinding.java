package com.landalix.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_adjust_price_card: its views and variables, as FragmentAdjustPriceCardBindingImpl fills them. */
public abstract class FragmentAdjustPriceCardBinding extends ViewDataBinding {
  @NonNull
  public final org.ellalix.widget.GKDSolidLine gkdLine;

  @NonNull
  public final android.widget.ImageView ivOilAdjustDirection;

  @NonNull
  public final android.widget.ImageView ivTitleCardFlag;

  @NonNull
  public final android.widget.ImageView ivTitleCardMore;

  @NonNull
  public final android.widget.TextView tvExceptAdjustDate;

  @NonNull
  public final android.widget.TextView tvLastAdjustDate;

  @NonNull
  public final android.widget.TextView tvLastAdjustDateFlag;

  @NonNull
  public final android.widget.TextView tvNextAdjustDate;

  @NonNull
  public final android.widget.TextView tvOilPriceForecast;

  @NonNull
  public final android.widget.TextView tvOilRate;

  @NonNull
  public final android.widget.TextView tvTitleCardFlag;

  @NonNull
  public final android.widget.TextView tvTitleCardMore;

  protected FragmentAdjustPriceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.ellalix.widget.GKDSolidLine gkdLine,
      android.widget.ImageView ivOilAdjustDirection,
      android.widget.ImageView ivTitleCardFlag,
      android.widget.ImageView ivTitleCardMore,
      android.widget.TextView tvExceptAdjustDate,
      android.widget.TextView tvLastAdjustDate,
      android.widget.TextView tvLastAdjustDateFlag,
      android.widget.TextView tvNextAdjustDate,
      android.widget.TextView tvOilPriceForecast,
      android.widget.TextView tvOilRate,
      android.widget.TextView tvTitleCardFlag,
      android.widget.TextView tvTitleCardMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gkdLine = gkdLine;
    this.ivOilAdjustDirection = ivOilAdjustDirection;
    this.ivTitleCardFlag = ivTitleCardFlag;
    this.ivTitleCardMore = ivTitleCardMore;
    this.tvExceptAdjustDate = tvExceptAdjustDate;
    this.tvLastAdjustDate = tvLastAdjustDate;
    this.tvLastAdjustDateFlag = tvLastAdjustDateFlag;
    this.tvNextAdjustDate = tvNextAdjustDate;
    this.tvOilPriceForecast = tvOilPriceForecast;
    this.tvOilRate = tvOilRate;
    this.tvTitleCardFlag = tvTitleCardFlag;
    this.tvTitleCardMore = tvTitleCardMore;
  }

  @NonNull
  public static FragmentAdjustPriceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_adjust_price_card, root, attachToRoot);
  }

  @NonNull
  public static FragmentAdjustPriceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_adjust_price_card, null, false);
  }

  public static FragmentAdjustPriceCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
