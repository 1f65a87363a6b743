/*
 * Drives the live news feed. requestNews sends a RealTime request with the current page, allows
 * one request at a time through isLoading, and hands the response to bindData or handleError. A
 * first page replaces items, keeping a trailing AutoLoadFooterViewModel, and its newest id is
 * compared with the one stored in Preferences to show how many items are new. Later pages are
 * appended. Refresh and retry reset page to 1, while load-more uses the page bindData advanced.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.view.View;

import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.daldario.oilnet.model.BaseModel;
import com.alnobex.daldario.fragments.NewsLiveFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.event.DoneEvent;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.viewmodels.AutoLoadFooterViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.modules.NewsLiveModule;
import com.alnobex.daldario.modules.NewsLiveModuleInfo;
import com.alnobex.daldario.news.BR;
import com.alnobex.daldario.news.R;
import com.alnobex.daldario.views.toast.Style;
import com.alnobex.daldario.views.toast.TopToast;

import de.greenrobot.event.EventBus;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class NewsLiveViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<NewsLiveFragment, NewsLiveModuleInfo> {
    public int listState;
    public int loadMoreState;
    /**
     * refreshState: 4 after a refresh starts, 0 while loading more, 3 after rows were appended, 2
     * after a load-more returned nothing, 1 after a load-more failed.
     */
    public int refreshState = 4;
    public int emptyVisibility = View.GONE;
    /**
     * page is the page sent with the next request; bindData raises it by one after each page of
     * rows.
     */
    public int page;

    public final ObservableList<Object> items = new ObservableArrayList<>();

    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(NoDataViewModel.class, BR.item, R.layout.listitem_no_data1)
            .map(NewsLiveItemViewModel.class, BR.item, R.layout.listitem_news_live_text);

    /**
     * refreshCommand reaches retryCommand through NewsLiveRetryCommand, so pull-to-refresh and
     * retry run the same code.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> refreshCommand = new com.kelin.mvvmlight.command.Consumer<>(
            NewsLiveRetryCommand.of(this));

    public final com.kelin.mvvmlight.command.Consumer<View> retryCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            // Checking isLoading first keeps page unchanged while a request is in flight, since
            // bindData picks replace or append by page.
            if (isLoading)
                return;
            // Example: page 1 is sent, the first-page response raises page to 2, and the next
            // load-more sends 2 and raises it to 3.
            page = 1;
            requestNews(1, false);
            refreshState = 4;
            NewsLiveViewModel.this.notifyPropertyChanged(BR.loadMoreState);
        }
    });

    public final com.kelin.mvvmlight.command.Consumer loadMoreCommand =
            new com.kelin.mvvmlight.command.Consumer<>(NewsLiveLoadMoreCommand.of(this));

    public NewsLiveViewModel(Context context) {
        super(context);
    }

    public void startRefresh() {
        refreshState = 4;
        notifyPropertyChanged(BR.loadMoreState);
    }

    /**
     * isLoading is set when requestNews sends and cleared at the end of either callback;
     * retryCommand also reads it.
     */
    private boolean isLoading = false;
    // loadType: 1 = refresh, 2 = load more
    public RequestBuilder requestNews(int loadType, boolean cacheEnabled) {
        if (getFragment() == null)
            return null;

        // Only one request at a time
        if (isLoading)
            return null;

        isLoading = true;
        beginLoading();

        RequestBuilder builder = new RequestBuilder();
        ExtraParams params = new ExtraParams("RealTime");
        params.put("page", "" + page);

        builder.setChannel(params)
                .setMethod(1)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(cacheEnabled)
                .setModelClass(NewsLiveModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<NewsLiveModuleInfo>() {
                    @Override
                    public void onSuccess(NewsLiveModuleInfo result) {
                        if (getFragment() == null)
                            return;

                        // The load type is attached before the result is passed on, because
                        // bindData(NewsLiveModuleInfo) casts args to Integer.
                        result.args = loadType;
                        setModel(result);
                        finishLoading();
                        NewsLiveViewModel.this.bindData(result);
                        isLoading = false;
                    }

                    @Override
                    public void onResponse(NewsLiveModuleInfo result) {

                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (getFragment() == null)
                            return;

                        // finishLoading runs before handleError, so the listState 2 that
                        // handleError sets for an empty list is the value that remains.
                        finishLoading();
                        handleError(PublicUtils.getErrorDesc(error), loadType);
                        isLoading = false;
                    }
                })
                .send();
        return builder;
    }

    public void bindData(NewsLiveModuleInfo result) {
        // loadMoreState is reset to 0 on every response; handleError sets it to 1 when a refresh
        // fails over shown rows.
        loadMoreState = 0;
        notifyPropertyChanged(BR.errorState);

        int requestType = (Integer) result.args;
        // The choice follows page, not the load type: page 1 replaces, and any other value,
        // including the initial 0, appends.
        if (page == 1) {
            // The footer is taken before the clear so it can be put back after the new rows,
            // keeping it last.
            AutoLoadFooterViewModel footer = findLastFooter(items);

            items.clear();
            if (result == null || result.data == null || result.data.size() <= 0) {
                NoDataViewModel empty = new NoDataViewModel(context);
                items.add(empty);
            } else {
                // page advances unless the result came from cache with load type 0; the commands
                // here pass only 1 or 2.
                if (!result.fromCache || requestType != 0) {
                    page++;
                }

                int length = result.data.size();
                for (int i = 0; i < length; i++){
                    NewsLiveModule module = result.data.get(i);
                    items.add(createItem(module));
                }

                if (footer != null) {
                    items.add(footer);
                }

                // Only a non-empty first page reports new items; an empty one only shows the
                // no-data row.
                notifyNewsUpdated(result);
            }
        } else {
            if (result == null || result.data == null || result.data.size() <= 0) {
                // Once this is 2, NewsLiveLoadMoreCommand does nothing until retryCommand or
                // startRefresh sets refreshState back to 4.
                refreshState = 2;
                notifyPropertyChanged(BR.loadMoreState);
                return;
            }

            refreshState = 3;
            notifyPropertyChanged(BR.loadMoreState);
            page++;
            int length = result.data.size();
            for (int i = 0; i < length; i++){
                NewsLiveModule module = result.data.get(i);
                items.add(createItem(module));
            }
        }

        emptyVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.emptyVisibility);
    }

    // Shows how many items arrived since the last stored id, then stores the newest id
    public void notifyNewsUpdated(NewsLiveModuleInfo result) {
        if (getFragment() == null)
            return;

        if (result == null || result.data == null || result.data.size() <= 0) {
            Preferences.getInstance(context).setLiveCount(0);
            EventBus.getDefault().post(new DoneEvent());
            return;
        }

        // The first row's id is taken as the newest, and ids are compared as numbers. With a
        // stored id of 1200, a newest id of 1205 shows a count of 5, while 1350 gives 150 and
        // shows the fixed 99 message.
        String latestId = result.data.get(0).id;
        int localId = NumberUtils.toInt(Preferences.getInstance(context).getLiveRefreshId());
        int newCount = NumberUtils.toInt(latestId) - localId;
        if (newCount > 99) {
            TopToast.make(getActivity(), "更新了99条信息",
                    new Style.Builder().backgroundDrawableResourceId(R.drawable.information_n_toast)
                            .build(), getFragment().binding.frameLayout)
                    .show();
        } else if (newCount > 0) {
            TopToast.make(getActivity(), "更新了" + newCount + "条信息",
                    new Style.Builder().backgroundDrawableResourceId(R.drawable.information_n_toast)
                            .build(), getFragment().binding.frameLayout)
                    .show();
        }

        // The newest id is stored even when newCount is zero or negative, so the next comparison
        // starts from it. The live count is cleared and a DoneEvent is posted whenever a fragment
        // is attached.
        Preferences.getInstance(context).setLiveRefreshId(latestId);
        Preferences.getInstance(context).setLiveCount(0);
        EventBus.getDefault().post(new DoneEvent());
    }

    private AutoLoadFooterViewModel findLastFooter(ObservableList items) {
        int size = items.size();
        if (size > 0) {
            Object item = items.get(size - 1);
            if (item instanceof AutoLoadFooterViewModel) {
                return (AutoLoadFooterViewModel) item;
            }
        }
        return null;
    }

    private NewsLiveItemViewModel createItem(NewsLiveModule module) {
        if (module == null)
            return null;

        return new NewsLiveItemViewModel(getActivity(), module);
    }

    /**
     * With no rows, the failure becomes the full-page error state. With rows, a failed refresh
     * sets loadMoreState 1 and shows a toast, and a failed load-more sets refreshState 1, which,
     * unlike 2, lets the load-more command try again.
     */
    public void handleError(String msg, Object arg) {
        final int requestType = (Integer) arg;

        if (items.size() <= 0) {
            emptyVisibility = View.GONE;
            notifyPropertyChanged(BR.emptyVisibility);
            listState = 2;
            notifyPropertyChanged(BR.listState);
        } else if (requestType == 1) {
            loadMoreState = 1;
            notifyPropertyChanged(BR.errorState);
            ToastUtil.show(context, context.getString(R.string.pull_network_fail));
        } else if (requestType == 2) {
            refreshState = 1;
            notifyPropertyChanged(BR.loadMoreState);
        }
    }

    public void beginLoading() {
        // Only an empty list switches to the full-page loading state.
        if (items.size() <= 0) {
            listState = 0;
            notifyPropertyChanged(BR.listState);
        }
    }

    public void finishLoading() {
        listState = 1;
        notifyPropertyChanged(BR.listState);
    }
}
