/*
 * Abstract base for the binding of the right-hand toggle layout: it exposes the layout's
 * ToggleButton and the bound ToggleButtonViewModel, and the subclass supplies setViewModel and the
 * view updates. The static inflate and bind helpers add the default binding component where none
 * is given. They finish in ViewDataBinding's inflateInternal or bind with
 * R.layout.form_right_toggle_binding.
 */
package com.component.publicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.publicform.R;
import com.component.publicform.ToggleButtonViewModel;

public abstract class FormRightToggleBindingBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton fmRightSwitch;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; it is null until a model
   * arrives.
   */
  @Bindable
  public ToggleButtonViewModel mViewModel;

  public FormRightToggleBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton fmRightSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmRightSwitch = fmRightSwitch;
  }

  public abstract void setViewModel(@Nullable ToggleButtonViewModel viewModel);

  @Nullable
  public ToggleButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormRightToggleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component supply DataBindingUtil's default one and delegate to the
    // deprecated forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormRightToggleBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FormRightToggleBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormRightToggleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormRightToggleBindingBinding>inflateInternal(inflater, R.layout.form_right_toggle_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormRightToggleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views with no parent, leaving the caller to place the root.
    return ViewDataBinding.<FormRightToggleBindingBinding>inflateInternal(inflater, R.layout.form_right_toggle_binding, null, false, component);
  }

  @Deprecated
  public static FormRightToggleBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormRightToggleBindingBinding)bind(component, view, R.layout.form_right_toggle_binding);
  }
}
