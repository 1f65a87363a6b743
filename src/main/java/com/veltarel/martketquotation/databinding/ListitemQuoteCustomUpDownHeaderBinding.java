package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel;

/**
 * Base binding for the up/down header variant. It holds the view model and the views shared with
 * the Impl.
 */
public abstract class ListitemQuoteCustomUpDownHeaderBinding extends ViewDataBinding {

    /**
     * localFieldCount is typed Object but is passed straight to the ViewDataBinding constructor as
     * the binding component. localFieldCount0 is the real observed-field count.
     */
    public ListitemQuoteCustomUpDownHeaderBinding(Object localFieldCount, View root, int localFieldCount0
          , com.dradetra.corechart.charts.CandleStickChart chart
          , android.widget.FrameLayout frameLayout
          , com.veltarel.martketquotation.widget.QuotesGridView quotesGridOne
          , com.veltarel.martketquotation.widget.QuotesGridView quotesGridTwo
          , com.veltarel.martketquotation.widget.QuotesGridView quotesGridThree
          , android.widget.TextView trendTextView
          , android.widget.TextView titleTextView
          , android.view.View viewSpace
        ) {
        // titleTextView and viewSpace are accepted but never stored.
        super(localFieldCount, root, localFieldCount0);
        this.chart = chart;
        this.frameLayout = frameLayout;
        this.quotesGridOne = quotesGridOne;
        this.quotesGridTwo = quotesGridTwo;
        this.quotesGridThree = quotesGridThree;
        this.trendTextView = trendTextView;
    }

    @Bindable
    public QuoteCustomHeaderItemViewModel viewModel;
    @NonNull
    public final com.dradetra.corechart.charts.CandleStickChart chart;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.veltarel.martketquotation.widget.QuotesGridView quotesGridOne;
    @NonNull
    public final com.veltarel.martketquotation.widget.QuotesGridView quotesGridTwo;
    @NonNull
    public final com.veltarel.martketquotation.widget.QuotesGridView quotesGridThree;
    @NonNull
    public final android.widget.TextView trendTextView;
}
