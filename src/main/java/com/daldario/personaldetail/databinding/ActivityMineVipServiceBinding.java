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
  @NonNull
  public final android.widget.TextView tvPro;

  @NonNull
  public final android.widget.TextView tvProState;

  @NonNull
  public final android.widget.TextView tvProDesc;

  @NonNull
  public final android.widget.TextView tvOilCompany;

  @NonNull
  public final android.widget.TextView tvOilCompanyState;

  @NonNull
  public final android.widget.TextView tvOilCompanyDesc;

  @NonNull
  public final android.widget.TextView tvAdFree;

  @NonNull
  public final android.widget.TextView tvAdFreeState;

  @NonNull
  public final android.widget.TextView tvAdFreeDesc;

  protected ActivityMineVipServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPro,
      android.widget.TextView tvProState,
      android.widget.TextView tvProDesc,
      android.widget.TextView tvOilCompany,
      android.widget.TextView tvOilCompanyState,
      android.widget.TextView tvOilCompanyDesc,
      android.widget.TextView tvAdFree,
      android.widget.TextView tvAdFreeState,
      android.widget.TextView tvAdFreeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPro = tvPro;
    this.tvProState = tvProState;
    this.tvProDesc = tvProDesc;
    this.tvOilCompany = tvOilCompany;
    this.tvOilCompanyState = tvOilCompanyState;
    this.tvOilCompanyDesc = tvOilCompanyDesc;
    this.tvAdFree = tvAdFree;
    this.tvAdFreeState = tvAdFreeState;
    this.tvAdFreeDesc = tvAdFreeDesc;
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
