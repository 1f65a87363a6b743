/*
 * Holds typed references to the views of the dark international quotation layout, plus the
 * bindable item view model. FragmentDarkInternationalQuotationBindingImpl maps the inflated views
 * and passes them to this constructor. The constructor gives the binding component, the root and
 * the observed-field count to ViewDataBinding, then stores each view.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteInternationalItemViewModel;
import com.veltarel.martketquotation.widget.DarkQuotesGridView;

public abstract class FragmentDarkInternationalQuotationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView queryFlagIcon;

  @NonNull
  public final ImageView titleCardFlagIcon;

  @NonNull
  public final DarkQuotesGridView gridLeft;

  @NonNull
  public final DarkQuotesGridView gridCenter;

  @NonNull
  public final DarkQuotesGridView gridRight;

  @NonNull
  public final TextView titleCardFlagText;

  /**
   * executeBindings in the Impl reads this field. setItemViewModel assigns it, which also starts
   * observing the model and schedules a rebind.
   */
  @Bindable
  public QuoteInternationalItemViewModel mItemViewModel;

  public FragmentDarkInternationalQuotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView queryFlagIcon, ImageView titleCardFlagIcon,
      DarkQuotesGridView gridLeft, DarkQuotesGridView gridCenter, DarkQuotesGridView gridRight,
      TextView titleCardFlagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryFlagIcon = queryFlagIcon;
    this.titleCardFlagIcon = titleCardFlagIcon;
    this.gridLeft = gridLeft;
    this.gridCenter = gridCenter;
    this.gridRight = gridRight;
    this.titleCardFlagText = titleCardFlagText;
  }
}
