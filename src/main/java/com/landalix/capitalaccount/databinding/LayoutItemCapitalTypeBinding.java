/*
 * Exposes the root and text view of a capital-type item, plus a bindable text value that the
 * concrete subclass stores and copies into amountText.
 */
package com.landalix.capitalaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.AutomaticScalingTextView;
import org.veltarel.resource.round.RoundConstraintLayout;

public abstract class LayoutItemCapitalTypeBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout rootLayout;

  @NonNull
  public final AutomaticScalingTextView amountText;

  /**
   * Set through the subclass's setText, which also marks the binding dirty. A direct assignment
   * reaches the view only when some later rebind runs.
   */
  @Bindable
  public String text;

  public LayoutItemCapitalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout rootLayout, AutomaticScalingTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.amountText = amountText;
  }
}
