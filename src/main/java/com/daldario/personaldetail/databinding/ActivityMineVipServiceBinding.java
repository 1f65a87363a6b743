package com.daldario.personaldetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_mine_vip_service: the views and variables its callers use. */
public abstract class ActivityMineVipServiceBinding extends ViewDataBinding {
  protected ActivityMineVipServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMineVipServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_mine_vip_service, root, attachToRoot);
  }

  @NonNull
  public static ActivityMineVipServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_mine_vip_service, null, false);
  }

  public static ActivityMineVipServiceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
