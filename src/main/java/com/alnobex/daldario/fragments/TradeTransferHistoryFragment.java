/*
 * Lists deposit and withdrawal history: loadData() asks the view model to load history, and
 * onDestroy() cancels its pending request, both only when the view model exists.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.ui.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.PullableListBinding;
import com.alnobex.daldario.viewmodel.TradeTransferHistoryViewModel;

/**
 * 出入金查询
 */
public class TradeTransferHistoryFragment extends BaseVMFragment<TradeTransferHistoryViewModel, PullableListBinding> {
    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_trade_transfer_history;
    }

    @Override
    protected TradeTransferHistoryViewModel createViewModel(PullableListBinding binding) {
        TradeTransferHistoryViewModel viewModel = new TradeTransferHistoryViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void loadData() {
        // Skipped when the view model was never created.
        if(viewModel != null){
            viewModel.loadHistory();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels after super.onDestroy() so no request result reaches a destroyed fragment.
        if(viewModel != null){
            viewModel.cancelRequest();
        }
    }
}
