/*
 * Declares the repair statistics screen's five views and four bindable values, and adds alias
 * accessors over those values. Each alias setter forwards to one of the abstract setters, so a
 * value set under either name goes through the same concrete setter. Each alias getter reads the
 * field behind one original name.
 */
package com.landalix.refinerydynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.component.oiltitlebar.TitleActionBar;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout.ErrorClickListener;

/**
 * Repair statistics screen: icon, table, the label and value texts, and the page state with its
 * retry click. The page reads the value as valueText, the label as titleText, the state as
 * dynamicState and the retry click as networkState.
 */
public abstract class ActivityRepairStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final SmartTable tableRepair;
  @NonNull
  public final TitleActionBar titleBar;
  @NonNull
  public final TextView labelView;
  @NonNull
  public final TextView valueView;
  /**
   * Set through setErrorClick or through its alias setNetworkState.
   */
  @Bindable
  protected ErrorClickListener mErrorClick;
  @Bindable
  protected String mValueText;
  @Bindable
  protected ListState mViewModel;
  @Bindable
  protected String mLabelText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the five views are stored as given.
   */
  public ActivityRepairStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, SmartTable tableRepair, TitleActionBar titleBar,
      TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tableRepair = tableRepair;
    this.titleBar = titleBar;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setErrorClick(@Nullable ErrorClickListener errorClick);

  public abstract void setValueText(@Nullable String valueText);

  public abstract void setViewModel(@Nullable ListState viewModel);

  public abstract void setLabelText(@Nullable String labelText);

  @Nullable
  public String getValueText() { return mValueText; }

  /**
   * Returns mLabelText, the same field that setLabelText targets.
   */
  @Nullable
  public String getTitleText() { return mLabelText; }

  /**
   * Delegates instead of writing mLabelText directly, so the concrete setLabelText handles the
   * change exactly as it would a direct call.
   */
  public void setTitleText(@Nullable String titleText) { setLabelText(titleText); }

  @Nullable
  public ListState getDynamicState() { return mViewModel; }

  /**
   * Goes through setViewModel, and getDynamicState reads mViewModel back.
   */
  public void setDynamicState(@Nullable ListState dynamicState) { setViewModel(dynamicState); }

  public void setNetworkState(@Nullable ErrorClickListener networkState) { setErrorClick(networkState); }
}
