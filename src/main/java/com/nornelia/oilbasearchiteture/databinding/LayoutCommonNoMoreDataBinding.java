package com.nornelia.oilbasearchiteture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_common_no_more_data: the views and variables its callers use. */
public abstract class LayoutCommonNoMoreDataBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.view.View itemContainer;

  protected LayoutCommonNoMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      android.view.View itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemContainer = itemContainer;
  }

  @NonNull
  public static LayoutCommonNoMoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.alnobex.daldario.R.layout.layout_common_no_more_data, root, attachToRoot);
  }

  @NonNull
  public static LayoutCommonNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, com.alnobex.daldario.R.layout.layout_common_no_more_data, null, false);
  }

  public static LayoutCommonNoMoreDataBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
