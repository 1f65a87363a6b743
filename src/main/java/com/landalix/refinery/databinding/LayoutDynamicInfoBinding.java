package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_dynamic_info: the views and variables its callers use. */
public abstract class LayoutDynamicInfoBinding extends ViewDataBinding {
  @NonNull
  public final org.ellalix.widget.CustomerViewFlipper cvfDynamicInformation;

  @NonNull
  public final android.widget.LinearLayout llDynamicInformation;

  protected LayoutDynamicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.ellalix.widget.CustomerViewFlipper cvfDynamicInformation, android.widget.LinearLayout llDynamicInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvfDynamicInformation = cvfDynamicInformation;
    this.llDynamicInformation = llDynamicInformation;
  }

  @NonNull
  public static LayoutDynamicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_dynamic_info, root, attachToRoot);
  }

  @NonNull
  public static LayoutDynamicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_dynamic_info, null, false);
  }

  public static LayoutDynamicInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
