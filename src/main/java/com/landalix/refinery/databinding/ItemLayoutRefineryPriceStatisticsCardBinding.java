package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of item_layout_refinery_price_statistics_card: its views and variables, as ItemLayoutRefineryPriceStatisticsCardBindingImpl fills them. */
public abstract class ItemLayoutRefineryPriceStatisticsCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRefineryTitle;

  @NonNull
  public final org.ellalix.widget.VerticalDashLineView gkdDashLineOne;

  @NonNull
  public final org.ellalix.widget.VerticalDashLineView gkdDashLineTwo;

  @NonNull
  public final com.landalix.refinery.databinding.LayoutRefineryPriceInfoSmCardBinding priceInfoCard;

  @NonNull
  public final android.widget.TextView tvRefineryDate;

  @NonNull
  public final android.widget.TextView tvRefineryName;

  @NonNull
  public final android.view.View viewDot;

  @Bindable
  protected state.ListState mDieselData;

  @Bindable
  protected va.ExclusiveReportModel mExclusiveData;

  protected ItemLayoutRefineryPriceStatisticsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRefineryTitle,
      org.ellalix.widget.VerticalDashLineView gkdDashLineOne,
      org.ellalix.widget.VerticalDashLineView gkdDashLineTwo,
      com.landalix.refinery.databinding.LayoutRefineryPriceInfoSmCardBinding priceInfoCard,
      android.widget.TextView tvRefineryDate,
      android.widget.TextView tvRefineryName,
      android.view.View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefineryTitle = clRefineryTitle;
    this.gkdDashLineOne = gkdDashLineOne;
    this.gkdDashLineTwo = gkdDashLineTwo;
    this.priceInfoCard = priceInfoCard;
    this.tvRefineryDate = tvRefineryDate;
    this.tvRefineryName = tvRefineryName;
    this.viewDot = viewDot;
  }

  public abstract void setDieselData(@Nullable state.ListState dieselData);

  @Nullable
  public state.ListState getDieselData() {
    return mDieselData;
  }

  public abstract void setExclusiveData(@Nullable va.ExclusiveReportModel exclusiveData);

  @Nullable
  public va.ExclusiveReportModel getExclusiveData() {
    return mExclusiveData;
  }

  @NonNull
  public static ItemLayoutRefineryPriceStatisticsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_layout_refinery_price_statistics_card, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutRefineryPriceStatisticsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_layout_refinery_price_statistics_card, null, false);
  }

  public static ItemLayoutRefineryPriceStatisticsCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
