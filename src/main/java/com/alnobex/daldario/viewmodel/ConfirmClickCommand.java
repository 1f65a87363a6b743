/*
 * Handles the confirm button. It returns at once when validateOrder() is true; otherwise it calls
 * placeOrder with true as the last argument, passing type "1" for orderType 0 and "0" for any
 * other orderType.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

/*package*/
final class ConfirmClickCommand implements SimpleConsumer {
    private final TradeMarketPriceViewModel viewModel;

    private ConfirmClickCommand(TradeMarketPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeMarketPriceViewModel viewModel) {
        return new ConfirmClickCommand(viewModel);
    }

    @Override
    public void accept(Object param) {
        if (viewModel.validateOrder()) return;
        viewModel.placeOrder("0", "0.0", viewModel.orderType == 0 ? "1" : "0", "-1", true);
    }
}
