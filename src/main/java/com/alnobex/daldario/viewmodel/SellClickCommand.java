/*
 * Handles the one-click sell. Once validateLots() passes, it sets the view model's orderType2 to 0
 * and calls placeOrder with type "1" and false as the last argument. If validation fails, nothing
 * is sent.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

/*package*/
final class SellClickCommand implements SimpleConsumer {
    private final TradeMarketPriceViewModel viewModel;

    private SellClickCommand(TradeMarketPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeMarketPriceViewModel viewModel) {
        return new SellClickCommand(viewModel);
    }

    @Override
    public void accept(Object param) {
        if (viewModel.validateLots()) {
            viewModel.orderType2 = 0;
            viewModel.placeOrder("0", "0.0", "1", "-1",false);
        }
    }
}
