/*
 * Generic base for trade list pages that share quote data with a parent TradeFragment. Quote
 * pushes reach the TradeListViewModel only while its isScrollIdle flag is true, and
 * setRealtimeEnabled toggles that flag. refresh and addQuoteId delegate to the parent and do
 * nothing without one. Pending requests are cancelled when the page is paused or becomes
 * invisible. Subclasses must override getLayoutId and createTypedViewModel, since the defaults
 * return 0 and null.
 */
package com.alnobex.daldario.fragments;

import android.annotation.SuppressLint;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.viewmodel.TradeListViewModel;

@SuppressLint("ValidFragment")
public class TradeBaseBusinessFragment<V extends TradeListViewModel, T extends ViewDataBinding> extends BaseVMFragment {

    protected TradeFragment tradeFragment;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    protected V createTypedViewModel(T binding){
        return null;
    }

    @Override
    protected com.kelin.mvvmlight.base.FragmentViewModel createViewModel(ViewDataBinding binding) {
        // This unchecked cast lets the raw base callback reach the typed subclass hook.
        return createTypedViewModel((T) binding);
    }

    public TradeBaseBusinessFragment(){}

    public TradeBaseBusinessFragment(TradeFragment tradeFragment) {
        this.tradeFragment = tradeFragment;
    }

    @Override
    protected void initView() {
        super.initView();
        lazyLoad = false;
    }

    public void updateQuote(QuoteModule quote){
        // The update is dropped when there is no view model, no quote, or the list is scrolling.
        if(viewModel != null && quote != null && ((TradeListViewModel) viewModel).isScrollIdle){
            ((TradeListViewModel) viewModel).onQuoteUpdate(quote);
        }
    }

    public void refresh(){
        if(tradeFragment != null){
            tradeFragment.subscribeQuotes();
        }
    }

    public void addQuoteId(String quoteId){
        if(tradeFragment != null)
            tradeFragment.addQuoteCode(quoteId);
    }

    public void setRealtimeEnabled(boolean enabled){
        if(viewModel != null){
            ((TradeListViewModel) viewModel).isScrollIdle = enabled;
        }
    }

    @Override
    protected void loadData() {
        pendingLoad = true;
        ((TradeListViewModel) viewModel).loadData();
    }

    public void onSessionStart(){

    }

    /**
     * Resets by reporting a load error with an empty message to the view model.
     */
    public void resetState(){
        ((TradeListViewModel) viewModel).onLoadError("");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // visible is read after the base class has processed the hint, and requests are cancelled
        // whenever the page is not visible.
        if (!visible) {
            if(viewModel != null){
                ((TradeListViewModel) viewModel).cancelRequest();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((TradeListViewModel)viewModel).cancelRequest();
    }
}
