package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/*package*/
final class BuyClickCommand implements b_2 {
    /**
     * Buy command: lots must pass validation before orderType2 is set to 1 and the order is sent
     * with direction "0".
     */
    private final TradeMarketPriceViewModel viewModel;

    private BuyClickCommand(TradeMarketPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeMarketPriceViewModel viewModel) {
        return new BuyClickCommand(viewModel);
    }

    @Override
    public void a(Object param) {
        if (viewModel.validateLots()) {
            viewModel.orderType2 = 1;
            viewModel.placeOrder("0", "0.0", "0", "-1", false);
        }
    }
}
