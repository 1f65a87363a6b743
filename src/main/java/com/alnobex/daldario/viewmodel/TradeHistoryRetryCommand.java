package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

/**
 * The title bar's back command: it closes the history page (the view model's finishActivity).
 */
final class TradeHistoryRetryCommand implements SimpleConsumer {

    private final TradeHistoryViewModel viewModel;

    private TradeHistoryRetryCommand(TradeHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeHistoryViewModel viewModel) {
        return new TradeHistoryRetryCommand(viewModel);
    }

    @Override
    public void accept(Object param) {
        viewModel.finishActivity();
    }
}
