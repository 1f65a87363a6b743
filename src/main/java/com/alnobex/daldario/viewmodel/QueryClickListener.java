package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;
import com.alnobex.daldario.trade.BR;

final class QueryClickListener implements b_2 {
    private final TradeQuotePropertyViewModel viewModel;

    private QueryClickListener(TradeQuotePropertyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeQuotePropertyViewModel viewModel) {
        return new QueryClickListener(viewModel);
    }

    @Override
    public void a(Object o) {
        // args 1 marks this as a user query, so a failure over existing rows raises a toast. Cache
        // is bypassed.
        viewModel.requestSymbolInfo(1, false, viewModel.quoteModule.id);
        // Notifies the queryClick binding after the request is started.
        viewModel.notifyPropertyChanged(BR.queryClick);
    }
}
