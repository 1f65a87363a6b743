package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_dialog_refinery_vip_tip: the views and variables its callers use. */
public abstract class LayoutDialogRefineryVipTipBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View tvConfirmVip;

  protected LayoutDialogRefineryVipTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View tvConfirmVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirmVip = tvConfirmVip;
  }

  @NonNull
  public static LayoutDialogRefineryVipTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_dialog_refinery_vip_tip, root, attachToRoot);
  }

  @NonNull
  public static LayoutDialogRefineryVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_dialog_refinery_vip_tip, null, false);
  }

  public static LayoutDialogRefineryVipTipBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
