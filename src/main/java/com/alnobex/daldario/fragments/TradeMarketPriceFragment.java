/*
 * Market-price order page: passes the quote to TradeBaseOrderFragment and builds a
 * TradeMarketPriceViewModel from it, bound under the orderViewModel variable.
 */
package com.alnobex.daldario.fragments;

import android.annotation.SuppressLint;

import com.alnobex.daldario.app.BR;
import com.alnobex.daldario.app.R;
import com.alnobex.daldario.databinding2.TradeDetailBinding2;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.viewmodel.TradeMarketPriceViewModel;

/**
 * 市价交易
 **/

@SuppressLint("ValidFragment")
public class TradeMarketPriceFragment extends TradeBaseOrderFragment<TradeMarketPriceViewModel, TradeDetailBinding2> {
    public TradeMarketPriceFragment(QuoteModule quoteModule) {
        // The base class stores the quote as quoteModule, which createViewModel reads later.
        super(quoteModule);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_market_price;
    }

    @Override
    protected TradeMarketPriceViewModel createViewModel(TradeDetailBinding2 binding) {
        // Uses the application context and the quoteModule held by the base class.
        TradeMarketPriceViewModel viewModel = new TradeMarketPriceViewModel(getActivity().getApplicationContext(), quoteModule);
        binding.setVariable(BR.orderViewModel, viewModel);
        return viewModel;
    }

    /**
     * No-argument constructor for framework re-creation. It passes no quote to the base class.
     */
    public TradeMarketPriceFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
