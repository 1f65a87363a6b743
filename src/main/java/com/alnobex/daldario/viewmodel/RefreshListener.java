package com.alnobex.daldario.viewmodel;

/**
 * Bound to refreshCommand, which the layout puts on the title bar's back button: it closes the
 * screen and passes nothing from the event.
 */
final class RefreshListener implements com.kelin.mvvmlight.command.SimpleConsumer {

    private final DepositRecordViewModel viewModel;

    private RefreshListener(DepositRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer of(DepositRecordViewModel viewModel) {
        return new RefreshListener(viewModel);
    }

    @Override
    public void accept(Object o) {
        viewModel.finishActivity();
    }
}
