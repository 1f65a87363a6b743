/*
 * Keeps a watchlist screen's row view models in step with quotes from two sources: a batch HTTP
 * request and a TCP push feed. The watched ids are copied from CustomQuotesData into
 * subscribedCodes, and requestQuoteData sends them as a GetBatchQuotes request. The first response
 * after a load or reload rebuilds items through processQuoteList and setCustomList; later
 * responses only patch existing rows. Pushed quotes from the data builder update the cache and
 * travel as what=1 messages to QuoteRefreshHandler, which patches one row found through indexMap.
 * initDataBuilder must run before subscribeQuotes reaches the TCP builder, and the list/grid
 * preference picks both the row view model types and the layout provider.
 */
package com.veltarel.martketquotation.viewmodels;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net2.NetClient;
import app.net2.RequestBuilder;
import app.quote.AvatarListener;
import app.quotes.QuotesListener;
import app.urls.ServerUrls;
import app.util.AppContext;

import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.veltarel.martketquotation.ui.QuoteCustomEditFragment;

import gating.GatedEmitter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import k.u_2;

import params.RequestParams;

import mp.r_2;

import pq.d_2;

import com.android.sdk.util.Logger;

import xp.l_2;

/**
 * 描述 自选行情回调处理
 */
public class CustomQuoteManager {
    /**
     * Used to build row view models and to start the edit page; openEditPage does nothing while it
     * is null.
     */
    public Activity activity;
    public QuotesDataBuilder<QuoteModule> dataBuilder;
    /**
     * Tag handed to AvatarListener.processQuotes along with each quote list.
     */
    public final String dataType = "custom";
    public boolean subscribed = false;//是否订阅了行情数据
    /**
     * Ids sent in the batch request and to the TCP subscribe calls. getQuoteIds fills it only when
     * it is empty, so clearing it forces a reload from CustomQuotesData.
     */
    public final ArrayList<String> subscribedCodes = new ArrayList<>();
    /**
     * Maps a quote id to its position in items. setCustomList rebuilds it, and updateItem reads it
     * to patch a single row without scanning.
     */
    public final LinkedHashMap<String, Integer> indexMap = new LinkedHashMap<>();
    /**
     * Bound list: index 0 is kept as a header across rebuilds, quote rows follow, and an edit
     * entry is appended last.
     */
    public final ObservableList<Object> items;
    public final QuoteRefreshHandler handler;
    /**
     * While true, the next batch response rebuilds the whole list instead of patching rows.
     * subscribeQuotes(true) and reload requests set it again.
     */
    public boolean firstLoad = true;
    public QuoteListListener listener;
    /**
     * List stored by the last first-load response; refreshItems rebuilds from it, and
     * refreshQuoteData ignores updates until it holds entries.
     */
    public ArrayList<QuoteModule> quoteList;
    /**
     * Map from CustomQuotesData, taken once at construction; the cache update methods only
     * overwrite ids already present in it.
     */
    public LinkedHashMap<String, QuoteModule> quoteCache;
    /**
     * Click command given to both edit entry variants; it forwards the clicked view to
     * openEditPage.
     */
    public final GatedEmitter<View> editCommand = new GatedEmitter<>((arg) -> {
        openEditPage(arg);
    });

    /**
     * Provider chosen by the last getLayoutProvider call.
     */
    public d_2.b_2 layoutProvider;

    public d_2.b_2 defaultLayoutProvider = d_2.a();
    /**
     * Three-column grid in which position 0, the header, spans all three columns and every other
     * row takes one. Quotes at positions 1, 2 and 3 share a line, and position 4 starts the next.
     */
    public d_2.b_2 gridLayoutProvider = new d_2.b_2() {
        public GridLayoutManager layoutManager;

        @Override
        public RecyclerView.LayoutManager a(RecyclerView recyclerView) {
            // A new manager is built each time a RecyclerView asks, and it replaces the one kept
            // in the field.
            layoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
            return layoutManager;
        }
    };

    /**
     * Opens QuoteCustomEditFragment inside the empty host activity started by PublicUtils.
     */
    private void openEditPage(View v) {
        if (activity != null) {
            PublicUtils.startEmptyActivity(activity, QuoteCustomEditFragment.class.getName());
        }
    }

