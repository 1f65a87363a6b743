package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/**
 * Retry command for the error page; it calls the view model's e() instead of loadHistory directly.
 */
final class TradeHistoryRetryCommand implements b_2 {

    private final TradeHistoryViewModel viewModel;

    private TradeHistoryRetryCommand(TradeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeHistoryViewModel viewModel) {
        return new TradeHistoryRetryCommand(viewModel);
    }

    @Override
    public void a(Object param) {
        viewModel.e();
    }
}
