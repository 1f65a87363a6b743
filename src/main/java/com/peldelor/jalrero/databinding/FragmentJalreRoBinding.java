/*
 * Declares the typed view references and two bindable values, the closing-news text and its
 * visibility, for the home fragment layout, and leaves pushing those values into the views to the
 * subclass setters. Every view is supplied once through the constructor, and the final fields are
 * never reassigned. Three of the references are bindings of included layouts rather than plain
 * views.
 */
package com.peldelor.jalrero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJalreRoBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; the card's own views are reached
   * through it, as with closingNewsLayout and rflOilDemandDynamic.
   */
  @NonNull
  public final LayoutAdjustPriceCardBinding adjustPriceCard;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout darkInternational;

  @NonNull
  public final FrameLayout dieselGuess;

  @NonNull
  public final FrameLayout exclusiveReport;

  @NonNull
  public final FrameLayout hotNews;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final FrameLayout international;

  @NonNull
  public final LayoutClosingNewsBinding closingNewsLayout;

  @NonNull
  public final FrameLayout quoteTop;

  @NonNull
  public final FrameLayout refineryIndex;

  @NonNull
  public final FrameLayout shandongAveragePriceRatio;

  @NonNull
  public final FrameLayout shandongPmRatio;

  @NonNull
  public final LayoutOilDemandDynamicCardBinding rflOilDemandDynamic;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Read by the subclass's executeBindings and copied into closingNewsLayout. It is meant to be
   * changed only through setClosingNews, so that the change is flagged for rebinding.
   */
  @Bindable
  public String mClosingNews;

  /**
   * Passed unchanged to closingNewsLayout, which applies it to its red point with
   * View.setVisibility.
   */
  @Bindable
  public int mClosingNewsVisibility;

  /**
   * The parameter order differs from the field order. The subclass passes each binding slot by
   * position, so reordering these parameters requires reordering the casts there. _localFieldCount
   * is the number of observed child slots.
   */
  public FragmentJalreRoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutClosingNewsBinding closingNewsLayout, FrameLayout banner, FrameLayout darkInternational,
      FrameLayout dieselGuess, FrameLayout exclusiveReport, FrameLayout hotNews,
      FrameLayout international, FrameLayout quoteTop, FrameLayout refineryIndex,
      FrameLayout shandongAveragePriceRatio, FrameLayout shandongPmRatio, FrameLayout title,
      LinearLayout rootLayout, LayoutAdjustPriceCardBinding adjustPriceCard,
      LayoutOilDemandDynamicCardBinding rflOilDemandDynamic, SmartRefreshLayout homeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closingNewsLayout = closingNewsLayout;
    this.banner = banner;
    this.darkInternational = darkInternational;
    this.dieselGuess = dieselGuess;
    this.exclusiveReport = exclusiveReport;
    this.hotNews = hotNews;
    this.international = international;
    this.quoteTop = quoteTop;
    this.refineryIndex = refineryIndex;
    this.shandongAveragePriceRatio = shandongAveragePriceRatio;
    this.shandongPmRatio = shandongPmRatio;
    this.title = title;
    this.rootLayout = rootLayout;
    this.adjustPriceCard = adjustPriceCard;
    this.rflOilDemandDynamic = rflOilDemandDynamic;
    this.homeRefreshLayout = homeRefreshLayout;
  }

  @Nullable
  public String getClosingNews() {
    return mClosingNews;
  }

  public int getClosingNewsVisibility() {
    return mClosingNewsVisibility;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The views change only
   * when bindings next execute.
   */
  public abstract void setClosingNews(@Nullable String closingNews);

  public abstract void setClosingNewsVisibility(int closingNewsVisibility);
}
