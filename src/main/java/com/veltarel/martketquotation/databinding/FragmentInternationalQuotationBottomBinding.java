/*
 * Holds typed references to the bottom international quotation layout: a control price text and
 * three QuotesGridView columns. It also holds the bindable item view model.
 * FragmentInternationalQuotationBottomBindingImpl maps the views and passes them to this
 * constructor. The constructor forwards the component, root and field count to ViewDataBinding
 * first.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteInternationalItemViewModel;
import com.veltarel.martketquotation.widget.QuotesGridView;

import org.ellalix.widget.IconFontCommonTextView;

public abstract class FragmentInternationalQuotationBottomBinding extends ViewDataBinding {
  @NonNull
  public final IconFontCommonTextView controlPriceText;

  @NonNull
  public final QuotesGridView gridLeft;

  @NonNull
  public final QuotesGridView gridCenter;

  @NonNull
  public final QuotesGridView gridRight;

  /**
   * Read by executeBindings in the Impl and assigned through its setItemViewModel.
   */
  @Bindable
  public QuoteInternationalItemViewModel mItemViewModel;

  public FragmentInternationalQuotationBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontCommonTextView controlPriceText, QuotesGridView gridLeft,
      QuotesGridView gridCenter, QuotesGridView gridRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlPriceText = controlPriceText;
    this.gridLeft = gridLeft;
    this.gridCenter = gridCenter;
    this.gridRight = gridRight;
  }
}
