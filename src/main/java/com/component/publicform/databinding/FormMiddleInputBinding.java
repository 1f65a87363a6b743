/*
 * Abstract base for the data binding of the middle input layout: it exposes the layout's EditText,
 * its delete-icon ImageView and the bound MiddleInputViewModel, while the subclass does the actual
 * binding work. The static inflate and bind helpers fill in the default binding component and all
 * end in ViewDataBinding's inflateInternal or bind with R.layout.form_middle_input_binding.
 * Callers therefore receive an instance of whichever class the library maps to that layout.
 */
package com.component.publicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.publicform.MiddleInputViewModel;
import com.component.publicform.R;

public abstract class FormMiddleInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText fmInput;

  @NonNull
  public final ImageView fmInputDel;

  /**
   * Written by the subclass's setViewModel and simply returned by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  public MiddleInputViewModel mViewModel;

  public FormMiddleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fmInput, ImageView fmInputDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmInput = fmInput;
    this.fmInputDel = fmInputDel;
  }

  public abstract void setViewModel(@Nullable MiddleInputViewModel viewModel);

  @Nullable
  public MiddleInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormMiddleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component passes DataBindingUtil's default component on to its
    // deprecated counterpart below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormMiddleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FormMiddleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormMiddleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormMiddleInputBinding>inflateInternal(inflater, R.layout.form_middle_input_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormMiddleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FormMiddleInputBinding>inflateInternal(inflater, R.layout.form_middle_input_binding, null, false, component);
  }

  @Deprecated
  public static FormMiddleInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormMiddleInputBinding)bind(component, view, R.layout.form_middle_input_binding);
  }
}
