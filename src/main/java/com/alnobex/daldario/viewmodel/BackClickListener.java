package com.alnobex.daldario.viewmodel;

final class BackClickListener implements com.kelin.mvvmlight.b.b_2 {
    private final MT4SearchViewModel viewModel;

    private BackClickListener(MT4SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.b.b_2 create(MT4SearchViewModel viewModel) {
        return new BackClickListener(viewModel);
    }

    @Override
    public void a(Object view) {
        viewModel.finishActivity();
    }
}
