/*
 * Click handler that ignores its argument and calls submitModify on the
 * TradeSetProfitLoseViewModel from create, which validates the inputs before sending anything.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

final class SubmitClickCallback implements SimpleConsumer {
    private final TradeSetProfitLoseViewModel viewModel;

    private SubmitClickCallback(TradeSetProfitLoseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeSetProfitLoseViewModel viewModel) {
        return new SubmitClickCallback(viewModel);
    }

    @Override
    public void accept(Object o) {
        viewModel.submitModify();
    }
}
