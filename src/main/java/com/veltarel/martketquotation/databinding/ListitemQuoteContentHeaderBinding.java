/*
 * Declares the views of a content header list item (a root layout plus name, sell and buy text
 * views) and the header view model slot that its implementing subclass stores.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteCustomContentHeadItemViewModel;

public abstract class ListitemQuoteContentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sellText;

  /**
   * The subclass only stores this reference; its executeBindings reads nothing from it.
   */
  @Bindable
  public QuoteCustomContentHeadItemViewModel mViewModel;

  /**
   * Hands the binding component, root and observed-field count to ViewDataBinding, then keeps each
   * view reference.
   */
  public ListitemQuoteContentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView buyText, TextView nameText,
      TextView sellText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.buyText = buyText;
    this.nameText = nameText;
    this.sellText = sellText;
  }
}
