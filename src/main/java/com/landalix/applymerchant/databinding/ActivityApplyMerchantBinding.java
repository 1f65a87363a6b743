package com.landalix.applymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_apply_merchant: the views and variables its callers use. */
public abstract class ActivityApplyMerchantBinding extends ViewDataBinding {
  protected ActivityApplyMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityApplyMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_apply_merchant, root, attachToRoot);
  }

  @NonNull
  public static ActivityApplyMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_apply_merchant, null, false);
  }

  public static ActivityApplyMerchantBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
