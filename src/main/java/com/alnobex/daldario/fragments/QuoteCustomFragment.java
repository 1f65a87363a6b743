/*
 * Shows the custom quote list and keeps its live quote subscription in step with visibility and
 * the lifecycle. loadData requests the quotes and chart data. The visibility hint and onResume
 * subscribe, while onPause and a hidden hint unsubscribe. onPause also starts a download of the
 * custom quotes, and onResume reloads the items only when the view model is marked dirty.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.databinding.ListLayoutBinding;
import com.alnobex.daldario.utils.SyncCustomQuotesManager;
import com.alnobex.daldario.viewmodel.QuoteCustomViewModel;

import de.greenrobot.event.EventBus;

public class QuoteCustomFragment extends BaseVMFragment<QuoteCustomViewModel, ListLayoutBinding> {

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.fragment_quote_custom;
    }

    @Override
    protected QuoteCustomViewModel createViewModel(ListLayoutBinding binding) {
        QuoteCustomViewModel model = new QuoteCustomViewModel(getActivity().getApplicationContext());
        binding.setVariable(BindingIds.viewModel, model);
        return model;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void loadData() {
        viewModel.requestQuotes(0,true);
        viewModel.requestPkChart();
    }

    /**
     * Last visibility hint received, kept so that onResume subscribes only while this page is the
     * one shown.
     */
    private boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        lazyLoad = false;
        // The hint can arrive before createViewModel has run. In that case only userVisible is
        // recorded, and onResume does the subscribing later.
        if(viewModel != null){
            if(isVisibleToUser){
                viewModel.subscribeQuotes();
            }else{
                viewModel.unsubscribeQuotes();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model outlives its views (release runs at each onDestroyView), so it leaves the
        // event bus only here.
        EventBus.getDefault().unregister(viewModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        SyncCustomQuotesManager.downloadCustomQuotes(getActivity().getApplicationContext());
        viewModel.unsubscribeQuotes();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(userVisible){
            viewModel.subscribeQuotes();
        }
        // The list is rebuilt only when the view model has flagged its items as dirty, not on
        // every return.
        if(viewModel.dirty){
            viewModel.loadItems(getContext());
        }
    }
}
