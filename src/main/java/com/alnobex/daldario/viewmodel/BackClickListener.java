/*
 * Turns a bound back-button click into a call to finishActivity on the owning MT4SearchViewModel;
 * the clicked view is ignored, and instances come only from create.
 */
package com.alnobex.daldario.viewmodel;

final class BackClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final MT4SearchViewModel viewModel;

    private BackClickListener(MT4SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(MT4SearchViewModel viewModel) {
        return new BackClickListener(viewModel);
    }

    @Override
    public void accept(Object view) {
        viewModel.finishActivity();
    }
}
