/*
 * Declares the typed handle for one quote list row: six non-null view references, each set once in
 * the constructor, and a bindable view-model slot. The concrete subclass supplies setViewModel and
 * copies the model's values onto these views.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitafen.bindingadapter.mulpriceview.MultiPriceView;
import com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel;

import org.ellalix.widget.AutomaticScalingTextView;

public abstract class ListitemQuoteIndustrySpreadBinding extends ViewDataBinding {
  @NonNull
  public final MultiPriceView buyPriceView;

  @NonNull
  public final MultiPriceView sellPriceView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AutomaticScalingTextView changeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final AutomaticScalingTextView priceTextView;

  /**
   * May be null, since setViewModel accepts null.
   */
  @Bindable
  public QuoteContentItemViewModel mViewModel;

  /**
   * Forwards the binding component, root view and count of observed local fields to
   * ViewDataBinding, then stores each view as given, so the caller decides which inflated view
   * fills which field.
   */
  public ListitemQuoteIndustrySpreadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiPriceView buyPriceView, MultiPriceView sellPriceView,
      ConstraintLayout rootLayout, AutomaticScalingTextView changeView, TextView nameView,
      AutomaticScalingTextView priceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPriceView = buyPriceView;
    this.sellPriceView = sellPriceView;
    this.rootLayout = rootLayout;
    this.changeView = changeView;
    this.nameView = nameView;
    this.priceTextView = priceTextView;
  }

  public abstract void setViewModel(@Nullable QuoteContentItemViewModel viewModel);
}
