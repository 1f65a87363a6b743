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
 * Repair statistics screen: icon, table, counts and rates, plus text and state variables set
 * through the abstract setters.
 */
public abstract class ActivityRepairStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rateText;

  @Bindable
  public String titleText;

  @Bindable
  public String valueText;

  @Bindable
  public ErrorClickListener networkState;

  @Bindable
  public ListState dynamicState;

  /**
   * View arguments are in the order the generated subclass passes them from its slot array.
   * Changing it breaks the casts.
   */
  public ActivityRepairStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, SmartTable table, TitleActionBar titleBar,
      TextView countText, TextView rateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.table = table;
    this.titleBar = titleBar;
    this.countText = countText;
    this.rateText = rateText;
  }

  /**
   * Setters are abstract so the Impl can attach dirty-flag and rebind logic to each.
   */
  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setValueText(@Nullable String valueText);

  public abstract void setNetworkState(@Nullable ErrorClickListener networkState);

  public abstract void setDynamicState(@Nullable ListState dynamicState);
}
