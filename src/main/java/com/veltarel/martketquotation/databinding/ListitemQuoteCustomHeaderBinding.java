package com.veltarel.martketquotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of listitem_quote_custom_header: its views and variables, as ListitemQuoteCustomHeaderBindingImpl fills them. */
public abstract class ListitemQuoteCustomHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.dradetra.corechart.charts.CandleStickChart chart;

  @NonNull
  public final android.widget.FrameLayout chartContainer;

  @NonNull
  public final com.veltarel.martketquotation.widget.QuotesGridView quotesGrid3;

  @NonNull
  public final com.veltarel.martketquotation.widget.QuotesGridView quotesGrid1;

  @NonNull
  public final com.veltarel.martketquotation.widget.QuotesGridView quotesGrid2;

  @NonNull
  public final android.widget.LinearLayout recommendLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendList;

  @NonNull
  public final android.widget.TextView tvZxMore;

  @NonNull
  public final android.widget.TextView tvRecommendQuote;

  @NonNull
  public final android.widget.TextView tvZxTitle;

  @NonNull
  public final android.view.View view0;

  @Bindable
  protected com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel viewModel;

  protected ListitemQuoteCustomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dradetra.corechart.charts.CandleStickChart chart,
      android.widget.FrameLayout chartContainer,
      com.veltarel.martketquotation.widget.QuotesGridView quotesGrid3,
      com.veltarel.martketquotation.widget.QuotesGridView quotesGrid1,
      com.veltarel.martketquotation.widget.QuotesGridView quotesGrid2,
      android.widget.LinearLayout recommendLayout,
      androidx.recyclerview.widget.RecyclerView recommendList,
      android.widget.TextView tvZxMore,
      android.widget.TextView tvRecommendQuote,
      android.widget.TextView tvZxTitle,
      android.view.View view0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.quotesGrid3 = quotesGrid3;
    this.quotesGrid1 = quotesGrid1;
    this.quotesGrid2 = quotesGrid2;
    this.recommendLayout = recommendLayout;
    this.recommendList = recommendList;
    this.tvZxMore = tvZxMore;
    this.tvRecommendQuote = tvRecommendQuote;
    this.tvZxTitle = tvZxTitle;
    this.view0 = view0;
  }


  @Nullable
  public com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ListitemQuoteCustomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_quote_custom_header, root, attachToRoot);
  }

  @NonNull
  public static ListitemQuoteCustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.listitem_quote_custom_header, null, false);
  }

  public static ListitemQuoteCustomHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
