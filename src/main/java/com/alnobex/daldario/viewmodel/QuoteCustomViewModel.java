/*
 * Backs a custom-quote page: a header with three fixed quotes and a comparison chart, one row per
 * saved quote, and a trailing edit entry, shown in a list or a 3-column grid. attachFragment
 * creates headerItem, and loadItems then assigns headerQuotes and quotesById and builds items, so
 * both must run before quotes are applied. Batch responses from requestQuotes and pushed quotes
 * from dataGenerator update those maps and persist them; pushed ones reach the rows through
 * WeakHandler and onQuoteUpdate. requestPkChart fetches a series per header id, and buildChart
 * turns them into percent-change entries for the header chart.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.util.DateUtils;
import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import app.chart.TimedValue;
import com.alnobex.daldario.fragments.QuoteCustomFragment;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.res.BindingIds;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.event.FlagEvent;
import com.alnobex.daldario.middleware.event.PauseEvent;
import com.alnobex.daldario.middleware.event.ReloadEvent;
import com.alnobex.daldario.middleware.event.ResumeEvent;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.PKChartInfo;
import com.alnobex.daldario.modules.TimeChartModule;
import com.alnobex.daldario.modules.TimeModule;
import com.alnobex.daldario.modules.TimePointModule;
import com.alnobex.daldario.modules.TimeRegionModule;
import com.alnobex.daldario.utils.SyncCustomQuotesManager;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.alnobex.tcp.quotes.QuotesListener;

import de.greenrobot.event.EventBus;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class QuoteCustomViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<QuoteCustomFragment, QuotesModelInfo> {
    /**
     * Ids of the three header quotes. Their order fixes the headerQuotes slot (0, 1, 2) each id is
     * written to. They are always merged into customIds when getActivity() is non-null.
     */
    public static final String[] QUOTE_IDS = {"12", "14", "22"};

    /**
     * Header quotes indexed by their position in QUOTE_IDS; null until loadItems reads them from
     * CacheData.
     */
    ArrayList<QuoteModule> headerQuotes;
    /**
     * Created once in attachFragment; ResumeEvent, loadItems, updateItems, onQuoteUpdate and the
     * chart methods dereference it, so a fragment must be attached first.
     */
    public QuotePageViewModel headerItem;
    /**
     * Push source of live quotes, built in the constructor with a refresh interval from
     * preferences and a listener that feeds updateQuote and the handler.
     */
    private QuotesDataBuilder<QuoteModule> dataGenerator;

    /**
     * Set to 0 and announced through BindingIds.loadState once a batch request fails or completes.
     */
    public int loadState;

    /**
     * Layout factory bound to the list; applyGridMode points it at defaultItemView or gridItemView
     * and announces BindingIds.layoutManager.
     */
    public LayoutManagers.LayoutManagerFactory itemView;

    /**
     * Ids requested and subscribed; filled lazily by getCustomIds and cleared on FlagEvent so the
     * next call rebuilds it.
     */
    public ArrayList<String> customIds = new ArrayList();
    /**
     * Maps a quote id to its index in items, e.g. with two saved quotes the header is 0, the
     * quotes are 1 and 2 and the edit entry is 3; rebuilt by loadItems and used by onQuoteUpdate
     * to reach a single row.
     */
    public LinkedHashMap<String,Integer> itemPositions = new LinkedHashMap<>();
    /**
     * Set by ReloadEvent and FlagEvent, cleared when loadItems rebuilds the list.
     */
    public boolean dirty = true;

    /**
     * Copied from Preferences.isShowListView(); true selects the linear layout, QuoteItemModule
     * rows and a ClickForwardingViewModel edit entry, false selects the grid layout,
     * QuoteGridModule rows and a CommandWrapper.
     */
    public boolean gridMode = false;
    /**
     * Picks a layout per item class, so items may hold any of these five classes; a new row type
     * needs its own mapping here.
     */
    public final OnItemBindClass<Object> itemBindings = new OnItemBindClass<>()
            .map(QuotePageViewModel.class, BindingIds.item, AppResources.LayoutRes.listitem_quote_custom_header)
            .map(QuoteItemModule.class, BindingIds.item, AppResources.LayoutRes.listitem_quote_content_text)
            .map(ClickForwardingViewModel.class,BindingIds.item,AppResources.LayoutRes.listitem_quote_custom_edit_list)
            .map(QuoteGridModule.class,BindingIds.item,AppResources.LayoutRes.listitem_quote_custom_grid)
            .map(CommandWrapper.class,BindingIds.item,AppResources.LayoutRes.listitem_quote_custom_edit_grid);

    /**
     * Index 0 is headerItem, then the saved quotes in map order, then one edit entry.
     */
    public final ObservableList<Object> items = new ObservableArrayList<>();


    public int defaultState = 1;

    /**
     * Set to 0 and announced only after a batch response that is not null.
     */
    public int contentState = 0;

    public LayoutManagers.LayoutManagerFactory defaultItemView = LayoutManagers.linear();

    /**
     * Three-column grid, used when gridMode is false.
     */
    public LayoutManagers.LayoutManagerFactory gridItemView = new LayoutManagers.LayoutManagerFactory() {
        @Override
        public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
            GridLayoutManager manager =  new GridLayoutManager(getActivity(), 3);
            // Every other position takes one of the three columns, so quotes fill rows of three
            // below the header.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // the header spans the whole row
                    if (position == 0){
                        return 3;
                    }
                    return 1;
                }
            });
            return manager;
        }
    };

    /**
     * Wrapped into the trailing edit entry by loadItems, so clicking that entry opens the edit
     * screen.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> editListCommand = new com.kelin.mvvmlight.command.Consumer<>(OpenEditClickListener.create(this));

    /**
     * Downloads saved quotes, then re-requests the batch quotes and the comparison chart.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> syncCommand = new com.kelin.mvvmlight.command.Consumer<>(SyncClickListener.create(this));

    public QuoteCustomViewModel(Context context) {
        super(context);
        // The generator is built first so subscribeQuotes can use it; applyGridMode runs while
        // headerItem is still null, so only the layout is set here.
        initDataGenerator(context);
        applyGridMode(context);
        // From here on the onEvent methods receive bus events, including ResumeEvent, which needs
        // headerItem.
        EventBus.getDefault().register(this);
    }

    /**
     * Needs headerItem, which is only created in attachFragment(QuoteCustomFragment), so this event must not
     * arrive before a fragment is attached.
     */
    public void onEvent(ResumeEvent event){
        this.headerItem.refreshMenu();
        int size = items.size();
        // Only quote rows refresh their menus; the header is refreshed above and the edit entry is
        // passed over by the type checks.
        for (int i = 0 ; i < size; i ++){
            Object obj = items.get(i);
            if (obj instanceof QuoteItemModule){
                ((QuoteItemModule)obj).refreshMenu();
            }else if (obj instanceof QuoteGridModule){
                ((QuoteGridModule) obj).refreshMenu();
            }
        }
    }

    public void onEvent(ReloadEvent event){
        // Only flags the list as stale, without rebuilding it.
        this.dirty = true;
    }

    public void onEvent(FlagEvent flagEvent){
        // Clearing the ids makes getCustomIds inside subscribeQuotes rebuild them from the saved
        // map, so the subscription follows the current saved list; rows are rebuilt only when flag
        // is true.
        customIds.clear();
        subscribeQuotes();
        this.dirty = true;
        if (flagEvent.flag){
            loadItems(getActivity());
        }
    }

    public void onEvent(PauseEvent event){
        // Skipped when getActivity() is null, because the download needs the application context taken from
        // it.
        if (getActivity() != null){
            SyncCustomQuotesManager.downloadCustomQuotes(getActivity().getApplicationContext());
        }
    }

    public void applyGridMode(Context context){
        // Reads the preference on every call, so calling again after it changes swaps the layout;
        // header expansion follows the same flag once headerItem exists.
        this.gridMode = Preferences.getInstance(context).isShowListView();
        if (gridMode){
            itemView = defaultItemView;
        }else{
            itemView = gridItemView;
        }
        notifyPropertyChanged(BindingIds.layoutManager);
        if (headerItem != null){
            headerItem.setExpanded(gridMode);
        }
    }

    @Override
    public void attachFragment(QuoteCustomFragment quoteCustomFragment) {
        super.attachFragment(quoteCustomFragment);
        // The header is created only on the first attach, with the gridMode of that moment; later
        // attaches reuse it.
        if (this.headerItem == null){
            this.headerItem = new QuotePageViewModel(getActivity(), gridMode);
        }
    }

    @Override
    public void release() {
        super.release();
    }

    private void initDataGenerator(Context context) {
        dataGenerator =QuotesDataBuilder.getDataGenerator(context, QuoteModule.class);

        // The preference value is multiplied by 1000, so a setting of 5 becomes 5000.
        dataGenerator.setRefreshTime(Preferences.getInstance(context).getAutoRefreshTime()*1000);
        dataGenerator.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> ids, QuoteModule quote) {
                if (quote == null){
                    return;
                }
                // The shared maps are updated on the listener's thread, while view changes are
                // posted to handler; what 1 matches the check in WeakHandler.handleMessage.
                updateQuote(quote);
                Message message = Message.obtain();
                message.obj = quote;
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> ids) {
                // A subscription change fetches every custom id again with caching disabled.
                requestQuotes(0,false);
            }
        });
    }
    /**
     * Saved quotes keyed by id, taken from CustomQuotesData in loadItems and null until then.
     */
    LinkedHashMap<String, QuoteModule> quotesById;

    public void updateQuote(QuoteModule quoteModule){
        // Only ids already present are replaced, so a quote for an unsaved id never adds a row.
        if (quotesById.containsKey(quoteModule.id)){
            quotesById.put(quoteModule.id, quoteModule);
        }
        // Same slot matching as setHeaderQuote: a quote with id 14 lands in slot 1.
        if (TextUtils.equals(quoteModule.id,QUOTE_IDS[0])){
            headerQuotes.set(0,quoteModule);
        }else if (TextUtils.equals(quoteModule.id,QUOTE_IDS[1])){
            headerQuotes.set(1,quoteModule);
        }else if (TextUtils.equals(quoteModule.id,QUOTE_IDS[2])){
            headerQuotes.set(2,quoteModule);
        }

        // Persists both the custom map and the header quotes whenever getActivity() is non-null.
        if (getActivity() != null){
            CustomQuotesData.getInstance(getActivity()).saveToLocal();
            CacheData.getInstance(getActivity()).saveTopQuotes(headerQuotes);
        }
    }

    public void subscribeQuotes(){
        // Nothing is subscribed when no ids are known, e.g. when getActivity() is null and
        // customIds was just cleared.
        if (dataGenerator!=null&&getCustomIds().size()>0){
            dataGenerator.subcribeQuoteDatas(PublicUtils.appendConfiguredList(this.getCustomIds()));
        }
    }

    public void unsubscribeQuotes(){
        if (dataGenerator!=null){
            // Unsubscribes the list from PublicUtils.getConfiguredList() rather than customIds.
            dataGenerator.unSubcribeQuotes(PublicUtils.getConfiguredList());
        }
    }


    public RequestBuilder requestQuotes(int sourceType,boolean cacheEnable){
        // Returns null without sending when getActivity() is null; callers must handle that.
        if (getActivity() == null){
            return null;
        }
        ExtraParams extraParams = new ExtraParams("GetBatchQuotes");
        // ids is the List's toString form, e.g. [12, 14, 22] when only the header ids are known;
        // their order comes from a HashSet and is not fixed.
        extraParams.put("ids",getCustomIds().toString());

        RequestBuilder request = new RequestBuilder<>();
        // onResponse passes the data to updateFromModelInfo, onSuccess to onQuotesLoaded, and
        // errors to onQuotesError.
        request.setChannel(extraParams)
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(cacheEnable)
                .setModelClass(QuotesModelInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<QuotesModelInfo>() {
                    @Override
                    public void onSuccess(QuotesModelInfo response) {
                        handleLoaded(response);

                    }
                    @Override
                    public void onResponse(QuotesModelInfo response) {
                        handleUpdate(response);
                    }

                    public void handleUpdate(QuotesModelInfo response){
                        updateFromModelInfo(response);
                    }

                    public void handleLoaded(QuotesModelInfo response){
                        onQuotesLoaded(response);
                    }
                    @Override
                    public void onError(VolleyError error) {
                        onQuotesError();
                    }
                })
                .send();
        return request;
    }

    public ArrayList<String> getCustomIds(){
        // Without an activity the list is returned as it is, possibly empty.
        if (getActivity() ==null){
            return customIds;
        }
        // Built only while empty: saved ids and the three header ids are merged through a HashSet,
        // so an id that is both saved and in QUOTE_IDS appears once.
        if (customIds.size() == 0){
            // The read lock is held while the keys are copied and released in finally even if
            // reading throws.
            CustomQuotesData.getInstance(getActivity().getApplicationContext()).getReadLock().lock();
            try {
                Set set = CustomQuotesData.getInstance(getActivity().getApplicationContext()).getQuoteMap().keySet();
                Set<String> idSet = new HashSet<String>();
                idSet.addAll(set);
                idSet.add(QUOTE_IDS[0]);
                idSet.add(QUOTE_IDS[1]);
                idSet.add(QUOTE_IDS[2]);
                customIds.addAll(idSet);
            }finally {
                CustomQuotesData.getInstance(getActivity().getApplicationContext()).getReadLock().unlock();
            }

        }
        return customIds;
    }

    public void onQuotesError(){
        // Only the loading flag changes; rows keep their previous data.
        this.loadState = 0;
        notifyPropertyChanged(BindingIds.loadState);
    }

    public void updateFromModelInfo(QuotesModelInfo quotesModelInfo){
        // A response without data changes nothing and skips persisting.
        if (quotesModelInfo.data == null){
            return;
        }
        QuoteModule quote;
        // Same replacement rules as updateQuote, applied to each quote, with one save after the
        // loop instead of one per quote.
        for (int i = 0 , size = quotesModelInfo.data.size(); i < size; i ++){
            quote = quotesModelInfo.data.get(i);
            if (quotesById.containsKey(quote.id)){
                quotesById.put(quote.id, quote);
            }
            if (TextUtils.equals(quote.id,QUOTE_IDS[0])){
                headerQuotes.set(0,quote);
            }else if (TextUtils.equals(quote.id,QUOTE_IDS[1])){
                headerQuotes.set(1,quote);
            }else if (TextUtils.equals(quote.id,QUOTE_IDS[2])){
                headerQuotes.set(2,quote);
            }
        }
        if (getActivity() != null){
            CustomQuotesData.getInstance(getActivity()).saveToLocal();
            CacheData.getInstance(getActivity()).saveTopQuotes(headerQuotes);
        }
    }

    public void onQuotesLoaded(QuotesModelInfo response) {
        this.loadState = 0;
        notifyPropertyChanged(BindingIds.loadState);
        // loadState is reset before the null check, so even a null response ends loading, while
        // contentState changes only when there is a response.
        if (response == null){
            return;
        }
        updateItems(response.data);
        this.contentState = 0;
        notifyPropertyChanged(BindingIds.contentState);
    }

    public void loadItems(Context context){
        // A null context leaves items and dirty untouched; FlagEvent passes getActivity(), which
        // may be null.
        if (context == null){
            return;
        }
        this.dirty = false;
        // Re-reads the layout preference so the rows built below match the current gridMode.
        applyGridMode((Context)getActivity());
        // Rebuilt from scratch with the header first, so quote rows start at index 1.
        items.clear();
        items.add(headerItem);

        // The cached list must hold at least three entries, because slots 0 to 2 are read on the
        // next line.
        headerQuotes = CacheData.getInstance(context).getTopQuotes();
        headerItem.setQuoteModules(headerQuotes.get(0),headerQuotes.get(1),headerQuotes.get(2));

        quotesById = CustomQuotesData.getInstance(context).getQuoteMap();
        // Iterates a snapshot of the entries, so changes to the map during the loop do not affect
        // it.
        ListIterator<Map.Entry<String,QuoteModule>> iterator = new ArrayList<>(quotesById.entrySet()).listIterator(0) ;
        this.itemPositions.clear();
        while (iterator.hasNext()){
            Map.Entry<String,QuoteModule> entry = iterator.next();
            Object quoteItem = createItem(entry.getValue());
            items.add(quoteItem);
            // Records each row's index for onQuoteUpdate.
            itemPositions.put(entry.getValue().id, items.size()-1);
        }
        // The edit entry always goes last; its class selects the edit layout from itemBindings.
        if (gridMode){
            this.items.add(new ClickForwardingViewModel(editListCommand));
        }else{
            CommandWrapper wrapper = new CommandWrapper(editListCommand);
            this.items.add(wrapper);
        }
    }

    public void updateItems(ArrayList<QuoteModule> quotes){
        // Null or empty lists leave both the rows and the header untouched.
        if (quotes == null|| quotes.size() == 0){
            return;
        }
        QuoteItemModule quoteItemViewModel;
        QuoteGridModule quoteGridModule;
        // indexQuotes also writes header quotes into headerQuotes, so the header refresh on the
        // next line sees them.
        HashMap<String,QuoteModule> map = indexQuotes(quotes);

        headerItem.setQuoteModules(headerQuotes.get(0),headerQuotes.get(1),headerQuotes.get(2));
        Object object;
        // Rows whose id is missing from the response keep their old quote; with duplicate ids the
        // last one in the response wins.
        for (int i =0,size = items.size(); i < size; i ++){
            object = items.get(i);
            if (object instanceof QuoteItemModule){
                quoteItemViewModel = (QuoteItemModule)object;
                if (map.containsKey(quoteItemViewModel.quoteModule.id)){
                    quoteItemViewModel.setQuoteModule(map.get(quoteItemViewModel.quoteModule.id));
                }
            }else if (object instanceof QuoteGridModule){
                quoteGridModule = (QuoteGridModule)object;
                if (map.containsKey(quoteGridModule.quoteModule.id)){
                    quoteGridModule.setQuoteModule(map.get(quoteGridModule.quoteModule.id));
                }
            }
        }

    }

    // hands pushed quotes over to the thread that created the view model
    static class WeakHandler extends Handler{

        /**
         * Held weakly so queued messages do not keep the view model reachable.
         */
        WeakReference<QuoteCustomViewModel> viewModelRef;

        WeakHandler(QuoteCustomViewModel viewModel){
            this.viewModelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            QuoteCustomViewModel viewModel = viewModelRef.get();

            // Messages are dropped after the view model is collected or once getActivity() returns null.
            if (viewModel == null || viewModel.getActivity() == null){
                return;
            }

            if (msg.what == 1){
                // The cast relies on what 1 being sent only with a QuoteModule, as onQuoteData
                // does.
                viewModel.onQuoteUpdate((QuoteModule)msg.obj);
            }
        }
    }

    /**
     * The field initializer runs during construction, so the handler binds to the Looper of the
     * constructing thread, which must have one.
     */
    public WeakHandler handler = new WeakHandler(this);

    public void onQuoteUpdate(QuoteModule quote) {
        if (quote == null){
            return;
        }
        // A header id returns its slot 0 to 2 and updates headerQuotes; -1 means the quote is not
        // a header quote.
        int position = setHeaderQuote(quote);
        if (position != -1){
            headerItem.setQuoteModule(position, quote);
        }
        // Stops when the id has no row or its recorded index lies past the end, e.g. after items
        // were cleared.
        if (items.size() == 0|| !itemPositions.containsKey(quote.id)
                ||itemPositions.get(quote.id) >= items.size()){
            return;
        }
        // Both type checks are needed because the row class depends on gridMode.
        Object object = items.get(itemPositions.get(quote.id));
        if (object instanceof QuoteItemModule){
            ((QuoteItemModule)object).setQuoteModule(quote);
        }
        if (object instanceof QuoteGridModule){
            ((QuoteGridModule)object).setQuoteModule(quote);
        }
    }

    public HashMap<String,QuoteModule> indexQuotes(ArrayList<QuoteModule> quotes) {
        HashMap<String, QuoteModule> map = new HashMap<>();
        QuoteModule quote ;
        for (int i = 0, size = quotes.size(); i < size; i++) {
            quote = quotes.get(i);
            // A later quote with the same id replaces an earlier one; each quote is also offered
            // to setHeaderQuote.
            map.put(quote.id, quote);
            setHeaderQuote(quote);
        }
        return map;
    }

    public int setHeaderQuote(QuoteModule quote){
        // Returns the slot written, or returns -1 and leaves headerQuotes unchanged for any other
        // id.
        if ( TextUtils.equals(quote.id,QUOTE_IDS[0])){
            headerQuotes.set(0,quote);
            return 0;
        }else if ( TextUtils.equals(quote.id,QUOTE_IDS[1])){
            headerQuotes.set(1,quote);
            return 1;
        }else if ( TextUtils.equals(quote.id,QUOTE_IDS[2])){
            headerQuotes.set(2,quote);
            return 2;
        }
        return -1;
    }
    private Object createItem(QuoteModule quoteModule){
        if (quoteModule == null){
            return null;
        }
        // gridMode true builds QuoteItemModule and false builds QuoteGridModule; keep this in step
        // with the layout and edit entry chosen elsewhere for the same flag.
        if (this.gridMode){
            return new QuoteItemModule(getActivity(),quoteModule);
        }else{
            return new QuoteGridModule(getActivity(), quoteModule);
        }
    }

    /////////////////////////////////  charts ///////////////////////////////////////////////////////////
    public RequestBuilder requestPkChart(){
        // Layout mode 0 is set before sending; responses later switch it to 1, 2 or 3.
        headerItem.setLayoutMode(0);
        ExtraParams extraParams = new ExtraParams("TimeChartCompare");
        JSONArray array = new JSONArray();
        array.put(QUOTE_IDS[0]);
        array.put(QUOTE_IDS[1]);
        array.put(QUOTE_IDS[2]);
        // qids is a JSON array of the three header ids, e.g. ["12","14","22"].
        extraParams.put("qids",array.toString());
        RequestBuilder request = new RequestBuilder<>();
        // Cached responses are allowed; onResponse builds the chart, onSuccess does nothing, and
        // errors go to onChartError.
        request.setChannel(extraParams)
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(true)
                .setModelClass(PKChartInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<PKChartInfo>() {
                    @Override
                    public void onSuccess(PKChartInfo response) {
                        handleEmpty(response);
                    }

                    @Override
                    public void onResponse(PKChartInfo response) {
                        handleChart(response);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        onChartError();
                    }

                    public void handleChart(PKChartInfo response){
                        updateChart(response);
                    }
                    public void handleEmpty(PKChartInfo response){
                    }
                })
                .send();
        return request;
    }

    public void onChartError() {
        // If a chart is already shown, a toast appears and mode 1 keeps it on screen; otherwise
        // mode 2 is set.
        if (headerItem.chartData != null){
            ToastUtil.show(context,"数据加载失败");
            headerItem.setLayoutMode(1);
        }else{
            headerItem.setLayoutMode(2);
        }
    }

    public void updateChart(PKChartInfo chartInfo){
        // Any missing level of the response leaves the chart as it is.
        if (chartInfo == null|| chartInfo.data ==null || chartInfo.data.data ==null){
            return;
        }
        ArrayList<TimeModule> series = new ArrayList<>();
        TimeChartModule timeChartModule;
        // Only the first TimeModule of each series is used, tagged with its qid; series without
        // data are skipped, so fewer than three may reach buildChart.
        for (int i = 0,size = chartInfo.data.data.size();i < size;i++){
            timeChartModule = chartInfo.data.data.get(i);
            if (timeChartModule.data != null && timeChartModule.data.size()>0){
                timeChartModule.data.get(0).id = timeChartModule.qid;
                series.add(timeChartModule.data.get(0));
            }
        }
        buildChart(series);
    }

    protected void buildChart(ArrayList<TimeModule> mdatas){
        // remove farest points off range
        for (TimeModule module: mdatas){
            // Each series is trimmed and given its opening point before spans and offsets are
            // measured, which changes the input lists in place.
            addOpeningPoint(module);
        }

        ArrayList<CandleEntry> yVals_line = new ArrayList<CandleEntry>();

        ArrayList<TimedValue> xvalues = new ArrayList<TimedValue>();
        // start margin from oil information
        long rstart = mdatas.size() > 0 ? mdatas.get(0).regionStime : 0;
        // end margin from oil information
        long rend = mdatas.size() > 0 ? mdatas.get(0).regionEtime : 0;

        // Ends up as the end time of the data set.
        long maxXLength = 0;
        int index = 0;
        int maxPointsIndex = 0;
        int maxPointCount = 0;
        int quoteCount;
        TimeModule totalQuoteSrcs;
        CandleEntry pointModule;
        // find the overall time range and the series with the most points
        for (int i = 0; i < mdatas.size(); i++) {
            index = i;
            totalQuoteSrcs = mdatas.get(index);
            // rstart becomes the earliest regionStime of all series and rend the latest
            // regionEtime.
            if (totalQuoteSrcs.regionStime < rstart){
                rstart = totalQuoteSrcs.regionStime;
            }
            if (totalQuoteSrcs.regionEtime > rend){
                rend = totalQuoteSrcs.regionEtime;
            }
            quoteCount = 0;
            for (int i1 = 0; i1 < totalQuoteSrcs.region.size();i1++){
                if (totalQuoteSrcs.region.get(i1)!= null && totalQuoteSrcs.region.get(i1).quotes != null){
                    quoteCount += totalQuoteSrcs.region.get(i1).quotes.size();
                }
            }
            // The strict comparison keeps the earlier series on a tie; if no series has quotes,
            // series 0 supplies the labels.
            if (quoteCount > maxPointCount){
                maxPointCount = quoteCount;
                maxPointsIndex = index;
            }

        }
        int startSeconds;
        if (mdatas.size() > 0) {
            // Longest span in seconds of any series; labels at or past it are not added.
            long totalMaxSeconds = maxSpan(mdatas);
            for (int j = 0; j < mdatas.size(); j++) {
                totalQuoteSrcs = mdatas.get(j);
                if (j != 0) {
                    // separator entry between two series
                    pointModule = new CandleEntry(yVals_line.size(),Float.MIN_VALUE,Float.MIN_VALUE,Float.MIN_VALUE,Float.MIN_VALUE,-1.0f,205);
                    yVals_line.add(pointModule);
                }

                // set xvalue
                startSeconds = (int) ((totalQuoteSrcs.regionStime - rstart) / 1000);
                // Base price for every percentage in this series, taken from its first point.
                float startPrice = 0;

                for (int k = 0; k < totalQuoteSrcs.region.size(); k++) {
                    TimeRegionModule region = totalQuoteSrcs.region.get(k);
                    long quartermark = region.start;

                    // Regions are laid end to end: each starts after the previous region's length,
                    // e.g. a 9:30 to 11:30 region shifts the next one by 7200 seconds, closing any
                    // gap between them.
                    if (k > 0) {
                        TimeRegionModule previous = totalQuoteSrcs.region.get(k - 1);
                        startSeconds = (int) (startSeconds + (previous.end - previous.start) / 1000);
                    }

                    // Minute labels come only from the series with most points, one per 60000 ms
                    // from region start up to but excluding region end.
                    if (j == maxPointsIndex){
                        quartermark = region.start;

                        while (quartermark < region.end){
                            long xIssue = startSeconds +secondsBetween(region.start,quartermark);
                            if (xIssue < totalMaxSeconds){
                                xvalues.add(new TimedValue(DateUtils.format(quartermark, "HH:mm"),xIssue,quartermark));
                            }
                            quartermark += 60*1000;
                        }
                    }

                    if (region.quotes != null) {
                        for (int k1 = 0; k1 < region.quotes.size(); k1++) {
                            TimePointModule model = region.quotes.get(k1);

                            int offset = 0;
                            // Offset in seconds within the region, e.g. a quote at 13:05 in a
                            // region starting at 13:00 that follows a 7200-second region gives x
                            // 7500.
                            offset = secondsBetween(region.start, model.time);

                            int xvalue = startSeconds + offset;

                            float pointPrice = (float) model.price;
                            if (startPrice == 0) {
                                startPrice = pointPrice;
                            }

                            // change against the first price, in percent
                            float chrange = (pointPrice - startPrice) / startPrice * 100;

                            // E.g. a start price of 100 and a price of 102 give 2.0.
                            pointModule = new CandleEntry(yVals_line.size(),chrange,chrange,xvalue,chrange,model.time,205);
                            yVals_line.add(pointModule);
                            if (j == 2){
                                Logger.log("jdoe+++++++++",yVals_line.get(yVals_line.size()-1).toString());
                            }
                        }
                    }
                }
            }
            maxXLength = totalMaxSeconds;
        }else{
            // With no series, the axis covers 86400 seconds with 144 unlabelled marks 600 seconds
            // apart, from 0 to 85800.
            maxXLength = 86400;
            long xIssue;
            for (int i = 0; i < 144; i ++ ){
                xIssue = i * 2 * 5 * 60 ;
                xvalues.add(new TimedValue("",xIssue,0L));
            }
        }
        // With no entries, a toast and mode 1 appear when a chart is already shown, else mode 3.
        if (yVals_line.size() == 0) {
            if (headerItem.chartData != null){
                ToastUtil.show(context,"暂无数据");
                headerItem.setLayoutMode(1);
            }else{
                headerItem.setLayoutMode(3);
            }
            return;
        }
        CandleDataSet dataSet = new CandleDataSet(yVals_line, 0.0f);
        dataSet.setLabelIndex(205);
        dataSet.drawEnabled = true;
        dataSet.startTime = 0;
        dataSet.endTime = maxXLength;
        dataSet.barSpaceRatio = 0.85f;
        dataSet.setLabelCount(301);
        dataSet.setVisible(false);

        // Pairs the labels with the data set; each entry then receives the complete entry list
        // through setSubType.
        ChartRangeCalculator data = new ChartRangeCalculator(xvalues, dataSet);
        for (CandleEntry entry : yVals_line){
            entry.setSubType(205,yVals_line);
        }

        // Mode 1 is set together with the new chart data.
        if (headerItem != null){
            headerItem.setChartData(data);
            headerItem.setLayoutMode(1);
        }
    }

    public void addOpeningPoint(TimeModule totalQuoteSrcs){
        if (totalQuoteSrcs == null|| totalQuoteSrcs.region == null){
            return;
        }
        // One opening point per series, filled from the first region with quotes and inserted at
        // the front of region 0.
        TimePointModule point = new TimePointModule();

        TimeRegionModule regionModule;

        TimePointModule pointModule;
        boolean registed = false;
        for (int i = 0; i < totalQuoteSrcs.region.size(); i++ ){
            regionModule = totalQuoteSrcs.region.get(i);
            // make sure that points in boundary square
            long rstart = regionModule.start;
            long rend = regionModule.end;
            if (regionModule.quotes == null){
                continue;
            }
            // Walks backwards so removals do not shift the indexes still to be visited; points
            // outside [start, end] or earlier than their predecessor are dropped, e.g. times 10,
            // 30, 20 lose the 20.
            for (int j = regionModule.quotes.size() -1; j >= 0; j--){
                pointModule = regionModule.quotes.get(j);
                if (pointModule.time < rstart || pointModule.time > rend){
                    regionModule.quotes.remove(pointModule);
                }
                if (j > 0 && pointModule.time < regionModule.quotes.get(j-1).time){
                    regionModule.quotes.remove(pointModule);
                }

                // make sure that region quotes have opening quote
                if (j == 0 && registed == false){
                    registed = true;
                    point.price = pointModule.price;
                    point.time = totalQuoteSrcs.regionStime;
                }
            }
        }
        // The point is added even when no region had quotes, and not at all when region 0 has a
        // null quotes list.
        if (totalQuoteSrcs.region.size() > 0 && totalQuoteSrcs.region.get(0).quotes != null){
            totalQuoteSrcs.region.get(0).quotes.add(0,point);
        }

    }

    public int secondsBetween(long before, long after){
        return secondsBetween(before,after,false);
    }

    public int secondsBetween(long before, long after, boolean isBetween){
        int seconds = 0;
        // isBetween false keeps the remainder within one day, e.g. 90000000 ms (25 hours) gives
        // 3600 and -60000 ms gives -60; true gives the plain difference, 90000 for 25 hours.
        if (!isBetween){
            long date = after-before;
            long rdiff = 24*60*60*1000;
            long leave = date % rdiff;
            seconds = (int)(leave/1000);
        }else{
            seconds = (int)((after - before) / 1000);
        }
        return seconds;
    }
    /**
     * Returns the longest per-series span in seconds. Walking backwards, the latest region that
     * has quotes counts only up to its last quote; every earlier region with a non-null quotes list
     * counts its full length, and later regions count nothing.
     */
    protected long maxSpan(ArrayList<TimeModule> totalQuoteSrcs) {
        long maxSeconds = 0;
        TimeModule item;
        TimeRegionModule region ;
        long secondsPass= 0;
        for (int i = 0; i < totalQuoteSrcs.size(); i++) {
            item = totalQuoteSrcs.get(i);

            region = null;
            secondsPass= 0;
            if (item.region != null){
                boolean skipRegion = false;
                // E.g. region A from 0 to 3600 s fully quoted and region B from 7200 to 10800 s
                // with its last quote at 9000 s give 1800 for B plus 3600 for A, 5400 in all.
                for (int j = item.region.size() -1; j >= 0; j--){
                    region =  item.region.get(j);
                    if (region.quotes != null){
                        if (skipRegion == false && region.quotes.size() > 0){
                            skipRegion = true;
                            secondsPass += (region.quotes.get(region.quotes.size()-1).time - region.start) / 1000;
                        }else if (skipRegion){
                            secondsPass += (region.end - region.start)/1000;
                        }
                    }
                }
            }

            // Series are compared, not added: the largest single total wins.
            if (secondsPass > maxSeconds){
                maxSeconds = secondsPass;
            }
        }
        return maxSeconds;
    }
}
