package com.landalix.refinerydynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_refinery_dynamic_vip_tip: the views and variables its callers use. */
public abstract class LayoutRefineryDynamicVipTipBinding extends ViewDataBinding {
  /** The unlock button and the unlock text; both open the VIP page. */
  @NonNull
  public final View btnOpenVip;
  @NonNull
  public final View tvOpenVip;

  protected LayoutRefineryDynamicVipTipBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnOpenVip, View tvOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenVip = btnOpenVip;
    this.tvOpenVip = tvOpenVip;
  }

  @NonNull
  public static LayoutRefineryDynamicVipTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutResources.layout_refinery_dynamic_vip_tip, root, attachToRoot);
  }

  @NonNull
  public static LayoutRefineryDynamicVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutResources.layout_refinery_dynamic_vip_tip, null, false);
  }

  public static LayoutRefineryDynamicVipTipBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
