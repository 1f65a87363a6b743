/*
 * Holds the view reference and bound quote for a list item whose layout contains one quote grid;
 * the implementing subclass pushes the quote into that grid whenever bindings run.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.martketquotation.widget.QuotesGridView;

public abstract class LayoutItemRecommendQuoteBinding extends ViewDataBinding {
  @NonNull
  public final QuotesGridView quoteGrid;

  @Bindable
  public QuoteModule mQuote;

  /**
   * Passes the binding component, root and observed-field count up to ViewDataBinding before
   * keeping the grid reference.
   */
  public LayoutItemRecommendQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuotesGridView quoteGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quoteGrid = quoteGrid;
  }
}
