/*
 * Keeps three international quotes, matched to the first three ids given to the constructor, on
 * screen and in a local cache. init loads the three cached models and creates the view model;
 * start fetches a batch through loadBatch and subscribes the ids through QuotesDataBuilder. Batch
 * results and live quotes are matched to a slot by comparing their id with codes 0 to 2, and each
 * match replaces that slot in models. The cache is then saved, and the view model is updated slot
 * by slot through QuoteHandler or all at once after a batch. stop only removes the subscription.
 */
package app.quotes.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.net2.AppContextHolder;
import app.net2.RequestBuilder;
import com.alnobex.tcp.quotes.QuotesListener;
import app.urls.ServerUrls;
import app.util.AppContext;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.veltarel.martketquotation.cache.InternationalCacheData;
import com.veltarel.martketquotation.viewmodels.QuoteInternationalItemViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import volley.NetError;
import params.RequestParams;

public class InternationalQuotesController {
    /**
     * Three slots parallel to codes 0 to 2, loaded from the cache in init and written back after
     * every batch and every live quote.
     */
    public ArrayList<QuoteModule> models;
    public QuoteInternationalItemViewModel viewModel;
    public QuotesDataBuilder<QuoteModule> dataBuilder;
    public QuoteHandler handler;

    public ArrayList<String> codes = new ArrayList<>();

    public boolean subscribed = false;

    /**
     * The weak reference lets queued messages for a collected controller be dropped.
     */
    public static class QuoteHandler extends Handler {
        public WeakReference<InternationalQuotesController> owner;

        public QuoteHandler(InternationalQuotesController controller) {
            owner = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            InternationalQuotesController controller = owner.get();

            if (controller == null) {
                return;
            }

            // Code 2 is the one the data builder callback posts with a QuoteModule.
            if (msg.what == 2) {
                controller.onHandlerUpdate((QuoteModule) msg.obj);
            }
        }
    }

    /**
     * ids is copied before init so the slot mapping is in place when batches and live quotes
     * arrive. codes must hold at least three ids, since slot matching reads indexes 0 to 2.
     */
    public InternationalQuotesController(Activity activity, List<String> ids) {
        codes.addAll(ids);
        init(activity);
    }

    /**
     * With fromCache true, the batch request may be served from cache and subscribe first sends an
     * unsubscribe for codes.
     */
    public void start(boolean fromCache) {
        loadBatch(fromCache);
        subscribe(fromCache);
    }

    public void stop() {
        unsubscribe();
    }

    /**
     * Replaces the slot whose code equals the quote id and returns its index, or -1 when none of
     * the first three codes match. With codes A, B, C, a quote with id B sets models[1] and
     * returns 1, while id D returns -1 and leaves models untouched.
     */
    public final int updateModelIndex(QuoteModule quote) {
        if (TextUtils.equals(quote.id, codes.get(0))) {
            models.set(0, quote);
            return 0;
        } else if (TextUtils.equals(quote.id, codes.get(1))) {
            models.set(1, quote);
            return 1;
        } else if (TextUtils.equals(quote.id, codes.get(2))) {
            models.set(2, quote);
            return 2;
        }

        return -1;
    }

    public final void init(Activity activity) {
        handler = new QuoteHandler(this);

        // The order of the caller's ids fixes the slot mapping used by every index lookup below.
        // The cached models must hold at least three entries.

        models = InternationalCacheData.getInstance(activity).loadTopQuotes();

        // When called from the constructor the field is still null, so a view model is created; a
        // later init keeps the existing one.
        if (viewModel == null) {
            viewModel = new QuoteInternationalItemViewModel(activity);
        }

        initDataBuilder();
    }

