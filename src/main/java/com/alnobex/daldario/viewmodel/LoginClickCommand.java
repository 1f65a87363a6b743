package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;

/*package*/
final class LoginClickCommand implements b_2 {
    /**
     * The title bar's close command: closes the login page; the value passed in is ignored.
     */
    private final TradeLoginViewModel viewModel;

    private LoginClickCommand(TradeLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeLoginViewModel viewModel) {
        return new LoginClickCommand(viewModel);
    }

    @Override
    public void a(Object param) {
        viewModel.finishActivity();
    }
}
