/*
 * Handles the one-click buy. Once validateLots() passes, it sets the view model's orderType2 to 1
 * and calls placeOrder with type "0" and false as the last argument. If validation fails, nothing
 * is sent.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

/*package*/
final class BuyClickCommand implements SimpleConsumer {
    private final TradeMarketPriceViewModel viewModel;

    private BuyClickCommand(TradeMarketPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeMarketPriceViewModel viewModel) {
        return new BuyClickCommand(viewModel);
    }

    @Override
    public void accept(Object param) {
        if (viewModel.validateLots()) {
            viewModel.orderType2 = 1;
            viewModel.placeOrder("0", "0.0", "0", "-1", false);
        }
    }
}
