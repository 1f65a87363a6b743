/*
 * Click handler for serviceCommand: it reloads the withdrawal account details through
 * WithdrawalApplyViewModel.loadInfo with the cache off, ignoring both the click argument and the
 * returned request.
 */
package com.alnobex.daldario.viewmodel;

final class ServiceClickBinder implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final WithdrawalApplyViewModel viewModel;

    private ServiceClickBinder(WithdrawalApplyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(WithdrawalApplyViewModel viewModel) {
        return new ServiceClickBinder(viewModel);
    }

    @Override
    public void accept(Object param) {
        viewModel.loadInfo(false);
    }
}
