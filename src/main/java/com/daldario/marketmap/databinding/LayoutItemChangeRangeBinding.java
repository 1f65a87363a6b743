/*
 * Declares the view handles and bindable item for a change-range row: a text view and a background
 * view, both filled from one ChangeRangeItem by the concrete subclass.
 */
package com.daldario.marketmap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import market.map.ChangeRangeItem;

public abstract class LayoutItemChangeRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView rangeText;

  @NonNull
  public final View rangeBackground;

  /**
   * May be null; the subclass then passes null text and color 0 to the views.
   */
  @Bindable
  public ChangeRangeItem mChangeRange;

  public LayoutItemChangeRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rangeText, View rangeBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeText = rangeText;
    this.rangeBackground = rangeBackground;
  }
}
