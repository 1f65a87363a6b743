/*
 * Drives the custom quotes screen. It owns the observable list that the fragment binds, a
 * TimeChartPresenter for the header row and an OptionalQuoteLogic that fills and refreshes the
 * rest of the list. attachFragment must run first, because it registers this object on the
 * EventBus and lazily creates both helpers, which most other methods use without a null check.
 * Each refresh cancels the previous RequestBuilder in the matching field before storing the new
 * one, and release cancels all three. The onEvent handlers react to login, refresh, network and
 * data-change events.
 */
package com.veltarel.martketquotation.viewmodels;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.net2.RequestBuilder;

import quoteevents.DataChangeEvent;
import com.alnobex.daldario.middleware.event.LoginEvent;
import quoteevent.QuoteRefreshEvent;

import app.network.NetworkStatusEvent;

import quotelist.ItemLayouts;

import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.syrotro.quotecustomer.SyncCustomQuotesManager;
import com.veltarel.martketquotation.ui.QuoteCustomFragment;

import app.quotes.ui.TimeChartPresenter;

import app.network.NetworkMonitor;

import app.net2.AppContextHolder;

import command.BindingCommand;

import de.greenrobot.event.EventBus;

import quotation.BR;
import quotation.R;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class QuoteCustomViewModel extends BaseViewModel<QuoteCustomFragment, QuotesModelInfo> {

    @Bindable
    public LayoutManagers.LayoutManagerFactory selectedType;
    /**
     * Maps each item class in quoteItems to a layout bound under BR.viewModel; an item of any
     * other class has no layout here.
     */
    public OnItemBindClass<Object> adapter;

    /** 头部数据加载处理 */
    public TimeChartPresenter headerLoader;
    /** 列表数据加载处理 */
    public OptionalQuoteLogic quoteListManager;
    /** 自选列表 */
    @Bindable
    public final ObservableList<Object> quoteItems = new ObservableArrayList<>();

    /**
     * Reset to 0 by both the success callback and the failure callback set up in attachFragment.
     */
    @Bindable
    public int pageIndex;
    @Bindable
    public int stateCode = 1;
    /** 错误状态 */
    @Bindable
    public int errorState = 0;

    /** 定时器自刷新标记 */
    public boolean autoRefresh = true;

    /** 请求任务 */
    public RequestBuilder<?> headerTask;
    /**
     * Each task field keeps the last request so that the next refresh or release can cancel it.
     */
    public RequestBuilder<?> quotesTask;
    public RequestBuilder<?> refreshTask;

    public QuoteCustomViewModel(Context context) {
        super(context);
        initAdapter();
    }

    public final BindingCommand<View> refreshClickListener = new BindingCommand<>(this::onRefreshClick);

    /**
     * Downloads the custom quotes, cancels the header requests, rebuilds them and re-requests the
     * list in background mode, in that order.
     */
    private void onRefreshClick(View view) {
        SyncCustomQuotesManager.downloadCustomQuotes(getActivity().getApplicationContext());
        pauseHeader();
        reloadTasks();
        refreshQuotes(true);
    }

    public void initAdapter() {
        adapter = new OnItemBindClass<Object>()
                .map(QuoteCustomHeaderItemViewModel.class, BR.viewModel, ItemLayouts.getCustomHeaderLayout())
                .map(QuoteContentItemViewModel.class, BR.viewModel, ItemLayouts.getQuoteItemLayout())
                .map(QuoteCustomListEditItemViewModel.class, BR.viewModel, R.layout.listitem_quote_custom_edit_list)
                .map(QuoteCustomGridItemViewModel.class, BR.viewModel, R.layout.listitem_quote_custom_grid)
                .map(QuoteCustomGridEditItemViewModel.class, BR.viewModel, R.layout.listitem_quote_custom_edit_grid);
    }

    /**
     * Requires attachFragment to have run first; passes the same flag to the header and list
     * subscriptions.
     */
    public void setRefreshEnabled(boolean enabled){
        headerLoader.subscribe(enabled);
        quoteListManager.subscribeQuotes(enabled);
    }

    /**
     * 自选未同步且有网络时重新上传
     **/
    public void syncCustomQuotesIfNeeded(){
        // Uploads only when the cache reports sync as not enabled and the device is connected;
        // otherwise nothing happens.
        if (!CacheData.getInstance(AppContextHolder.get()).isQuoteSyncEnabled() && NetworkMonitor.isConnected()) {
            SyncCustomQuotesManager.uploadCustomQuotes(AppContextHolder.get());
        }
    }

    public void resetQuotes() {
        headerLoader.unsubscribe();
        quoteListManager.unsubscribeQuotes();
    }


    //销毁
    @Override
    public void release() {
        // Each helper and task is null-checked because release can run before attachFragment has
        // created them or before any request has been made.
        if (null != headerLoader) {
            headerLoader.onRelease();
        }
        if (null != quoteListManager) {
            quoteListManager.cancelPendingUpdates();
        }
        if (null != quotesTask) {
            quotesTask.cancel();
        }
        if (null != headerTask) {
            headerTask.cancel();
        }
        if (null != refreshTask) {
            refreshTask.cancel();
        }
        super.release();
    }

    @Override
    public void attachFragment(QuoteCustomFragment fragment) {
        super.attachFragment(fragment);
        // Guarded because this runs on every attach, and registering the same subscriber twice
        // makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created only on the first attach, so later attaches keep the same presenter and list
        // logic.
        if (null == headerLoader) {
            headerLoader = new TimeChartPresenter(getActivity());
            headerLoader.setupDataBuilder();
        }
        if (null == quoteListManager) {
            // The list logic works on the same quoteItems instance that the view binds.
            quoteListManager = new OptionalQuoteLogic(getActivity(), quoteItems);
            quoteListManager.initDataGenerator();
            quoteListManager.setOnTalriRiaListener(new OptionalQuoteLogic.OnTalriRiaListener() {
                @Override
                public void onGetTalriRiaFail() {
                    // On failure both pageIndex and errorState go back to 0; on success only
                    // pageIndex is reset.
                    pageIndex = 0;
                    notifyPropertyChanged(BR.pageIndex);
                    errorState = 0;
                    notifyPropertyChanged(BR.errorState);
                }

                @Override
                public void onGetTalriRiaSuccess() {
                    pageIndex = 0;
                    notifyPropertyChanged(BR.pageIndex);
                }
            });
        }
        // Both header callbacks make the list logic rebind its cached quotes, so header changes
        // show up in the list rows.
        QuoteCustomContentHeadItemViewModel headerViewModel = headerLoader.getHeaderViewModel().contentHeadModel;
        if (headerViewModel != null) {
            headerViewModel.setFirstListener(field -> onHeaderChanged(field));
            headerViewModel.setSecondListener(field -> onHeaderUpdated(field));
        }
    }

    /** 清空头部数据并更新当前类型 */
    public void updateSelectedType() {
        // Clears the header through onDestroy before reading the layout manager factory for the
        // current type.
        headerLoader.onDestroy();
        selectedType = quoteListManager.getLayoutManagerFactory();
        notifyPropertyChanged(BR.selectedType);
    }

    /** 解除注册 */
    public void unregisterEvents() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** 重新请求列表数据 */
    public void refreshQuotes(boolean background) {
        // Cancels the earlier list request so that only one list request is tracked at a time.
        if (refreshTask != null) {
            refreshTask.cancel();
        }
        refreshTask = quoteListManager.requestQuotes(false, background);
    }

    /** 刷新数据 */
    public void reloadTasks() {
        if (quotesTask != null) {
            quotesTask.cancel();
        }
        // Header quotes are requested before the time chart, and each request replaces its
        // cancelled predecessor.
        quotesTask = headerLoader.buildBatchQuotesRequest(false);
        if (headerTask != null) {
            headerTask.cancel();
        }
        headerTask = headerLoader.buildTimeChartRequest();
    }

    public void loadCustomQuotes(Context context) {
        // A null context returns early and changes nothing.
        if (null == context) {
            return;
        }
        // autoRefresh stays false until a LoginEvent or a QuoteRefreshEvent sets it back to true.
        autoRefresh = false;
        updateSelectedType();
        // The list is rebuilt with the header view model as its first item, and cached quotes are
        // loaded after that.
        quoteItems.clear();
        quoteItems.add(headerLoader.getHeaderViewModel());
        headerLoader.loadCachedQuotes();
    }

    /** 暂停头部刷新 */
    public void pauseHeader() {
        if (null != headerLoader) {
            headerLoader.cancelRequests();
        }
    }

    public void onEvent(LoginEvent event){
        this.autoRefresh = true;
    }

    public void onEvent(QuoteRefreshEvent event){
        this.autoRefresh = true;
    }

    /**
     * Downloads custom quotes only while an activity is available.
     */
    public void onEvent(NetworkStatusEvent event) {
        if (null != getActivity()) {
            downloadCustomQuotes();
        }
    }

    /**
     * 更新自定义品种
     */
    public void onEvent(DataChangeEvent event) {
        // Resumes the header and re-subscribes the list with refresh enabled.
        headerLoader.onResume();
        quoteListManager.subscribeQuotes(true);
    }

    /** 头部切换后刷新列表 */
    private void onHeaderChanged(String field) {
        quoteListManager.rebindCachedQuotes();
    }

    /** 头部行情更新后刷新列表 */
    private void onHeaderUpdated(String quoteId) {
        quoteListManager.rebindCachedQuotes();
    }


    /**
     * 刷新头部分类数据
     */
    public void refreshHeaderQuotes() {
        headerLoader.refreshLoginState();
    }

    /** 刷新列表数据 */
    public void refreshQuoteList() {
        quoteListManager.updateItems();
    }

    /** 重新构建列表绑定 */
    public void onAdapterChanged(int t) {
        // The argument is ignored; the item-to-layout mapping is rebuilt from scratch.
        initAdapter();
    }

    /** 请求最新的自选数据 */
    public void downloadCustomQuotes(){
        SyncCustomQuotesManager.downloadCustomQuotes(AppContextHolder.get());
    }
}