    public final void initDataBuilder() {
        dataBuilder = QuotesDataBuilder.getDataGenerator(AppContext.get(), QuoteModule.class);

        dataBuilder.setRefreshTime(Preferences.getInstance(AppContext.get()).getAutoRefreshTime() * 1000);

        dataBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> ids, QuoteModule quoteData) {
                if (quoteData == null) {
                    return;
                }

                // The cache is updated and saved on the callback's thread before the view update
                // is posted.
                InternationalQuotesController.this.updateCachedQuote(quoteData);

                Message msg = Message.obtain();
                msg.obj = quoteData;
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> ids) {
                loadBatch(false);
            }
        });
    }

    /**
     * Runs on the handler's thread. It re-matches the quote to its slot and refreshes only that
     * slot; quotes outside the first three codes are dropped.
     */
    public void onHandlerUpdate(QuoteModule quotesModule) {
        if (quotesModule == null) {
            return;
        }

        int index = this.updateModelIndex(quotesModule);

        if (index == -1) {
            return;
        }

        viewModel.setModule(index, quotesModule);
    }

    /**
     * onModelReady stores the batch in models and the cache; onResponse updates models and pushes
     * all three slots to the view.
     */
    public RequestBuilder<?> loadBatch(boolean fromCache) {
        RequestParams params = new RequestParams("GetBatchQuotes");
        params.put("ids", codes.toString());

        RequestBuilder builder = new RequestBuilder<>();
        builder.setConfig(params).
                setMethod(0).
                setBodyText(ServerUrls.baseServerUrl).
                setFromCache(fromCache).
                setModelClass(QuotesModelInfo.class).
                setListener(new AppContextHolder.RequestListener<QuotesModelInfo>() {
                    @Override
                    public void onModelReady(QuotesModelInfo modelInfo) {
                        InternationalQuotesController.this.applyBatch(modelInfo);
                    }

                    @Override
                    public void onResponse(QuotesModelInfo modelInfo) {
                        InternationalQuotesController.this.onBatchResponse(modelInfo);
                    }

                    @Override
                    public void onErrorResponse(NetError error) {

                    }
                }).
                execute();

        return builder;
    }

    /**
     * Each quote in the batch replaces the slot whose code matches, so when two quotes share an id
     * the later one wins. The cache is saved even when nothing matched.
     */
    public void applyBatch(QuotesModelInfo modelInfo) {
        if (modelInfo.data == null) {
            return;
        }

        int extrasSize = modelInfo.data.size();
        QuoteModule quote;
        for (int i = 0; i < extrasSize; i++) {
            quote = modelInfo.data.get(i);

            if (TextUtils.equals(quote.id, codes.get(0))) {
                models.set(0, quote);
            } else if (TextUtils.equals(quote.id, codes.get(1))) {
                models.set(1, quote);
            } else if (TextUtils.equals(quote.id, codes.get(2))) {
                models.set(2, quote);
            }
        }

        InternationalCacheData.getInstance(AppContext.get()).saveTopQuotes(models);
    }

    /**
     * A null or empty batch is ignored; otherwise the matching slots are updated and all three are
     * redrawn, including slots the batch did not touch.
     */
    public void onBatchResponse(QuotesModelInfo quotesModelInfo) {
        if (quotesModelInfo != null && quotesModelInfo.data != null && quotesModelInfo.data.size() != 0) {
            // 进行 UI 更新
            for (int i = 0; i < quotesModelInfo.data.size(); i++) {
                updateModelIndex(quotesModelInfo.data.get(i));
            }

            viewModel.setModules(models.get(0), models.get(1), models.get(2));
        }
    }

    /**
     * 接收到最新数据，更新缓存
     *
     * @param quote
     */
    public void updateCachedQuote(QuoteModule quote) {
        // Same slot matching as updateModelIndex without returning the index; the save below runs
        // whether or not a slot changed.
        if (TextUtils.equals(quote.id, codes.get(0))) {
            models.set(0, quote);
        } else if (TextUtils.equals(quote.id, codes.get(1))) {
            models.set(1, quote);
        } else if (TextUtils.equals(quote.id, codes.get(2))) {
            models.set(2, quote);
        }

        InternationalCacheData.getInstance(AppContext.get()).saveTopQuotes(models);
    }

    /**
     * Returns while dataBuilder is null or already subscribed. The flag is set even when codes is
     * empty, so later calls return early until unsubscribe clears it.
     */
    public void subscribe(boolean fromCache) {
        if (dataBuilder == null || subscribed) {
            return;
        }

        // This unsubscribe also clears the flag, which is set again just below.
        if (fromCache) {
            unsubscribe();
        }

        subscribed = true;

        if (codes.size() > 0) {
            dataBuilder.subcribeQuoteDatas(codes);
        }
    }

    public void unsubscribe() {
        subscribed = false;
        if (dataBuilder != null) {
            dataBuilder.unSubcribeQuotes(codes);
        }
    }
}
