/*
 * Backs a paged list of transfer history. loadHistory requests a page of 20 rows for pageNum.
 * showHistory replaces the list on page 1 or appends on later pages and sets loadMoreMode, which
 * the refresh and load-more callbacks also read and write, and onLoadError reports failures. Bound
 * fields such as refreshState and loadMoreState are published with notifyPropertyChanged. Item
 * clicks collapse the previously clicked row, and cancelRequest detaches the pending request's
 * listener.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.TradeResponseCallback;
import com.alnobex.daldario.fragments.TradeTransferHistoryFragment;
import com.alnobex.daldario.middleware.MiddlewareResourceIds;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.modules.TradeTransferHistoryModel;
import com.alnobex.daldario.modules.TradeTransferHistoryModuleInfo;
import com.alnobex.daldario.res.BR;
import app.resource.ResourceIds;
import com.alnobex.tcp.core.RequestManager;
import com.alnobex.tcp.request.TcpRequest;

import java.util.List;

/**
 * 转账历史记录列表
 */

public class TradeTransferHistoryViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<TradeTransferHistoryFragment, TradeTransferHistoryModuleInfo> implements TransferHistoryItemViewModel.OnItemClickListener {
    /**
     * Package-private so RefreshCallback can reset it to 1 and LoadMoreCallback can increment it;
     * showHistory treats 1 as a fresh list.
     */
    int pageNum = 1;

    //下拉刷新
    public int refreshState;
    public int emptyVisibility = View.GONE;
    public int listVisibility = View.GONE;

    //加载更多
    public int loadMoreState;
    /**
     * Starts at 4. showHistory sets 3 after a full page and 2 after a short or empty one;
     * LoadMoreCallback sets 0 while fetching and does not run at 2.
     */
    public int loadMoreMode = 4;

    private TcpRequest request;

    public TradeTransferHistoryViewModel(Context c) {
        super(c);
    }

    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Picks the row layout by item class: the NoDataViewModel placeholder or a
     * TransferHistoryItemViewModel row.
     */
    public final me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding = new me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<>()
        .map(NoDataViewModel.class, BR.item, ResourceIds.LayoutIds.listitem_no_data1)
        .map(TransferHistoryItemViewModel.class, BR.item, ResourceIds.LayoutIds.listitem_trade_transfer);


    public final Consumer<View> refreshCommand = new Consumer<>(RefreshCallback.create(this));

    //上拉加载更多回调
    public final Consumer loadMoreCommand = new Consumer<>(LoadMoreCallback.create(this));

    public final Consumer<View> closeCommand = new Consumer<>(TradeTransferHistoryBinder.create(this));


    //记录上次点击item的position
    private int lastPosition;

