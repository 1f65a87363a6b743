package com.alnobex.daldario.memodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of m_me_activity_personal_info_download: the views and variables its callers use. */
public abstract class MMeActivityPersonalInfoDownloadBinding extends ViewDataBinding {
  protected MMeActivityPersonalInfoDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MMeActivityPersonalInfoDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, meresources.ResLayouts.m_me_activity_personal_info_download, root, attachToRoot);
  }

  @NonNull
  public static MMeActivityPersonalInfoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, meresources.ResLayouts.m_me_activity_personal_info_download, null, false);
  }

  public static MMeActivityPersonalInfoDownloadBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
