/*
 * Drives the user's custom quote list. It reads the custom codes from CustomQuotesData, fetches
 * them over HTTP with "GetBatchQuotes", sorts them through QuoteSorter and binds them as row view
 * models into the shared observable items list. It then keeps the rows live through a TCP
 * QuotesDataBuilder subscription. The first HTTP answer after a load or full reload rebuilds the
 * rows; later answers update existing rows in place. Each TCP push is cached at once and then
 * posted through WeakHandler, which updates the single row found through indexById.
 * initDataGenerator sets the generator that subscribeQuotes and unsubscribeQuotes call.
 */
package com.veltarel.martketquotation.viewmodels;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net2.AppContextHolder;
import app.net2.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.alnobex.tcp.quotes.QuotesListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import app.util.AppContext;

import kotlin.jvm.functions.Function1;

import volley.NetError;

import kotlin.Unit;

import command.BindingCommand;

import com.android.sdk.util.Logger;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import quotelist.QuoteSorter;

import app.urls.ServerUrls;

import params.RequestParams;

/**
 * @Description: 自选行情逻辑处理类
 */
public class OptionalQuoteLogic {

    /**
     * The sort group key passed to QuoteSorter for this list.
     */
    public final String groupName = "custom";
    /**
     * Shared with the caller. bindQuoteList keeps the item at position 0, which the grid layout
     * stretches across a full row, and always appends the edit entry last.
     */
    public final ObservableList<Object> items;
    public final WeakHandler handler;
    /**
     * Filled lazily by getCustomCodes and cleared on a full resubscribe. unsubscribeQuotes sends
     * this same list, so it must still hold the old codes when unsubscribing.
     */
    public final ArrayList<String> quoteCodes = new ArrayList<>();
    /**
     * Maps each quote id to its position in items. It is rebuilt by every bindQuoteList, and
     * updateSingleQuote depends on those positions being current.
     */
    public final LinkedHashMap<String, Integer> indexById = new LinkedHashMap<>();
    /**
     * 用户自选币种缓存数据
     **/
    public LinkedHashMap<String, QuoteModule> customQuotes;
    /**
     * The list from the latest first load. It is null until then, and refreshOptionalQuoteData
     * does nothing while it is null or empty.
     */
    public ArrayList<QuoteModule> cachedQuotes;
    public boolean subscribed = false;
    /**
     * While true, the next HTTP answer sorts and rebinds the whole list. Full reloads set it and
     * setQuoteData clears it.
     */
    public boolean firstLoad = true;
    public OnTalriRiaListener netListener;
    public LayoutManagers.LayoutManagerFactory activeLayoutManager;
    public QuotesDataBuilder<QuoteModule> dataGenerator;
    public Activity activity;
    /**
     * The list requests not yet answered. A full reload cancels them: an older list's answer,
     * coming after the reload was asked, would otherwise take its first load (the old order).
     */
    private final ArrayList<RequestBuilder<?>> pendingRequests = new ArrayList<>();

    public final BindingCommand<View> editCommand = new BindingCommand<>(view -> openEditPage(view));

    public OptionalQuoteLogic(Activity activity, ObservableList<Object> items) {
        this.activity = activity;
        this.items = items;
        // A Handler built this way uses the Looper of the thread that runs the constructor, so
        // queued row updates run on that thread.
        this.handler = new WeakHandler(OptionalQuoteLogic.this);
        customQuotes =  CustomQuotesData.getInstance(AppContext.get()).getQuoteMap();
    }


    /**
     * 打开自选行情编辑页面
     *
     * @param view view
     */
    private void openEditPage(View view) {
        if (activity!=null){
            // By class name: the edit page is not in the build yet.
            PublicUtils.startFragmentActivity(activity, "com.veltarel.martketquotation.ui.QuoteCustomEditFragment");
        }
    }

    /**
     * 订阅行情
     */
    public void subscribeQuotes(boolean animation) {
        // && binds tighter than ||, so this runs when a generator exists and nothing is
        // subscribed, or whenever animation is true.
        if (dataGenerator != null && subscribed == false || animation) {
            if (animation) {
                firstLoad = true;
                //重新订阅tcp
                unsubscribeQuotes();
                quoteCodes.clear();
            }
            subscribed = true;
            // Passing animation through means a full reload also cancels unanswered list requests
            // and rebuilds the rows on the next answer.
            requestQuotes(false, animation);
            ArrayList<String> codes = getCustomCodes();
            // TCP subscription is skipped when the user has no custom codes.
            if (codes.size() > 0) {
                Logger.d("TestAAA", "=subscribeTcp=:" + codes.toString());
                dataGenerator.subcribeQuoteDatas(codes);
            }
        }
    }

