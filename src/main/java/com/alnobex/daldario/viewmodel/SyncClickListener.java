/*
 * Click action for syncing custom quotes: it starts a download of saved quotes, then re-requests
 * the batch quotes without cache and the comparison chart through the view model.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.utils.SyncCustomQuotesManager;

final class SyncClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {

    private final QuoteCustomViewModel viewModel;

    private SyncClickListener(QuoteCustomViewModel viewModel){
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(QuoteCustomViewModel viewModel){
        return new SyncClickListener(viewModel);
    }
    @Override
    public void accept(Object item) {
        // getActivity() is dereferenced, so the click must come while a fragment is attached.
        SyncCustomQuotesManager.downloadCustomQuotes(viewModel.getActivity().getApplicationContext());
        this.viewModel.requestQuotes(1,false);
        this.viewModel.requestPkChart();
    }
}
