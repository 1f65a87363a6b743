/*
 * Loads and keeps live the quote list for one category, keyed by cacheKey. requestQuotes fetches
 * the category and chains into requestBatchQuotes, whose result either rebuilds the rows through
 * setQuotes or updates existing rows by id through updateQuotes. Rows are built through
 * QuoteSorter, which calls back into applyQuotes to refill items and the id-to-position map or to
 * update rows in order. Live ticks from QuotesDataBuilder are posted through MessageHandler and
 * applied to one row by id. A subscription change triggers a new category request, and the first
 * setQuotes subscribes the current ids.
 */
package com.veltarel.martketquotation.viewmodels;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.veltarel.martketquotation.model.TypeQuotesModel;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.veltarel.martketquotation.ui.QuoteContentFragment;

import com.fenrotix.apiquotes.api.QuotesApi;

import gating.GatedEmitter;

import kotlin.Unit;

import de.greenrobot.event.EventBus;

import event.QuoteEvent;

import com.alnobex.tcp.quotes.QuotesListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;



import org.veltarel.net.CallRequest;

import quotelist.ItemLayouts;
import quotelist.QuoteSorter;

import xk.QuoteStyleManager;

import resources.BR;
import res.LayoutIds;
import res.Strings;

import eh.ApiResult;
import eh.CancelledResult;
import eh.ErrorResult;
import com.daldario.oilnet.ResultCallback;
import eh.SuccessResult;


import com.android.sdk.util.ToastUtil;

public class QuoteContentViewModel extends BaseViewModel<QuoteContentFragment, TypeQuotesModel> {

    /**
     * Created in the constructor from QuotesDataBuilder.getDataGenerator; its callback feeds ticks
     * and subscription changes back into this view model.
     */
    public QuotesDataBuilder<QuoteModule> dataBuilder; //首页行情的dataBuilder
    /**
     * Category key passed to requestTypeQuotes, QuoteSorter and QuoteStyleManager; it starts out
     * empty.
     */
    public String cacheKey = "";
    //页面加载状态
    @Bindable
    public int loadState;
    @Bindable
    public int pageSize = 5;
    @Bindable
    public int emptyVisibility = View.GONE;
    @Bindable
    public int networkError;
    /**
     * Replaced by each batch result; setQuotes and updateQuotes clear the previous list in place
     * first, so anyone still holding the old list sees it empty.
     */
    public ArrayList<QuoteModule> quoteModules;   //行情集合 包含全部

    /**
     * Maps quote id to its index in items. It is rebuilt only by fillItems and read by
     * updateQuoteItem for ticks; with duplicate ids, the last position wins.
     */
    public LinkedHashMap<String, Integer> idPositions = new LinkedHashMap<>();
    /**
     * Refilled by collectIds from each non-empty list, so subscribe, unsubscribe and batch requests
     * use the latest id set.
     */
    public final ArrayList<String> quoteIds = new ArrayList<>();   //当前种类盘面的行情字符串

    /**
     * Bound rows: QuoteContentItemViewModel entries, or a single NoDataViewModel after an empty
     * result.
     */
    public final ObservableList<Object> items = new ObservableArrayList<>();
    public OnItemBindClass<Object> itemTypes;

    /**
     * Set by the first setQuotes call, so the automatic socket subscription happens once per view
     * model.
     */
    public boolean initialRequested;
    public final MessageHandler messageHandler;

    public QuoteContentViewModel(Context context) {
        super(context);
        initItemTypes();
        // Created before initDataBuilder so the data callback always has a handler to post to; a
        // no-arg Handler uses the Looper of the constructing thread.
        messageHandler = new MessageHandler(this);
        initDataBuilder(context);
        // Registration routes posted QuoteEvent instances to onEvent.
        EventBus.getDefault().register(this);
    }

    public void initItemTypes() {
        // The quote row layout is read from ItemLayouts at call time; resetAdapter re-runs this to
        // rebuild the mapping.
        itemTypes = new OnItemBindClass<Object>()
                .map(NoDataViewModel.class, BR.viewModel, LayoutIds.listitem_no_data1)
                .map(QuoteContentItemViewModel.class, BR.viewModel, ItemLayouts.getQuoteItemLayout());
    }


    //刷新数据
    public void reloadQuotes() {
        // Re-sorts the stored list and rebuilds every row; it does nothing before the first data
        // has loaded.
        if (quoteModules != null && !quoteModules.isEmpty()) {
            loadSortedQuotes(quoteModules, true);
        }
    }


