/*
 * Loads the trading properties of one symbol, quoteModule.id, and lists one row per non-null info
 * entry in items. requestSymbolInfo sends the query. A success stores the response with setModel,
 * sets pageState 1 and rebuilds the rows in bindInfo, while an error sets pageState 1 and goes
 * through handleError. The constructor registers with EventBus so that each NetworkChangeEvent
 * triggers a reload with args 0, and unregisterBus must be called to stop that. args 1 marks a
 * user-started query, which gives a toast when it fails over existing rows.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.fragments.TradeQuotePropertyFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.event.NetworkChangeEvent;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.util.TradeExpiredDialog;
import com.alnobex.daldario.middleware.viewmodels.AutoLoadFooterViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.modules.TradeBaseOrderModule;
import com.alnobex.daldario.modules.TradeBaseOrderModuleInfo;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;

import de.greenrobot.event.EventBus;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * 品种属性viewmodel
 */
public class TradeQuotePropertyViewModel extends FragmentViewModel<TradeQuotePropertyFragment, TradeBaseOrderModuleInfo> {
    /**
     * Its id is the symbol sent both by the query button and by network-change reloads.
     */
    public QuoteModule quoteModule = new QuoteModule();
    public int listVisibility = View.GONE;
    /**
     * Reset to 0 by bindInfo and set to 1 by a failed user query while rows are shown.
     */
    public int errorState;
    /**
     * Set to 0 while loading with no rows, 1 once a request finishes, and 2 when a request failed
     * with no rows.
     */
    public int pageState;

    public final ObservableList<Object> items = new ObservableArrayList<>();
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(NoDataViewModel.class, BR.item, ResourceIds.LayoutIds.listitem_no_data1)
            .map(TradeInfoItemViewModel.class, BR.item, ResourceIds.LayoutIds.listitem_trade_quote_property_text);

    public final Consumer<View> retryCommand = new Consumer<>(RetryClickListener.create(this));
    public final Consumer<View> queryCommand = new Consumer<>(QueryClickListener.create(this));

    public TradeQuotePropertyViewModel(Context context) {
        super(context);
        EventBus.getDefault().register(this);
    }


    //加载数据
    public RequestBuilder requestSymbolInfo(final int args, boolean isCache, String symbol) {
        // Returns null without sending anything when either getFragment() or getActivity() is null, so callers must
        // handle a null builder.
        if (getFragment() == null) {
            return null;
        }
        if (getActivity() == null) {
            return null;
        }
        showLoading();
        RequestBuilder builder = new RequestBuilder<TradeBaseOrderModuleInfo>();
        ApiCallbacks.ApiResponseListener<TradeBaseOrderModuleInfo> listener = new ApiCallbacks.ApiResponseListener<TradeBaseOrderModuleInfo>() {

            @Override
            public void onSuccess(TradeBaseOrderModuleInfo response) {
                // The response may arrive after getFragment() has become null; it is dropped then.
                if (getFragment() == null) {
                    return;
                }
                // Stores the caller's args on the response before setModel keeps it.
                response.args = args;
                setModel(response);
                showLoaded();
                bindInfo(response);
            }

            @Override
            public void onResponse(TradeBaseOrderModuleInfo response) {

            }

            @Override
            public void onError(VolleyError error) {
                if (getFragment() == null) {
                    return;
                }
                showLoaded();
                // showLoaded runs first, so pageState is 1 unless handleLoadFailure then raises it
                // to 2.
                handleError(args, error);
            }
        };

        ExtraParams channel = new ExtraParams("/mt4/querySymbolInfo");
        // The token is read from the signed-in user data at send time.
        channel.put("accessToken", UserData.getInstance(getActivity().getApplicationContext()).getUser().accessToken);
        channel.put("symbol", symbol);
        builder
                .setChannel(channel)
                .setMethod(0)
                .setBody(ApiUrls.kunlunUrl)
                .setCacheEnabled(isCache)
                .setModelClass(TradeBaseOrderModuleInfo.class)
                .setCallback(listener)
                .send();
        return builder;
    }

