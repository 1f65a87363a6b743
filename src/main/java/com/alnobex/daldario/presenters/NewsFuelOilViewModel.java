/*
 * Drives the paged fuel-oil news list. loadPage asks NewsApi for a page of pageSize rows and hands
 * the rows to handleResponse; on failure it picks an error mode from the request mode and page
 * counter for handleError. handleResponse rebuilds the list when page is 1 and appends otherwise,
 * advancing page after each non-empty batch. It also sets the bindable viewState, refreshState,
 * loadMoreState and progressVisibility fields for the bound layout.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alnobex.daldario.fragments.NewsFuelOilFragment;
import com.fenrotix.apinews.model.NewsFuelOilData;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.daldario.oilnet.model.BaseListResponse;

import command.BindingAction;
import command.BindingCommand;
import command.BindingConsumer;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import eh.ApiResult;
import eh.CancelledResult;
import eh.ErrorResult;
import com.daldario.oilnet.ResultCallback;
import eh.SuccessResult;

import newsapi.NewsApi;

import newsres.BindingVariableIds;
import res.LayoutIds;
import app.res8.StringIds;

import com.android.sdk.util.ToastUtil;

import java.util.List;

public class NewsFuelOilViewModel extends BaseViewModel<NewsFuelOilFragment, List<NewsFuelOilData>> {
    public String ntype;
    public String titleBar;
    /**
     * Rows asked for per request, and the size a first page must reach for load-more to stay open.
     */
    public int pageSize = 10;
    /**
     * Next page to request. It starts at 0, is set to 1 when a refresh succeeds, and is
     * incremented after every batch with rows.
     */
    public int page;
    @Bindable
    public int viewState; // 当前状态viewstate
    @Bindable
    public int refreshState;// 刷新视图状态
    @Bindable
    public int progressVisibility = View.GONE;
    @Bindable
    public int loadMoreState; //加载更多状态

    public final ObservableList<Object> items = new ObservableArrayList<>();
    public final OnItemBindClass<Object> adapterItems = new OnItemBindClass<Object>()//
            .map(NoDataViewModel.class, BindingVariableIds.item, LayoutIds.listitem_no_data1)//
            .map(NewsFuelOilItemViewModel.class, BindingVariableIds.item, LayoutIds.listitem_news_fuel_oil_text);

    public NewsFuelOilViewModel(Context context) {
        super(context);
        ntype = "";
        titleBar = "";
    }

    /**
     * Called after each handled success, so refreshState ends at 1 even for an empty list.
     */
    public void showLoading() {
        refreshState = 1;
        notifyPropertyChanged(BindingVariableIds.refreshState);
    }

    public void showLoadingIfEmpty() {
        if (items.size() <= 0) {
            refreshState = 0;
            notifyPropertyChanged(BindingVariableIds.refreshState);
        }

    }

    public final BindingCommand<View> refreshCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            loadPage(1, false);
            // viewState 4 is set as soon as the request is sent, before any answer arrives.
            viewState = 4;
            notifyPropertyChanged(BindingVariableIds.viewState);
        }
    });

    public final BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Once viewState is 2, whether after a short first page or an empty batch, no further
            // request is sent.
            if (viewState != 2) {
                viewState = 0;
                notifyPropertyChanged(BindingVariableIds.viewState);
                loadPage(2, false);
            }
        }

    });

    /**
     * mode 1 (a refresh) asks for page 1 and resets page once it is answered; otherwise the error
     * type is chosen from page.
     */
    public void loadPage(final int mode, boolean isRefresh) {
        // refreshState goes to 0 here only while the list is empty.
        showLoadingIfEmpty();
        NewsApi.getFuelOilList((mode == 1 ? 1 : page) + "", String.valueOf(pageSize), new ResultCallback<BaseListResponse<NewsFuelOilData>>() {
            @Override
            public void onResult(@NonNull ApiResult<BaseListResponse<NewsFuelOilData>> result) {
                if (result instanceof SuccessResult) {
                    // A success without a response object, or one arriving after the fragment is
                    // gone, changes nothing.
                    if (getFragment() == null || result.getResponse() == null) {
                        return;
                    }
                    // page is reset only on a successful refresh, so a failed refresh leaves the
                    // page and list as they were.
                    if (mode == 1) {
                        page = 1;
                    }

                    handleResponse(result.getResponse().data);
                    showLoading();
                } else if (result instanceof ErrorResult || result instanceof CancelledResult) {
                    // Example: after a first page of 10 rows, page is 2, so a failed load-more
                    // passes 2 and handleError sets viewState 1. A failed refresh, or any failure
                    // while page is 0 or 1, passes 1; with rows on screen, that sets loadMoreState
                    // 1 and shows a toast.
                    if (mode != 1 && page > 1) {
                        handleError(result.getErrorMessage(), 2);
                    } else {
                        handleError(result.getErrorMessage(), 1);
                    }
                }
            }
        });
    }


    /**
     * Wraps one entry with the current activity; a null entry gives null.
     */
    public final NewsFuelOilItemViewModel createItemViewModel(NewsFuelOilData module) {
        if (module == null) {
            return null;
        }

        return new NewsFuelOilItemViewModel(getActivity(), module);
    }

    public void showNetworkError() {
        viewState = 4;
        notifyPropertyChanged(BindingVariableIds.viewState);
    }


    /**
     * Example: a refresh returning 10 rows sets page 2 and viewState 3, while one returning 7 rows
     * sets page 2 and viewState 2, so load-more stops at once. A later empty batch also sets
     * viewState 2 and returns before progressVisibility is touched.
     */
    public void handleResponse(List<NewsFuelOilData> response) {
        loadMoreState = 0;
        notifyPropertyChanged(BindingVariableIds.loadMoreState);

        if (page == 1) {
            items.clear();

            boolean isInitData = (response != null && response.size() > 0);
            if (isInitData) {

                page++;
                int size = response.size();

                for (int i = 0; i < size; i++) {
                    NewsFuelOilData module = response.get(i);
                    NewsFuelOilItemViewModel item = createItemViewModel(module);
                    items.add(item);
                }
                // A short first page means there is nothing more to load
                if (response.size() >= pageSize) {
                    viewState = 3;
                    notifyPropertyChanged(BindingVariableIds.viewState);
                } else {
                    viewState = 2;
                    notifyPropertyChanged(BindingVariableIds.viewState);
                }
            } else {
                // An empty or null first page leaves only the no-data row, without changing page
                // or viewState.
                NoDataViewModel item = new NoDataViewModel(context);
                items.add(item);
            }

        } else {

            boolean isLoadMoreData = (response != null && response.size() > 0);
            if (!isLoadMoreData) {
                viewState = 2;
                notifyPropertyChanged(BindingVariableIds.viewState);
                return;
            } else {
                page++;
                int size = response.size();
                for (int i = 0; i < size; i++) {
                    NewsFuelOilData module = response.get(i);
                    NewsFuelOilItemViewModel item = createItemViewModel(module);
                    items.add(item);
                }
                viewState = 3;
                notifyPropertyChanged(BindingVariableIds.viewState);
            }
        }

        // Not reached when a load-more comes back empty.
        progressVisibility = View.VISIBLE;
        notifyPropertyChanged(BindingVariableIds.progressVisibility);

    }


    /**
     * params must be an Integer, 1 or 2 as chosen in loadPage. With no rows shown, the progress
     * view is hidden and refreshState becomes 2 whatever the mode.
     */
    public void handleError(String message, Object params) {
        int args = (int) params;
        if (items.isEmpty()) {
            progressVisibility = View.GONE;
            notifyPropertyChanged(BindingVariableIds.progressVisibility);

            refreshState = 2;
            notifyPropertyChanged(BindingVariableIds.refreshState);
        } else {
            // With rows shown, mode 1 sets loadMoreState 1 and shows a network failure toast, and
            // mode 2 sets viewState 1.
            if (args == 1) {
                loadMoreState = 1;
                notifyPropertyChanged(BindingVariableIds.loadMoreState);
                ToastUtil.show(context, context.getString(StringIds.pull_network_fail));
            } else if (args == 2) {
                viewState = 1;
                notifyPropertyChanged(BindingVariableIds.viewState);
            }
        }
    }

}
