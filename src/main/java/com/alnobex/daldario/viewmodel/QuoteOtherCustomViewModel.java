/*
 * Drives a list of one broker's custom quotes. It builds rows from the locally stored quote map,
 * keeps them current through a streamed quote subscription and a batch quote request, and attaches
 * the user's trade positions to matching rows. Streamed ticks arrive on the data builder callback,
 * which writes them into the stored map and then posts a message so that the row update runs on
 * the handler's looper thread. positionIndex maps quote ids to row indexes and is rebuilt only by
 * reloadItems, which refreshQuoteItem depends on. A visibility event clears the cached ids,
 * resubscribes, and reloads the rows when the list becomes visible.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.android.sdk.util.NetworkState;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.tcp.api.RequestCallback;
import com.alnobex.tcp.core.RequestManager;
import com.alnobex.daldario.label.LayoutHelper;
import com.alnobex.daldario.fragments.QuoteOtherCustomFragmenet;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.quotes.R;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.CustomOtherQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.event.VisibilityEvent;
import com.alnobex.daldario.middleware.modules.ItemServerMsg;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.middleware.modules.TradeModuleInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.alnobex.tcp.quotes.QuotesListener;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public class QuoteOtherCustomViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<QuoteOtherCustomFragmenet, BaseRespModel> {
    private QuotesDataBuilder<QuoteModule> dataBuilder;
    /**
     * Per-broker quote store, looked up by broker code, with an empty string when no broker is
     * logged in.
     */
    private CustomOtherQuotesData quotesData;
    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Lazily filled by getQuoteIds only while it is empty; onEvent clears it so that the next call
     * reads the store again.
     */
    private ArrayList<String> quoteIds = new ArrayList<>();
    private TradeBrokerMsg brokerMsg;
    /**
     * Quote id to row index in items, in the iteration order of the stored map; the header takes
     * index 0, so the first quote row is 1.
     */
    public LinkedHashMap<String, Integer> positionIndex = new LinkedHashMap<>();
    /**
     * Trade positions grouped by quote id, rebuilt by loadPositions and read when rows are built
     * or quotes are applied.
     */
    private HashMap<String, List<TradeModule>> positionsByQid = new HashMap<>();


    /**
     * 编辑按钮
     */
    public final com.kelin.mvvmlight.command.Consumer<View> editCommand = new com.kelin.mvvmlight.command.Consumer<>(EditClickListener.of(this));
    public String disclaimer;
    public String brokerCode;
    /**
     * Status bar height, added back when reloadItems checks whether the disclaimer fits below the
     * list.
     */
    private float headerOffset;
    private float titleBarHeight;
    private float bottomBarHeight;
    /**
     * 所有自选品种Item
     */
    private LinkedHashMap<String, QuoteModule> customQuotes;
    /**
     * Last batch from onQuotesLoaded; loadPositions reapplies positions to it when positions
     * arrive after the quotes.
     */
    private ArrayList<QuoteModule> latestQuotes;
    public int pageSize = 5;
    public int currentPage;
    public int currentPageIndex;
    public boolean needRefresh = true;//可见时重新加载

    /**
     * Each row class in items maps to its own layout, and all of them bind under
     * BindingIds.viewModel.
     */
    public final me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding = new me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<>()
            .map(NoDataViewModel.class, BindingIds.viewModel, R.layout.listitem_no_data1)
            .map(QuoteHeaderModule.class, BindingIds.viewModel, R.layout.listitem_quote_content_header)
            .map(QuotePositionViewModel.class, BindingIds.viewModel, R.layout.listitem_other_quote_content_text)
            .map(QuoteDisclaimerViewModel.class, BindingIds.viewModel, R.layout.listitem_quote_other_bottom)
            .map(ClickForwardingViewModel.class, BindingIds.viewModel, R.layout.listitem_quote_other_custom_edit_list);


    public com.kelin.mvvmlight.command.Consumer<View> refreshCommand = new com.kelin.mvvmlight.command.Consumer<>(RefreshClickListener.of(this));

    public QuoteOtherCustomViewModel(Context context) {
        super(context);
        // Read here and again in reloadItems, so that the store and the broker code follow the
        // current login broker.
        brokerMsg = TradeUserData.getInstance(context).getLoginBroker();
        quotesData = CustomOtherQuotesData.getInstance(context, brokerMsg == null ? "" : brokerMsg.code);
        initDataBuilder(context);
        // Needed for EventBus to deliver VisibilityEvent to onEvent.
        EventBus.getDefault().register(this);
        headerOffset = LayoutHelper.getStatusBarHeight(context);
        titleBarHeight = context.getResources().getDimension(R.dimen.public_title_bg_height);
        bottomBarHeight = ToastUtil.dip2px(context, 50.0F);
    }

    private void initDataBuilder(Context context) {
        dataBuilder = QuotesDataBuilder.getDataGenerator(context, QuoteModule.class);
        // The preference is in seconds and is multiplied to milliseconds, so 3 becomes 3000.
        dataBuilder.setRefreshTime(Preferences.getInstance(context).getAutoRefreshTime() * 1000);
        dataBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> qids, QuoteModule quoteModule) {
                // Null ticks are dropped before anything touches the store or the list.
                if (quoteModule == null) {
                    return;
                }
                // The store is updated on the callback thread, but the row update is deferred to
                // the handler with what 1, the only code handleMessage acts on.
                updateQuote(quoteModule);
                Message msg = Message.obtain();
                msg.obj = quoteModule;
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> ids) {
                // Any change in the subscription triggers a non-cached batch request for the
                // current ids.
                requestQuotes(false);
            }
        });
    }

    public void subscribeQuotes() {
        // Skips subscribing when there are no ids; calling getQuoteIds may fill the id cache as a
        // side effect.
        if (dataBuilder != null && getQuoteIds().size() > 0) {
            dataBuilder.subcribeQuoteDatas(PublicUtils.appendConfiguredList(getQuoteIds()));
        }
    }

    public void unsubscribeQuotes() {
        if (dataBuilder != null) {
            dataBuilder.unSubcribeQuotes(PublicUtils.getConfiguredList());
        }
    }

    public RequestBuilder requestQuotes(boolean reload) {
        // Returns null without a request when detached, so callers must allow a null builder.
        if (getActivity() == null) {
            return null;
        }
        ExtraParams params = new ExtraParams("GetBatchQuotes");
        // The ids are sent in ArrayList.toString form, so the ids A and B become "[A, B]".
        params.put("ids", getQuoteIds().toString());
        RequestBuilder requestBuilder = new RequestBuilder<>();
        // The reload flag only controls request caching; both callers shown pass false.
        requestBuilder.setChannel(params)
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(reload)
                .setModelClass(QuotesModelInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<QuotesModelInfo>() {
                    @Override
                    public void onResponse(QuotesModelInfo model) {
                        onQuotesLoaded(model);
                    }

                    @Override
                    public void onError(VolleyError err) {
                        onQuotesFailed();
                    }

                    @Override
                    public void onSuccess(QuotesModelInfo model) {
                        onQuotesUpdated(model);
                    }
                }).send();
        return requestBuilder;
    }

    /**
     * 重新加载列表数据
     */
    public void reloadItems(Context context) {
        // With no context nothing is cleared and needRefresh keeps its value.
        if (context == null) {
            return;
        }
        // Marks the list as loaded; onEvent sets it back to true.
        needRefresh = false;
        items.clear();
        brokerMsg = TradeUserData.getInstance(context).getLoginBroker();
        quotesData = CustomOtherQuotesData.getInstance(context, brokerMsg == null ? "" : brokerMsg.code);
        brokerCode = brokerMsg == null ? "" : brokerMsg.code;
        customQuotes = quotesData.getQuoteMap();
        // Iterates a copied list of entries instead of the live map.
        ListIterator it = new ArrayList<>(customQuotes.entrySet()).listIterator(0);
        positionIndex.clear();
        items.add(new QuoteHeaderModule(getActivity()));
        //这里要得到pos，现加上 header的高度，再索引 list的大小得知。
        float posY = 0;
        // posY estimates the content height: the title bar height plus a 52 dp header, then 62 dp
        // per quote row, 40 dp for the edit row, and the bottom bar.
        posY += titleBarHeight + ToastUtil.dip2px(context, 52.0F);//header的高度
        float itemHeight = ToastUtil.dip2px(context, 62.0F);
        while (it.hasNext()) {
            Map.Entry<String, QuoteModule> entry = (Map.Entry<String, QuoteModule>) it.next();
            posY += itemHeight;
            //设定位置对应起来
            positionIndex.put(entry.getValue().id, items.size());
            // Positions can be null here when none have been loaded for this id.
            items.add(new QuotePositionViewModel(getActivity(), entry.getValue(), positionsByQid.get(entry.getValue().id)));
        }
        //编辑按钮(底部）
        posY += ToastUtil.dip2px(context, 40.0F);
        items.add(new ClickForwardingViewModel(editCommand));
        posY += bottomBarHeight;
        // The free space is screenHeight minus posY plus the status bar, minus 12 dp; below 24 dp,
        // the disclaimer becomes the last list row and the fragment's own view is hidden. For
        // example, if dip2px gives 12 and 24, with screenHeight 800, posY 700 and offset 24, then
        // 800-700+24-12=112, so the bound disclaimer text is shown instead.
        if (NetworkState.screenHeight - posY + headerOffset - ToastUtil.dip2px(context, 12.0F) < ToastUtil.dip2px(context, 24.0F)) {
            getFragment().setCustomVisibility(View.GONE);
            items.add(new QuoteDisclaimerViewModel(brokerCode));
        } else {
            disclaimer = "报价数据由" + brokerCode + "提供，示例平台不承担相关风险责任";
            notifyPropertyChanged(BindingIds.disclaimer);
            getFragment().setCustomVisibility(View.VISIBLE);
        }
    }


    /**
     * 更新行情
     */
    public void updateQuote(QuoteModule newQuote) {
        // Only ids already in the map are replaced, so ticks never add quotes; newQuote must be
        // non-null, which onQuoteData ensures.
        if (customQuotes != null && customQuotes.containsKey(newQuote.id)) {
            customQuotes.put(newQuote.id, newQuote);
        }
        // Saving happens only while an activity is attached.
        if (getActivity() != null) {
            quotesData.saveToLocal();
        }
    }

    /**
     * 加载所有行情
     */
    public void onQuotesLoaded(QuotesModelInfo model) {
        // The page index is reset even when the model is null, matching onQuotesFailed.
        currentPageIndex = 0;
        notifyPropertyChanged(BindingIds.currentPageIndex);
        if (model == null) {
            return;
        }
        this.latestQuotes = model.data;
        // Updates existing rows in place and never adds rows for ids the list lacks.
        applyPositions(model.data);
        currentPage = 0;
        notifyPropertyChanged(BindingIds.currentPage);
    }


    public void onQuotesFailed() {
        currentPageIndex = 0;
        notifyPropertyChanged(BindingIds.currentPageIndex);
    }

    /**
     * 更新本地保存的行情
     */
    public void onQuotesUpdated(QuotesModelInfo quotesModelInfo) {
        // Skips null data, but quotesModelInfo itself must be non-null.
        if (quotesModelInfo.data != null) {
            int count = quotesModelInfo.data.size();
            for (int i = 0; i < count; i++) {
                QuoteModule quoteModule = quotesModelInfo.data.get(i);
                if (customQuotes != null && customQuotes.containsKey(quoteModule.id)) {
                    customQuotes.put(quoteModule.id, quoteModule);
                }
            }
            if (getActivity() != null) {
                quotesData.saveToLocal();
            }
        }
    }

    /**
     * 转换报价数据为HashMap
     */
    public HashMap<String, QuoteModule> toQuoteMap(ArrayList<QuoteModule> list) {
        // When ids repeat, the later quote wins.
        HashMap<String, QuoteModule> map = new HashMap<>();
        for (int i = 0, count = list.size(); i < count; i++) {
            QuoteModule quote = list.get(i);
            map.put(quote.id, quote);
        }
        return map;
    }

    /**
     * Rows whose id is missing from the batch keep their old quote and positions.
     */
    public void applyPositions(ArrayList<QuoteModule> data) {
        if (data == null || data.size() == 0) {
            return;
        }

        HashMap<String, QuoteModule> qidWithQuotes = toQuoteMap(data);

        for (int i = 0, count = items.size(); i < count; i++) {
            Object item = items.get(i);

            if (item instanceof QuotePositionViewModel) {
                QuotePositionViewModel quoteItem = (QuotePositionViewModel) item;
                if (qidWithQuotes.containsKey(quoteItem.quoteModule.id)) {
                    // The map key is the quote's id, so the new module's id matches the row and
                    // the position lookup below uses that same id.
                    quoteItem.setQuoteModule(qidWithQuotes.get(quoteItem.quoteModule.id));
                    //填充持仓
                    quoteItem.setPositions(positionsByQid.get(quoteItem.quoteModule.id));
                }
            }
        }
    }

    public ArrayList<String> getQuoteIds() {
        // When detached, returns the cache as it stands, which may be empty.
        if (getActivity() == null) {
            return quoteIds;
        }

        // Fills the cache from the store's keys under its read lock only when the cache is empty,
        // so a filled cache stays until onEvent clears it.
        if (quoteIds.size() == 0) {
            quotesData.getReadLock().lock();
            try {
                Set<String> ids = quotesData.getQuoteMap().keySet();
                quoteIds.addAll(ids);
            } finally {
                quotesData.getReadLock().unlock();
            }
        }
        return quoteIds;
    }

    /**
     * 刷新其中的一条记录
     */
    public void refreshQuoteItem(QuoteModule quoteModule) {
        // Ignores null quotes, an empty list and ids that have no row.
        if (quoteModule == null || items.size() == 0 || !positionIndex.containsKey(quoteModule.id)) {
            return;
        }
        // An index from an earlier build can point past the current list; those are skipped.
        if (positionIndex.get(quoteModule.id) >= items.size()) {
            return;
        }
        Object itemModel = items.get(positionIndex.get(quoteModule.id));
        if (itemModel instanceof QuotePositionViewModel) {
            ((QuotePositionViewModel) itemModel).setQuoteModule(quoteModule);
        }
        if (itemModel instanceof QuoteGridModule) {
            ((QuoteGridModule) itemModel).setQuoteModule(quoteModule);
        }
    }

    public void onEvent(VisibilityEvent event) {
        // Clearing first makes subscribeQuotes re-read the ids from the store.
        quoteIds.clear();
        subscribeQuotes();
        needRefresh = true;
        if (event.visible) {
            // Resubscribing happens on every event, but rows are rebuilt only when the event says
            // the list is visible.
            reloadItems((Context) getActivity());
        }
    }

    /**
     * Sends a position query only when a fragment is attached and the login broker has a current
     * login server.
     */
    public void loadPositions() {

        if (getFragment() == null) {
            return;
        }

        ItemServerMsg server = null;
        TradeBrokerMsg loginBroker = TradeUserData.getInstance(context).getLoginBroker();
        if (loginBroker != null && loginBroker.curLoginServer != null) {
            server = loginBroker.curLoginServer;
        }
        if (server == null) {
            return;
        }
        ExtraParams params = new ExtraParams("/mt4/queryPosition");
        params.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        params.put("account", server.tradeAccount);
        params.put("serverSrv", server.serverSrv);
        RequestManager.getInstance().sendRequest(ApiUrls.moilHost, PublicUtils.buildTcpHeaders(context), params, TradeModuleInfo.class, new RequestCallback<TradeModuleInfo>() {
            @Override
            public void setResult(TradeModuleInfo baseRespModel) {

                // The fragment may be gone by the time the reply arrives.
                if (getFragment() == null) {
                    return;
                }

                // Only status 1000 with data counts as success; any other reply leaves the
                // previous positions in place.
                if (baseRespModel == null || baseRespModel.status != 1000 || baseRespModel.data == null) {
                    return;
                }
                // Cleared only after a good reply, so failed replies keep the old positions.
                positionsByQid.clear();

                // Groups trades by quote id: trades with qids A, A and B give {A: [a1, a2], B:
                // [b1]}.
                for (TradeModule module : baseRespModel.data) {
                    List<TradeModule> modules = positionsByQid.get(module.qid);
                    if (modules == null) {
                        modules = new ArrayList<>();
                    }
                    modules.add(module);
                    positionsByQid.put(module.qid, modules);
                }
                // Positions are applied only when quotes are already loaded; otherwise rows pick
                // them up when reloadItems or applyPositions runs later.
                if (latestQuotes != null && latestQuotes.size() > 0) {
                    applyPositions(latestQuotes);
                }
            }

            @Override
            public void onSuccess(TradeModuleInfo baseRespModel) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
    }
    /**
     * Created by a field initializer, so it binds to the looper of the thread that constructs the
     * view model.
     */
    public QuoteHandler handler = new QuoteHandler(this);

    /**
     * Static, and holding only a weak reference, so queued messages do not keep the view model
     * reachable.
     */
    static class QuoteHandler extends Handler {

        WeakReference<QuoteOtherCustomViewModel> viewModelRef;

        QuoteHandler(QuoteOtherCustomViewModel textViewViewModel) {
            viewModelRef = new WeakReference<>(textViewViewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            QuoteOtherCustomViewModel txtModel = viewModelRef.get();
            // Drops messages once the view model has been collected or the fragment is detached.
            if (txtModel == null || txtModel.getFragment() == null) {
                return;
            }
            if (msg.what == 1) {
                txtModel.refreshQuoteItem((QuoteModule) msg.obj);
            }
        }
    }
}
