package com.alnobex.daldario.viewmodel;

/**
 * Retry action for the news tab screen; it forwards to the view model's loadNewsTypes(false) and ignores the
 * argument.
 */
final class NewsFragmentRetryCommand implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final NewsFragmentViewModel viewModel;

    private NewsFragmentRetryCommand(NewsFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer of(NewsFragmentViewModel viewModel) {
        return new NewsFragmentRetryCommand(viewModel);
    }

    @Override public void accept(Object o) {
        viewModel.loadNewsTypes(false);
    }
}
