/*
 * Holds typed references to the quote content layout: a content FrameLayout, a PullableRecycleView
 * and the PullableLayout around it. It also holds the bindable content view model. The constructor
 * passes the component, root and observed-field count to ViewDataBinding before storing the views.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.veltarel.martketquotation.viewmodels.QuoteContentViewModel;

public abstract class FragmentQuoteContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PullableRecycleView recycleView;

  @NonNull
  public final PullableLayout pullLayout;

  /**
   * This class only declares the field; it has no setter and does not observe the field itself.
   */
  @Bindable
  public QuoteContentViewModel mContentViewModel;

  public FragmentQuoteContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, PullableRecycleView recycleView,
      PullableLayout pullLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.recycleView = recycleView;
    this.pullLayout = pullLayout;
  }
}
