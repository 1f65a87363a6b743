/*
 * Declares the three text views of a market price row and the bindable PriceItem the subclass
 * reads; the name uses an AutomaticScalingTextView, while price and change share the
 * MidBoldTextView type.
 */
package com.daldario.marketmap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import market.map.PriceItem;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.MidBoldTextView;

/**
 * Binding for a market price row: name, price and change texts, filled from one PriceItem.
 */
public abstract class LayoutItemMarketPriceBinding extends ViewDataBinding {
  @NonNull
  public final AutomaticScalingTextView nameText;

  @NonNull
  public final MidBoldTextView priceText;

  @NonNull
  public final MidBoldTextView changeText;

  /**
   * May be null; the subclass then shows null texts and color 0.
   */
  @Bindable
  public PriceItem mMarketItem;

  /**
   * The argument order of name, price and change matches the casts of bindings[1] to bindings[3]
   * in the subclass.
   */
  public LayoutItemMarketPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutomaticScalingTextView nameText, MidBoldTextView priceText, MidBoldTextView changeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.changeText = changeText;
  }
}
