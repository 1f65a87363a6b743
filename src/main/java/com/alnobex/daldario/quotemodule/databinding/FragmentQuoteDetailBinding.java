/*
 * Declares the abstract binding for the quote detail fragment layout: thirty-five final view
 * references, from the app bar, title bar and tab buttons to the view pager, plus a bindable
 * QuoteDetailViewModel. The constructor hands the binding component, root view and observed-field
 * count to ViewDataBinding and stores each view argument in the field of the same name. Because
 * every view arrives by position, a subclass must pass them in exactly the parameter order.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleBar;
import com.component.tab.TabScrollButton;
import com.google.android.material.appbar.AppBarLayout;
import com.alnobex.daldario.presenters.QuoteDetailViewModel;
import com.alnobex.daldario.widget.ChartMarkView;
import com.alnobex.daldario.widget.CurQuoteLayout;
import com.alnobex.daldario.widget.QuoteCoordinatorLayout;
import com.alnobex.daldario.widget.RelatedQuotationLayout;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundLinearLayout;

/**
 * Being abstract, it is only used through a subclass, which must call the constructor with every
 * view already found.
 */
public abstract class FragmentQuoteDetailBinding extends ViewDataBinding {

  @NonNull
  public final GKDSolidLine lineTop;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChartMarkView chartMark;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final IconFontCommonTextView leftIcon;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final IconFontCommonTextView rightIcon;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final CurQuoteLayout curQuote;

  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final LinearLayout thirdLinear;

  @NonNull
  public final LinearLayout fourthLinear;

  @NonNull
  public final LinearLayout fifthLinear;

  @NonNull
  public final QuoteCoordinatorLayout coordinator;

  @NonNull
  public final RelatedQuotationLayout relatedQuotation;

  @NonNull
  public final RelativeLayout firstRelative;

  @NonNull
  public final RelativeLayout secondRelative;

  @NonNull
  public final RoundLinearLayout roundLinear;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Four TabScrollButton fields share one type, as do the five LinearLayouts, three ImageViews and
   * three GKDSolidLines, so the constructor cannot catch them being passed in the wrong slots: a
   * swap compiles but binds the wrong view.
   */
  @NonNull
  public final TabScrollButton firstTabButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final GKDSolidLine lineMiddle;

  @NonNull
  public final GKDSolidLine lineBottom;

  @NonNull
  public final TabScrollButton secondTabButton;

  @NonNull
  public final TabScrollButton thirdTabButton;

  @NonNull
  public final TabScrollButton fourthTabButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public QuoteDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields ViewDataBinding tracks for this layout; it is
   * passed straight through.
   */
  public FragmentQuoteDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GKDSolidLine lineTop, AppBarLayout appBar, ChartMarkView chartMark,
      FrameLayout leftFrame, FrameLayout rightFrame, IconFontCommonTextView leftIcon,
      ImageView firstImage, ImageView secondImage, IconFontCommonTextView rightIcon,
      ImageView thirdImage, CurQuoteLayout curQuote, LinearLayout firstLinear,
      LinearLayout secondLinear, LinearLayout thirdLinear, LinearLayout fourthLinear,
      LinearLayout fifthLinear, QuoteCoordinatorLayout coordinator,
      RelatedQuotationLayout relatedQuotation, RelativeLayout firstRelative,
      RelativeLayout secondRelative, RoundLinearLayout roundLinear,
      ConstraintLayout constraintRoot, TabScrollButton firstTabButton, TitleBar titleBar,
      GKDSolidLine lineMiddle, GKDSolidLine lineBottom, TabScrollButton secondTabButton,
      TabScrollButton thirdTabButton, TabScrollButton fourthTabButton, TextView firstText,
      TextView secondText, View firstView, View secondView, View thirdView, ViewPager viewPager) {
    // The views are stored only after the parent constructor returns, so nothing in
    // ViewDataBinding's constructor sees them set.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTop = lineTop;
    this.appBar = appBar;
    this.chartMark = chartMark;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.leftIcon = leftIcon;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rightIcon = rightIcon;
    this.thirdImage = thirdImage;
    this.curQuote = curQuote;
    this.firstLinear = firstLinear;
    this.secondLinear = secondLinear;
    this.thirdLinear = thirdLinear;
    this.fourthLinear = fourthLinear;
    this.fifthLinear = fifthLinear;
    this.coordinator = coordinator;
    this.relatedQuotation = relatedQuotation;
    this.firstRelative = firstRelative;
    this.secondRelative = secondRelative;
    this.roundLinear = roundLinear;
    this.constraintRoot = constraintRoot;
    this.firstTabButton = firstTabButton;
    this.titleBar = titleBar;
    this.lineMiddle = lineMiddle;
    this.lineBottom = lineBottom;
    this.secondTabButton = secondTabButton;
    this.thirdTabButton = thirdTabButton;
    this.fourthTabButton = fourthTabButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.viewPager = viewPager;
  }
}