    /**
     * 取消订阅
     */
    public void unsubscribeQuotes() {
        // Cleared even without a generator, so the next subscribeQuotes call passes its guard.
        subscribed = false;
        if (dataGenerator != null) {
            Logger.d("TestAAA", "=unsubscribeTcp=:" + quoteCodes.toString());
            dataGenerator.unSubcribeQuotes(quoteCodes);
        }
    }

    /**
     * 绑定行情列表
     */
    public void bindQuoteList(ArrayList<QuoteModule> quotes) {
        indexById.clear();
        if (items.size() > 0) {
            // Keeps the first item and drops the rest. For example, [header, a, b, edit] with
            // quotes [c] becomes [header, c, edit] with indexById {c=1}. If items was empty,
            // quotes start at position 0.
            Object addView = items.get(0);
            items.clear();
            items.add(addView);
        }
        for (QuoteModule quote : quotes) {
            items.add(createItem(quote));
            // The position is recorded right after the add, so it is the index of the new row.
            indexById.put(quote.id, items.size() - 1);
        }
        // The edit entry matches the list or grid mode, read from the same preference that
        // createItem uses.
        if (Preferences.getInstance(AppContext.get()).isShowListView()) {
            items.add(new QuoteCustomListEditItemViewModel(editCommand));
        } else {
            items.add(new QuoteCustomGridEditItemViewModel(editCommand));
        }
    }

    /**
     * 刷新Items
     */
    public void updateItems() {
        Object quoteItem;
        int count = items.size();
        // Only quote rows are notified; the first item and the edit entry are skipped.
        for (int i = 0; i < count; i++) {
            quoteItem = items.get(i);
            if (quoteItem instanceof QuoteContentItemViewModel) {
                ((QuoteContentItemViewModel) quoteItem).notifyChange();
            } else if (quoteItem instanceof QuoteCustomGridItemViewModel) {
                ((QuoteCustomGridItemViewModel) quoteItem).notifyChange();
            }
        }
    }

    /**
     * 获取布局样式工厂类
     *
     * @return 布局样式工厂类
     */
    public LayoutManagers.LayoutManagerFactory getLayoutManagerFactory() {
        // The preference is read on every call, and activeLayoutManager keeps whichever factory
        // was returned.
        if (Preferences.getInstance(AppContext.get()).isShowListView()) {
            activeLayoutManager = listLayoutManager;
        } else {
            activeLayoutManager = gridLayoutManager;
        }
        return activeLayoutManager;
    }


    public void cancelPendingUpdates() {
        if (handler != null) {
            // 1: 单条行情更新消息
            handler.removeMessages(1);
        }
    }

    /**
     * 发起行情列表请求
     *
     */
    public RequestBuilder<?> requestQuotes(boolean loadCache, boolean animation) {
        // A full reload cancels every unanswered list request and sets firstLoad, so only the new
        // answer rebuilds the rows.
        if (animation) {
            firstLoad = true;
            for (RequestBuilder<?> pending : pendingRequests) {
                pending.cancel();
            }
            pendingRequests.clear();
        }
        RequestParams params = new RequestParams("GetBatchQuotes");
        // The ids value is ArrayList.toString output. For example, codes A and B give "[A, B]".
        params.put("ids", getCustomCodes().toString());
        RequestBuilder builder = new RequestBuilder<>();
        // loadCache is passed to setFromCache. onModelReady writes into customQuotes without
        // touching the rows; onResponse drives the view.
        builder.setParams(params).setMethod(0).setHost(ServerUrls.baseServerUrl).setFromCache(loadCache).setResponseType(QuotesModelInfo.class).setListener(new AppContextHolder.RequestListener<QuotesModelInfo>() {
            @Override
            public void onResponse(QuotesModelInfo info) {
                // Once answered, a request is no longer cancelled by a later full reload.
                pendingRequests.remove(builder);
                Logger.d("TestAAA", "==getQuoteData==");
                setQuoteData(info);
            }

            @Override
            public void onModelReady(QuotesModelInfo info) {
                cacheQuotes(info);
            }

            @Override
            public void onErrorResponse(NetError error) {
                pendingRequests.remove(builder);
                notifyNetFail();
            }
        }).execute();
        // The builder is tracked until it answers or fails, so a full reload can cancel it.
        pendingRequests.add(builder);
        return builder;
    }

