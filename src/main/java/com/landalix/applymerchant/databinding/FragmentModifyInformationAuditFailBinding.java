package com.landalix.applymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_modify_information_audit_fail: the views and variables its callers use. */
public abstract class FragmentModifyInformationAuditFailBinding extends ViewDataBinding {
  protected FragmentModifyInformationAuditFailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentModifyInformationAuditFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_modify_information_audit_fail, root, attachToRoot);
  }

  @NonNull
  public static FragmentModifyInformationAuditFailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_modify_information_audit_fail, null, false);
  }

  public static FragmentModifyInformationAuditFailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
