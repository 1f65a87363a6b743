/*
 * Declares the views of an up/down quote row: an identification quotes view, an arrow image, a
 * reverse horizontal layout and four auto-scaling text views. It also holds the
 * QuoteContentItemViewModel slot that a subclass fills. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then keeps each view reference, all
 * annotated NonNull.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.ReverseHorLinearLayout;
import org.veltarel.identificationquote.IdentificationQuotesView;

public abstract class ListitemQuoteContentUpDownBinding extends ViewDataBinding {
  @NonNull
  public final IdentificationQuotesView identificationView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ReverseHorLinearLayout reverseLayout;

  @NonNull
  public final AutomaticScalingTextView primaryText;

  @NonNull
  public final AutomaticScalingTextView secondaryText;

  @NonNull
  public final AutomaticScalingTextView tertiaryText;

  @NonNull
  public final AutomaticScalingTextView quaternaryText;

  /**
   * Shares its view model type with the quote content text row binding.
   */
  @Bindable
  public QuoteContentItemViewModel mViewModel;

  /**
   * The views are passed in the order the fields are declared, and each is assigned only after the
   * superclass constructor has run.
   */
  public ListitemQuoteContentUpDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IdentificationQuotesView identificationView, ImageView arrowImage,
      ReverseHorLinearLayout reverseLayout, AutomaticScalingTextView primaryText,
      AutomaticScalingTextView secondaryText, AutomaticScalingTextView tertiaryText,
      AutomaticScalingTextView quaternaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identificationView = identificationView;
    this.arrowImage = arrowImage;
    this.reverseLayout = reverseLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
  }
}