    /**
     * 获取自选行情代码列表
     */
    public ArrayList<String> getCustomCodes() {
        // Reloads only when the list is empty, so later changes to the stored map stay unseen
        // until quoteCodes is cleared. The keys are copied under CustomQuotesData's read lock,
        // which the finally block always releases.
        if (quoteCodes.size() == 0) {
            CustomQuotesData.getInstance(AppContext.get()).getReadLock().lock();
            try {
                Set<String> codes = CustomQuotesData.getInstance(AppContext.get()).getQuoteMap().keySet();
                quoteCodes.addAll(codes);
            } finally {
                CustomQuotesData.getInstance(AppContext.get()).getReadLock().unlock();
            }
        }
        return quoteCodes;
    }

    public final Object createItem(QuoteModule quote) {
        // Returns null for a null quote. Otherwise the row type follows the list or grid
        // preference at call time.
        if (quote == null) {
            return null;
        }
        if (Preferences.getInstance(AppContext.get()).isShowListView()) {
            return new QuoteContentItemViewModel(activity, quote);
        }
        return new QuoteCustomGridItemViewModel(activity, quote);
    }

    /**
     * 初始化tcp行情数据
     */
    public void initDataGenerator() {
        dataGenerator = QuotesDataBuilder.getDataGenerator(AppContext.get(), QuoteModule.class);
        // The stored refresh preference is multiplied by 1000, so 5 becomes 5000.
        dataGenerator.setRefreshTime(Preferences.getInstance(AppContext.get()).getAutoRefreshTime() * 1000);
        dataGenerator.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> codes, QuoteModule quote) {
                if (quote == null) {
                    return;
                }
                // The cache is updated immediately on the callback's thread. The row update is
                // queued as message 1, which cancelPendingUpdates can still remove.
                cacheQuote(quote);
                Message message = Message.obtain();
                message.obj = quote;
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> codes) {
                // Re-requests without a full reload. The answer updates rows in place unless
                // firstLoad is still set.
                requestQuotes(false, false);
            }
        });
    }

    /**
     * 刷新已显示的自选行情数据
     */
    public final void refreshOptionalQuoteData(ArrayList<QuoteModule> quotes) {
        if (quotes != null && quotes.size() != 0) {
            // Updates in place only once a non-empty cached list is held; until then, this method
            // does nothing.
            if (cachedQuotes != null && cachedQuotes.size() > 0) {
                Logger.d("TestAAA", "==refreshOptionalQuoteData==" + quotes.size());
                // The last quote wins when an id repeats. Rows whose id is absent stay as they
                // are, and quotes with no matching row are not added.
                HashMap<String, QuoteModule> quoteById = new HashMap<>();
                for (int i = 0; i < quotes.size(); i++) {
                    QuoteModule quote = quotes.get(i);
                    quoteById.put(quote.id, quote);
                }
                for (int i = 0; i < items.size(); i++) {
                    Object quoteItem = items.get(i);
                    if (quoteItem instanceof QuoteContentItemViewModel) {
                        QuoteContentItemViewModel model = (QuoteContentItemViewModel) quoteItem;
                        if (quoteById.containsKey(model.quoteModule.id)) {
                            QuoteModule quote = quoteById.get(model.quoteModule.id);
                            if (quote != null) {
                                // List rows are updated with the flag set to true here, while
                                // updateSingleQuote passes false.
                                model.updateData(quote, true);
                            }
                        }
                    } else if (quoteItem instanceof QuoteCustomGridItemViewModel) {
                        QuoteCustomGridItemViewModel model = (QuoteCustomGridItemViewModel) quoteItem;
                        if (quoteById.containsKey(model.quoteModule.id)) {
                            QuoteModule quote = quoteById.get(model.quoteModule.id);
                            if (quote != null) {
                                model.updateQuote(quote);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * rebind true rebuilds all rows from the sorted list; false updates the matching rows in
     * place.
     */
    public final void applyQuotes(ArrayList<QuoteModule> quotes, boolean rebind) {
        if (rebind) {
            bindQuoteList(quotes);
        } else {
            refreshOptionalQuoteData(quotes);
        }
    }

    /**
     * 更新单条行情
     */
    public final void updateSingleQuote(QuoteModule quote) {
        if (quote == null) {
            return;
        }
        // Skips quotes that are not bound. The bounds check guards against items having shrunk
        // since the last bind.
        if (items.size() != 0 && indexById.containsKey(quote.id)) {
            Integer index = indexById.get(quote.id);
            if (index != null && index.intValue() < items.size()) {
                Object quoteItem = items.get(index);
                if (quoteItem instanceof QuoteContentItemViewModel) {
                    ((QuoteContentItemViewModel) quoteItem).updateData(quote, false);
                }
                if (quoteItem instanceof QuoteCustomGridItemViewModel) {
                    ((QuoteCustomGridItemViewModel) quoteItem).updateQuote(quote);
                }
            }
        }
    }

    public final void cacheQuote(QuoteModule quote) {
        // A push for an id that is no longer a key is not stored.
        if (customQuotes.containsKey(quote.id)) {
            customQuotes.put(quote.id, quote);
        }
    }

    public final void cacheQuotes(QuotesModelInfo info) {
        // Replaces only ids already present in customQuotes, the same rule as cacheQuote.
        ArrayList<QuoteModule> data = info.data;
        if (data != null) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                QuoteModule quote = info.data.get(i);
                if (customQuotes.containsKey(quote.id)) {
                    customQuotes.put(quote.id, quote);
                }
            }
        }
    }

    public void notifyNetFail() {
        OnTalriRiaListener listener = this.netListener;
        if (listener != null) {
            listener.onGetTalriRiaFail();
        }
    }

    public final void setQuoteData(QuotesModelInfo info) {
        if (info == null) {
            return;
        }
        // On a first load, the previous list is emptied and replaced by the new data, or by an
        // empty list if the data is null. It is then sorted and rebound, and firstLoad turns off
        // so later answers update in place.
        if (firstLoad) {
            if (cachedQuotes != null) {
                cachedQuotes.clear();
            }
            cachedQuotes = info.data != null ? info.data : new ArrayList<>();
            Logger.d("TestAAA", "==setQuoteData==" + cachedQuotes.size());
            sortQuotes(cachedQuotes, true);
            firstLoad = false;
        } else {
            refreshOptionalQuoteData(info.data);
        }
        // Success is reported on both paths, but not when info is null.
        OnTalriRiaListener listener = this.netListener;
        if (listener != null) {
            listener.onGetTalriRiaSuccess();
        }
    }

    /**
     * Rebuilds the rows from the held list. createItem reads the mode at call time, so the new
     * rows follow the current list or grid preference.
     */
    public void rebindCachedQuotes() {
        if (cachedQuotes != null && cachedQuotes.size() > 0) {
            sortQuotes(cachedQuotes, true);
        }
    }

    public void setOnTalriRiaListener(OnTalriRiaListener netListener) {
        this.netListener = netListener;
    }

    public final void sortQuotes(ArrayList<QuoteModule> quotes, boolean rebind) {
        // The sorted list reaches applyQuotes through this callback, carrying along the caller's
        // rebind choice.
        QuoteSorter.INSTANCE.sort(groupName, quotes, new Function1<ArrayList<? extends QuoteModule>, Unit>() {
            @Override
            public Unit invoke(ArrayList<? extends QuoteModule> sortedQuotes) {
                applyQuotes((ArrayList<QuoteModule>) sortedQuotes, rebind);
                return null;
            }
        });
    }

    public LayoutManagers.LayoutManagerFactory listLayoutManager = LayoutManagers.linear();


    /**
     * 网格布局，第一个item占满一行
     */
    public LayoutManagers.LayoutManagerFactory gridLayoutManager = new LayoutManagers.LayoutManagerFactory() {
        // The manager from the last create call. It is null until create runs, and
        // getLayoutManager returns it.
        public GridLayoutManager gridManager;

        @Override
        public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
            // The grid has 3 spans. Position 0 spans all 3 and fills a row; every other item spans
            // 1, so positions 1 to 3 share the next row.
            gridManager = new GridLayoutManager(recyclerView.getContext(), 3);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // 第一个item占满一行
                    if (position == 0) {
                        return 3;
                    }
                    return 1;  //其余item占一列
                }
            });
            return gridManager;
        }

        public RecyclerView.LayoutManager getLayoutManager() {
            return gridManager;
        }
    };

    public static class WeakHandler extends Handler {
        /**
         * Holds the logic weakly, and handleMessage drops the message once the logic is gone.
         */
        public final WeakReference<OptionalQuoteLogic> logicRef;

        public WeakHandler(OptionalQuoteLogic logic) {
            logicRef = new WeakReference<>(logic);
        }

        @Override
        public void handleMessage(Message message) {
            OptionalQuoteLogic logic = logicRef.get();
            if (logic == null) {
                return;
            }
            // Only message 1, a single quote push, is handled; any other message is ignored.
            if (message.what == 1) {
                logic.updateSingleQuote((QuoteModule) message.obj);
            }
        }
    }

    /**
     * Success follows each non-null HTTP list answer, and failure follows each network error.
     */
    public interface OnTalriRiaListener {
        void onGetTalriRiaFail();

        void onGetTalriRiaSuccess();
    }
}
