/*
 * Declares the binding type for the trade float layout: two final layout references set by the
 * constructor, plus the view model field that LayoutTradeFloatBindingImpl assigns in setViewModel.
 */
package com.alnobex.daldario.floatwindow.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.TradeFloatViewModel;

public abstract class LayoutTradeFloatBinding extends ViewDataBinding {
  /**
   * May be null, in which case the subclass binds default values.
   */
  @Bindable
  public TradeFloatViewModel mViewModel;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final LinearLayout secondaryLayout;

  public LayoutTradeFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout primaryLayout, LinearLayout secondaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
  }
}
