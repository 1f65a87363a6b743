package com.alnobex.daldario.viewmodel;

/**
 * Click handler for retryCommand, which the layout puts on the title bar's back button: it closes
 * the screen.
 */
final class RecordRetryClickBinder implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final WithdrawalRecordViewModel viewModel;

    private RecordRetryClickBinder(WithdrawalRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(WithdrawalRecordViewModel viewModel) {
        return new RecordRetryClickBinder(viewModel);
    }

    @Override
    public void accept(Object param) {
        viewModel.finishActivity();
    }
}