    /**
     * A retry requests with type 1 and fresh true, so a failure while rows are shown brings up the
     * network toast.
     */
    public final GatedEmitter<View> retryCommand = new GatedEmitter<>(this::onRetryClick);

    private void onRetryClick(View v) {
        //重试
        requestQuotes(1, true);
    }

    // 重置adapter
    public void resetAdapter(int position) {
        initItemTypes();
    }

    // 刷新数据
    public void refreshQuotes() {
        if (quoteModules != null && !quoteModules.isEmpty()) {
            loadSortedQuotes(quoteModules, true);
        }
    }

    public void onRequestFailed(String message, Object requestType) {
        // A request type that is not an Integer counts as 0.
        int type = requestType instanceof Integer ? (int) requestType : 0;
        // With no rows the page moves to the failure state 2; with rows shown, only a type 1
        // request flags networkError and shows a toast, and other failures change nothing visible.
        if (items.size() <= 0) {
            emptyVisibility = View.GONE;
            notifyPropertyChanged(BR.emptyVisibility);
            loadState = 2;
            notifyPropertyChanged(BR.loadState);
        } else {
            if (type == 1) {
                networkError = 1;
                notifyPropertyChanged(BR.networkError);
                ToastUtil.show(context, context.getString(Strings.pull_network_fail));
            }
        }
    }

    public void showLoading() {
        // The loading state is shown only over an empty list, so refreshing does not blank rows
        // already on screen.
        if (items.size() <= 0) {
            loadState = 0;
            notifyPropertyChanged(BR.loadState);
        }
    }

    public void showContent() {
        loadState = 1;
        notifyPropertyChanged(BR.loadState);
    }

    public void reloadIfNotEmpty() {
        if (quoteModules == null || quoteModules.size() <= 0) {
            return;
        }
        if (quoteModules != null) {
            loadSortedQuotes(quoteModules, true);
        }
    }

    public void subscribeQuotes() {
        if (dataBuilder != null) {
            // collectIds refreshes the shared quoteIds only for a non-empty list; otherwise it
            // returns the previous ids, so this check fails only if nothing has loaded yet.
            ArrayList<String> quoteIds = collectIds(quoteModules);
            if (quoteIds.size() > 0) {
                dataBuilder.subcribeQuoteDatas(PublicUtils.buildSubscribeIds(quoteIds));
            }
        }
    }

    public void unsubscribeQuotes() {
        if (dataBuilder != null) {
            ArrayList<String> quoteIds = collectIds(quoteModules);
            // No size check here, so an empty id list goes to buildUnsubscribeIds as it is.
            dataBuilder.unSubcribeQuotes(PublicUtils.buildUnsubscribeIds(quoteIds));
        }
    }

