/*
 * Shows one quote list whose type comes from the "typeId" argument and loads its first page
 * through loadQuotes(0, true) when the base class calls loadData. The live quote subscription
 * follows both the visibility hint and the pause/resume lifecycle. userVisible remembers the last
 * hint, so a resume only resubscribes a page the user can see.
 */
package com.alnobex.daldario.fragments;

import android.os.Bundle;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.databinding.RecycleListBinding;
import com.alnobex.daldario.viewmodel.QuoteListModule;

public class QuoteContentFragment extends BaseVMFragment<QuoteListModule, RecycleListBinding> {

    /**
     * Holds the last value from setUserVisibleHint; it is false until a hint arrives, so onResume
     * does not subscribe before then.
     */
    private boolean userVisible;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.fragment_quote_content;
    }

    @Override
    protected QuoteListModule createViewModel(RecycleListBinding binding) {
        QuoteListModule viewModel = new QuoteListModule(getActivity().getApplicationContext());
        binding.setVariable(BindingIds.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.quoteType =bundle.getString("typeId");
        }
    }

    @Override
    protected void loadData() {
        viewModel.loadQuotes(0, true);
    }

    /**
     * viewModel.subscribeQuotes() and viewModel.unsubscribeQuotes() start and stop the view model while the page is visible or hidden. The null
     * check covers hints that arrive before the view model exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // lazyLoad is cleared only after super has already handled the hint.
        lazyLoad = false;
        if(viewModel != null){
            if(isVisibleToUser){
                viewModel.subscribeQuotes();
            }else{
                viewModel.unsubscribeQuotes();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes on every pause, whether the page is visible or not.
        viewModel.unsubscribeQuotes();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(userVisible){
            viewModel.subscribeQuotes();
        }
    }
}
