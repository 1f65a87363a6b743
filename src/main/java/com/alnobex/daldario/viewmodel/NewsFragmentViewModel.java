/*
 * Loads the news tabs with a GetOilNewsType request and keeps them, and exposes two commands: one
 * reruns that load without cache, the other opens the saved-news screen. On success the result
 * becomes the model and a non-empty tab list is saved to NewsCache. On failure the error text goes
 * to onLoadError.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;

import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.daldario.oilnet.model.BaseModel;
import com.alnobex.daldario.NewsCache;
import com.alnobex.daldario.fragments.NewsFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.NewsModuleInfo;

public class NewsFragmentViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<NewsFragment, NewsModuleInfo> {
    public String category = "";

    public final com.kelin.mvvmlight.command.Consumer<View> retryCommand = new com.kelin.mvvmlight.command.Consumer<>(
            NewsFragmentRetryCommand.of(this)
    );

    public final com.kelin.mvvmlight.command.Consumer<View> collectionCommand = new com.kelin.mvvmlight.command.Consumer<>(
            NewsCollectionOpenCommand.of(this)
    );

    public NewsFragmentViewModel(Context context) {
        super(context);
    }

    public RequestBuilder loadNewsTypes(boolean cacheEnabled) {
        // Returns null instead of a builder when no fragment is attached, so callers must allow
        // for that.
        if (getFragment() == null)
            return null;

        RequestBuilder builder = new RequestBuilder();
        builder.setChannel(new ExtraParams("GetOilNewsType"))
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(cacheEnabled)
                .setModelClass(NewsModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<NewsModuleInfo>() {
                    @Override
                    public void onSuccess(NewsModuleInfo result) {
                        if (getFragment() == null)
                            return;

                        // setModel runs before cacheNews, so the model is set even when the tab
                        // list is empty and nothing is saved.
                        setModel(result);
                        cacheNews(result);
                    }

                    @Override
                    public void onResponse(NewsModuleInfo result) {

                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (getFragment() == null)
                            return;

                        onLoadError(PublicUtils.getErrorDesc(error));
                    }
                })
                .send();
        return builder;
    }

    /**
     * Receives the error description; it does nothing here.
     */
    public void onLoadError(String errorMsg) {

    }

    public void cacheNews(NewsModuleInfo result) {
        NewsCache cache = NewsCache.getInstance();

        // An empty or missing tab list leaves the tabs NewsCache already holds untouched.
        if (result.data != null && result.data.size() > 0) {
            cache.saveNewsTabs(result.data);
        }
    }
}
