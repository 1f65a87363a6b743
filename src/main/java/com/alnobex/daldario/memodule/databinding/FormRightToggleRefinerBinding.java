/*
 * Holds the single toggle button of a form-row layout as a non-null field. The constructor sets it
 * from a subclass that resolves the toggle from the inflated view; no bindable variables exist.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormRightToggleRefinerBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton fmRefinerSwitch;

  public FormRightToggleRefinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton fmRefinerSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmRefinerSwitch = fmRefinerSwitch;
  }
}
