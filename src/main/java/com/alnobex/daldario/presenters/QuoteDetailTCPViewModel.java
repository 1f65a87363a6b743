/*
 * Keeps one quote's detail live through the TCP quote stream, with HTTP as the fallback. The
 * constructor builds the data builder and registers a callback. That callback keeps only pushes
 * whose id equals `quoteId`, copies them into the shared `detail` and posts them to `handler`. The
 * handler calls `updateDetail` and then the fragment's `updateQuote`. `quoteId` must be set before
 * `subscribeQuote`, because only that one id is subscribed and matched.
 */
package com.alnobex.daldario.presenters;

import app.net2.RequestBuilder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.alnobex.daldario.fragments.QuoteDetailBaseFragment;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.daldario.oilnet.model.BaseRespModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import k8.QuoteCallback;

/**
 * 详情页的TCP行情订阅，推送成功之后返回给详情页面，重新订阅失败时主动请求HTTP行情
 */
public abstract class QuoteDetailTCPViewModel<T extends QuoteDetailBaseFragment> extends BaseViewModel<T, BaseRespModel> {
    @Bindable
    public QuoteDetailModule detail;
    public QuoteDeailLoadingViewModel loadingViewModel;
    public QuotesDataBuilder<QuoteModule> dataBuilder;
    /**
     * A `Handler` created with no looper binds to the thread that constructs this view model.
     */
    public final MessageHandler handler = new MessageHandler(this);
    public boolean paused;
    public String quoteId = "";

    // 通过弱引用持有ViewModel，在主线程处理推送结果
    public static class MessageHandler extends Handler {
        /**
         * The weak reference lets a destroyed page's view model be collected while messages are
         * still queued.
         */
        public WeakReference<QuoteDetailTCPViewModel> modelRef;

        public MessageHandler(QuoteDetailTCPViewModel model) {
            super();
            modelRef = new WeakReference<QuoteDetailTCPViewModel>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            QuoteDetailTCPViewModel model = modelRef.get();
            // Messages that arrive after the model is collected or the activity is gone are
            // dropped.
            if (model == null || model.getActivity() == null) return;
            switch (msg.what) {
                case 0:
                    // A `what` of 0 restores the loading state, but not while the page is paused.
                    if(!model.paused) {
                        model.resetLoading();
                    }
                    break;
                case 1:
                    // A `what` of 1 carries the updated module; the subclass hook runs first, then
                    // the fragment refresh.
                    model.updateDetail((QuoteDetailModule) msg.obj, true);
                    pushDetail(model, (QuoteDetailModule) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    public QuoteDetailTCPViewModel(Context context) {
        super(context);
        initDataBuilder(context);
    }

    /**
     * Final because the constructor calls it, so no subclass override can run before the
     * subclass's own fields are set.
     */
    public final void initDataBuilder(Context context){
        this.dataBuilder = QuotesDataBuilder.getDataGenerator(context, QuoteModule.class);
        // Scales the stored refresh setting by 1000; a setting of 5 becomes 5000.
        this.dataBuilder.setRefreshTime(Preferences.getInstance(context).getRefreshSeconds() * 1000);
        this.dataBuilder.setCallBack(new QuoteCallback<QuoteModule>() {
            @Override
            public void onQuoteUpdate(ArrayList<String> hasSubed, QuoteModule module) {
                // Pushes for other ids are ignored. The matching module is merged into the
                // existing `detail`, so `detail` must already hold a module when a push arrives.
                if(module != null && TextUtils.equals(module.id, quoteId)){
                    detail.cloneFromQuoteModule(module);
                    Message msg = Message.obtain();
                    msg.obj = detail;
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onSubscribeFailed(ArrayList<String> unSubcribeQuoteIds) {
                // 重新订阅失败，主动请求HTTP行情
                requestDetail(false, true);
            }
        });
    }

    /**
     * Subscribes only the current `quoteId`, converted by `buildSubscribeIds`; nothing happens
     * until the data builder exists.
     */
    public void subscribeQuote(){
        if(dataBuilder != null){
            ArrayList<String> quoteIds = new ArrayList<>();
            quoteIds.add(quoteId);
            dataBuilder.subcribeQuoteDatas(PublicUtils.buildSubscribeIds(quoteIds));
        }
    }

    public void unsubscribeQuote(){
        if(dataBuilder != null){
            ArrayList<String> quoteIds = new ArrayList<>();
            quoteIds.add(quoteId);
            dataBuilder.unSubcribeQuotes(PublicUtils.buildUnsubscribeIds(quoteIds));
        }
    }

    public final void refreshFragment(QuoteDetailModule module){
        if(getFragment() != null){
            getFragment().updateQuote(module, true);
        }
    }

    /**
     * The fallback on a subscribe failure calls this with `isRefresh` false and `frequency` true.
     */
    public abstract RequestBuilder<?> requestDetail(boolean isRefresh, boolean frequency);

    public abstract void updateDetail(QuoteDetailModule detail, boolean netStatus);

    public void resetLoading(){
        // Needs `loadingViewModel` to be assigned before a what-0 message arrives.
        loadingViewModel.setState(0);
    }

    public static void pushDetail(QuoteDetailTCPViewModel model, QuoteDetailModule module){
        model.refreshFragment(module);
    }
}
