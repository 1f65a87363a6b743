/*
 * Drives a paged news list. loadPage sends a NewsListV2 request for the view model's ntype and
 * page. Its callback resets the page counter for a refresh, stores the response as the model, and
 * passes it to handleResponse or handleError. handleResponse rebuilds the list when page is 1 and
 * appends otherwise, advancing page after each non-empty batch. The bindable viewState,
 * refreshState, loadMoreState and progressVisibility fields tell the bound layout what to show,
 * and callbacks are dropped once the fragment is gone.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alnobex.daldario.middleware.modules.NewsContentItemModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.NewsContentModuleInfo;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;

import command.BindingAction;
import command.BindingCommand;
import command.BindingConsumer;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import app.urls.ServerUrls;

import volley.NetError;

import params.RequestParams;

import app.net2.RequestBuilder;
import app.net2.RequestCallbacks;

import newsres.BindingVariableIds;
import res.LayoutIds;
import app.res8.StringIds;

import com.android.sdk.util.ToastUtil;

public class NewsContentViewModel extends BaseViewModel<BaseVMFragment, NewsContentModuleInfo> {
    /**
     * Sent as the ntype request parameter and copied into each built item's typeId.
     */
    public String ntype = "";
    /**
     * Next page to request. It starts at 0, is set to 1 when a refresh is answered, and is
     * incremented after each page that returns rows.
     */
    public int page;
    /**
     * Copied into each built item so its click statistics carry this text.
     */
    public String titleBar = "";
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
            .map(NewsContentItemViewModel.class, BindingVariableIds.item, LayoutIds.listitem_news_content_text);

    public NewsContentViewModel(Context context) {
        super(context);
    }

    /**
     * Called after every handled response, so refreshState ends at 1 even when the list holds only
     * the no-data row.
     */
    public void showLoading() {
        refreshState = 1;
        notifyPropertyChanged(BindingVariableIds.refreshState);
    }

    /**
     * Sets refreshState to 0 only while no rows are shown, so a load-more over an existing list
     * leaves the refresh state alone.
     */
    public void showLoadingIfEmpty() {
        if (items.size() <= 0) {
            refreshState = 0;
            notifyPropertyChanged(BindingVariableIds.refreshState);
        }

    }

    public final BindingCommand<View> refreshCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // Sends page 1; page is reset only once the response arrives, so handleResponse clears
            // the list and rebuilds it.
            loadPage(1, false);
            // viewState 4 is set right after sending, before any answer arrives; showNetworkError
            // sets the same value.
            viewState = 4;
            notifyPropertyChanged(BindingVariableIds.viewState);
        }
    });

    public final BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing once viewState is 2, which handleResponse sets when a load-more page
            // comes back empty, so an exhausted list sends no further requests.
            if (viewState != 2) {
                viewState = 0;
                notifyPropertyChanged(BindingVariableIds.viewState);
                // Mode 2 sends the current page counter, for example 2 after the first page has
                // been handled, and on failure selects the viewState branch of handleError.
                loadPage(2, false);
            }
        }

    });

    /**
     * The mode is stored in response.args and passed to handleError. The returned builder has
     * already been sent.
     */
    public RequestBuilder loadPage(final int mode, boolean isRefresh) {

        showLoadingIfEmpty();
        RequestParams requestParams = new RequestParams("NewsListV2");
        requestParams.add("ntype", "" + ntype);
        // Sends the current page counter (1 for a refresh); handleResponse advances it after each
        // page that has data.
        requestParams.add("page", "" + (mode == 1 ? 1 : page));
        RequestBuilder requestBuilder = new RequestBuilder<NewsContentModuleInfo>();
        requestBuilder.params(requestParams).method(0).baseUrl(ServerUrls.baseServerUrl)
                .responseClass(NewsContentModuleInfo.class).callback(new RequestCallbacks.ResponseCallback<NewsContentModuleInfo>() {

            @Override
            public void onResponse(NewsContentModuleInfo response) {
                // A response that arrives after the fragment is detached is ignored, so neither
                // the state nor the list changes.
                if (getFragment() != null) {
                    // Stores the mode so handleResponse can tell a cached first page from one the
                    // user asked for.
                    response.args = mode;
                    // The reset happens here rather than before sending, so a failed refresh keeps
                    // the old page counter and list.
                    if (mode == 1) {
                        page = 1;
                    }
                    setModel(response);
                    handleResponse(response);
                    showLoading();
                }
            }

            @Override
            public void onErrorResponse(NetError error) {
                if (getFragment() != null) {
                    handleError(PublicUtils.getErrorMessage(error), mode);
                }
            }

            @Override
            public void onAsyncResponse(NewsContentModuleInfo response) {

            }
        }).send();
        return requestBuilder;
    }


    /**
     * Returns null for a null module. Otherwise it writes ntype and titleBar into the module's own
     * fields before wrapping it.
     */
    public final NewsContentItemViewModel createItemViewModel(NewsContentItemModule module) {
        if (module == null) {
            return null;
        }

        module.typeId = ntype;
        module.titleBar = titleBar;
        return new NewsContentItemViewModel(getActivity(), module);
    }

    public void showNetworkError() {
        viewState = 4;
        notifyPropertyChanged(BindingVariableIds.viewState);
    }


    /**
     * Example: after a refresh, page is 1, so the list is cleared, ten rows are added and page
     * becomes 2. The next load-more sends 2, appends its rows and sets page to 3. An empty answer
     * then sets viewState 2 and returns early.
     */
    public void handleResponse(NewsContentModuleInfo response) {
        // Reset on every response, clearing a load-more failure state set by handleError.
        loadMoreState = 0;
        notifyPropertyChanged(BindingVariableIds.loadMoreState);

        if (page == 1) {
            items.clear();

            // A null response, null data, a null list and an empty list all count as no data.
            boolean isInitData = (response != null && response.data != null && response.data.list != null && response.data.list.size() > 0);
            if (isInitData) {
                // Holds the mode written into the response by loadPage's onResponse; the cast
                // requires an Integer.
                int args = (int) response.args;

                // A cached first page does not advance the page unless it came from a user request
                if (!response.fromCache || args != 0) {
                    page++;
                }

                int size = response.data.list.size();

                for (int i = 0; i < size; i++) {
                    NewsContentItemModule module = response.data.list.get(i);
                    NewsContentItemViewModel item = createItemViewModel(module);
                    items.add(item);
                }
                viewState = 3;
                notifyPropertyChanged(BindingVariableIds.viewState);
            } else {
                // An empty first page leaves the list holding only a NoDataViewModel row, with
                // viewState and page unchanged.
                NoDataViewModel item = new NoDataViewModel(context);
                items.add(item);
            }

        } else {

            boolean isLoadMoreData = (response != null && response.data != null && response.data.list != null && response.data.list.size() > 0);
            if (!isLoadMoreData) {
                viewState = 2;
                notifyPropertyChanged(BindingVariableIds.viewState);
                // The early return skips the progressVisibility update below.
                return;
            } else {
                page++;
                int size = response.data.list.size();
                for (int i = 0; i < size; i++) {
                    NewsContentItemModule module = response.data.list.get(i);
                    NewsContentItemViewModel item = createItemViewModel(module);
                    items.add(item);
                }
                viewState = 3;
                notifyPropertyChanged(BindingVariableIds.viewState);
            }
        }

        // Reached after a first page, with or without rows, and after a non-empty load-more.
        progressVisibility = View.VISIBLE;
        notifyPropertyChanged(BindingVariableIds.progressVisibility);

    }


    /**
     * params is cast to int, so it must be an Integer; loadPage passes its mode. With an empty
     * list, the refresh failure state is shown whatever the mode.
     */
    public void handleError(String message, Object params) {
        int args = (int) params;
        if (items.size() <= 0) {
            progressVisibility = View.GONE;
            notifyPropertyChanged(BindingVariableIds.progressVisibility);

            refreshState = 2;
            notifyPropertyChanged(BindingVariableIds.refreshState);
        } else {
            // With rows already shown, mode 1 sets loadMoreState 1 and shows a network failure
            // toast, mode 2 sets viewState 1, and any other mode changes nothing.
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
