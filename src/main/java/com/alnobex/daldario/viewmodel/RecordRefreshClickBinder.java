/*
 * Click handler for the record list's refresh command. It restarts the list at page one through
 * WithdrawalRecordViewModel.loadPage with the cache off, then sets footerState to 4 and notifies
 * the binding.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.resources.BR;

final class RecordRefreshClickBinder implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final WithdrawalRecordViewModel viewModel;

    private RecordRefreshClickBinder(WithdrawalRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(WithdrawalRecordViewModel viewModel) {
        return new RecordRefreshClickBinder(viewModel);
    }

    @Override
    public void accept(Object param) {
        // loadPage sends pageNumber as the page parameter, and onPageLoaded replaces the whole
        // list only while pageNumber is 1, so the reset must come before the call.
        viewModel.pageNumber = 1;
        viewModel.loadPage(1, false);
        viewModel.footerState = 4;
        viewModel.notifyPropertyChanged(BR.footerState);
    }
}
