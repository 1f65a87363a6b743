package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

final class RetryClickListener implements b_2 {
    private final TradeQuotePropertyViewModel viewModel;

    private RetryClickListener(TradeQuotePropertyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Factory that keeps the view model so the retry command can call back into it.
     */
    public static b_2 create(TradeQuotePropertyViewModel viewModel) {
        return new RetryClickListener(viewModel);
    }


    @Override
    public void a(Object o) {
        // Bound to the title bar's back button: each click closes the screen.
        viewModel.finishActivity();
    }
}
