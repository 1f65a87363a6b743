package com.alnobex.daldario.viewmodel;

/**
 * Refresh action for the live feed (its pull and its failure page's retry): reloads the first page, as the view
 * model's retryCommand does, and ignores the argument.
 */
final class NewsLiveRetryCommand implements com.kelin.mvvmlight.b.b_2 {
    private final NewsLiveViewModel viewModel;

    private NewsLiveRetryCommand(NewsLiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.b.b_2 of(NewsLiveViewModel viewModel) {
        return new NewsLiveRetryCommand(viewModel);
    }

    @Override public void a(Object o) {
        viewModel.page = 1;
        viewModel.requestNews(1, false);
        viewModel.startRefresh();
    }
}
