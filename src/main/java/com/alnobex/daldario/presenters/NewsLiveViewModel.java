/*
 * Drives a paged news list bound to a fragment. loadPage sends the page field to the news list
 * endpoint. A response goes through setModel, hideLoadingState and bindData, which replaces the
 * list on page 1 and appends on later pages; a failure goes to handleError. The loading flag is
 * shared by every entry point, lets one request run at a time and is cleared in the callbacks. On
 * page 1 the newest item id is compared with a stored one to toast how many items are new.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alnobex.daldario.middleware.event.DoneEvent;

import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.NewsLiveModule;
import com.alnobex.daldario.modules.NewsLiveModuleInfo;
import com.alnobex.daldario.newsmodule.databinding.FragmentNewsLiveBinding;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.mitafen.bindingadapter.LoadMoreViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;

import app.net2.RequestBuilder;
import app.net2.RequestCallbacks;

import f7.BindingVariableIds;
import res.LayoutIds;
import f7.MessageIds;
import app.res8.StringIds;

import utils.DecimalStrings;
import com.android.sdk.util.ToastUtil;

import volley.NetError;

import params.RequestParams;

import command.BindingAction;
import command.BindingConsumer;
import command.BindingCommand;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

import com.alnobex.daldario.views.toast.Style;
import com.alnobex.daldario.views.toast.TopToast;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import app.urls.ServerUrls;

public class NewsLiveViewModel extends BaseViewModel<BaseVMFragment, NewsLiveModuleInfo> {
    /**
     * Next page to request; bindData increments it only after a response with data, so an empty or
     * failed load asks for the same page again.
     */
    public int page;
    @Bindable
    public int loadingState;
    @Bindable
    public int errorState;
    /**
     * Set before each request and cleared in both callbacks; while true, retryCommand and loadPage
     * return at once.
     */
    public boolean loading = false;

    @Bindable
    public int loadMoreState = 4;
    @Bindable
    public int listVisibility = View.GONE;

    public final ObservableList<Object> items = new ObservableArrayList<>();
    public final OnItemBindClass<Object> itemAdapter;

    public NewsLiveViewModel(Context context) {
        super(context);

        itemAdapter = new OnItemBindClass<Object>()
                .map(NoDataViewModel.class, BindingVariableIds.itemVariable, LayoutIds.listitem_no_data1)
                .map(NewsLiveItemViewModel.class, BindingVariableIds.itemVariable, LayoutIds.listitem_news_live_text);
    }

    public final BindingCommand<View> retryCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View action) {
            if (loading) {
                return;
            }
            // Resetting page to 1 makes bindData replace the list instead of appending; type 1
            // makes a failure with rows present show a toast.
            page = 1;
            loadPage(1, false);
            loadMoreState = 4;
            notifyPropertyChanged(BindingVariableIds.loadMoreState);
        }
    });

    public final BindingCommand loadMoreCommand = new BindingCommand(() -> {
        loadMore();
    });

    private void loadMore() {
        // State 2 means a later page was empty, so nothing more is requested; any other state,
        // including 1 after a failure, lets the request go ahead.
        if (loadMoreState != 2) {
            loadMoreState = 0;
            notifyPropertyChanged(BindingVariableIds.loadMoreState);
            loadPage(2, false);
        }
    }

    public void hideLoadingState() {
        loadingState = 1;
        notifyPropertyChanged(BindingVariableIds.loadingState);
    }

    /**
     * Returns null without a request when the fragment is gone or one is already running, else the
     * executed builder. The type is not sent; it travels in response.args so bindData and
     * handleError know which action started the request, while the page sent is the field.
     */
    public RequestBuilder loadPage(int type, boolean showLoading) {
        if (getFragment() == null) {
            return null;
        }
        if (loading) {
            return null;
        }
        loading = true;
        showLoading();
        RequestBuilder builder = new RequestBuilder();
        RequestParams params = new RequestParams("news/oil/list");
        params.put("page", page + "");

        builder.params(params)
                .setRetryCount(1)
                .setHost(ServerUrls.oilServerUrl)
                .responseClass(NewsLiveModuleInfo.class)
                .callback(new RequestCallbacks.ResponseCallback<NewsLiveModuleInfo>() {
                    @Override
                    public void onResponse(NewsLiveModuleInfo response) {
                        if (getFragment() == null) {
                            return;
                        }
                        response.args = type;
                        setModel(response);
                        hideLoadingState();
                        bindData(response);
                        loading = false;
                    }

                    @Override
                    public void onAsyncResponse(NewsLiveModuleInfo cachedResponse) {
                    }

                    @Override
                    public void onErrorResponse(NetError error) {
                        if (getFragment() == null) {
                            return;
                        }
                        hideLoadingState();
                        handleError(PublicUtils.getErrorMessage(error), type);
                        loading = false;
                    }
                }).execute();
        return builder;
    }

    /**
     * Returns the last entry only if it is a LoadMoreViewModel, otherwise null, including for an
     * empty list; bindData uses it to keep a trailing footer across a page 1 rebuild.
     */
    public final LoadMoreViewModel findLoadMore(final ObservableList list) {
        if (!list.isEmpty()) {
            Object o = list.get(list.size() - 1);
            if (o instanceof LoadMoreViewModel) {
                return (LoadMoreViewModel) o;
            }
        }
        return null;
    }

    public void hideLoadMore() {
        loadMoreState = 4;
        notifyPropertyChanged(BindingVariableIds.loadMoreState);
    }

    public void bindData(NewsLiveModuleInfo response) {
        errorState = 0;
        notifyPropertyChanged(BindingVariableIds.errorState);
        final int type = (int) response.args;
        if (page == 1) {
            LoadMoreViewModel loadMore = findLoadMore(items);
            items.clear();
            if (response.data != null && response.data.size() > 0) {
                // On page 1 the counter advances unless type is 0 and the data came from cache.
                // Example: type 0 with fromCache true gives true, the test against false fails and
                // page stays 1, so the next load fetches page 1 again; type 1 from cache advances
                // to 2.
                if ((type == 0 & response.fromCache) == false) {
                    page++;
                }
                for (int i = 0; i < response.data.size(); i++) {
                    NewsLiveModule model = response.data.get(i);
                    items.add(createItem(model));
                }
                if (loadMore != null) {
                    items.add(loadMore);
                }
                showUpdateToast(response);
            } else {
                // An empty first page shows one placeholder row and leaves page at 1.
                NoDataViewModel emptyViewModel = new NoDataViewModel(context);
                items.add(emptyViewModel);
            }
        } else {
            // An empty later page sets the footer to 2, which blocks further loadMore requests,
            // and returns before listVisibility changes.
            if (response.data == null || response.data.size() <= 0) {
                loadMoreState = 2;
                notifyPropertyChanged(BindingVariableIds.loadMoreState);
                return;
            }
            loadMoreState = 3;
            notifyPropertyChanged(BindingVariableIds.loadMoreState);
            page++;
            for (int i = 0; i < response.data.size(); i++) {
                NewsLiveModule model = response.data.get(i);
                items.add(createItem(model));
            }
        }
        listVisibility = View.VISIBLE;
        notifyPropertyChanged(BindingVariableIds.listVisibility);
    }

    /**
     * Compares the first item's id with the id stored at the last refresh and toasts the
     * difference over the fragment's frameLayout, capped at 99 in the text. Example: ids
     * converting to 250 and 100 give 150, shown as 99; 130 and 100 give 30; zero or less shows
     * nothing. Every path past the fragment check resets the live count and posts DoneEvent.
     */
    public void showUpdateToast(final NewsLiveModuleInfo response) {
        if (getFragment() == null) {
            return;
        }
        if (response == null || response.data == null || response.data.size() <= 0) {
            Preferences.getInstance(context).setLiveCount(0);
            EventBus.getDefault().post(new DoneEvent());
            return;
        }
        String id = response.data.get(0).id;
        String lastId = Preferences.getInstance(context).getLiveRefreshId();
        int deltaId = DecimalStrings.toInt(id) - DecimalStrings.toInt(lastId);
        if (deltaId > 99) {
            TopToast.make(getActivity(), "更新了99条信息", new Style.Builder()
                            .backgroundDrawableResourceId(MessageIds.information_n_toast)
                            .build(),
                    ((FragmentNewsLiveBinding) getFragment().binding).frameLayout)
                    .show();
        } else if (deltaId > 0) {
            TopToast.make(getActivity(), "更新了" + deltaId + "条信息", new Style.Builder()
                            .backgroundDrawableResourceId(MessageIds.information_n_toast)
                            .build(),
                    ((FragmentNewsLiveBinding) getFragment().binding).frameLayout)
                    .show();
        }
        // The newest id becomes the baseline for the next comparison whether or not a toast was
        // shown.
        Preferences.getInstance(context).setLiveRefreshId(id);
        Preferences.getInstance(context).setLiveCount(0);
        EventBus.getDefault().post(new DoneEvent());
    }

    /**
     * args must be a boxed Integer for the cast. With no rows the list is hidden and loadingState
     * becomes 2 for any type; with rows, type 1 sets errorState and toasts, type 2 marks the
     * footer failed, and any other type changes nothing.
     */
    public void handleError(String message, Object args) {
        int type = (int) args;
        if (this.items.size() <= 0) {
            listVisibility = View.GONE;
            notifyPropertyChanged(BindingVariableIds.listVisibility);
            loadingState = 2;
            notifyPropertyChanged(BindingVariableIds.loadingState);
        } else {
            if (type == 1) {
                errorState = 1;
                notifyPropertyChanged(BindingVariableIds.errorState);
                ToastUtil.show(context, context.getString(StringIds.pull_network_fail));
            } else if (type == 2) {
                loadMoreState = 1;
                notifyPropertyChanged(BindingVariableIds.loadMoreState);
            }
        }
    }

    public void showLoading() {
        if (this.items.size() <= 0) {
            loadingState = 0;
            notifyPropertyChanged(BindingVariableIds.loadingState);
        }
    }

    public final NewsLiveItemViewModel createItem(NewsLiveModule model) {
        if (model == null) {
            return null;
        }
        return new NewsLiveItemViewModel(getActivity(), model);
    }
}
