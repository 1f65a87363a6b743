package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;

/*package*/
final class LoginClickCommand implements SimpleConsumer {
    /**
     * The title bar's close command: closes the login page; the value passed in is ignored.
     */
    private final TradeLoginViewModel viewModel;

    private LoginClickCommand(TradeLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeLoginViewModel viewModel) {
        return new LoginClickCommand(viewModel);
    }

    @Override
    public void accept(Object param) {
        viewModel.finishActivity();
    }
}
