package com.peldelor.localrefinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_his_average_value: the views and variables its callers use. */
public abstract class LayoutItemHisAverageValueBinding extends ViewDataBinding {
  @Bindable
  protected app.price.model.DatePriceWrapper mItem;

  protected LayoutItemHisAverageValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemHisAverageValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_his_average_value, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemHisAverageValueBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_his_average_value, null, false);
  }

  public static LayoutItemHisAverageValueBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
