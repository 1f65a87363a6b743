/*
 * Declares the view handles for a map-select row, a GKDSolidLine and a label text view, plus the
 * bindable label string that the subclass writes into the text.
 */
package com.daldario.marketmap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.GKDSolidLine;

public abstract class LayoutItemMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final GKDSolidLine solidLine;

  @NonNull
  public final TextView labelText;

  /**
   * May be null; only labelText reads it.
   */
  @Bindable
  public String mLabel;

  public LayoutItemMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GKDSolidLine solidLine, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.solidLine = solidLine;
    this.labelText = labelText;
  }
}
