/*
 * Requests the next page of deposit records with load type 2 and caching off, after setting
 * footerState to 0 and notifying the binding. When footerState is 2 it does nothing. It reads and
 * writes the view model's fields directly.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.res.BR;

final class RetryListener implements com.kelin.mvvmlight.command.Action {

    private final DepositRecordViewModel viewModel;

    private RetryListener(DepositRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.Action of(DepositRecordViewModel viewModel) {
        return new RetryListener(viewModel);
    }

    @Override
    public void run() {
        // 2 means there is nothing more to load
        if (viewModel.footerState != 2) {
            viewModel.footerState = 0;
            viewModel.notifyPropertyChanged(BR.footerState);
            viewModel.requestPage(2, false);
        }
    }
}
