/*
 * Declares the binding for an indicator item layout, exposing its form view as a non-null field
 * assigned once by the subclass constructor.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.publicform.PublicForm;

public abstract class LayoutItemIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final PublicForm indicatorForm;

  public LayoutItemIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublicForm indicatorForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorForm = indicatorForm;
  }
}
