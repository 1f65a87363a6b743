package com.alnobex.daldario.viewmodel;

/**
 * Click handler that forwards to the view model's e().
 */
final class ApplyRetryClickBinder implements com.kelin.mvvmlight.b.b_2 {
    private final WithdrawalApplyViewModel viewModel;

    private ApplyRetryClickBinder(WithdrawalApplyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.b.b_2 create(WithdrawalApplyViewModel viewModel) {
        return new ApplyRetryClickBinder(viewModel);
    }

    @Override
    public void a(Object param) {
        viewModel.e();
    }
}
