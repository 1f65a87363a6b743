package com.peldelor.localrefinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_shan_dong_pm_ratio_card: its views and variables, as FragmentShanDongPmRatioCardBindingImpl fills them. */
public abstract class FragmentShanDongPmRatioCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDiesel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGasoline;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine gkdPmLine;

  @NonNull
  public final android.widget.ImageView ivDieselPmRatio;

  @NonNull
  public final android.widget.ImageView ivGasolinePmRatio;

  @NonNull
  public final android.widget.ImageView ivTitleCardFlag;

  @NonNull
  public final android.widget.ImageView ivTitleCardMore;

  @NonNull
  public final android.widget.TextView tvDieselPmFlag;

  @NonNull
  public final android.widget.TextView tvDieselPmValue;

  @NonNull
  public final android.widget.TextView tvDieselUpDown;

  @NonNull
  public final android.widget.TextView tvGasolinePmFlag;

  @NonNull
  public final android.widget.TextView tvGasolinePmValue;

  @NonNull
  public final android.widget.TextView tvGasolineUpDown;

  @NonNull
  public final android.widget.TextView tvTitleCardFlag;

  @NonNull
  public final android.widget.TextView tvTitleCardMore;

  @NonNull
  public final android.widget.TextView tvYesterdayDieselPm;

  @NonNull
  public final android.widget.TextView tvYesterdayGasolinePm;

  protected FragmentShanDongPmRatioCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clDiesel,
      androidx.constraintlayout.widget.ConstraintLayout clGasoline,
      org.ellalix.widget.GKDSolidLine gkdPmLine,
      android.widget.ImageView ivDieselPmRatio,
      android.widget.ImageView ivGasolinePmRatio,
      android.widget.ImageView ivTitleCardFlag,
      android.widget.ImageView ivTitleCardMore,
      android.widget.TextView tvDieselPmFlag,
      android.widget.TextView tvDieselPmValue,
      android.widget.TextView tvDieselUpDown,
      android.widget.TextView tvGasolinePmFlag,
      android.widget.TextView tvGasolinePmValue,
      android.widget.TextView tvGasolineUpDown,
      android.widget.TextView tvTitleCardFlag,
      android.widget.TextView tvTitleCardMore,
      android.widget.TextView tvYesterdayDieselPm,
      android.widget.TextView tvYesterdayGasolinePm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiesel = clDiesel;
    this.clGasoline = clGasoline;
    this.gkdPmLine = gkdPmLine;
    this.ivDieselPmRatio = ivDieselPmRatio;
    this.ivGasolinePmRatio = ivGasolinePmRatio;
    this.ivTitleCardFlag = ivTitleCardFlag;
    this.ivTitleCardMore = ivTitleCardMore;
    this.tvDieselPmFlag = tvDieselPmFlag;
    this.tvDieselPmValue = tvDieselPmValue;
    this.tvDieselUpDown = tvDieselUpDown;
    this.tvGasolinePmFlag = tvGasolinePmFlag;
    this.tvGasolinePmValue = tvGasolinePmValue;
    this.tvGasolineUpDown = tvGasolineUpDown;
    this.tvTitleCardFlag = tvTitleCardFlag;
    this.tvTitleCardMore = tvTitleCardMore;
    this.tvYesterdayDieselPm = tvYesterdayDieselPm;
    this.tvYesterdayGasolinePm = tvYesterdayGasolinePm;
  }

  @NonNull
  public static FragmentShanDongPmRatioCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_shan_dong_pm_ratio_card, root, attachToRoot);
  }

  @NonNull
  public static FragmentShanDongPmRatioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_shan_dong_pm_ratio_card, null, false);
  }

  public static FragmentShanDongPmRatioCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
