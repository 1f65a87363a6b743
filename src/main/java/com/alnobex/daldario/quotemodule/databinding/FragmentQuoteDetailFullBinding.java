/*
 * Abstract base binding for the full-screen quote-detail layout. It holds the bindable view-model
 * reference and final references to the layout's views. A concrete subclass maps the views and
 * passes them to the constructor, which only stores them.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.tab.TabScrollButton;
import com.alnobex.daldario.presenters.QuoteDetailFullViewModel;
import com.alnobex.daldario.widget.ChartMarkView;
import com.alnobex.daldario.widget.QuotesFullHeaderView;
import com.alnobex.daldario.widget.VerticalScrollButton;

public abstract class FragmentQuoteDetailFullBinding extends ViewDataBinding {
  @Bindable
  public QuoteDetailFullViewModel mViewModel;

  @NonNull
  public final ChartMarkView chartMarkView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final QuotesFullHeaderView headerView;

  @NonNull
  public final ImageView closeChangeIcon;

  @NonNull
  public final ImageView oilActiveIcon;

  @NonNull
  public final ImageView zxTipIcon;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final LinearLayout dynamicContainer;

  @NonNull
  public final ConstraintLayout rootBottomLayout;

  @NonNull
  public final TabScrollButton tabButton;

  @NonNull
  public final View timeChartLine;

  @NonNull
  public final VerticalScrollButton upButton;

  @NonNull
  public final VerticalScrollButton downButton;

  /**
   * The parameter order is the contract a subclass must follow when it passes the views cast from
   * its bindings array. Swapping two views of the same type would compile but assign the wrong
   * view.
   */
  public FragmentQuoteDetailFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChartMarkView chartMarkView, FrameLayout chartContainer,
      QuotesFullHeaderView headerView, ImageView closeChangeIcon, ImageView oilActiveIcon,
      ImageView zxTipIcon, ConstraintLayout topContainer, LinearLayout dynamicContainer,
      ConstraintLayout rootBottomLayout, TabScrollButton tabButton, View timeChartLine,
      VerticalScrollButton upButton, VerticalScrollButton downButton) {
    // The local field count goes to ViewDataBinding, which uses it to size observer registration
    // for that many observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartMarkView = chartMarkView;
    this.chartContainer = chartContainer;
    this.headerView = headerView;
    this.closeChangeIcon = closeChangeIcon;
    this.oilActiveIcon = oilActiveIcon;
    this.zxTipIcon = zxTipIcon;
    this.topContainer = topContainer;
    this.dynamicContainer = dynamicContainer;
    this.rootBottomLayout = rootBottomLayout;
    this.tabButton = tabButton;
    this.timeChartLine = timeChartLine;
    this.upButton = upButton;
    this.downButton = downButton;
  }
}
