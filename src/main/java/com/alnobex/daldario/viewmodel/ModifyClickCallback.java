/*
 * Click handler that ignores its argument and makes the TradeSetProfitLoseViewModel from create
 * re-request symbol info for its current order's symbol, which recomputes the price boundaries.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

final class ModifyClickCallback implements SimpleConsumer {
    private final TradeSetProfitLoseViewModel viewModel;

    private ModifyClickCallback(TradeSetProfitLoseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeSetProfitLoseViewModel viewModel) {
        return new ModifyClickCallback(viewModel);
    }

    @Override
    public void accept(Object o) {
        viewModel.requestSymbolInfo(viewModel.order.symbol);
    }
}
