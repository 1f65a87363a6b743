package com.alnobex.daldario.viewmodel;

/**
 * Refresh action for the live feed (its pull and its failure page's retry): runs the view model's retryCommand,
 * which reloads the first page, and ignores the argument.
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
        viewModel.retryCommand.a(null);
    }
}
