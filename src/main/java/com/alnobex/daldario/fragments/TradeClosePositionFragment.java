/*
 * Close-position screen for one open trade. createViewModel binds both the view model and a
 * TradePositionItem presenter to the layout. initView reads the "item_module" trade from the
 * intent, binds it to the presenter and feeds the view model, including a maximum lot count taken
 * from the trade's volume, then subscribes quotes for the presenter's positionId. onResume
 * installs a listener that pushes matching quotes to the view model and queries quote detail on
 * subscription changes; pause unsubscribes and destroy releases the builder.
 */
package com.alnobex.daldario.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;
import com.alnobex.daldario.databinding2.QuoteChartBinding;
import com.alnobex.daldario.viewmodel.TradeClosePositionViewModel;
import com.alnobex.daldario.viewmodel.TradePositionItem;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.alnobex.tcp.quotes.QuotesListener;

import java.util.ArrayList;

/**
 * 平仓界面
 */
public class TradeClosePositionFragment extends BaseVMFragment<TradeClosePositionViewModel, QuoteChartBinding> {

    private TradePositionItem presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_close_position;
    }

    private TradeModule tradeModule = new TradeModule();

    private QuotesDataBuilder<QuoteModule> quotesBuilder;
    /**
     * This class's own view-model field, assigned in createViewModel; every reference in this
     * class uses it.
     */
    private TradeClosePositionViewModel viewModel;

    @Override
    protected TradeClosePositionViewModel createViewModel(QuoteChartBinding quoteChartBinding) {
        viewModel = new TradeClosePositionViewModel(getActivity().getApplicationContext());
        quoteChartBinding.setVariable(BR.viewModel, viewModel);
        // The presenter starts with an empty TradeModule and is rebound to the intent's trade in
        // initView.
        presenter = new TradePositionItem(getActivity(), tradeModule);
        quoteChartBinding.setVariable(BR.positionItem, presenter);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Pan mode shifts the window to keep the focused input visible above the keyboard instead
        // of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initView() {
        super.initView();
        quotesBuilder = QuotesDataBuilder.getDataGenerator(getActivity().getApplicationContext(), QuoteModule.class);
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            TradeModule trade = intent.getParcelableExtra("item_module");
            // Without a trade in the intent, nothing is bound or subscribed.
            if (trade != null && viewModel != null) {
                presenter.bind(trade);
                viewModel.setOrderInfo(presenter);
                viewModel.updateFromTrade(trade);
                viewModel.updateMaxLots(trade.volume);
                // Notifying selected makes views bound to that property re-read the presenter.
                presenter.notifyPropertyChanged(BR.selected);
                subscribeQuotes();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        quotesBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> changeSymbols, QuoteModule quote) {

                if (presenter == null || quote == null) return;

                // Only quotes whose id equals the presenter's positionId are forwarded.
                if (quote.id.equals(presenter.positionId))
                    updateQuote(quote);
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> subscriptions) {
                if (presenter != null)
                    viewModel.queryQuoteDetail(presenter.positionId);
            }
        });
        // Subscribes again after the listener is set, in addition to the subscription made in
        // initView.
        subscribeQuotes();
    }

    @Override
    protected void loadData() {
        // Symbol info is queried by the presenter's symbol, which depends on initView having bound
        // the trade.
        viewModel.querySymbolInfo(presenter.symbol);
    }

    public void updateQuote(QuoteModule quote) {
        viewModel.pushQuote(presenter, quote);
    }

    private void subscribeQuotes() {
        if (quotesBuilder != null && presenter != null) {
            quotesBuilder.subcribeQuotes(presenter.positionId);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (quotesBuilder != null)
            quotesBuilder.unSubcribeQuotes(null);
    }

    @Override
    public void onDestroy() {
        if (quotesBuilder != null) {
            quotesBuilder.release();
        }
        super.onDestroy();
    }
}
