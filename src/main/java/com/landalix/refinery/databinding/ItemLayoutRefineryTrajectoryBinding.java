package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of item_layout_refinery_trajectory: its views and variables, as ItemLayoutRefineryTrajectoryBindingImpl fills them. */
public abstract class ItemLayoutRefineryTrajectoryBinding extends ViewDataBinding {
  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftAdjustValueChange;

  @NonNull
  public final android.widget.TextView tvAdjustDesc;

  @NonNull
  public final android.widget.TextView tvAdjustTimeTitle;

  @NonNull
  public final android.widget.TextView tvAdjustValue;

  @NonNull
  public final android.widget.TextView tvAdjustValueChange;

  @NonNull
  public final android.view.View viewDot;

  @NonNull
  public final org.ellalix.widget.VerticalDashLineView viewLine;

  @Bindable
  protected com.fenrotix.apirefinery.model.AdjustPriceItem mAdjustPriceItem;

  protected ItemLayoutRefineryTrajectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.ellalix.widget.IconFontCommonTextView iftAdjustValueChange,
      android.widget.TextView tvAdjustDesc,
      android.widget.TextView tvAdjustTimeTitle,
      android.widget.TextView tvAdjustValue,
      android.widget.TextView tvAdjustValueChange,
      android.view.View viewDot,
      org.ellalix.widget.VerticalDashLineView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftAdjustValueChange = iftAdjustValueChange;
    this.tvAdjustDesc = tvAdjustDesc;
    this.tvAdjustTimeTitle = tvAdjustTimeTitle;
    this.tvAdjustValue = tvAdjustValue;
    this.tvAdjustValueChange = tvAdjustValueChange;
    this.viewDot = viewDot;
    this.viewLine = viewLine;
  }


  @Nullable
  public com.fenrotix.apirefinery.model.AdjustPriceItem getAdjustPriceItem() {
    return mAdjustPriceItem;
  }

  @NonNull
  public static ItemLayoutRefineryTrajectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_layout_refinery_trajectory, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutRefineryTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.item_layout_refinery_trajectory, null, false);
  }

  public static ItemLayoutRefineryTrajectoryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