    /**
     * Passing true forces a full restart: old codes are unsubscribed, the id list is reloaded from
     * the store, and the next response rebuilds the list. Passing false subscribes only when a
     * data builder exists and no subscription is active, so repeated calls do nothing.
     */
    public void subscribeQuotes(boolean subscribe) {
        if ((dataBuilder != null && !subscribed) || subscribe) {
            if (subscribe) {
                firstLoad = true;
                // Unsubscribing has to use the old codes before they are cleared, or the TCP feed
                // would keep the previous ids.
                unsubscribeQuotes();
                subscribedCodes.clear();
            }
            subscribed = true;
            // The request's getQuoteIds call has already refilled subscribedCodes, so the ids
            // fetched below are that same list.
            requestQuoteData(false,subscribe);
            ArrayList<String> ids = getQuoteIds();
            // An empty watchlist skips the TCP subscription, but the batch request above still
            // goes out. When subscribe is true this path reaches dataBuilder with no null check,
            // so initDataBuilder has to have run first.
            if (ids.size() > 0) {
                Logger.debug("TestAAA", "=subscribeTcp=:" + ids.toString());
                dataBuilder.subcribeQuoteDatas(ids);
            }
        }
    }

    /**
     * Clears the flag even without a data builder, so a later subscribeQuotes(false) tries again.
     * subscribedCodes is left as it is.
     */
    public void unsubscribeQuotes() {
        subscribed = false;
        if (dataBuilder != null) {
            Logger.debug("TestAAA", "=unsubscribeTcp=:" + subscribedCodes.toString());
            dataBuilder.unSubcribeQuotes(subscribedCodes);
        }
    }

    /**
     * Keeps the existing header, adds one row per quote and records its index, then appends the
     * edit entry. With a header and quotes A and B, indexMap becomes A→1 and B→2, and the edit
     * entry lands at 3. If items was empty, no header is kept and the first quote lands at 0.
     */
    public void setCustomList(ArrayList<QuoteModule> data) {
        // Old indices would point at the wrong rows once items is rebuilt.
        indexMap.clear();
        if (items.size() > 0) {
            Object header = items.get(0);
            items.clear();
            items.add(header);
        }
        for (QuoteModule quoteModule : data) {
            items.add(createItemViewModel(quoteModule));
            indexMap.put(quoteModule.id, items.size() - 1);
        }
        // The edit entry reads the same preference as createItemViewModel, so it matches the row
        // type.
        if (Preferences.getInstance(AppContext.getContext()).isListViewShown()) {
            items.add(new QuoteCustomListEditItemViewModel(editCommand));
        } else {
            items.add(new QuoteCustomGridEditItemViewModel(editCommand));
        }
    }

    /**
     * Asks every quote row, of list or grid type, to redraw; header and edit entries are skipped.
     */
    public void updateItemViews() {
        for (int i = 0, len = items.size(); i < len; i++) {
            Object vm = items.get(i);
            if (vm instanceof QuoteContentItemViewModel) {
                ((QuoteContentItemViewModel) vm).refreshView();
            }else if(vm instanceof QuoteCustomGridItemViewModel){
                ((QuoteCustomGridItemViewModel) vm).refreshView();
            }
        }
    }

    /**
     * Reads the preference on each call, so a list/grid change takes effect the next time a layout
     * is requested.
     */
    public d_2.b_2 getLayoutProvider() {
        if (Preferences.getInstance(AppContext.getContext()).isListViewShown()) {
            layoutProvider = defaultLayoutProvider;
        } else {
            layoutProvider = gridLayoutProvider;
        }
        return layoutProvider;
    }

    /**
     * Drops pushed updates still queued in the handler; updates already applied stay.
     */
    public void stopRefresh() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    public CustomQuoteManager(Activity activity, ObservableList<Object> items) {
        this.activity = activity;
        this.items = items;
        // The handler binds to the Looper of the constructing thread, so pushed updates are
        // applied on that thread.
        this.handler = new QuoteRefreshHandler(this);
        this.quoteCache = CustomQuotesData.getInstance(AppContext.getContext()).getQuotes();
    }

    /**
     * onResponse hands the model to setQuoteData, onSuccess writes it into the cache, and an error
     * is reported to the listener. Passing reload=true makes the next handled response rebuild the
     * list. The builder is returned after execute has been called.
     */
    public RequestBuilder<?> requestQuoteData(boolean fromCache, boolean reload) {
        if(reload){
            firstLoad = true;
        }
        RequestParams params = new RequestParams("GetBatchQuotes");
        // The ids go in the list's toString form, for example "[A, B]".
        params.put("ids", getQuoteIds().toString());

        RequestBuilder<QuotesModelInfo> builder = new RequestBuilder<>();
        builder.setConfig(params).setMethod(0).setBodyText(ServerUrls.baseServerUrl).setFromCache(fromCache).setModelClass(QuotesModelInfo.class)
                .setListener(new NetClient.RequestListener<QuotesModelInfo>() {
                    @Override
                    public void onResponse(QuotesModelInfo nowT) {
                        Logger.debug("TestAAA", "==getQuoteData==");
                        setQuoteData(nowT);
                    }

                    @Override
                    public void onSuccess(QuotesModelInfo modelInfo) {
                        updateCacheFromInfo(modelInfo);
                    }

                    @Override
                    public void onErrorResponse(u_2 error) {
                        notifyFailure();
                    }
                }).execute();
        return builder;
    }

