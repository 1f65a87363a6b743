/*
 * Current-position list inside a TradeFragment, bound to a TradePositionListViewModel through a
 * PullableLoadingListBinding. Both base view-model hooks cast and delegate to one typed factory.
 * Header refresh and order-mode changes go to the parent TradeFragment when one was passed in, and
 * reloads go to the view model when it exists.
 */
package com.alnobex.daldario.fragments;

import android.annotation.SuppressLint;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.ui.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.PullableLoadingListBinding;
import com.alnobex.daldario.viewmodel.TradeListViewModel;
import com.alnobex.daldario.viewmodel.TradePositionListViewModel;

// 当前持仓
@SuppressLint("ValidFragment")
public class TradePositionFragment extends TradeBaseBusinessFragment {

    public TradePositionFragment(TradeFragment tradeFragment) {
        super(tradeFragment);
    }

    public TradePositionFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_trade_position;
    }

    @Override
    protected TradeListViewModel createTypedViewModel(ViewDataBinding binding) {
        // The cast fails if fragment_trade_position does not generate a
        // PullableLoadingListBinding.
        return  createViewModel((PullableLoadingListBinding) binding);
    }

    @Override
    protected TradeListViewModel createViewModel(ViewDataBinding binding) {
        return  createViewModel((PullableLoadingListBinding) binding);
    }

    protected TradePositionListViewModel createViewModel(PullableLoadingListBinding binding){
        TradePositionListViewModel viewModel = new TradePositionListViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    /**
     * Refresh is done by the parent TradeFragment; with the no-argument constructor tradeFragment
     * may be null and this does nothing.
     */
    public void onHeaderRefresh(){
        if(tradeFragment != null){
            tradeFragment.refreshPositionData();
        }
    }

    /**
     * Forwards the flag as the parent's trade mode.
     */
    public void setOrderFlag(boolean inViewPager){
        if(tradeFragment != null){
            tradeFragment.setTradeMode(inViewPager);
        }
    }

    // 获取当前总盈亏
    public String getSymbol() {
        // Returns the total profit as text; throws if viewModel has not been created yet.
        return ((TradePositionListViewModel) viewModel).calculateTotalProfit();
    }

    @Override
    public void onSessionStart(){
        // Unlike refreshIfVisible(), a session start reloads even when the page is not visible.
        if(viewModel != null){
            ((TradePositionListViewModel) viewModel).loadData();
        }
    }
    public void refreshIfVisible(){
        if(visible && viewModel != null){
            ((TradePositionListViewModel) viewModel).loadData();
        }
    }

}
