package com.daldario.personaldetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_common_services: the views and variables its callers use. */
public abstract class FragmentCommonServicesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvServices;

  protected FragmentCommonServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServices = rvServices;
  }

  @NonNull
  public static FragmentCommonServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_common_services, root, attachToRoot);
  }

  @NonNull
  public static FragmentCommonServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_common_services, null, false);
  }

  public static FragmentCommonServicesBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
