/*
 * Pages the news list of one news type into the observable items list, which itemBinding maps to
 * either a no-data row or a news row. The commands call requestNews, which sends a NewsListV2
 * request with ntype and page. On success the load type is attached to the result and
 * handleResponse replaces or appends rows and advances page. On failure handleError chooses
 * between a full-page error, a toast, or a load-more error. The int state fields are written here
 * and announced through notifyPropertyChanged for the layout.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.daldario.oilnet.model.BaseModel;
import com.alnobex.daldario.fragments.NewsContentFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.modules.NewsContentItemModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.modules.NewsContentModuleInfo;
import com.alnobex.daldario.news.BR;
import com.alnobex.daldario.news.R;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class NewsContentViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<NewsContentFragment, NewsContentModuleInfo> {
    public String newsType = "";
    public int emptyVisibility = View.GONE;
    /**
     * page is the page a load-more asks for; it starts at 0, is set to 1 when a refresh response
     * arrives, and rises by one after each page of rows is added.
     */
    public int page;

    public final ObservableList<Object> items = new ObservableArrayList<>();

    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(NoDataViewModel.class, BR.item, R.layout.listitem_no_data1)
            .map(NewsItemViewModel.class, BR.item, R.layout.listitem_news_content_text);

    /**
     * listState: 0 while loading into an empty list, 1 after a successful response, 2 after a
     * failure that leaves the list empty.
     */
    public int listState;
    public int errorState;
    /**
     * loadMoreState: 0 while loading more, 1 after a failed load-more over shown rows, 2 after a
     * load-more returned nothing, 3 after rows were added, 4 when a refresh begins.
     */
    public int loadMoreState;

    public final com.kelin.mvvmlight.command.Consumer<View> refreshCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            // A refresh always sends "page" 1; page is reset only once the response arrives, so the
            // response replaces the list instead of appending.
            requestNews(1, false);
            loadMoreState = 4;
            NewsContentViewModel.this.notifyPropertyChanged(BR.loadMoreState);
        }
    });

    public final com.kelin.mvvmlight.command.Consumer loadMoreCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.Action() {
        @Override
        public void run() {
            // 2 means there is nothing more to load
            if (loadMoreState == 2)
                return;

            loadMoreState = 0;
            NewsContentViewModel.this.notifyPropertyChanged(BR.loadMoreState);
            requestNews(2, false);
        }
    });

    public NewsContentViewModel(Context context) {
        super(context);
    }

    public void startRefresh() {
        loadMoreState = 4;
        notifyPropertyChanged(BR.loadMoreState);
    }

    // loadType: 1 = refresh, 2 = load more
    public RequestBuilder requestNews(int loadType, boolean cacheEnabled) {
        beginLoading();
        ExtraParams params = new ExtraParams("NewsListV2");
        params.put("ntype", "" + newsType);
        // A load-more sends the current page. For example, a first page with rows sets page to 1,
        // handleResponse raises it to 2, and the next load-more sends 2.
        params.put("page", "" + (loadType == 1 ? 1 : page));

        RequestBuilder builder = new RequestBuilder();
        builder.setChannel(params)
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(cacheEnabled)
                .setModelClass(NewsContentModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<NewsContentModuleInfo>() {
                    @Override
                    public void onSuccess(NewsContentModuleInfo result) {
                        if (getFragment() == null)
                            return;

                        // handleResponse reads the load type back by casting args to Integer, so
                        // it must be set before that call.
                        result.args = loadType;
                        if (loadType == 1)
                            page = 1;
                        setModel(result);
                        NewsContentViewModel.this.handleResponse(result);
                        finishLoading();
                    }

                    @Override
                    public void onResponse(NewsContentModuleInfo result) {

                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (getFragment() == null)
                            return;

                        handleError(PublicUtils.getErrorDesc(error), loadType);
                    }
                })
                .send();
        return builder;
    }

    public void handleResponse(NewsContentModuleInfo result) {
        errorState = 0;
        notifyPropertyChanged(BR.errorState);

        // If the first page came back empty, page is not advanced, so a later load-more asks for
        // page 1 again and its response replaces the list.
        if (page == 1) {
            items.clear();
            if (result == null || result.data == null || result.data.list == null || result.data.list.size() <= 0) {
                NoDataViewModel empty = new NoDataViewModel(context);
                items.add(empty);
            } else {
                int requestType = (Integer) result.args;
                // page advances unless the result came from cache with load type 0; the commands
                // in this class pass only 1 or 2.
                if (!result.fromCache || requestType != 0)
                    page++;

                int length = result.data.list.size();
                for (int i = 0; i < length; i++){
                    NewsContentItemModule module = result.data.list.get(i);
                    items.add(createItem(module));
                }
                loadMoreState = 3;
                notifyPropertyChanged(BR.loadMoreState);
            }
        } else {
            // An empty load-more sets loadMoreState 2, which makes loadMoreCommand return early
            // until a refresh sets it to 4; emptyVisibility is left unchanged.
            if (result == null || result.data == null || result.data.list == null || result.data.list.size() <= 0){
                loadMoreState = 2;
                notifyPropertyChanged(BR.loadMoreState);
                return;
            }

            page++;
            int length = result.data.list.size();
            for (int i = 0; i < length; i++) {
                NewsContentItemModule module = result.data.list.get(i);
                items.add(createItem(module));
            }
            loadMoreState = 3;
            notifyPropertyChanged(BR.loadMoreState);
        }

        emptyVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.emptyVisibility);
    }

    /**
     * Stamps newsType on the module so each row carries the tab's type, and builds the row against
     * the activity.
     */
    private NewsItemViewModel createItem(NewsContentItemModule module) {
        if (module == null) {
            return null;
        }

        module.typeId = newsType;
        return new NewsItemViewModel(getActivity(), module);
    }

    public void handleError(String msg, Object arg) {
        final int requestType = (Integer) arg;

        // With no rows, the failure becomes the full-page error state. With rows, a failed refresh
        // raises errorState and shows a toast, and a failed load-more sets loadMoreState 1, which,
        // unlike 2, lets loadMoreCommand try again.
        if (items.size() <= 0) {
            emptyVisibility = View.GONE;
            notifyPropertyChanged(BR.emptyVisibility);
            listState = 2;
            notifyPropertyChanged(BR.listState);
        } else if (requestType == 1) {
            errorState = 1;
            notifyPropertyChanged(BR.errorState);
            ToastUtil.show(context, context.getString(R.string.pull_network_fail));
        } else if (requestType == 2) {
            loadMoreState = 1;
            notifyPropertyChanged(BR.loadMoreState);
        }
    }

    public void beginLoading() {
        // Only an empty list shows the full-page loading state, so refreshing over shown rows
        // keeps them on screen.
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
