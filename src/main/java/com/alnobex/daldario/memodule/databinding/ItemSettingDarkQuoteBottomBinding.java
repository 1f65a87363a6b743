package com.alnobex.daldario.memodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of item_setting_dark_quote_bottom: the views and variables its callers use. */
public abstract class ItemSettingDarkQuoteBottomBinding extends ViewDataBinding {
  protected ItemSettingDarkQuoteBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSettingDarkQuoteBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, meresources.ResLayouts.item_setting_dark_quote_bottom, root, attachToRoot);
  }

  @NonNull
  public static ItemSettingDarkQuoteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, meresources.ResLayouts.item_setting_dark_quote_bottom, null, false);
  }

  public static ItemSettingDarkQuoteBottomBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
