/*
 * Exposes the main home screen's two frames and tips form, plus the view model slot; the concrete
 * subclass supplies the views from its bindings array.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.publicform.PublicForm;
import com.veltarel.martketquotation.viewmodels.QuoteMainHomeViewModel;

public abstract class FragmentQuoteMainHomeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout homeContainer;
  @NonNull
  public final FrameLayout topLogFrame;
  @NonNull
  public final PublicForm tipsForm;
  // variables
  @Bindable
  public QuoteMainHomeViewModel mViewModel;

  /**
   * Passes the tracked-field count to ViewDataBinding and stores the three views as given.
   */
  public FragmentQuoteMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout homeContainer
      , FrameLayout topLogFrame
      , PublicForm tipsForm
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
    this.topLogFrame = topLogFrame;
    this.tipsForm = tipsForm;
  }
}