    /**
     * 更新UI
     */
    public void bindInfo(TradeBaseOrderModuleInfo model) {
        errorState = 0;
        notifyPropertyChanged(BR.errorState);
        TradeBaseOrderModule.TradeInfoModule module;
        // Taken before the clear so that an auto-load footer which was the last row can be put
        // back after the new rows; it is dropped when the data is empty.
        AutoLoadFooterViewModel footerViewModel = lastItemOf(items);
        items.clear();
        // Any null link in the chain, or an empty info list, shows a single no-data row instead.
        if (model == null || model.data == null || model.data.info == null || model.data.info.size() <= 0) {
            //没有数据展示
            NoDataViewModel empty = new NoDataViewModel(context);
            items.add(empty);
        } else {
            int size = model.data.info.size();
            for (int i = 0; i < size; i++) {
                module = model.data.info.get(i);
                if (module == null) {
                    continue;
                }
                items.add(createItem(module));
            }
            if (footerViewModel != null) {
                items.add(footerViewModel);
            }
        }
        listVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.listVisibility);
    }

    /**
     * Returns the last row only when it is an AutoLoadFooterViewModel; an empty list or any other
     * kind of last row gives null.
     */
    private AutoLoadFooterViewModel lastItemOf(final ObservableList<Object> items) {
        int size = items.size();
        AutoLoadFooterViewModel viewModel = null;
        if (size > 0) {
            Object obj = items.get(size - 1);
            if (obj instanceof AutoLoadFooterViewModel) {
                viewModel = (AutoLoadFooterViewModel) obj;
            }
        }
        return viewModel;
    }

    private TradeInfoItemViewModel createItem(TradeBaseOrderModule.TradeInfoModule module) {
        if (module == null) {
            return null;
        }
        return new TradeInfoItemViewModel(getActivity(), module);
    }

    /**
     * 处理错误回调
     */
    public void handleError(int args, VolleyError error) {
        if (error != null) {
            int errorCode = PublicUtils.getErrorStatus(error);
            // Error code 1005 opens TradeExpiredDialog and skips handleLoadFailure; every other
            // code, and a null error, go to handleLoadFailure.
            if (errorCode == 1005) {
                TradeExpiredDialog.show(getActivity());
            } else {
                handleLoadFailure(args, error);
            }
        } else {
            handleLoadFailure(args, error);
        }
    }

    public void showErrorToast(VolleyError error) {
        String publicError = context.getString(ResourceIds.StringIds.pull_network_fail);
        String msg;
        // Short-circuit: a null error skips getErrorDesc and uses the generic network-failure
        // text, and an empty description falls back to the same text.
        if (error == null || TextUtils.isEmpty(msg = PublicUtils.getErrorDesc(error))) {
            msg = publicError;
        }
        ToastUtil.show(context, msg);
    }

    /**
     * 如果本地没有数据，显示无网络页面
     * 如果本地有数据且是刷新，显示toast，错误
     */
    public void handleLoadFailure(int args, VolleyError volleyError) {
        // When rows are present and args is 0, as in a network-change reload, nothing changes: the
        // old rows stay and no toast is shown.
        if (items.size() <= 0) {
            listVisibility = View.GONE;
            notifyPropertyChanged(BR.listVisibility);
            pageState = 2;
            notifyPropertyChanged(BR.pageState);
        } else if (args == 1) {
            errorState = 1;
            notifyPropertyChanged(BR.errorState);
            showErrorToast(volleyError);
        }
    }


    public void showLoading() {
        // A reload over existing rows leaves pageState unchanged, so only an empty list enters the
        // loading state.
        if (items.size() <= 0) {
            pageState = 0;
            notifyPropertyChanged(BR.pageState);
        }
    }

    public void showLoaded() {
        pageState = 1;
        notifyPropertyChanged(BR.pageState);
    }

    /**
     * EventBus calls this for each posted NetworkChangeEvent while the view model is registered.
     * It reloads without cache using args 0, so a failure stays silent when rows exist.
     */
    public void onEvent(NetworkChangeEvent event) {
        requestSymbolInfo(0, false, quoteModule.id);
    }

    public void unregisterBus() {
        EventBus.getDefault().unregister(this);
    }
}
