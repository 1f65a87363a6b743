package com.alnobex.daldario.viewmodel;

/**
 * Click handler for retryCommand, which the layout puts on the title bar's back button: it closes
 * the screen.
 */
final class ApplyRetryClickBinder implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final WithdrawalApplyViewModel viewModel;

    private ApplyRetryClickBinder(WithdrawalApplyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(WithdrawalApplyViewModel viewModel) {
        return new ApplyRetryClickBinder(viewModel);
    }

    @Override
    public void accept(Object param) {
        viewModel.finishActivity();
    }
}
