package com.peldelor.localrefinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_his_pm_value: its views and variables, as LayoutItemHisPmValueBindingImpl fills them. */
public abstract class LayoutItemHisPmValueBinding extends ViewDataBinding {
  @Bindable
  protected app.price.model.RatioItemWrapper pmValue;

  protected LayoutItemHisPmValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  @Nullable
  public app.price.model.RatioItemWrapper getHisPmItem() {
    return pmValue;
  }

  @NonNull
  public static LayoutItemHisPmValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_his_pm_value, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemHisPmValueBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_his_pm_value, null, false);
  }

  public static LayoutItemHisPmValueBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
