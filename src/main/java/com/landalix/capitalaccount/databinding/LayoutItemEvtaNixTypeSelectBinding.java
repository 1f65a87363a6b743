/*
 * Exposes the divider line and label of a trade-type selection item, plus a bindable text value
 * that the concrete subclass copies into the label.
 */
package com.landalix.capitalaccount.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.GKDSolidLine;

public abstract class LayoutItemEvtaNixTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final GKDSolidLine line;

  @NonNull
  public final TextView label;

  @Bindable
  public String text;

  public LayoutItemEvtaNixTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GKDSolidLine line, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.label = label;
  }
}
