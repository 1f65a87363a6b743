/*
 * Drives the trade history list. loadHistory reads the date range from the fragment's date picker
 * and sends a TCP query for the logged-in broker account; its callback fills the list through
 * onHistoryLoaded or reports through onLoadError. loadState, listState and progressVisibility are
 * plain ints published with notifyPropertyChanged for the layout to bind. The selected row is
 * remembered by its entrustNo, which onPositionChanged records and onHistoryLoaded matches again
 * after each reload. cancelRequest detaches the last request that was sent.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.TradeResponseCallback;
import com.alnobex.daldario.fragments.TradeHistoryFragment;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.middleware.modules.TradeModuleInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;
import com.alnobex.tcp.core.RequestManager;
import com.alnobex.tcp.request.TcpRequest;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class TradeHistoryViewModel extends FragmentViewModel<TradeHistoryFragment, TradeModuleInfo> implements TradePositionItem.PositionCallback {

    /**
     * Set to 0 while loading into an empty list, 1 once a request ends, and 2 after an error with
     * no rows to show.
     */
    public int loadState;
    /**
     * Set to 0 after a successful load and 1 after an error while rows are already shown.
     */
    public int listState;
    /**
     * Most recent history request, kept for cancelRequest.
     */
    TcpRequest request;

    /**
     * 数据列表是否显示,默认为隐藏，只有加载到数据后才显示
     */
    public int progressVisibility = View.GONE;

    /**
     * Index into items of the selected row; -1 means none.
     */
    private int selectedPosition = -1;

    /**
     * entrustNo of the selected row, kept so the selection survives a reload; "-1" means nothing
     * is selected.
     */
    private String selectedEntrustNo = "-1";

    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Each row class gets its own layout, and both kinds are bound through BR.item.
     */
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(NoDataViewModel.class, BR.item, ResourceIds.LayoutIds.listitem_no_data1)
            .map(ClosePositionViewModel.class, BR.item, ResourceIds.LayoutIds.listitem_trade_history_text);

    public final Consumer<View> refreshCommand = new Consumer<>(TradeHistoryRefreshCommand.create(this));
    public final Consumer<View> retryCommand = new Consumer<>(TradeHistoryRetryCommand.create(this));

    public TradeHistoryViewModel(Context context) {
        super(context);

    }

    /**
     * Returns without sending anything when the fragment is gone or no broker server is logged in,
     * since the dates and account fields are read from them.
     */
    public void loadHistory() {
        if (getFragment() == null || TradeUserData.getInstance(context).getLoginBroker() == null ||
                TradeUserData.getInstance(context).getLoginBroker().curLoginServer == null) {
            return;
        }
        showLoading();
        String start = (getFragment()).binding.datePicker.getFormatStartDate();
        String end = (getFragment()).binding.datePicker.getFormatEndDate();
        Logger.d("getData", start, end);

        ExtraParams params = new ExtraParams("/mt4/queryHistoryOrder");
        params.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        params.put("account", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.tradeAccount);
        params.put("serverSrv", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.serverSrv);
        params.put("startDate", start);
        params.put("endDate", end);

        // The request is stored so cancelRequest can remove it later.
        request = RequestManager.getInstance().sendRequest(ApiUrls.moilHost,
                PublicUtils.buildTcpHeaders(context), params, TradeModuleInfo.class,
                new TradeResponseCallback<TradeModuleInfo>(getActivity()) {
                    @Override
                    public void onFailure(VolleyError error, TradeModuleInfo moduleInfo) {
                        // Replies can arrive after the fragment is gone; in that case the UI is
                        // left untouched.
                        if (TradeHistoryViewModel.this.getFragment() == null) return;
                        hideLoading();
                        onLoadError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(TradeModuleInfo moduleInfo) {
                        if (TradeHistoryViewModel.this.getFragment() == null) return;
                        hideLoading();
                        onHistoryLoaded(moduleInfo);
                    }

                    @Override
                    public void setResult(TradeModuleInfo moduleInfo) {
                    }
                });
    }

    /**
     * Rebuilds the whole list: rows are recreated, and a selection is restored only if a returned
     * trade carries the remembered entrustNo.
     */
    public void onHistoryLoaded(TradeModuleInfo moduleInfo) {
        listState = 0;
        notifyPropertyChanged(BR.listState);
        items.clear();
        selectedPosition = -1;
        if (moduleInfo != null && moduleInfo.data != null && moduleInfo.data.size() > 0) {
            ClosePositionViewModel itemViewModel;
            for (int i = 0, size = moduleInfo.data.size(); i < size; i++) {
                TradeModule positionModule = moduleInfo.data.get(i);
                // items.size() equals the loop index here, because the list was just cleared and
                // only these rows are added.
                itemViewModel = createItem(positionModule, items.size());
                // Example: if entrustNo "E7" was selected and comes back as the third trade, that
                // row is marked selected and selectedPosition becomes 2.
                if (!TextUtils.isEmpty(selectedEntrustNo) && TextUtils.equals(selectedEntrustNo, positionModule.entrustNo)) {
                    itemViewModel.selected = true;
                    selectedPosition = items.size();
                }
                items.add(itemViewModel);
            }
        } else {
            // A null or empty result shows a single no-data row instead of trades.
            NoDataViewModel noDataItem = new NoDataViewModel(context,
                    context.getResources().getString(ResourceIds.StringIds.m_trade_history_no_data),
                    AppResources.StringRes.icons_no_history);
            items.add(noDataItem);
        }
        // The list becomes visible after any successful reply, including the no-data case.
        progressVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.progressVisibility);
    }

    /*
     * 创建列表item的实例viewmodel
     */
    private ClosePositionViewModel createItem(TradeModule history, int index) {
        // A null module yields a null row model.
        if (history == null) {
            return null;
        }
        ClosePositionViewModel itemViewModel;
        itemViewModel = new ClosePositionViewModel(getActivity(), history, index, this);
        return itemViewModel;
    }

    /**
     * The message is always shown. With no rows, it hides the list and switches to the error
     * state; otherwise it keeps the old rows and only sets listState.
     */
    public void onLoadError(String msg) {

        ToastUtil.showToast(context, msg);
        if (items.size() <= 0) {
            progressVisibility = View.GONE;
            notifyPropertyChanged(BR.progressVisibility);

            loadState = 2;
            notifyPropertyChanged(BR.loadState);
        } else {
            listState = 1;
            notifyPropertyChanged(BR.listState);
        }
    }

    public void showLoading() {
        // The full-page loading state is used only when nothing is listed, so a refresh keeps the
        // existing rows on screen.
        if (items.size() <= 0) {
            loadState = 0;
            notifyPropertyChanged(BR.loadState);
        }

    }

    /**
     * Besides ending the page loading state, it also stops the date picker's own loading
     * indicator.
     */
    public void hideLoading() {
        loadState = 1;
        notifyPropertyChanged(BR.loadState);

        if (getFragment() != null) {
            (getFragment()).binding.datePicker.hideLoading();
        }
    }

    /**
     * If a different row is tapped, it clears the previously selected row, then records the tapped
     * one. If the tapped row's selected flag is already set when this runs, the remembered
     * entrustNo resets to "-1"; otherwise its entrustNo is kept for the next reload.
     */
    @Override
    public void onPositionChanged(int position) {
        if (position != selectedPosition && selectedPosition >= 0 &&
                items.get(selectedPosition) instanceof TradePositionItem &&
                ((TradePositionItem) items.get(selectedPosition)).selected) {
            ((TradePositionItem) items.get(selectedPosition)).setSelected(false);
        }
        this.selectedPosition = position;
        if (items.get(selectedPosition) instanceof TradePositionItem) {
            if (((TradePositionItem) items.get(selectedPosition)).selected) {
                selectedEntrustNo = "-1";
            } else {
                selectedEntrustNo = ((TradePositionItem) items.get(selectedPosition)).tradeModule.entrustNo;
            }
        }
    }

    /**
     * Removes the stored request from the listeners of the moilHost client; if no request has been
     * sent yet, it does nothing.
     */
    public void cancelRequest() {
        if (request != null) {
            RequestManager.getInstance().getClient(ApiUrls.moilHost, 2).removeListener(request);
        }
    }
}
