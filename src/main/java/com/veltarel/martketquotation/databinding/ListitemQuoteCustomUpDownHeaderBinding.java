/*
 * Holds typed references to every view of the up/down quote header layout, plus one bindable view
 * model, for a subclass that does the actual binding. The constructor receives each view already
 * found and stores it in a final field, so these references stay fixed for the binding's lifetime;
 * viewModel is the only field that can change.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel;

/**
 * Base binding for the up/down header variant: its views and variable, as
 * ListitemQuoteCustomUpDownHeaderBindingImpl fills them.
 */
public abstract class ListitemQuoteCustomUpDownHeaderBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position, and several share a type (three QuotesGridView, three
     * TextView), so swapping two of them would still compile but wire the wrong view to the field.
     */
    public ListitemQuoteCustomUpDownHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
          , com.dradetra.corechart.charts.CandleStickChart chart
          , android.widget.FrameLayout chartContainer
          , com.veltarel.martketquotation.widget.QuotesGridView quotesGrid1
          , com.veltarel.martketquotation.widget.QuotesGridView quotesGrid2
          , com.veltarel.martketquotation.widget.QuotesGridView quotesGrid3
          , android.widget.LinearLayout recommendLayout
          , androidx.recyclerview.widget.RecyclerView recommendList
          , android.widget.TextView tvZxMore
          , android.widget.TextView tvRecommendQuote
          , android.widget.TextView tvZxTitle
          , android.view.View viewSpace
        ) {
        // Java requires the ViewDataBinding constructor to run before any field is assigned; it
        // receives the root view and how many local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.quotesGrid1 = quotesGrid1;
        this.quotesGrid2 = quotesGrid2;
        this.quotesGrid3 = quotesGrid3;
        this.recommendLayout = recommendLayout;
        this.recommendList = recommendList;
        this.tvZxMore = tvZxMore;
        this.tvRecommendQuote = tvRecommendQuote;
        this.tvZxTitle = tvZxTitle;
        this.viewSpace = viewSpace;
    }

    /**
     * Not set in the constructor, so it stays null until a view model is assigned.
     */
    @Bindable
    public QuoteCustomHeaderItemViewModel viewModel;
    @NonNull
    public final com.dradetra.corechart.charts.CandleStickChart chart;
    @NonNull
    public final android.widget.FrameLayout chartContainer;
    @NonNull
    public final com.veltarel.martketquotation.widget.QuotesGridView quotesGrid1;
    @NonNull
    public final com.veltarel.martketquotation.widget.QuotesGridView quotesGrid2;
    @NonNull
    public final com.veltarel.martketquotation.widget.QuotesGridView quotesGrid3;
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
    public final android.view.View viewSpace;
}
