/*
 * List page for pending orders inside a TradeFragment. Both base hooks cast the generic binding to
 * PullableListBinding3 and delegate to one typed factory that builds and binds a
 * TradePendingViewModel. A session start reloads data only while the page is visible and its view
 * model exists.
 */
package com.alnobex.daldario.fragments;

import android.annotation.SuppressLint;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.ui.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.PullableListBinding3;
import com.alnobex.daldario.viewmodel.TradeListViewModel;
import com.alnobex.daldario.viewmodel.TradePendingViewModel;

@SuppressLint("ValidFragment")
public class TradePendingFragment extends TradeBaseBusinessFragment{

    public TradePendingFragment(TradeFragment tradeFragment) {
        super(tradeFragment);
    }

    public TradePendingFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_trade_pending;
    }

    @Override
    protected TradeListViewModel createTypedViewModel(ViewDataBinding binding) {
        // The cast fails if fragment_trade_pending does not generate a PullableListBinding3.
        return createViewModel((PullableListBinding3) binding);
    }

    @Override
    protected TradeListViewModel createViewModel(ViewDataBinding binding) {
        return  createViewModel((PullableListBinding3) binding);
    }

    /**
     * Single place the view model is built, so both hooks return the same type.
     */
    protected TradePendingViewModel createViewModel(PullableListBinding3 binding){
        TradePendingViewModel viewModel = new TradePendingViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    public void onSessionStart(){
        // An invisible page skips the reload here; it is left to load later.
        if(visible && viewModel != null){
            ((TradePendingViewModel)viewModel).loadData();
        }
    }
}
