/*
 * Edits stop-profit and stop-loss for one position. The binding hook builds a TradePositionItem
 * around an empty TradeModule; initView() fills it from the intent's "item_module" and
 * "priceKind", keys it by the module's qid, and gives it to the view model. Quote updates are
 * subscribed by that position id: onResume() installs a listener that forwards only matching
 * quotes, onPause() unsubscribes, and onDestroy() unsubscribes and releases both builder and view
 * model.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.ui.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.TradePositionBinding;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.viewmodel.TradePositionItem;
import com.alnobex.daldario.viewmodel.TradeSetProfitLoseViewModel;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.alnobex.tcp.quotes.QuotesListener;

import java.util.ArrayList;

/**
 *
 * 止盈止损设置
 */

public class TradeSetProfitLoseFragment extends BaseVMFragment<TradeSetProfitLoseViewModel, TradePositionBinding> {
    /**
     * Created in initView(); onResume, onPause and onDestroy call it without a null check, so
     * initView() must run first.
     */
    private QuotesDataBuilder<QuoteModule> quotesBuilder;
    private TradeSetProfitLoseViewModel viewModel;
    /**
     * Bound under BR.orderItem; positionId is the key used for subscriptions and for filtering
     * quote updates.
     */
    private TradePositionItem orderSetter;
    /**
     * An empty module is bound at creation; real data arrives in initView() from "item_module".
     */
    private TradeModule tradeModule = new TradeModule();

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_trade_set_profit_lose;
    }

    @Override
    protected TradeSetProfitLoseViewModel createViewModel(TradePositionBinding binding) {
        viewModel = new TradeSetProfitLoseViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        // Built in the binding hook so BR.orderItem is set before initView() fills it.
        orderSetter = new TradePositionItem(getActivity(), tradeModule);
        binding.setVariable(BR.orderItem, orderSetter);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        quotesBuilder = QuotesDataBuilder.getDataGenerator(getActivity().getApplicationContext(), QuoteModule.class);
        Intent intent = getActivity().getIntent();
        if(intent != null){
            TradeModule itemModule = intent.getParcelableExtra("item_module");
            // Defaults to 0 when the intent has no "priceKind".
            int priceKind = intent.getIntExtra("priceKind", 0);
            // Without an "item_module" the item stays empty and nothing is subscribed.
            if(itemModule != null && viewModel != null){
                orderSetter.bind(itemModule);
                orderSetter.priceKind = priceKind;
                // Example: an item with qid "X" makes "X" both the subscription key and the id
                // incoming quotes must equal.
                orderSetter.positionId = itemModule.qid;
                viewModel.setOrder(orderSetter);
                // 更新绑定的数据
                orderSetter.notifyPropertyChanged(BR._all);

                subscribeQuotes();
            }
        }
    }

    @Override
    protected void loadData() {
        // Uses the symbol of the item as filled by bind() in initView().
        viewModel.requestSymbolInfo(orderSetter.symbol);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A new listener is set on every resume, replacing the previous one.
        quotesBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> keys, QuoteModule changedData) {
                if (orderSetter == null || changedData == null) {
                    return;
                }
                if (!changedData.id.equals(orderSetter.positionId)) {
                    return;
                }
                viewModel.onQuoteUpdate(changedData);
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> symbols) {
                // A change in subscribed symbols reloads the quote detail instead of applying a
                // single quote.
                viewModel.loadQuoteDetail();
            }
        });
        subscribeQuotes();
    }

    private void subscribeQuotes(){
        // Before an item is bound, positionId may be unset; the call here only checks builder and
        // item.
        if (quotesBuilder != null && orderSetter != null) {
            quotesBuilder.subcribeQuotes(orderSetter.positionId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Quote delivery stops while paused; onResume() sets the listener and subscribes again.
        quotesBuilder.unSubcribeQuotes(null);
    }

    @Override
    public void onDestroy() {
        // Releases the builder and its own quote subscriptions before super.onDestroy.
        quotesBuilder.unSubcribeQuotes(null);
        quotesBuilder.release();
        if (viewModel != null) {
            viewModel.release();
        }
        super.onDestroy();
    }

}
