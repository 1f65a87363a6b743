package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/*package*/
final class SellClickCommand implements b_2 {
    /**
     * Sell command: lots must pass validation before orderType2 is set to 0 and the order is sent
     * with direction "1".
     */
    private final TradeMarketPriceViewModel viewModel;

    private SellClickCommand(TradeMarketPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeMarketPriceViewModel viewModel) {
        return new SellClickCommand(viewModel);
    }

    @Override
    public void a(Object param) {
        if (viewModel.validateLots()) {
            viewModel.orderType2 = 0;
            viewModel.placeOrder("0", "0.0", "1", "-1",false);
        }
    }
}
