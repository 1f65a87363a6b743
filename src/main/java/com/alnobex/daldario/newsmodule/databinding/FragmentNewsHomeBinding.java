/*
 * Holds the views of the news home screen: the title and segment-button containers, the segment
 * tab control, the sliding pager and the bottom frame. It also holds a NewsHomeViewModel
 * reference. The concrete binding fills the view fields once through the constructor, and they
 * stay final afterwards.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.tab.TabRoundRectScrollButton;
import com.alnobex.daldario.presenters.NewsHomeViewModel;
import com.alnobex.daldario.views.SlideViewPager;

public abstract class FragmentNewsHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNewsQuotePriceBottom;

  @NonNull
  public final FrameLayout flSegmentButton;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final SlideViewPager pager;

  @NonNull
  public final TabRoundRectScrollButton segmentButton;

  @Bindable
  public NewsHomeViewModel mViewModel;

  /**
   * The view arguments arrive in the order the concrete binding passes them from its mapped view
   * array.
   */
  public FragmentNewsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNewsQuotePriceBottom, FrameLayout flSegmentButton, FrameLayout flTitle,
      SlideViewPager pager, TabRoundRectScrollButton segmentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNewsQuotePriceBottom = flNewsQuotePriceBottom;
    this.flSegmentButton = flSegmentButton;
    this.flTitle = flTitle;
    this.pager = pager;
    this.segmentButton = segmentButton;
  }
}
