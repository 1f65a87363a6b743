/*
 * Load-more action for TradeTransferHistoryViewModel: run advances the page counter and reloads
 * history, but does nothing while loadMoreMode is 2, which showHistory and showEmpty set when no
 * further page is expected.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.Action;
import com.alnobex.daldario.res.BR;

final class LoadMoreCallback implements Action {
    private final TradeTransferHistoryViewModel viewModel;

    private LoadMoreCallback(TradeTransferHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action create(TradeTransferHistoryViewModel viewModel) {
        return new LoadMoreCallback(viewModel);
    }

    @Override
    public void run() {
        if (viewModel.loadMoreMode != 2) {
            viewModel.pageNum++;
            viewModel.loadMoreMode = 0;
            viewModel.notifyPropertyChanged(BR.loadMoreMode);
            viewModel.loadHistory();
        }
    }
}
