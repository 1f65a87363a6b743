/*
 * Resets the record view model to page 1 and requests it with load type 1 and caching off, so
 * accept reloads the list from the start. It then sets footerState back to 4 and notifies the
 * binding.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.res.BR;

final class LoadMoreListener implements com.kelin.mvvmlight.command.SimpleConsumer {

    private final DepositRecordViewModel viewModel;

    private LoadMoreListener(DepositRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer of(DepositRecordViewModel viewModel) {
        return new LoadMoreListener(viewModel);
    }

    @Override
    public void accept(Object o) {
        viewModel.page = 1;
        viewModel.requestPage(1, false);
        viewModel.footerState = 4;
        viewModel.notifyPropertyChanged(BR.footerState);
    }
}
