/*
 * Declares the abstract binding for the toggle layout, holding the ToggleButton found in the
 * inflated view and the bindable ToggleButtonViewModel, and passes the binding component, root and
 * observed-field count up to ViewDataBinding.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.publicform.ToggleButtonViewModel;

public abstract class FormCutomEditRightToggleBinding extends ViewDataBinding {

  @NonNull
  public final ToggleButton toggleButton;

  @Bindable
  public ToggleButtonViewModel mViewModel;

  public FormCutomEditRightToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButton = toggleButton;
  }
}
