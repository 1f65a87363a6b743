package com.alnobex.daldario.viewmodel;

/**
 * Click handler bound to serviceCommand; it reloads the withdrawal info without cache.
 */
final class ServiceClickBinder implements com.kelin.mvvmlight.b.b_2 {
    private final WithdrawalApplyViewModel viewModel;

    private ServiceClickBinder(WithdrawalApplyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.b.b_2 create(WithdrawalApplyViewModel viewModel) {
        return new ServiceClickBinder(viewModel);
    }

    @Override
    public void a(Object param) {
        viewModel.loadInfo(false);
    }
}