    /**
     * Returns without a request when the fragment or login server is missing. pageSize 20 must
     * stay in step with the >= 20 test in showHistory that decides whether another page may exist.
     */
    public void loadHistory() {
        if (getFragment() == null || TradeUserData.getInstance(context).getLoginBroker() == null || TradeUserData.getInstance(context).getLoginBroker().curLoginServer == null) {
            return;
        }
        showInitialLoading();
        ExtraParams params = new ExtraParams("/mt4/queryHistoryTradeWater");
        params.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        params.put("account", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.tradeAccount);
        params.put("serverSrv", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.serverSrv);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(20));
        request = RequestManager.getInstance().sendRequest(ApiUrls.moilHost, PublicUtils.buildTcpHeaders(context), params, TradeTransferHistoryModuleInfo.class,
            new TradeResponseCallback<TradeTransferHistoryModuleInfo>(getActivity()) {
                @Override
                public void onSuccess(TradeTransferHistoryModuleInfo respModel) {
                    handleData(respModel);
                }

                @Override
                public void onFailure(VolleyError error, TradeTransferHistoryModuleInfo respModel) {
                    handleError(error, respModel);
                }

                @Override
                public void onCacheResponse(Object o) {
                    ignoreData((TradeTransferHistoryModuleInfo) o);
                }

                public void handleData(TradeTransferHistoryModuleInfo infoModel) {
                    if (TradeTransferHistoryViewModel.this.getFragment() == null) {
                        return;
                    }
                    showHistory(infoModel.data);
                }

                public void handleError(VolleyError error, TradeTransferHistoryModuleInfo infoModel) {
                    if (TradeTransferHistoryViewModel.this.getFragment() == null) {
                        return;
                    }
                    onLoadError(error.getMessage());
                }

                public void ignoreData(TradeTransferHistoryModuleInfo infoModel) {

                }
            });
    }


    /**
     * Items get their index in the whole list, so after a 20-row first page the second page
     * numbers its rows from 20. Example: a page of 20 rows sets loadMoreMode 3, and a page of 7
     * sets 2.
     */
    private void showHistory(List<TradeTransferHistoryModel> data) {
        showRefreshing();
        if (pageNum == 1) {
            loadMoreState = 0;
            notifyPropertyChanged(BR.loadMoreState);
            items.clear();
        }
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                TradeTransferHistoryModel model = data.get(i);
                items.add(createItem(model, items.size()));
            }
        }
        if (items.size() == 0) {
            showEmpty();
        } else {
            listVisibility = View.VISIBLE;
            notifyPropertyChanged(BR.listVisibility);
            if (data != null && data.size() >= 20) {
                loadMoreMode = 3;
                notifyPropertyChanged(BR.loadMoreMode);
            } else {
                loadMoreMode = 2;
                notifyPropertyChanged(BR.loadMoreMode);
            }
        }
        emptyVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.emptyVisibility);
    }


    /**
     * The placeholder is itself an item, so items.size() becomes 1 and a later onLoadError takes
     * the loadMoreState branch; the next page-1 result clears it.
     */
    private void showEmpty() {
        NoDataViewModel itemViewModel = new NoDataViewModel(context, "暂无记录", MiddlewareResourceIds.ImageIds.icons_no_event);
        items.add(itemViewModel);
        loadMoreMode = 2;
        notifyPropertyChanged(BR.loadMoreMode);
        listVisibility = View.GONE;
        notifyPropertyChanged(BR.listVisibility);
    }

    private TransferHistoryItemViewModel createItem(TradeTransferHistoryModel model, int pos) {
        if (model == null) {
            return null;
        }
        return new TransferHistoryItemViewModel(model, pos, this);
    }

    /**
     * With no items, hides the list and empty views and sets refreshState 2; with rows already
     * shown, only loadMoreState becomes 1 and the rows stay.
     */
    public void onLoadError(String msg) {
        ToastUtil.show(context, msg);
        if (items.size() <= 0) {
            listVisibility = View.GONE;
            notifyPropertyChanged(BR.listVisibility);
            emptyVisibility = View.GONE;
            notifyPropertyChanged(BR.emptyVisibility);
            refreshState = 2;
            notifyPropertyChanged(BR.refreshState);
        } else {
            loadMoreState = 1;
            notifyPropertyChanged(BR.loadMoreState);
        }
    }

    /**
     * Sets refreshState 0 only for an empty list, so reloading with rows showing leaves
     * refreshState unchanged.
     */
    public void showInitialLoading() {
        if (items.size() <= 0) {
            refreshState = 0;
            notifyPropertyChanged(BR.refreshState);
        }
    }

    public void showRefreshing() {
        refreshState = 1;
        notifyPropertyChanged(BR.refreshState);
    }

    /**
     * Collapses the previously clicked row when a different position is clicked; the bounds and
     * instanceof checks skip stale indices and the placeholder. lastPosition starts at 0.
     */
    @Override
    public void onItemClick(int position) {
        if (position != lastPosition) {
            int size = items.size();
            if (lastPosition >= 0 && lastPosition < (size)) {
                Object obj = items.get(lastPosition);
                if (obj instanceof TransferHistoryItemViewModel) {
                    TransferHistoryItemViewModel viewModel = (TransferHistoryItemViewModel) obj;
                    if (viewModel.expanded) {
                        viewModel.setExpanded(false);
                    }
                }
            }
        }
        lastPosition = position;
    }

    /**
     * Only the most recent request is stored, so only its listener is removed from the moilHost
     * client.
     */
    public void cancelRequest() {
        if (request != null) {
            RequestManager.getInstance().getClient(ApiUrls.moilHost, 2).removeListener(request);
        }
    }
}
