package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;
import com.alnobex.daldario.res.BR;

final class RefreshCallback implements b_2 {
    private final TradeTransferHistoryViewModel viewModel;

    private RefreshCallback(TradeTransferHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeTransferHistoryViewModel viewModel) {
        return new RefreshCallback(viewModel);
    }

    @Override
    public void a(Object o) {
        // The page resets before loading so the response clears the old items; the load-more mode
        // resets after the request is sent.
        viewModel.pageNum = 1;
        viewModel.loadHistory();
        viewModel.loadMoreMode = 4;
        viewModel.notifyPropertyChanged(BR.loadMoreMode);
    }
}
