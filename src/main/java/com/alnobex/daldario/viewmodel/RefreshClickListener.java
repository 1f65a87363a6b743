package com.alnobex.daldario.viewmodel;

/**
 * Refetches batch quotes without cache and then asks the fragment to sync its custom quotes.
 */
final class RefreshClickListener implements com.kelin.mvvmlight.b.b_2 {
    private final QuoteOtherCustomViewModel viewModel;

    private RefreshClickListener(QuoteOtherCustomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.b.b_2 of(QuoteOtherCustomViewModel viewModel) {
        return new RefreshClickListener(viewModel);
    }

    @Override
    public void a(Object o) {
        viewModel.requestQuotes(false);
        viewModel.getFragment().syncCustomQuotes();
    }
}
