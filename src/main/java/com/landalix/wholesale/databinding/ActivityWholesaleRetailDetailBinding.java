/*
 * Declares the binding for the wholesale retail detail screen. It holds a final reference to each
 * view of the layout, and two nested bindings for status sections.
 * ActivityWholesaleRetailDetailBindingImpl, which DataBinderMapperImpl creates once the root tag
 * matches, fills these references through the constructor. The two ListState variables are stored
 * in protected fields that the concrete setters write and the getters here read.
 */
package com.landalix.wholesale.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.component.tab.TabRoundRectScrollButton;
import com.alnobex.corechart.charts.GCommonChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.MidBoldTextView;
import org.veltarel.resource.round.RoundFrameLayout;

public abstract class ActivityWholesaleRetailDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final RoundFrameLayout roundFrame;

  @NonNull
  public final GCommonChart priceChart;

  @NonNull
  public final IconFontCommonTextView iconLeft;

  @NonNull
  public final IconFontCommonTextView iconCenter;

  @NonNull
  public final IconFontCommonTextView iconRight;

  @NonNull
  public final GKDSolidLine lineOne;

  @NonNull
  public final GKDSolidLine lineTwo;

  @NonNull
  public final View spaceTop;

  @NonNull
  public final View spaceBottom;

  /**
   * These fields hold bindings, not views, and both use the LayoutOilWholesaleStatusLayoutBinding
   * type, so the screen carries two separate instances of the same status layout.
   */
  @NonNull
  public final LayoutOilWholesaleStatusLayoutBinding statusLayoutOne;

  @NonNull
  public final LayoutOilWholesaleStatusLayoutBinding statusLayoutTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabRoundRectScrollButton scrollButton;

  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MidBoldTextView boldTitleText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final View viewThree;

  @Bindable
  protected ListState mCompositeViewModel;

  /**
   * Same rule as mCompositeViewModel, for the viewModel variable: null until set, read back by
   * getViewModel.
   */
  @Bindable
  protected ListState mViewModel;

  /**
   * Arguments are matched by position. Many have the same type (twelve TextView labels, three
   * IconFontCommonTextView icons), so swapping two of them in the subclass call still compiles but
   * points fields at the wrong views.
   */
  public ActivityWholesaleRetailDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      FrameLayout leftFrame, FrameLayout rightFrame, RoundFrameLayout roundFrame,
      GCommonChart priceChart, IconFontCommonTextView iconLeft, IconFontCommonTextView iconCenter,
      IconFontCommonTextView iconRight, GKDSolidLine lineOne, GKDSolidLine lineTwo,
      View spaceTop, View spaceBottom, LayoutOilWholesaleStatusLayoutBinding statusLayoutOne,
      LayoutOilWholesaleStatusLayoutBinding statusLayoutTwo, NestedScrollView scrollView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TabRoundRectScrollButton scrollButton, TitleActionBar titleBar, TextView titleText,
      MidBoldTextView boldTitleText, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven,
      TextView labelTwelve, View viewThree) {
    // The base ViewDataBinding must be set up first with _localFieldCount, the number of
    // observable fields it tracks, before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.roundFrame = roundFrame;
    this.priceChart = priceChart;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.statusLayoutOne = statusLayoutOne;
    this.statusLayoutTwo = statusLayoutTwo;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollButton = scrollButton;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.boldTitleText = boldTitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.viewThree = viewThree;
  }

  /**
   * The getter below reads mCompositeViewModel, so an implementation that does not write that
   * field leaves getCompositeViewModel returning null.
   */
  public abstract void setCompositeViewModel(@Nullable ListState compositeViewModel);

  @Nullable
  public ListState getCompositeViewModel() {
    return mCompositeViewModel;
  }

  /**
   * Same contract as setCompositeViewModel: getViewModel only sees a value that the implementation
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable ListState viewModel);

  @Nullable
  public ListState getViewModel() {
    return mViewModel;
  }
}
