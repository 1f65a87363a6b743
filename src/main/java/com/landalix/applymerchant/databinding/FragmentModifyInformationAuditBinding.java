package com.landalix.applymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_modify_information_audit: the views and variables its callers use. */
public abstract class FragmentModifyInformationAuditBinding extends ViewDataBinding {
  protected FragmentModifyInformationAuditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentModifyInformationAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_modify_information_audit, root, attachToRoot);
  }

  @NonNull
  public static FragmentModifyInformationAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_modify_information_audit, null, false);
  }

  public static FragmentModifyInformationAuditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
