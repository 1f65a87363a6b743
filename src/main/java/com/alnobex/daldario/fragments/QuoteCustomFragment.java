package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.databinding.ListLayoutBinding;
import com.alnobex.daldario.utils.SyncCustomQuotesManager;
import com.alnobex.daldario.viewmodel.QuoteCustomViewModel;

/**
 * Custom quotes list. Live quote subscriptions follow both page visibility and the fragment
 * lifecycle.
 */
public class QuoteCustomFragment extends BaseVMFragment<QuoteCustomViewModel, ListLayoutBinding> {

    @Override
    protected int a() {
        return AppResources.LayoutRes.fragment_quote_custom;
    }

    @Override
    protected QuoteCustomViewModel a(ListLayoutBinding binding) {
        QuoteCustomViewModel model = new QuoteCustomViewModel(getActivity().getApplicationContext());
        binding.setVariable(BindingIds.viewModel, model);
        return model;
    }

    @Override
    protected void b() {
        super.b();
    }

    @Override
    protected void c() {
        b.requestQuotes(0,true);
        b.requestPkChart();
    }

    private boolean userVisible;

    /**
     * Tracks the pager visibility so onResume only resubscribes when the page is actually shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        d = false;
        if(b != null){
            if(isVisibleToUser){
                b.subscribeQuotes();
            }else{
                b.unsubscribeQuotes();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Syncs custom quotes each time the screen is left, then stops live updates while paused.
        SyncCustomQuotesManager.downloadCustomQuotes(getActivity().getApplicationContext());
        b.unsubscribeQuotes();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(userVisible){
            b.subscribeQuotes();
        }
        // Items are reloaded only when the dirty flag is set. Otherwise the list built earlier is
        // reused.
        if(b.dirty){
            b.loadItems(getContext());
        }
    }
}
