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
    protected int a() {
        return ResourceIds.LayoutIds.fragment_trade_transfer_history;
    }

    @Override
    protected TradeTransferHistoryViewModel a(PullableListBinding binding) {
        TradeTransferHistoryViewModel viewModel = new TradeTransferHistoryViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void c() {
        // Loads only once the view model has been created.
        if(b != null){
            b.loadHistory();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(b != null){
            // Cancels any pending history request so no reply arrives after destroy.
            b.cancelRequest();
        }
    }
}
