package com.landalix.refinerydynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_refinery_dynamic_card: the views and variables its callers use. */
public abstract class FragmentRefineryDynamicCardBinding extends ViewDataBinding {
  protected FragmentRefineryDynamicCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRefineryDynamicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutResources.fragment_refinery_dynamic_card, root, attachToRoot);
  }

  @NonNull
  public static FragmentRefineryDynamicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutResources.fragment_refinery_dynamic_card, null, false);
  }

  public static FragmentRefineryDynamicCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
