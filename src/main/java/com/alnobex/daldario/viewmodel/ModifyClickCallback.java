package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

final class ModifyClickCallback implements b_2 {
    private final TradeSetProfitLoseViewModel viewModel;

    private ModifyClickCallback(TradeSetProfitLoseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeSetProfitLoseViewModel viewModel) {
        return new ModifyClickCallback(viewModel);
    }

    @Override
    public void a(Object o) {
        // The modify button only reloads symbol info to recompute limits; it never submits.
        viewModel.requestSymbolInfo(viewModel.order.symbol);
    }
}
