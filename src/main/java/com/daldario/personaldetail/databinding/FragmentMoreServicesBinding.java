package com.daldario.personaldetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_more_services: its views and variables, as FragmentMoreServicesBindingImpl fills them. */
public abstract class FragmentMoreServicesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvServices;

  @NonNull
  public final android.widget.TextView tvUtilsMore;

  protected FragmentMoreServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvServices,
      android.widget.TextView tvUtilsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServices = rvServices;
    this.tvUtilsMore = tvUtilsMore;
  }

  @NonNull
  public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_more_services, root, attachToRoot);
  }

  @NonNull
  public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_more_services, null, false);
  }

  public static FragmentMoreServicesBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