    /**
     * Any QuoteEvent marks every quote row expanded; the event's contents are not read.
     */
    public void onEvent(QuoteEvent event) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            if (item instanceof QuoteContentItemViewModel) {
                ((QuoteContentItemViewModel) item).markSelected();
            }
        }
    }


    // 根据 id 加载数据
    public void requestQuotes(final int requestType, boolean fresh) {
        // With no attached fragment nothing is requested and loadState is left unchanged.
        if (getFragment() == null) {
            return;
        }
        showLoading();
        QuotesApi.INSTANCE.requestTypeQuotes(cacheKey, new ResultCallback<BaseObjectResponse<TypeQuotesModel>>() {
            @Override
            public void onResult(@NonNull ApiResult<BaseObjectResponse<TypeQuotesModel>> result) {
                if (result instanceof SuccessResult) {

                    // loadState moves to 1 before the null checks, so a response that is then
                    // dropped still ends the loading state.
                    showContent();
                    BaseObjectResponse<TypeQuotesModel> response = result.getData();
                    if (getFragment() == null || response == null || response.data == null) {
                        return;
                    }
                    setModel(response.data);
                    // The category response supplies only the ids; row data comes from the batch
                    // request.
                    requestBatchQuotes(response.data.list, fresh);
                } else if (result instanceof ErrorResult) {
                    if (getFragment() == null) {
                        return;
                    }
                    showContent();
                    onRequestFailed(result.getMessage(), requestType);
                } else if (result instanceof CancelledResult) {
                    // A cancelled result may still carry data; the first entry with this exact
                    // name is removed from that response's list, and only one entry at most.
                    BaseObjectResponse<TypeQuotesModel> response = result.getData();
                    if (response == null || response.data == null || response.data.list == null) {
                        return;
                    }
                    int index = -1;
                    for (int i = 0; i < response.data.list.size(); i++) {
                        if (TextUtils.equals("美指期货", response.data.list.get(i).name)) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        response.data.list.remove(index);
                    }
                }
            }
        });
    }

    /**
     * Ids are rebuilt from every non-empty list, so a later list with different ids returns the
     * new ids.
     */
    public ArrayList<String> collectIds(ArrayList<QuoteModule> list) {
        // A null or empty list leaves quoteIds untouched; e.g. ids [a, b] followed by an empty
        // list still returns [a, b].
        if (list != null && !list.isEmpty()) {
            quoteIds.clear();
            for (QuoteModule item : list) {
                quoteIds.add(item.id);
            }
        }
        // Returns the shared field itself, so a later call changes the contents of a list a caller
        // already holds.
        return quoteIds;
    }

    public CallRequest<?> requestBatchQuotes(final ArrayList<QuoteModule> quoteModules, final boolean fresh) {
        // The ids are sent as ArrayList.toString output, e.g. "[a, b]".
        return QuotesApi.INSTANCE.requestBatchQuotes(collectIds(quoteModules).toString(), new ResultCallback<BaseListResponse<QuoteModule>>() {
            @Override
            public void onResult(@NonNull ApiResult<BaseListResponse<QuoteModule>> result) {
                // Errors, cancellations and missing data are dropped with no state change.
                if (getFragment() == null || !(result instanceof SuccessResult) || result.getData() == null) {
                    return;
                }
                // Copying gives this view model its own list, which a later setQuotes or
                // updateQuotes clears in place.
                ArrayList<QuoteModule> response = new ArrayList<>(result.getData().data);
                // A first load or a fresh request rebuilds all rows; otherwise existing rows are
                // updated by id.
                if (items.isEmpty() || fresh) {
                    setQuotes(response);
                } else {
                    updateQuotes(response);
                }
            }
        });
    }

    public final void initDataBuilder(final Context context) {
        dataBuilder = QuotesDataBuilder.getDataGenerator(context, QuoteModule.class);

        // The stored value is multiplied by 1000, so a setting of 3 is passed on as 3000.
        dataBuilder.setRefreshTime(Preferences.getInstance(context).getAutoRefreshTime() * 1000);
        dataBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> quoteIds, QuoteModule quote) {
                if (quote == null)
                    return;

                // Each tick is posted to messageHandler with what 0 rather than applied directly,
                // so the row update runs on that handler's Looper thread.
                Message msg = Message.obtain();
                msg.obj = quote;
                msg.what = 0;
                getMessageHandler(QuoteContentViewModel.this).sendMessage(msg);
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> quoteIds) {
                // Re-requests the category with type 0 and fresh false, so once rows exist they
                // are updated in place rather than rebuilt.
                requestQuotes(0, false);
            }
        });
    }

    public void setQuotes(ArrayList<QuoteModule> quoteModels) {
        if (quoteModels == null) {
            return;
        }
        // An empty result leaves one NoDataViewModel row, and quoteModules stays as the old list,
        // now emptied.
        items.clear();
        if (quoteModules != null) {
            quoteModules.clear();
        }
        if (quoteModels.size() <= 0) {
            NoDataViewModel vm = new NoDataViewModel(context);
            items.add(vm);
        } else {
            quoteModules = quoteModels;
            loadSortedQuotes(quoteModels, true);
        }
        if (!initialRequested) {
            initialRequested = true;
            subscribeQuotes();
        }
        networkError = 0;
        notifyPropertyChanged(BR.networkError);
        // emptyVisibility becomes VISIBLE after every non-null result, empty or not.
        emptyVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.emptyVisibility);
    }

    public HashMap<String, QuoteModule> toQuoteMap(ArrayList<QuoteModule> items) {
        HashMap<String, QuoteModule> result = new HashMap<>();
        // When ids repeat, the later module overwrites the earlier one.
        for (int i = 0, size = items.size(); i < size; i++) {
            QuoteModule item = items.get(i);
            result.put(item.id, item);
        }
        return result;
    }

    public void updateQuotes(final ArrayList<QuoteModule> quoteModules) {
        networkError = 0;
        notifyPropertyChanged(BR.networkError);
        // networkError is cleared even when the update is skipped for empty data or no rows.
        if (quoteModules == null || quoteModules.isEmpty() || items.isEmpty()) {
            return;
        }
        if (this.quoteModules != null) {
            this.quoteModules.clear();
        }
        this.quoteModules = quoteModules;
        HashMap<String, QuoteModule> quoteMap = toQuoteMap(quoteModules);
        for (int i = 0, size = items.size(); i < size; i++) {
            Object item = items.get(i);
            if (item instanceof QuoteContentItemViewModel) {
                QuoteContentItemViewModel viewModel = (QuoteContentItemViewModel) item;
                // Rows whose id is missing from the new data keep their old values; rows are never
                // added or removed here.
                if (quoteMap.containsKey(viewModel.quoteModule.id)) {
                    viewModel.updateData(quoteMap.get(viewModel.quoteModule.id), true);
                }
            }
        }
    }


    public final void fillItems(ArrayList<QuoteModule> quoteModules) {
        idPositions.clear();
        if (!items.isEmpty()) {
            items.clear();
        }
        String style = QuoteStyleManager.getInstance().getStyle(cacheKey);
        // In normal style, rows come from the stored quoteModules in that list's own order rather
        // than from the sorted list passed in; any other style uses the sorted list.
        if (TextUtils.equals(style, "normal")) {
            for (QuoteModule item : this.quoteModules) {
                items.add(createItem(item));
                // Positions are recorded as each row is added, so idPositions matches items index
                // for index.
                idPositions.put(item.id, items.size() - 1);
            }
        } else {
            for (QuoteModule item : quoteModules) {
                items.add(createItem(item));
                idPositions.put(item.id, items.size() - 1);
            }
        }
    }

    public final void applyQuotes(ArrayList<QuoteModule> quoteModules, boolean fresh) {
        // 是否刷新所有的item
        if (fresh) {
            fillItems(quoteModules);
        } else {
            // Rows are paired with the sorted list by order, not by id: the n-th quote row gets
            // the n-th module, NoDataViewModel rows consume none, and surplus rows or modules are
            // left alone.
            int count = items.size();
            Iterator<QuoteModule> newItems = quoteModules.iterator();
            for (int i = 0; i < count; i++) {
                Object item = items.get(i);
                if (item instanceof QuoteContentItemViewModel) {
                    QuoteContentItemViewModel viewModel = (QuoteContentItemViewModel) item;
                    if (newItems.hasNext()) {
                        QuoteModule target = newItems.next();
                        viewModel.updateData(target, true);
                    }
                }
            }
        }
    }

    public final void updateQuoteItem(QuoteModule quoteModule) {
        if (quoteModule == null || items.size() == 0)
            return;

        if (idPositions.containsKey(quoteModule.id)) {
            Integer position = idPositions.get(quoteModule.id);
            // The stored position is checked against the current size, since items may have
            // changed after the map was built.
            if (items.size() > position) {
                Object item = items.get(position);
                // false keeps the row's status fields, so a tick refreshes only the price, spread
                // and margin values.
                if (item instanceof QuoteContentItemViewModel) {
                    ((QuoteContentItemViewModel) item).updateData(quoteModule, false);
                }
            }
        }
    }

    public static void updateQuoteItemTo(QuoteContentViewModel actual, QuoteModule quoteModule) {
        actual.updateQuoteItem(quoteModule);
    }

    public static void applyQuotesTo(QuoteContentViewModel actual, ArrayList quoteModels, boolean fresh) {
        actual.applyQuotes(quoteModels, fresh);
    }

    public final void loadSortedQuotes(ArrayList<QuoteModule> quoteModels, final boolean fresh) {

        // Rows change only when QuoteSorter invokes this callback with the sorted list for
        // cacheKey.
        QuoteSorter.INSTANCE.sort(cacheKey, quoteModels, new Function1<ArrayList<? extends QuoteModule>, Unit>() {
            @Override
            public Unit invoke(ArrayList<? extends QuoteModule> ts) {
                applyQuotesTo(QuoteContentViewModel.this, ts, fresh);
                // Returning null satisfies the Kotlin Unit return type from Java.
                return null;
            }
        });
    }

    public final QuoteContentItemViewModel createItem(QuoteModule quote) {
        if (quote == null)
            return null;
        // Each row gets the activity so its click can open the detail screen.
        return new QuoteContentItemViewModel(getActivity(), quote);
    }

    public static MessageHandler getMessageHandler(QuoteContentViewModel vm) {
        return vm.messageHandler;
    }

    public static class MessageHandler extends Handler {

        /**
         * A weak reference lets the view model be collected while messages are still queued; those
         * messages are then dropped.
         */
        public WeakReference<QuoteContentViewModel> viewModelRef;

        public MessageHandler(QuoteContentViewModel viewModel) {
            viewModelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            QuoteContentViewModel viewModel = viewModelRef.get();
            if (viewModel == null || viewModel.getActivity() == null)
                return;

            // Only what 0, a single quote tick, is handled, and other codes are ignored.
            switch (msg.what) {
                case 0:
                    updateQuoteItemTo(viewModel, (QuoteModule) msg.obj);
                    break;

            }
        }
    }
}
