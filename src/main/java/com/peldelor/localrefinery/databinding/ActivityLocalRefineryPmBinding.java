/*
 * Exposes the views of the activity layout as public final fields, five of them as nested bindings
 * of included layouts, and declares three bindable variables with abstract setters. A concrete
 * subclass finds the views, hands them to the constructor in a fixed order and implements the
 * setters; this type only stores what it is given. Activity code reads the fields directly instead
 * of looking views up, and pushes state in through setChartData, setListData and setErrorState,
 * which the subclass turns into view updates on its next rebind.
 */
package com.peldelor.localrefinery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.corechart.charts.GCommonChart;
import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class ActivityLocalRefineryPmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChartFrame;

  @NonNull
  public final FrameLayout flDateFrame;

  @NonNull
  public final FrameLayout flVipFrame;

  @NonNull
  public final GCommonChart chartView;

  @NonNull
  public final ImageView ivAveragePriceFlag;

  @NonNull
  public final ImageView ivHisAveragePriceFlag;

  @NonNull
  public final IconFontCommonTextView ivTitleBack;

  @NonNull
  public final IconFontCommonTextView ivTitleShare;

  /**
   * Included layouts arrive as their own binding objects rather than views; the subclass registers
   * each as a contained binding so it is invalidated, rebound and given a lifecycle owner together
   * with this one.
   */
  @NonNull
  public final LayoutItemHisPmTitleBinding includeHisPmTitle;

  @NonNull
  public final LayoutLrPmChartVipTipBinding includeChartVipTip;

  @NonNull
  public final LayoutLrPmVipTipBinding includeVipTip;

  @NonNull
  public final LinearLayout llChartTitle;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LayoutCommonStatusLayoutBinding includeCommonStatus;

  @NonNull
  public final LayoutOilRefineryaverageStatusLayoutBinding includeOilStatus;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlAverage;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateFlag;

  @NonNull
  public final TextView tvDiesel;

  @NonNull
  public final TextView tvDieselFlag;

  @NonNull
  public final TextView tvGasoline;

  @NonNull
  public final TextView tvGasolineFlag;

  @NonNull
  public final TextView tvHisAveragePriceFlag;

  @NonNull
  public final TextView tvPmPriceFlag;

  @NonNull
  public final View viewDiesel;

  @NonNull
  public final View viewGasoline;

  /**
   * Written only through setErrorState; during a rebind the subclass passes it on to both
   * includeCommonStatus and includeOilStatus.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener mErrorState;

  /**
   * Chart state: during a rebind the subclass feeds it to includeCommonStatus and uses it to
   * decide chartView's visibility.
   */
  @Bindable
  public ListState mChartData;

  /**
   * List state: fed to includeOilStatus and used to decide rvList's visibility, independently of
   * mChartData.
   */
  @Bindable
  public ListState mListData;

  /**
   * Only stores the views it is handed; _localFieldCount tells ViewDataBinding how many observable
   * local slots to track, which the shown subclass sets to five, one per included binding (ids 0
   * to 4 in its onFieldChange).
   */
  public ActivityLocalRefineryPmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChartFrame, FrameLayout flDateFrame, FrameLayout flVipFrame,
      GCommonChart chartView, ImageView ivAveragePriceFlag, ImageView ivHisAveragePriceFlag,
      IconFontCommonTextView ivTitleBack, IconFontCommonTextView ivTitleShare,
      LayoutItemHisPmTitleBinding includeHisPmTitle,
      LayoutLrPmChartVipTipBinding includeChartVipTip, LayoutLrPmVipTipBinding includeVipTip,
      LinearLayout llChartTitle, LinearLayout llDate, LinearLayout llRoot,
      LayoutCommonStatusLayoutBinding includeCommonStatus,
      LayoutOilRefineryaverageStatusLayoutBinding includeOilStatus, RecyclerView rvList,
      SmartRefreshLayout srlAverage, ConstraintLayout clRoot, TextView tvDate, TextView tvDateFlag,
      TextView tvDiesel, TextView tvDieselFlag, TextView tvGasoline, TextView tvGasolineFlag,
      TextView tvHisAveragePriceFlag, TextView tvPmPriceFlag, View viewDiesel, View viewGasoline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChartFrame = flChartFrame;
    this.flDateFrame = flDateFrame;
    this.flVipFrame = flVipFrame;
    this.chartView = chartView;
    this.ivAveragePriceFlag = ivAveragePriceFlag;
    this.ivHisAveragePriceFlag = ivHisAveragePriceFlag;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleShare = ivTitleShare;
    this.includeHisPmTitle = includeHisPmTitle;
    this.includeChartVipTip = includeChartVipTip;
    this.includeVipTip = includeVipTip;
    this.llChartTitle = llChartTitle;
    this.llDate = llDate;
    this.llRoot = llRoot;
    this.includeCommonStatus = includeCommonStatus;
    this.includeOilStatus = includeOilStatus;
    this.rvList = rvList;
    this.srlAverage = srlAverage;
    this.clRoot = clRoot;
    this.tvDate = tvDate;
    this.tvDateFlag = tvDateFlag;
    this.tvDiesel = tvDiesel;
    this.tvDieselFlag = tvDieselFlag;
    this.tvGasoline = tvGasoline;
    this.tvGasolineFlag = tvGasolineFlag;
    this.tvHisAveragePriceFlag = tvHisAveragePriceFlag;
    this.tvPmPriceFlag = tvPmPriceFlag;
    this.viewDiesel = viewDiesel;
    this.viewGasoline = viewGasoline;
  }

  /**
   * Abstract so the subclass can record which variable changed and schedule a rebind; null is
   * accepted and reaches the included layouts and visibility helpers on that rebind.
   */
  public abstract void setErrorState(@Nullable NetworkFailureLayout.ErrorClickListener errorState);

  public abstract void setChartData(@Nullable ListState chartData);

  public abstract void setListData(@Nullable ListState listData);
}
