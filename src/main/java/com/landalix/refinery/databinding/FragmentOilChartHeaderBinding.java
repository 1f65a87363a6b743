package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_oil_chart_header: its views and variables, as FragmentOilChartHeaderBindingImpl fills them. */
public abstract class FragmentOilChartHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.alnobex.corechart.charts.GCommonChart gcChart;

  @NonNull
  public final org.veltarel.resource.IconFontTextView iftAddFollowFlag;

  @NonNull
  public final com.landalix.refinery.databinding.LayoutRefineryDetailChartVipTipBinding mboundView1;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout rllFocusOperate;

  @NonNull
  public final com.component.tab.TabRoundRectScrollButton tabOilRefineryContent;

  @NonNull
  public final android.widget.TextView tvFollowStatus;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceTitle;

  @NonNull
  public final android.widget.TextView tvTabPriceTitle;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTimeTitle;

  protected FragmentOilChartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      com.alnobex.corechart.charts.GCommonChart gcChart,
      org.veltarel.resource.IconFontTextView iftAddFollowFlag,
      com.landalix.refinery.databinding.LayoutRefineryDetailChartVipTipBinding mboundView1,
      android.widget.LinearLayout llEmpty,
      org.veltarel.resource.round.RoundLinearLayout rllFocusOperate,
      com.component.tab.TabRoundRectScrollButton tabOilRefineryContent,
      android.widget.TextView tvFollowStatus,
      android.widget.TextView tvPrice,
      android.widget.TextView tvPriceTitle,
      android.widget.TextView tvTabPriceTitle,
      android.widget.TextView tvTime,
      android.widget.TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.gcChart = gcChart;
    this.iftAddFollowFlag = iftAddFollowFlag;
    this.mboundView1 = mboundView1;
    this.llEmpty = llEmpty;
    this.rllFocusOperate = rllFocusOperate;
    this.tabOilRefineryContent = tabOilRefineryContent;
    this.tvFollowStatus = tvFollowStatus;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTabPriceTitle = tvTabPriceTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static FragmentOilChartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_oil_chart_header, root, attachToRoot);
  }

  @NonNull
  public static FragmentOilChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_oil_chart_header, null, false);
  }

  public static FragmentOilChartHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
