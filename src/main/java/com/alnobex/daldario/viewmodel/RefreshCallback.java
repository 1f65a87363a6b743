/*
 * Pull-to-refresh handler for TradeTransferHistoryViewModel: accept resets paging to page 1,
 * starts loadHistory, then sets loadMoreMode to 4 and publishes it; showHistory clears the list
 * when it sees page 1.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;
import com.alnobex.daldario.res.BR;

final class RefreshCallback implements SimpleConsumer {
    private final TradeTransferHistoryViewModel viewModel;

    private RefreshCallback(TradeTransferHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeTransferHistoryViewModel viewModel) {
        return new RefreshCallback(viewModel);
    }

    @Override
    public void accept(Object o) {
        viewModel.pageNum = 1;
        viewModel.loadHistory();
        viewModel.loadMoreMode = 4;
        viewModel.notifyPropertyChanged(BR.loadMoreMode);
    }
}
