/*
 * Command for the history page's refresh action: it ignores its parameter and calls
 * TradeHistoryViewModel.loadHistory, which does nothing unless a fragment and a logged-in broker
 * server exist.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

final class TradeHistoryRefreshCommand implements SimpleConsumer {
    private final TradeHistoryViewModel viewModel;

    private TradeHistoryRefreshCommand(TradeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeHistoryViewModel viewModel) {
        return new TradeHistoryRefreshCommand(viewModel);
    }

    @Override
    public void accept(Object param) {
        viewModel.loadHistory();
    }
}
