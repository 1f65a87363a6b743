/*
 * Declares the binding for a list item made of a single text view, holding that view and the
 * bindable item view model whose text the subclass shows.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.QuoteOtherBottomItemViewModel;

public abstract class ListitemQuoteOtherBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  public QuoteOtherBottomItemViewModel viewModel;

  public ListitemQuoteOtherBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }
}
