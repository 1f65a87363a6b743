/*
 * Pending-order page for one quote, inflating its own layout and binding a PendingOrderViewModel
 * under BR.pendingViewModel, built from the quoteModule held by TradeBaseOrderFragment.
 */
package com.alnobex.daldario.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.alnobex.daldario.ui.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.ChartTradeBinding;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.viewmodel.PendingOrderViewModel;

/**
 * Suppresses lint's check against fragments with non-default constructors.
 */
@SuppressLint("ValidFragment")
public class TradeOrderPendingFragment extends TradeBaseOrderFragment<PendingOrderViewModel, ChartTradeBinding> {

    public TradeOrderPendingFragment(QuoteModule module) {
        super(module);
    }

    /**
     * Leaves quoteModule to whatever the base class's no-argument constructor sets.
     */
    public TradeOrderPendingFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_trade_order_pending;
    }

    @Override
    protected PendingOrderViewModel createViewModel(ChartTradeBinding binding) {
        // Reads this.quoteModule, so the module must be set by the constructor before the binding
        // hook runs.
        PendingOrderViewModel viewModel = new PendingOrderViewModel(getActivity().getApplicationContext(), this.quoteModule);
        binding.setVariable(BR.pendingViewModel, viewModel);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
