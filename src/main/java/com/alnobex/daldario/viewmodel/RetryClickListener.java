package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

final class RetryClickListener implements SimpleConsumer {
    private final TradeQuotePropertyViewModel viewModel;

    private RetryClickListener(TradeQuotePropertyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Factory that keeps the view model so the retry command can call back into it.
     */
    public static SimpleConsumer create(TradeQuotePropertyViewModel viewModel) {
        return new RetryClickListener(viewModel);
    }


    @Override
    public void accept(Object o) {
        // Bound to the title bar's back button: each click closes the screen.
        viewModel.finishActivity();
    }
}
