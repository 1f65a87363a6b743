package com.landalix.refineryindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_refinery_price_index: its views and variables, as FragmentRefineryPriceIndexBindingImpl fills them. */
public abstract class FragmentRefineryPriceIndexBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivQueryFlag;

  @NonNull
  public final android.widget.ImageView ivTitleCardFlag;

  @NonNull
  public final com.landalix.refineryindex.widget.RefineryIndexPositionView refineryIndexView;

  @NonNull
  public final android.widget.TextView tvHigher;

  @NonNull
  public final android.widget.TextView tvHighest;

  @NonNull
  public final android.widget.TextView tvIndexFifty;

  @NonNull
  public final android.widget.TextView tvIndexFullMask;

  @NonNull
  public final android.widget.TextView tvIndexZero;

  @NonNull
  public final android.widget.TextView tvLow;

  @NonNull
  public final android.widget.TextView tvLowest;

  @NonNull
  public final android.widget.TextView tvMiddle;

  @NonNull
  public final android.widget.TextView tvTitleCardFlag;

  @NonNull
  public final org.veltarel.resource.round.RoundView viewHigher;

  @NonNull
  public final org.veltarel.resource.round.RoundView viewHighest;

  @NonNull
  public final org.veltarel.resource.round.RoundView viewLow;

  @NonNull
  public final org.veltarel.resource.round.RoundView viewLowest;

  protected FragmentRefineryPriceIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundConstraintLayout rootLayout,
      android.widget.ImageView ivQueryFlag,
      android.widget.ImageView ivTitleCardFlag,
      com.landalix.refineryindex.widget.RefineryIndexPositionView refineryIndexView,
      android.widget.TextView tvHigher,
      android.widget.TextView tvHighest,
      android.widget.TextView tvIndexFifty,
      android.widget.TextView tvIndexFullMask,
      android.widget.TextView tvIndexZero,
      android.widget.TextView tvLow,
      android.widget.TextView tvLowest,
      android.widget.TextView tvMiddle,
      android.widget.TextView tvTitleCardFlag,
      org.veltarel.resource.round.RoundView viewHigher,
      org.veltarel.resource.round.RoundView viewHighest,
      org.veltarel.resource.round.RoundView viewLow,
      org.veltarel.resource.round.RoundView viewLowest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivQueryFlag = ivQueryFlag;
    this.ivTitleCardFlag = ivTitleCardFlag;
    this.refineryIndexView = refineryIndexView;
    this.tvHigher = tvHigher;
    this.tvHighest = tvHighest;
    this.tvIndexFifty = tvIndexFifty;
    this.tvIndexFullMask = tvIndexFullMask;
    this.tvIndexZero = tvIndexZero;
    this.tvLow = tvLow;
    this.tvLowest = tvLowest;
    this.tvMiddle = tvMiddle;
    this.tvTitleCardFlag = tvTitleCardFlag;
    this.viewHigher = viewHigher;
    this.viewHighest = viewHighest;
    this.viewLow = viewLow;
    this.viewLowest = viewLowest;
  }

  @NonNull
  public static FragmentRefineryPriceIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutRes.fragment_refinery_price_index, root, attachToRoot);
  }

  @NonNull
  public static FragmentRefineryPriceIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutRes.fragment_refinery_price_index, null, false);
  }

  public static FragmentRefineryPriceIndexBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
