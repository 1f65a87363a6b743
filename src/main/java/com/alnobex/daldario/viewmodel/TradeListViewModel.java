/*
 * Abstract base for a trading list that loads either open positions (queryType 1) or pending
 * orders (any other value) for the current login broker's server. loadData sends the query over
 * the TCP RequestManager and keeps the request. Replies go to onLoadSuccess or onLoadError, which
 * rebuild items or switch to the error state. Subclasses turn each TradeModule into a row through
 * createItem and handle quotes in onQuoteUpdate. Bindings watch loadState and listVisibility, and
 * refreshCommand and scrollCommand reach loadData and isScrollIdle through the handler classes.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.Logger;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.tcp.request.TcpRequest;
import com.alnobex.daldario.TradeResponseCallback;
import com.alnobex.daldario.fragments.TradeBaseBusinessFragment;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.middleware.modules.TradeModuleInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.tcp.core.RequestManager;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 交易详情逻辑抽象
 */

public abstract class TradeListViewModel<T extends TradeBaseBusinessFragment> extends FragmentViewModel<T,TradeModuleInfo> implements TradePositionItem.PositionCallback {
    //ui逻辑
    public int listVisibility=View.GONE;
    /**
     * 0 = loading (showLoading), 1 = content (showContent), 2 = error (onLoadError).
     */
    public int loadState;//页面状态

    TcpRequest request;
    protected int selectedPosition=-1;//当前选中的行
    protected int queryType = 1;//查询类型 1-持仓 2-挂单
    /**
     * A row whose entrustNo equals this value is built already selected; "-1" is the default.
     */
    String highlightEntrustNo = "-1";

    /**
     * Written by TradeListScrollHandler: true while the list is not scrolling.
     */
    public boolean isScrollIdle = true;
    public HashMap<String, HashSet<Integer>> selectionMap = new HashMap<>();
    public final ObservableList<Object> items = new ObservableArrayList<>();
    public final com.kelin.mvvmlight.command.Consumer<View> refreshCommand = new com.kelin.mvvmlight.command.Consumer<>(TradeListRefreshHandler.create(this));
    public final com.kelin.mvvmlight.command.Consumer<Integer> scrollCommand = new com.kelin.mvvmlight.command.Consumer<>(TradeListScrollHandler.create(this));

    public TradeListViewModel(Context c) {
        super(c);
    }

    public void loadData(){
        // Without an attached fragment and a login broker with a current server, nothing happens
        // and no loading state is shown.
        if(getFragment()==null || TradeUserData.getInstance(context).getLoginBroker()==null||TradeUserData.getInstance(context).getLoginBroker().curLoginServer==null){
            return;
        }
        showLoading();

        ExtraParams param;
        if (queryType ==1) {
            param = new ExtraParams("/mt4/queryPosition");
        }
        else {
            param = new ExtraParams("/mt4/queryEntrust");
        }
        String accessToken = UserData.getInstance(context).getUser().accessToken;
        param.put("accessToken", accessToken);
        param.put("account", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.tradeAccount);
        param.put("serverSrv", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.serverSrv);
        // Kept so that cancelRequest can detach this callback later.
        request=RequestManager.getInstance().sendRequest(ApiUrls.moilHost,PublicUtils.buildTcpHeaders(context),param,TradeModuleInfo.class,new TradeResponseCallback<TradeModuleInfo>(getActivity()){
            @Override
            public void onSuccess(TradeModuleInfo response) {
                TradeModuleInfo info = response;
                if(getFragment()==null){
                    return;
                }
                onLoadSuccess(info);
            }

            @Override
            public void onFailure(VolleyError error, TradeModuleInfo response) {
                TradeModuleInfo info = response;
                if(getFragment()==null){
                    return;
                }
                onLoadError(error.getMessage());
            }

            @Override
            public void setResult(TradeModuleInfo response) {
                onParsedInfo(response);
            }

            public void onParsedInfo(TradeModuleInfo response) {
            }
        });
    }

    public void onLoadSuccess(TradeModuleInfo module) {
        // Clearing first makes each refresh replace the rows rather than append to them.
        items.clear();
        selectionMap.clear();
        if (module != null && module.data != null && module.data.size() > 0) {
            addModules(module);
        } else {
            addEmptyItem();
        }
        // The list becomes visible and the state 1 even when only the no-data placeholder was
        // added.
        listVisibility=View.VISIBLE;
        notifyPropertyChanged(BR.listVisibility);
        showContent();
        if(getFragment()!=null){
            ((TradeBaseBusinessFragment)getFragment()).refresh();
        }
    }

    public void addModules(TradeModuleInfo module) {
        for (int i = 0, size=module.data.size(); i < size; i++) {
            TradeModule item = module.data.get(i);
            // items.size() before the add is the new row's index, so rows get 0, 1, 2 in order.
            TradePositionItem model = createItem(item,items.size());
            if(!TextUtils.isEmpty(highlightEntrustNo)&&TextUtils.equals(highlightEntrustNo,item.entrustNo)){
                model.selected=true;
            }
            items.add(model);
        }
    }

    protected abstract TradePositionItem createItem(TradeModule data, int pos);

    public void addEmptyItem() {
        NoDataViewModel empty;
        // The placeholder text depends on queryType: the position text for 1, the pending-order
        // text otherwise.
        if (queryType == 1) {
            empty = new NoDataViewModel(getActivity(),context.getResources().getString(ResourceIds.StringIds.m_trade_position_no_data),AppResources.StringRes.icons_no_event);
        } else {
            empty = new NoDataViewModel(getActivity(),context.getResources().getString(ResourceIds.StringIds.m_trade_pending_no_data),AppResources.StringRes.icons_no_event);
        }
        items.add(empty);
        Logger.debug("TradeModuleInfo:\t获取持仓接口无数据");
    }

    public void onLoadError(String s) {
        listVisibility=View.GONE;
        notifyPropertyChanged(BR.listVisibility);
        loadState = 2;
        notifyPropertyChanged(BR.loadState);
    }

    public abstract void onQuoteUpdate(QuoteModule module);

    public void showLoading() {
        listVisibility=View.GONE;
        notifyPropertyChanged(BR.listVisibility);
        loadState = 0;
        notifyPropertyChanged(BR.loadState);
    }

    public void showContent() {
        loadState = 1;
        notifyPropertyChanged(BR.loadState);
    }

    public void cancelRequest() {
        if (request != null) {
            // After the listener is removed, a late reply no longer reaches the callbacks. The
            // request field itself is not cleared.
            RequestManager.getInstance().getClient(ApiUrls.moilHost,2).removeListener(request);
        }
    }
}
