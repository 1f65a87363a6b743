/*
 * Holds typed references to the home screen's views: title bar, region-type and company-kind
 * filter controls, mine-status icon, list and refresh layout. It also holds two bindable
 * variables, a network-failure click listener and a ListState.
 * FragmentLayoutBusinessCardHomeBindingImpl assigns every view once through the constructor and
 * implements the two abstract setters, each of which stores a value and schedules a rebind.
 */
package com.landalix.businesscard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentLayoutBusinessCardHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IconFontCommonTextView filterKindIcon;

  @NonNull
  public final IconFontCommonTextView regionTypeIcon;

  @NonNull
  public final ImageView mineStatusIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout filterKindLayout;

  @NonNull
  public final LinearLayout regionTypeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final TextView filterKindText;

  @NonNull
  public final TextView regionTypeText;

  /**
   * This field is public, but only setStatus marks it dirty. A direct assignment reaches the views
   * only when a later pass runs with the status or invalidate-all bit set.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener status;

  /**
   * Protected, so outside code changes it only through setViewModel, which also flags it dirty.
   */
  @Bindable
  protected ListState mViewModel;

  public FragmentLayoutBusinessCardHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, IconFontCommonTextView filterKindIcon,
      IconFontCommonTextView regionTypeIcon, ImageView mineStatusIcon, LinearLayout filterLayout,
      LinearLayout filterKindLayout, LinearLayout regionTypeLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleActionBar titleBar, TextView filterKindText,
      TextView regionTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.filterKindIcon = filterKindIcon;
    this.regionTypeIcon = regionTypeIcon;
    this.mineStatusIcon = mineStatusIcon;
    this.filterLayout = filterLayout;
    this.filterKindLayout = filterKindLayout;
    this.regionTypeLayout = regionTypeLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.filterKindText = filterKindText;
    this.regionTypeText = regionTypeText;
  }

  public abstract void setStatus(@Nullable NetworkFailureLayout.ErrorClickListener status);

  public abstract void setViewModel(@Nullable ListState viewModel);

  /**
   * Returns the last view model passed to setViewModel; null before the first call.
   */
  @Nullable
  public ListState getViewModel() {
    return mViewModel;
  }
}
