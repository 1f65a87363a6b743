/*
 * Declares the views of a quote content row: two MultiPriceViews, two auto-scaling text views, a
 * plain text view and an inner ConstraintLayout. It also holds the QuoteContentItemViewModel slot
 * that the subclass reads when applying prices, texts, colours, padding and the click command.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitafen.bindingadapter.mulpriceview.MultiPriceView;
import com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel;

import org.ellalix.widget.AutomaticScalingTextView;

public abstract class ListitemQuoteContentTextBinding extends ViewDataBinding {
  @NonNull
  public final MultiPriceView firstPriceView;

  @NonNull
  public final MultiPriceView secondPriceView;

  /**
   * Filled from a view found by id, not from the row's root view; the subclass holds the root
   * separately.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AutomaticScalingTextView upperText;

  @NonNull
  public final TextView lowerText;

  @NonNull
  public final AutomaticScalingTextView priceText;

  @Bindable
  public QuoteContentItemViewModel mViewModel;

  /**
   * Hands the binding component, root and observed-field count to ViewDataBinding, then keeps each
   * view reference.
   */
  public ListitemQuoteContentTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiPriceView firstPriceView, MultiPriceView secondPriceView,
      ConstraintLayout rootLayout, AutomaticScalingTextView upperText, TextView lowerText,
      AutomaticScalingTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPriceView = firstPriceView;
    this.secondPriceView = secondPriceView;
    this.rootLayout = rootLayout;
    this.upperText = upperText;
    this.lowerText = lowerText;
    this.priceText = priceText;
  }
}
