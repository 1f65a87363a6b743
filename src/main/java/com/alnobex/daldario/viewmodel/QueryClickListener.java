/*
 * Click handler that re-queries the view model's current symbol as a user request without cache,
 * then notifies the queryClick binding property.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;
import com.alnobex.daldario.trade.BR;

final class QueryClickListener implements SimpleConsumer {
    private final TradeQuotePropertyViewModel viewModel;

    private QueryClickListener(TradeQuotePropertyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeQuotePropertyViewModel viewModel) {
        return new QueryClickListener(viewModel);
    }

    @Override
    public void accept(Object o) {
        // Passing args 1 lets a failure over rows already shown raise a toast.
        viewModel.requestSymbolInfo(1, false, viewModel.quoteModule.id);
        viewModel.notifyPropertyChanged(BR.queryClick);
    }
}
