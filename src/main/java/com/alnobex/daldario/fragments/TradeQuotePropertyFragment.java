/*
 * Shows the properties of one quoted product. initView() takes the QuoteModule from the activity
 * intent, falling back to an empty one, and hands it to the view model. loadData() then requests
 * symbol info by its id, and onDestroy() unregisters the view model from its bus.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.ui.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.QuoteListBinding;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.viewmodel.TradeQuotePropertyViewModel;

/**
 *
 * 产品属性
 */

public class TradeQuotePropertyFragment extends BaseVMFragment<TradeQuotePropertyViewModel, QuoteListBinding> {

    /**
     * Starts non-null so loadData() can read id even without an intent extra.
     */
    private QuoteModule quoteModule = new QuoteModule();

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_trade_quote_property;
    }

    @Override
    protected TradeQuotePropertyViewModel createViewModel(QuoteListBinding binding) {
        TradeQuotePropertyViewModel viewModel = new TradeQuotePropertyViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getActivity().getIntent();
        if(intent != null){
            quoteModule = intent.getParcelableExtra("quoteModule");
        }
        // getParcelableExtra gives null when "quoteModule" is absent, which would undo the field's
        // default, so it is replaced again.
        if(quoteModule == null){
            quoteModule = new QuoteModule();
        }
        // The view model reads the same module that loadData() requests info for.
        viewModel.quoteModule = quoteModule;
    }

    @Override
    protected void loadData() {
        // Requests by quoteModule.id with 0 and true; an empty fallback module passes its default
        // id.
        viewModel.requestSymbolInfo(0,true, quoteModule.id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the view model may not exist if creation never ran.
        if(viewModel != null){
            viewModel.unregisterBus();
        }
    }

}
