/*
 * Handles a refresh click by requesting a non-cached batch of the current quote ids, then asking
 * the view model's fragment to sync custom quotes. getFragment must be non-null when the click
 * arrives.
 */
package com.alnobex.daldario.viewmodel;

final class RefreshClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final QuoteOtherCustomViewModel viewModel;

    private RefreshClickListener(QuoteOtherCustomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer of(QuoteOtherCustomViewModel viewModel) {
        return new RefreshClickListener(viewModel);
    }

    @Override
    public void accept(Object o) {
        viewModel.requestQuotes(false);
        viewModel.getFragment().syncCustomQuotes();
    }
}
