package com.alnobex.daldario.memodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of m_me_activity_setting_user_agreement: the views and variables its callers use. */
public abstract class MMeActivitySettingUserAgreementBinding extends ViewDataBinding {
  protected MMeActivitySettingUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MMeActivitySettingUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, meresources.ResLayouts.m_me_activity_setting_user_agreement, root, attachToRoot);
  }

  @NonNull
  public static MMeActivitySettingUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, meresources.ResLayouts.m_me_activity_setting_user_agreement, null, false);
  }

  public static MMeActivitySettingUserAgreementBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
