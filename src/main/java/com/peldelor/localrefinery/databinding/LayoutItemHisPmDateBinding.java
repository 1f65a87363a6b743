package com.peldelor.localrefinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_his_pm_date: the views and variables its callers use. */
public abstract class LayoutItemHisPmDateBinding extends ViewDataBinding {
  /** The row's date, written through setDate in the subclass. */
  @Bindable
  public String mDate;

  protected LayoutItemHisPmDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemHisPmDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_his_pm_date, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemHisPmDateBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_his_pm_date, null, false);
  }

  public static LayoutItemHisPmDateBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
