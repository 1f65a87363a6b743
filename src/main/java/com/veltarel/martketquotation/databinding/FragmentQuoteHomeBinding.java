/*
 * Exposes the home screen's guide frame, loading layout, pager, segment tab button and tab line,
 * plus the view model slot. The concrete subclass fills them from its bindings array and passes
 * the tracked-field count up to ViewDataBinding.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.tab.TabScrollButton;
import com.veltarel.martketquotation.viewmodels.QuoteHomeViewModel;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.ViewPagerFix;

public abstract class FragmentQuoteHomeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout guideFrame;
  @NonNull
  public final LoadingLayout loadingLayout;
  @NonNull
  public final ViewPagerFix pager;
  @NonNull
  public final TabScrollButton segmentButton;
  @NonNull
  public final View tabLine;
  // variables
  @Bindable
  public QuoteHomeViewModel mViewModel;

  public FragmentQuoteHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout guideFrame
      , LoadingLayout loadingLayout
      , ViewPagerFix pager
      , TabScrollButton segmentButton
      , View tabLine
      ) {
    // The tracked-field count sizes the base class's listener slots; the five views are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideFrame = guideFrame;
    this.loadingLayout = loadingLayout;
    this.pager = pager;
    this.segmentButton = segmentButton;
    this.tabLine = tabLine;
  }
}
