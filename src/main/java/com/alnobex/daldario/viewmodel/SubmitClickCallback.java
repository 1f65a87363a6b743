package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

final class SubmitClickCallback implements b_2 {
    private final TradeSetProfitLoseViewModel viewModel;

    private SubmitClickCallback(TradeSetProfitLoseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeSetProfitLoseViewModel viewModel) {
        return new SubmitClickCallback(viewModel);
    }

    @Override
    public void a(Object o) {
        // Submit runs validation first; nothing is sent if the prices fail the check.
        viewModel.submitModify();
    }
}
