package com.alnobex.daldario.viewmodel;

/**
 * Refresh action for the live feed (its pull and its failure page's retry): runs the view model's retryCommand,
 * which reloads the first page, and ignores the argument.
 */
final class NewsLiveRetryCommand implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final NewsLiveViewModel viewModel;

    private NewsLiveRetryCommand(NewsLiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer of(NewsLiveViewModel viewModel) {
        return new NewsLiveRetryCommand(viewModel);
    }

    @Override public void accept(Object o) {
        viewModel.retryCommand.accept(null);
    }
}
