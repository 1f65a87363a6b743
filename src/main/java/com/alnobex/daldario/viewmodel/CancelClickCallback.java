package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

final class CancelClickCallback implements b_2 {
    private final TradeSetProfitLoseViewModel viewModel;

    private CancelClickCallback(TradeSetProfitLoseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeSetProfitLoseViewModel viewModel) {
        return new CancelClickCallback(viewModel);
    }

    @Override
    public void a(Object o) {
        // Cancel is the same close call that runs after a successful modify.
        viewModel.finishActivity();
    }
}
