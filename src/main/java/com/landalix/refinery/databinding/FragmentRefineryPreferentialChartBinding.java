package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_refinery_preferential_chart: its views and variables, as FragmentRefineryPreferentialChartBindingImpl fills them. */
public abstract class FragmentRefineryPreferentialChartBinding extends ViewDataBinding {
  @NonNull
  public final com.alnobex.corechart.charts.GCommonChart gcChart;

  @NonNull
  public final com.landalix.refinery.databinding.LayoutRefineryPreferentialChartVipTipBinding mboundView01;

  @NonNull
  public final android.widget.LinearLayout llChartEmpty;

  @NonNull
  public final android.widget.LinearLayout llChartError;

  @NonNull
  public final com.component.tab.TabRoundRectScrollButton tabOilRefineryContent;

  @NonNull
  public final android.widget.TextView tvAverageDiscountPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceTitle;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTimeTitle;

  @NonNull
  public final android.widget.TextView tvValidCount;

  protected FragmentRefineryPreferentialChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.alnobex.corechart.charts.GCommonChart gcChart,
      com.landalix.refinery.databinding.LayoutRefineryPreferentialChartVipTipBinding mboundView01,
      android.widget.LinearLayout llChartEmpty,
      android.widget.LinearLayout llChartError,
      com.component.tab.TabRoundRectScrollButton tabOilRefineryContent,
      android.widget.TextView tvAverageDiscountPrice,
      android.widget.TextView tvPrice,
      android.widget.TextView tvPriceTitle,
      android.widget.TextView tvTime,
      android.widget.TextView tvTimeTitle,
      android.widget.TextView tvValidCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gcChart = gcChart;
    this.mboundView01 = mboundView01;
    this.llChartEmpty = llChartEmpty;
    this.llChartError = llChartError;
    this.tabOilRefineryContent = tabOilRefineryContent;
    this.tvAverageDiscountPrice = tvAverageDiscountPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvValidCount = tvValidCount;
  }

  @NonNull
  public static FragmentRefineryPreferentialChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_refinery_preferential_chart, root, attachToRoot);
  }

  @NonNull
  public static FragmentRefineryPreferentialChartBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_refinery_preferential_chart, null, false);
  }

  public static FragmentRefineryPreferentialChartBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
