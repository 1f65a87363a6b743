/*
 * Loads one quote type's list over HTTP and turns it into header and quote rows for a data-bound
 * list, then subscribes the quote ids for live prices. A first load, with no rows or no id map,
 * builds items and maps each quote id to its row position. Later loads only replace the quote in
 * rows whose id matches. Live quotes from QuotesDataBuilder are posted to a Handler, which applies
 * them to single rows through updateQuote and idIndexMap. loadState, errorState and visibility
 * drive the loading, failed and content views.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.daldario.oilnet.model.BaseModel;
import com.alnobex.daldario.fragments.QuoteContentFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.event.ResumeEvent;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.modules.QuoteContentModuleInfo;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.res.BindingIds;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.alnobex.tcp.quotes.QuotesListener;

import de.greenrobot.event.EventBus;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class QuoteListModule extends com.kelin.mvvmlight.base.FragmentViewModel<QuoteContentFragment, QuoteContentModuleInfo> {
    // 0 loading, 1 loaded, 2 failed
    public int loadState;
    /**
     * errorState becomes 1 only when a user refresh (type 1) fails while rows exist; every
     * successful load resets it to 0.
     */
    public int errorState;
    /**
     * Sent as the "type" parameter of every load; it is empty until set.
     */
    public String quoteType = "";
    /**
     * Set once a successful load has run its subscription step.
     */
    public boolean hasLoaded;

    /**
     * Source of live quotes, created in the constructor by initDataBuilder.
     */
    private QuotesDataBuilder<QuoteModule> dataBuilder;
    public int pageSize = 5;
    public int visibility = View.GONE;

    /**
     * Maps each quote id to its position in items. The header sits at 0, so ids map to 1..n in
     * list order.
     */
    public LinkedHashMap<String, Integer> idIndexMap = new LinkedHashMap<>();
    /**
     * Cached copy of idIndexMap's keys. getQuoteIds fills it only while it is empty, and nothing
     * shown clears it.
     */
    ArrayList<String> idList = new ArrayList<>();

    public QuoteListModule(Context context) {
        super(context);
        initDataBuilder(context);
        // Registers this object so onEvent(ResumeEvent) receives resume events.
        EventBus.getDefault().register(this);
    }

    private void initDataBuilder(Context context) {
        dataBuilder = QuotesDataBuilder.getDataGenerator(context, QuoteModule.class);
        // The preference value is multiplied by 1000 before use; for example, 3 becomes 3000.
        dataBuilder.setRefreshTime(Preferences.getInstance(context).getAutoRefreshTime() * 1000);
        dataBuilder.setCallBack(new QuotesListener<QuoteModule>() {

            @Override
            public void onQuoteData(ArrayList<String> arrayList, QuoteModule quote) {
                // Null quotes are dropped here rather than posted.
                if (quote == null) return;
                // The update is posted to handler instead of applied here, so rows change on the
                // handler's thread; handleMessage acts only on what 0.
                Message msg = Message.obtain();
                msg.obj = quote;
                msg.what = 0;

                handler.sendMessage(msg);

            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> arrayList) {
                // A subscription change triggers a silent, uncached reload (type 0), so a failure
                // shows no toast.
                loadQuotes(0, false);
            }
        });
    }

    /**
     * Rows of mixed classes; itemBinding picks each row's layout by its class.
     */
    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Each row class maps to its own layout and binds to the item variable; a class not listed
     * here has no layout.
     */
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(NoDataViewModel.class, BindingIds.item, AppResources.LayoutRes.listitem_no_data1)
            .map(QuoteHeaderModule.class, BindingIds.item, AppResources.LayoutRes.listitem_quote_content_header)
            .map(QuoteItemModule.class, BindingIds.item, AppResources.LayoutRes.listitem_quote_content_text);

    public void subscribeQuotes() {
        // Subscribes only when at least one id is known. The ids go through
        // PublicUtils.appendConfiguredList first.
        if (dataBuilder != null && getQuoteIds().size() > 0) {
            dataBuilder.subcribeQuoteDatas(PublicUtils.appendConfiguredList(getQuoteIds()));
        }
    }

    public void unsubscribeQuotes() {
        if (dataBuilder != null) {
            // Unsubscribes the list from PublicUtils.getConfiguredList, not getQuoteIds().
            dataBuilder.unSubcribeQuotes(PublicUtils.getConfiguredList());
        }
    }

    public void onEvent(ResumeEvent event) {
        // On resume each quote row sets menuShown and notifies it; header and no-data rows are
        // skipped.
        for (int i = 0, len = items.size(); i < len; i++) {
            Object object = items.get(i);
            if (object instanceof QuoteItemModule) {
                ((QuoteItemModule) object).refreshMenu();
            }
        }
    }

    /**
     * type 1 marks a user refresh, which gets an error toast; 0 is a silent load. Returns null,
     * and sends nothing, when getFragment() is null.
     */
    public RequestBuilder loadQuotes(final int type, final boolean cacheEnabled) {
        if (getFragment() == null) return null;
        // The loading state appears only while the list is empty, so a refresh keeps existing rows
        // visible.
        showLoading();

        RequestBuilder<QuoteContentModuleInfo> builder = new RequestBuilder<>();
        ExtraParams params = new ExtraParams("TypeQuotes");
        params.put("type", this.quoteType);
        builder.setChannel(params)
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(cacheEnabled)
                .setModelClass(QuoteContentModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<QuoteContentModuleInfo>() {

                    @Override
                    public void onSuccess(QuoteContentModuleInfo module) {
                        // The fragment may be gone by the time the response arrives; the response
                        // is then dropped.
                        if (getFragment() == null) return;
                        // Records on the model which kind of load produced it before the model is
                        // stored.
                        module.args = type;
                        QuoteListModule.this.setModel(module);
                        // showContent sets loadState 1 before any rows are built, on the error
                        // path as well.
                        showContent();

                        // A list with no quote rows means a first load, which builds the rows;
                        // otherwise only the existing rows are updated.
                        if (items.size() == 0 || idIndexMap.isEmpty()) {
                            onLoadSuccess(module);

                        } else {
                            onRefreshSuccess(module);
                        }
                    }

                    @Override
                    public void onResponse(QuoteContentModuleInfo module) {

                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (getFragment() == null) return;
                        // Content state is set even on error; onLoadError then switches to the
                        // failed state if there are no rows.
                        showContent();
                        // type is passed boxed as Object and unboxed again in onLoadError.
                        onLoadError(PublicUtils.getErrorDesc(error), type);
                    }
                })
                .send();
        return builder;
    }

    public void onLoadSuccess(QuoteContentModuleInfo model) {
        if (model == null) return;
        // Only items is cleared. Ids already in idIndexMap and idList stay mapped.
        items.clear();
        QuoteHeaderModule header = new QuoteHeaderModule(context);

        // Null data, a null list or an empty list yields a single no-data row and maps no ids.
        if (model.data == null || model.data.list == null || model.data.list.size() <= 0) {
            NoDataViewModel nodata = new NoDataViewModel(context);
            items.add(nodata);
        }
        else {
            int len = model.data.list.size();
            // The header goes first, which is why each quote's index is i + 1. For example, the
            // third quote (i = 2) sits at items index 3.
            items.add(header);
            for (int i = 0; i < len; ++i) {
                QuoteModule quoteModule = model.data.list.get(i);
                items.add(createItem(quoteModule));
                // position in items, after the header row
                idIndexMap.put(quoteModule.id, i + 1);
            }

        }

        // Subscribes after the first load, or when a later load first brings quote rows.
        if (!hasLoaded || !idIndexMap.isEmpty()) {
            hasLoaded = true;
            // getQuoteIds builds idList from idIndexMap only if idList is still empty.
            subscribeQuotes();
        }

        // A successful first load clears any error and makes the list visible.
        errorState = 0;
        notifyPropertyChanged(BindingIds.errorState);
        visibility = View.VISIBLE;
        notifyPropertyChanged(BindingIds.visibility);
    }

    public void onRefreshSuccess(QuoteContentModuleInfo model) {
        // The error flag is cleared before the data check, so even an empty refresh clears it.
        errorState = 0;
        notifyPropertyChanged(BindingIds.errorState);
        // A missing or empty list leaves every row as it was.
        if (model != null && model.data != null && model.data.list != null && model.data.list.size() != 0) {
            int len = items.size();

            // Indexing the new quotes by id turns each row's match into one lookup. For rows A and
            // B and a new list of B and C, only B is updated.
            HashMap<String, QuoteModule> quoteMap = toQuoteMap(model.data.list);
            for (int i = 0; i < len; ++i) {
                Object object = items.get(i);
                if (object instanceof QuoteItemModule) {
                    QuoteItemModule item = (QuoteItemModule) object;
                    // Rows whose id is missing from the refresh keep their old quote, and ids new
                    // in the refresh add no rows.
                    if (quoteMap.containsKey(item.quoteModule.id)) {
                        item.setQuoteModule(quoteMap.get(item.quoteModule.id));
                    }
                }
            }

        }

    }

    public HashMap<String, QuoteModule> toQuoteMap(ArrayList<QuoteModule> list) {
        HashMap<String, QuoteModule> map = new HashMap<>();
        for (int i = 0, len = list.size(); i < len; ++i) {
            QuoteModule module = list.get(i);
            // If two entries share an id, the later one overwrites the earlier.
            map.put(module.id, module);
        }

        return map;
    }

    private QuoteItemModule createItem(QuoteModule quoteModule) {
        if (quoteModule == null) return null;
        return new QuoteItemModule(getActivity(), quoteModule);
    }

    public void onLoadError(String message, Object obj) {
        // Anything that is not an Integer counts as a silent load (type 0).
        int type = 0;
        if (obj != null && obj instanceof Integer) {
            type = (int) obj;
        }

        // With no rows yet, the failure replaces the view: the list is hidden and loadState
        // becomes 2.
        if (items.size() <= 0) {
            // 加载数据失败
            visibility = View.GONE;
            notifyPropertyChanged(BindingIds.visibility);
            loadState = 2;
            notifyPropertyChanged(BindingIds.loadState);

        } else {
            // With rows on screen, only a user refresh reports the failure; a silent failure
            // changes nothing visible.
            if (type == 1) {
                errorState = 1;
                notifyPropertyChanged(BindingIds.errorState);

                ToastUtil.showToast(context, context.getString(AppResources.StringRes.pull_network_fail));
            }
        }
    }

    public void showLoading() {
        if (items.size() <= 0) {
            loadState = 0;
            notifyPropertyChanged(BindingIds.loadState);
        }
    }

    public void showContent() {
        loadState = 1;
        notifyPropertyChanged(BindingIds.loadState);
    }

    public ArrayList<String> getQuoteIds() {

        // idList is built lazily and only while empty, so once filled it does not follow later
        // changes to idIndexMap.
        if (idList.size() == 0) {
            for (String id : idIndexMap.keySet()) {
                idList.add(id);
            }
        }
        return idList;
    }

    public void updateQuote(QuoteModule module) {

        // Ignores quotes whose id no load has mapped, and any update that arrives before rows
        // exist.
        if (module == null || items.size() == 0 || !idIndexMap.containsKey(module.id)) return;
        int index = idIndexMap.get(module.id);
        // The stored index is used as is; if the row there is not a QuoteItemModule, nothing is
        // updated.
        Object object = items.get(index);
        if (object instanceof QuoteItemModule) {
            ((QuoteItemModule) object).setQuoteModule(module);
        }
    }

    /**
     * Click command that runs a user refresh (type 1, uncached) through RefreshClickBinder.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> refreshCommand = new com.kelin.mvvmlight.command.Consumer<>(RefreshClickBinder.create(this));

    /**
     * Holds the owner weakly so queued messages do not keep the list alive. Messages are dropped
     * once it is gone or getActivity() returns null.
     */
    static class QuoteHandler extends Handler {
        WeakReference<QuoteListModule> ref;

        QuoteHandler(QuoteListModule module) {
            this.ref = new WeakReference<QuoteListModule>(module);
        }

        @Override
        public void handleMessage(Message msg) {
            QuoteListModule module = ref.get();
            // The check is on getFragment(): a message for a list whose fragment is null is
            // discarded.
            if (module == null || module.getFragment() == null) return;
            if (msg.what == 0) {
                QuoteModule quote = (QuoteModule) msg.obj;

                module.updateQuote(quote);
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so handler exists before initDataBuilder
     * installs the callback that posts to it. The no-argument Handler constructor ties it to the
     * looper of the thread that builds this module.
     */
    QuoteHandler handler = new QuoteHandler(this);
}
