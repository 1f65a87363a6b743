/*
 * Load-more action for the live feed. It stops once refreshState is 2; otherwise it marks loading
 * and asks NewsLiveViewModel for load type 2 without cache.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.news.BR;

final class NewsLiveLoadMoreCommand implements com.kelin.mvvmlight.command.Action {
    private final NewsLiveViewModel viewModel;

    private NewsLiveLoadMoreCommand(NewsLiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.Action of(NewsLiveViewModel viewModel) {
        return new NewsLiveLoadMoreCommand(viewModel);
    }

    @Override public void run() {
        // 2 means there is nothing more to load
        if (viewModel.refreshState == 2) {
            return;
        }
        viewModel.refreshState = 0;
        // Throughout the view model, changes to refreshState are announced as BR.loadMoreState.
        viewModel.notifyPropertyChanged(BR.loadMoreState);
        viewModel.requestNews(2, false);
    }
}
