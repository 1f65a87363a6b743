package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/**
 * The title bar's back command: it closes the history page (the view model's finishActivity).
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
        viewModel.finishActivity();
    }
}
