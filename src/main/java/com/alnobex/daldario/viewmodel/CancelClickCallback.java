/*
 * Click handler for TradeSetProfitLoseViewModel: accept ignores its argument and calls
 * finishActivity on the view model given to create, which is the only way to build one.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

final class CancelClickCallback implements SimpleConsumer {
    private final TradeSetProfitLoseViewModel viewModel;

    private CancelClickCallback(TradeSetProfitLoseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeSetProfitLoseViewModel viewModel) {
        return new CancelClickCallback(viewModel);
    }

    @Override
    public void accept(Object o) {
        viewModel.finishActivity();
    }
}
