/*
 * Holds typed references to the views of the international quotation layout: flag and "more" icons
 * with their texts, and three QuotesGridView columns. It also holds the bindable item view model.
 * FragmentInternationalQuotationBindingImpl maps the inflated views and passes them in. The
 * constructor gives the binding component, the root and the observed-field count to
 * ViewDataBinding before storing each view.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteInternationalItemViewModel;
import com.veltarel.martketquotation.widget.QuotesGridView;

public abstract class FragmentInternationalQuotationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleCardFlagIcon;

  @NonNull
  public final ImageView titleCardMoreIcon;

  @NonNull
  public final QuotesGridView gridLeft;

  @NonNull
  public final QuotesGridView gridCenter;

  @NonNull
  public final QuotesGridView gridRight;

  @NonNull
  public final TextView titleCardFlagText;

  @NonNull
  public final TextView titleCardMoreText;

  /**
   * executeBindings in the Impl reads this field. setItemViewModel assigns it and starts observing
   * the model.
   */
  @Bindable
  public QuoteInternationalItemViewModel mItemViewModel;

  public FragmentInternationalQuotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView titleCardFlagIcon, ImageView titleCardMoreIcon,
      QuotesGridView gridLeft, QuotesGridView gridCenter, QuotesGridView gridRight,
      TextView titleCardFlagText, TextView titleCardMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleCardFlagIcon = titleCardFlagIcon;
    this.titleCardMoreIcon = titleCardMoreIcon;
    this.gridLeft = gridLeft;
    this.gridCenter = gridCenter;
    this.gridRight = gridRight;
    this.titleCardFlagText = titleCardFlagText;
    this.titleCardMoreText = titleCardMoreText;
  }
}
