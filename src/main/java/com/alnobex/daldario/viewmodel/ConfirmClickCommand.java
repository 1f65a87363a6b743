package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/*package*/
final class ConfirmClickCommand implements b_2 {
    /**
     * Confirm command: stops when validateOrder() returns true, otherwise sends direction "1" for
     * orderType 0 and "0" for any other orderType.
     */
    private final TradeMarketPriceViewModel viewModel;

    private ConfirmClickCommand(TradeMarketPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeMarketPriceViewModel viewModel) {
        return new ConfirmClickCommand(viewModel);
    }

    @Override
    public void a(Object param) {
        if (viewModel.validateOrder()) return;
        viewModel.placeOrder("0", "0.0", viewModel.orderType == 0 ? "1" : "0", "-1", true);
    }
}
