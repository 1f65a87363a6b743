/*
 * Base binding for a one-line date row with a single bindable String, mDate, and static factories
 * that inflate the row. The shorter inflate delegates to the longer one with the default binding
 * component, which asks ViewDataBinding to inflate the layout resource and build the matching
 * binding.
 */
package com.peldelor.localrefinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class LayoutItemHisAverageDateBinding extends ViewDataBinding {
  @Bindable
  public String mDate;

  public LayoutItemHisAverageDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemHisAverageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHisAverageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is of this type.
    return (LayoutItemHisAverageDateBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layout_item_his_average_date, root, attachToRoot, component);
  }
}
