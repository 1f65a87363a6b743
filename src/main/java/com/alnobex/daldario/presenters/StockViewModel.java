/*
 * Loads oil-reserve stock data for a fragment and exposes it as a bindable row list plus state
 * fields. requestStocks marks the empty state and sends the request; a response stores the model
 * and rebuilds items, while an error goes to onLoadError, which either shows the error state or a
 * toast. stateView, errorFlag and contentVisibility are what the layout watches, and retryCommand
 * re-sends the request with args 1.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.StockModule;
import com.alnobex.daldario.modules.StockModuleInfo;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;

import f7.BindingVariableIds;
import res.LayoutIds;
import app.res4.StringRes;

import volley.NetError;

import params.RequestParams;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import app.net2.RequestBuilder;
import app.net2.RequestCallbacks;

import app.urls.ServerUrls;

import com.android.sdk.util.ToastUtil;

public class StockViewModel extends BaseViewModel<BaseVMFragment, StockModuleInfo> {

    /**
     * Picks each row's layout by item class: NoDataViewModel gets the no-data layout,
     * StockItemViewModel the stock text layout.
     */
    public final OnItemBindClass<Object> adapter;
    public final ObservableList<Object> items = new ObservableArrayList<>();
    public final BindingCommand<View> retryCommand;

    public StockViewModel(Context context) {
        super(context);
        adapter = new OnItemBindClass<>()
                .map(NoDataViewModel.class, BindingVariableIds.item, LayoutIds.listitem_no_data1)
                .map(StockItemViewModel.class, BindingVariableIds.item, LayoutIds.listitem_stock_text);
        retryCommand = new BindingCommand<>(this::onRetryClick);
    }

    /**
     * stateView is 0 from updateEmptyState while no rows exist, 1 here after every response, and 2
     * from onLoadError when a failure leaves no rows.
     */
    public void showLoading() {
        stateView = 1;
        notifyPropertyChanged(BindingVariableIds.stateView);
    }

    @Bindable
    public int stateView;

    @Bindable
    public int errorFlag;

    @Bindable
    public int contentVisibility = View.GONE;

    /**
     * Returns null and sends nothing when no fragment is attached; args travels with the request
     * to the model and to onLoadError.
     */
    public RequestBuilder requestStocks(final int args, final boolean foreEnable) {
        if (getFragment() == null) {
            return null;
        }
        updateEmptyState();
        RequestBuilder<StockModuleInfo> builder = new RequestBuilder<>();
        builder.setParams(new RequestParams("OilReserve"))
                .setHost(ServerUrls.baseServerUrl)
                .setResponseType(StockModuleInfo.class)
                .setCallback(new RequestCallbacks.ResponseCallback<StockModuleInfo>() {
                    @Override
                    public void onAsyncResponse(StockModuleInfo stockModuleInfo) {

                    }

                    @Override
                    public void onResponse(StockModuleInfo stockModuleInfo) {
                        // Both callbacks drop the result once getFragment returns null, so no
                        // state is changed for a detached screen.
                        if (getFragment() != null) {
                            // The request's args is stored on the model before setModel, so the
                            // kept model records which request produced it.
                            stockModuleInfo.args = args;
                            setModel(stockModuleInfo);
                            showLoading();
                            showStocks(stockModuleInfo);
                        }
                    }

                    @Override
                    public void onErrorResponse(NetError error) {
                        if (getFragment() != null) {
                            showLoading();
                            onLoadError(PublicUtils.getErrorMessage(error), args);
                        }
                    }
                })
                .execute();
        return builder;
    }

    /**
     * Clears the error flag, then replaces every row: one StockItemViewModel per data entry, or a
     * single NoDataViewModel when the info or its data is null or empty. Content is shown in both
     * cases.
     */
    public void showStocks(StockModuleInfo stockModuleInfo) {
        errorFlag = 0;
        notifyPropertyChanged(BindingVariableIds.errorFlag);
        items.clear();
        if (stockModuleInfo != null && stockModuleInfo.data != null && stockModuleInfo.data.size() > 0) {
            int size = stockModuleInfo.data.size();
            for (int i = 0; i < size; i++) {
                StockModule stock = stockModuleInfo.data.get(i);
                StockItemViewModel stockItemViewModel = new StockItemViewModel(getActivity(), stock);
                items.add(stockItemViewModel);
            }
        } else {
            NoDataViewModel noDataViewModel = new NoDataViewModel(context);
            items.add(noDataViewModel);
        }
        contentVisibility = View.VISIBLE;
        notifyPropertyChanged(BindingVariableIds.contentVisibility);
    }

    public void onLoadError(String e, Object args) {
        // Precondition: args is an Integer.
        int type = (Integer) args;
        // With no rows, content is hidden and stateView 2 shows the error view; with rows already
        // shown they stay, and only a request made with args 1, as retry sends, raises errorFlag
        // and the network-failure toast.
        if (items.size() <= 0) {
            contentVisibility = View.GONE;
            notifyPropertyChanged(BindingVariableIds.contentVisibility);
            stateView = 2;
            notifyPropertyChanged(BindingVariableIds.stateView);
        } else if (type == 1) {
            errorFlag = 1;
            notifyPropertyChanged(BindingVariableIds.errorFlag);
            ToastUtil.show(context, context.getString(StringRes.pull_network_fail));
        }
    }

    private void onRetryClick(View v) {
        requestStocks(1, false);
    }

    /**
     * Resets stateView to 0 only when nothing has loaded, so a refresh over existing rows keeps
     * the current state.
     */
    public void updateEmptyState() {
        if (items.size() <= 0) {
            stateView = 0;
            notifyPropertyChanged(BindingVariableIds.stateView);
        }
    }
}
