/*
 * Base for order-detail screens that follow one symbol's live quotes. The quote builder subscribes
 * to the symbol's id in initView and again in onResume, after the listener is installed; it
 * unsubscribes the configured list in onPause and is released in onDestroy. The listener keeps
 * only updates for this fragment's id and throttles them against lastUpdateTime. Each kept update
 * goes through OrderHandler, which hands it to the view model's onQuoteChanged and stamps the
 * time. A subscription change triggers fetchQuoteDetail for this fragment's id.
 */
package com.alnobex.daldario.fragments;

import androidx.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.viewmodel.TradeBaseOrderViewModel;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.alnobex.tcp.quotes.QuotesListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 下单详情界面的基类
 */
public abstract class TradeBaseOrderFragment<V extends TradeBaseOrderViewModel, T extends ViewDataBinding> extends BaseVMFragment<V, T> {

    // 品种模型
    public QuoteModule quoteModule = new QuoteModule();
    /**
     * Both constructors create the handler, so it exists before any quote callback can arrive.
     */
    public OrderHandler handler;
    /**
     * Set only by OrderHandler after it delivers a quote; callbacks within 500 ms of it are
     * dropped, so after an update at t=1000 the next one passes only from t=1501.
     */
    public long lastUpdateTime;

    // 数据构造器
    public QuotesDataBuilder<QuoteModule> quotesBuilder;
    // 数据缓存
    private Preferences preferences;

    public TradeBaseOrderFragment() {
        handler = new OrderHandler(this);
    }

    /**
     * Creates the fragment for the given symbol; both constructors create the handler.
     */
    public TradeBaseOrderFragment(QuoteModule quoteModule) {
        this.quoteModule = quoteModule;
        handler = new OrderHandler(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // onResume reads the refresh time from these preferences, so they have to be set here
        // first.
        preferences = Preferences.getInstance(getActivity().getApplicationContext());
        // 报价
        quotesBuilder = QuotesDataBuilder.getDataGenerator(getActivity().getApplicationContext(), QuoteModule.class);
        quotesBuilder.subcribeQuotes(quoteModule.id);
    }

    @Override
    protected void loadData() {
        viewModel.querySymbolInfo(quoteModule.name);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (quotesBuilder != null) {
            // Unsubscribes the whole configured list, not only this fragment's id.
            quotesBuilder.unSubcribeQuotes(PublicUtils.getConfiguredList());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The stored refresh time is in seconds and is converted to milliseconds, so 3 becomes
        // 3000.
        quotesBuilder.setRefreshTime(preferences.getAutoRefreshTime() * 1000);
        quotesBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> changeSymbols, QuoteModule quoteModule) {
                // A fragment with a null id matches no incoming quote.
                if (TradeBaseOrderFragment.this.quoteModule.id != null && TradeBaseOrderFragment.this.quoteModule.id.equals(quoteModule.id)) {
                    if ((System.currentTimeMillis() - lastUpdateTime) > 500l) {
                        Message msg = handler.obtainMessage();
                        msg.what = 0;
                        msg.obj = quoteModule;
                        handler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> subscriptions) {
                // quoteModule here is this fragment's field, since this callback has no parameter
                // of that name.
                viewModel.fetchQuoteDetail(quoteModule.id);
            }
        });
        // Subscribes again now that the new callback is in place.
        quotesBuilder.subcribeQuotes(quoteModule.id);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        // The builder is released and the event bus unregistered before the base teardown.
        quotesBuilder.release();
        if(viewModel != null){
            viewModel.unregisterEventBus();
        }
        super.onDestroy();
    }

    public static class OrderHandler extends Handler {

        /**
         * The weak reference keeps queued messages from holding the fragment alive.
         */
        WeakReference<TradeBaseOrderFragment> fragmentRef;

        OrderHandler(TradeBaseOrderFragment fragment) {
            fragmentRef = new WeakReference<TradeBaseOrderFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TradeBaseOrderFragment fragment = fragmentRef.get();
            // Messages are ignored once the fragment is collected or its activity is gone or
            // finishing.
            if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }
            if (msg != null && msg.what == 0) {
                ((TradeBaseOrderViewModel) fragment.viewModel).onQuoteChanged((QuoteModule) msg.obj);
                fragment.lastUpdateTime = System.currentTimeMillis();
            }
        }
    }

}