    /**
     * Returns the subscribedCodes field itself. It is loaded from the store's key set under the
     * store's read lock only when empty, so later changes to the store are seen only after the
     * list is cleared.
     */
    public ArrayList<String> getQuoteIds() {
        if (subscribedCodes.size() == 0) {
            CustomQuotesData.getInstance(AppContext.getContext()).getReadLock().lock();
            try {
                Set<String> keys = CustomQuotesData.getInstance(AppContext.getContext()).getQuotes().keySet();
                subscribedCodes.addAll(keys);
            } finally {
                CustomQuotesData.getInstance(AppContext.getContext()).getReadLock().unlock();
            }
        }
        return subscribedCodes;
    }

    /**
     * Chooses a list-style or grid-style row view model from the preference; null input yields
     * null.
     */
    public final Object createItemViewModel(QuoteModule quote) {
        if (quote == null) {
            return null;
        }
        if (Preferences.getInstance(AppContext.getContext()).isListViewShown()) {
            QuoteContentItemViewModel vm = new QuoteContentItemViewModel(activity, quote);
            return vm;
        }
        QuoteCustomGridItemViewModel vm = new QuoteCustomGridItemViewModel(activity, quote);
        return vm;
    }

    /**
     * tcp data builder
     */
    public void initDataBuilder() {
        dataBuilder = QuotesDataBuilder.getDataGenerator(AppContext.getContext(), QuoteModule.class);
        // The stored auto refresh time is multiplied by 1000, so a stored 5 is passed as 5000.
        dataBuilder.setRefreshTime(Preferences.getInstance(AppContext.getContext()).getAutoRefreshTime() * 1000);
        dataBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onUpdate(ArrayList<String> ids, QuoteModule quote) {
                // Null pushes are dropped before they reach the cache or the handler.
                if (quote == null) {
                    return;
                }

                updateCache(quote);
                // The cache is written on the callback's thread, while the row update is posted so
                // that items changes on the handler's thread.
                Message msg = Message.obtain();
                msg.obj = quote;
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void poll(ArrayList<String> ids) {
                // Poll callbacks send a patching request; firstLoad is not reset.
                requestQuoteData(false, false);
            }
        });
    }

    /**
     * Patches rows whose id appears in data and leaves other rows as they are. Ids with no row are
     * ignored, so this never adds or removes rows.
     */
    public final void refreshQuoteData(ArrayList<QuoteModule> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // Patches rows only once setQuoteData has stored a quote list; before that, updates are
        // dropped here.
        if (quoteList == null || quoteList.size() == 0) {
            return;
        }
        Logger.debug("TestAAA", "==refreshOptionalQuoteData==" + data.size());
        // If data holds the same id twice, the later module wins.
        HashMap<String, QuoteModule> hashMap = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            QuoteModule module = data.get(i);
            hashMap.put(module.id, module);
        }
        for (int i = 0; i < items.size(); i++) {
            Object vm = items.get(i);
            if (vm instanceof QuoteContentItemViewModel) {
                QuoteContentItemViewModel model = (QuoteContentItemViewModel) vm;
                if (hashMap.containsKey(model.quoteModule.id)) {
                    QuoteModule module = hashMap.get(model.quoteModule.id);
                    if (module == null) {
                        continue;
                    }
                    model.updateModule(module, true);
                }
            }else if(vm instanceof QuoteCustomGridItemViewModel){
                QuoteCustomGridItemViewModel model = (QuoteCustomGridItemViewModel) vm;
                if (hashMap.containsKey(model.quoteModule.id)) {
                    QuoteModule module = hashMap.get(model.quoteModule.id);
                    if (module == null) {
                        continue;
                    }
                    model.setQuoteModule(module);
                }
            }
        }
    }

    /**
     * refresh=true rebuilds items from data; false only patches existing rows.
     */
    public final void dispatchQuoteData(ArrayList<QuoteModule> data, boolean refresh) {
        if (refresh) {
            setCustomList(data);
        } else {
            refreshQuoteData(data);
        }
    }

    /**
     * Applies one pushed quote to its row through indexMap. Quotes whose id has no row, or whose
     * stored index is past the end of items, are ignored.
     */
    public final void updateItem(QuoteModule quote) {
        if (quote == null) {
            return;
        }
        if (items.size() == 0 || !indexMap.containsKey(quote.id)) {
            return;
        }
        Integer index = indexMap.get(quote.id);
        if (index != null && index < items.size()) {
            Object vm = items.get(index);
            if (vm instanceof QuoteContentItemViewModel) {
                ((QuoteContentItemViewModel) vm).updateModule(quote, false);
            }
            if (vm instanceof QuoteCustomGridItemViewModel){
                ((QuoteCustomGridItemViewModel) vm).setQuoteModule(quote);
            }

        }
    }

    /**
     * Only replaces entries already in the cache; a pushed id that is not in the watchlist is not
     * added.
     */
    public final void updateCache(QuoteModule module) {
        if (quoteCache.containsKey(module.id)) {
            quoteCache.put(module.id, module);
        }
    }

    /**
     * Applies the updateCache rule to each module of a batch response; a null data list leaves the
     * cache unchanged.
     */
    public final void updateCacheFromInfo(QuotesModelInfo modelInfo) {
        if (modelInfo.data != null) {
            for (int i = 0, len = modelInfo.data.size(); i < len; i++) {
                QuoteModule module = modelInfo.data.get(i);
                if (quoteCache.containsKey(module.id)) {
                    quoteCache.put(module.id, module);
                }
            }
        }
    }

    public void notifyFailure() {
        if (listener != null) {
            listener.onFailure();
        }
    }

    /**
     * On the first response after a load or reload, the old quote list is cleared and replaced and
     * the list is rebuilt; after that, each response only patches rows. The listener hears
     * onSuccess in both cases, but not for a null response.
     */
    public final void setQuoteData(QuotesModelInfo nowT) {
        if (nowT == null) {
            return;
        }
        if (firstLoad) {
            if (quoteList != null) {
                // The previous list object is emptied in place before the reference moves to the
                // new data.
                quoteList.clear();
            }
            quoteList = nowT.data;
            Logger.debug("TestAAA", "==setQuoteData==" + (quoteList != null ? quoteList.size() : 0));
            processQuoteList(nowT.data, true);
            // Reset only after processQuoteList has been called, so later responses take the
            // patching path.
            firstLoad = false;
        } else {
            refreshQuoteData(nowT.data);
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Rebuilds rows from the stored list, for example after the list/grid preference changes,
     * since new view models are chosen by that preference.
     */
    public void refreshItems() {
        if (quoteList != null && quoteList.size() > 0) {
            processQuoteList(quoteList, true);
        }
    }

    /**
     * The data first passes through AvatarListener with the "custom" tag, and the list handed back
     * is what reaches dispatchQuoteData.
     */
    public final void processQuoteList(ArrayList<QuoteModule> data, boolean refresh) {
        AvatarListener.INSTANCE.processQuotes(dataType, data, new l_2<ArrayList<? extends QuoteModule>, r_2>() {
            @Override
            public r_2 invoke(ArrayList<? extends QuoteModule> quoteModules) {
                dispatchQuoteData((ArrayList<QuoteModule>) quoteModules, refresh);
                return null;
            }
        });
    }

    public void setListener(QuoteListListener listener) {
        this.listener = listener;
    }

    public static class QuoteRefreshHandler extends Handler {
        /**
         * Held weakly so pending messages do not keep the manager alive; messages that arrive
         * after it is collected are dropped.
         */
        public final WeakReference<CustomQuoteManager> ref;

        public QuoteRefreshHandler(CustomQuoteManager quoteFragment) {
            this.ref = new WeakReference<>(quoteFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            CustomQuoteManager quoteFragment = ref.get();
            if (quoteFragment == null) {
                return;
            }
            // Only what=1, carrying a QuoteModule, is handled; other messages are ignored.
            switch (msg.what) {
                case 1:
                    quoteFragment.updateItem((QuoteModule) msg.obj);
                    break;
            }
        }
    }

    /**
     * Told the outcome of each batch request: onSuccess after a non-null response is applied, and
     * onFailure on an error response.
     */
    public interface QuoteListListener {

        void onSuccess();

        void onFailure();
    }

}
