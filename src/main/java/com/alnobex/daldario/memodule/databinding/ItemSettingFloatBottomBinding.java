package com.alnobex.daldario.memodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of item_setting_float_bottom: its views and variables, as ItemSettingFloatBottomBindingImpl fills them. */
public abstract class ItemSettingFloatBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  @Bindable
  protected com.alnobex.daldario.presenters.SettingFloatBottomtemViewModel viewModel;

  protected ItemSettingFloatBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }


  @Nullable
  public com.alnobex.daldario.presenters.SettingFloatBottomtemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSettingFloatBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, meresources.ResLayouts.item_setting_float_bottom, root, attachToRoot);
  }

  @NonNull
  public static ItemSettingFloatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, meresources.ResLayouts.item_setting_float_bottom, null, false);
  }

  public static ItemSettingFloatBottomBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
