package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/**
 * Refresh command bound to the pull gesture; it reloads the history with the current date range.
 */
final class TradeHistoryRefreshCommand implements b_2 {
    private final TradeHistoryViewModel viewModel;

    private TradeHistoryRefreshCommand(TradeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeHistoryViewModel viewModel) {
        return new TradeHistoryRefreshCommand(viewModel);
    }

    @Override
    public void a(Object param) {
        viewModel.loadHistory();
    }
}
