/*
 * Loads one news article for DetailNewsFragment and passes it to showDetail, with showProgress
 * before and hideProgress after. Articles of the fuel-oil type come from NewsApi and are mapped
 * field by field into a NewsDetailModule. All others come from a NewsContentV2 request through
 * ApiCallbacks, with the id and ntype. Both paths check that a fragment is still attached when the
 * answer arrives, and pass the error text to showError.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.daldario.fragments.DetailNewsFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.NewsDetailModule;
import com.alnobex.daldario.modules.NewsDetailModuleInfo;
import com.daldario.oilnet.ResultCallback;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.fenrotix.apinews.model.NewsFuelOilDetailData;

import eh.ApiResult;
import eh.ErrorResult;
import eh.SuccessResult;
import newsapi.NewsApi;

public class NewsDetailViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<DetailNewsFragment, NewsDetailModuleInfo> {
    public String newsType;

    public NewsDetailViewModel(Context context) {
        super(context);
    }

    public void loadDetail(String newsId) {
        // Nothing is loaded while no fragment is attached, since both paths report to it.
        if (getFragment() == null)
            return;
        // newsType must be set before this call; it picks the source and is sent as ntype.
        if (DetailNewsFragment.TYPE_FUEL_OIL.equals(newsType)) {
            loadFuelOilDetail(newsId);
            return;
        }

        getFragment().showProgress();

        ExtraParams params = new ExtraParams("NewsContentV2");
        params.put("id", newsId);
        params.put("ntype", newsType);

        // Uses method 0 against baseApiUrl, with headers built from the same params that are sent.
        ApiCallbacks.getInstance(context).sendRequest(0, ApiUrls.baseApiUrl, PublicUtils.buildRequestHeaders(context, params), params,
                NewsDetailModuleInfo.class, new ApiCallbacks.ApiResponseListener<NewsDetailModuleInfo>() {

                    public void onResponse(NewsDetailModuleInfo result) {

                    }

                    public void onSuccess(NewsDetailModuleInfo result) {
                        if (getFragment() == null)
                            return;

                        getFragment().hideProgress();
                        // A null result or null data still hides the progress but shows nothing.
                        if (result == null || result.data == null)
                            return;

                        // Only status 1000 counts as success; any other status leaves the screen
                        // as it was and skips setModel.
                        if (result.status == 1000) {
                            setModel(result);
                            getFragment().showDetail(result.data);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (getFragment() == null)
                            return;

                        getFragment().hideProgress();
                        getFragment().showError(PublicUtils.getErrorDesc(error));
                    }
                });

    }

    /** A fuel-oil market article, from the oil server; its author is shown as the media. */
    public void loadFuelOilDetail(String newsId) {
        getFragment().showProgress();
        NewsApi.getFuelOilDetail(newsId, new ResultCallback<BaseObjectResponse<NewsFuelOilDetailData>>() {
            @Override
            public void onResult(ApiResult<BaseObjectResponse<NewsFuelOilDetailData>> result) {
                if (getFragment() == null)
                    return;
                if (result instanceof SuccessResult) {
                    getFragment().hideProgress();
                    // A success with no response or no data hides the progress and shows nothing.
                    NewsFuelOilDetailData data = result.getResponse() == null ? null : result.getResponse().getData();
                    if (data == null)
                        return;
                    NewsDetailModule module = new NewsDetailModule();
                    // The numeric id becomes a String to fit NewsDetailModule.
                    module.id = String.valueOf(data.getId());
                    module.title = data.getTitle();
                    module.content = data.getContent();
                    module.createtime = data.getCreateTime();
                    module.media = data.getAuthor();
                    getFragment().showDetail(module);
                } else if (result instanceof ErrorResult) {
                    getFragment().hideProgress();
                    getFragment().showError(result.getErrorMessage());
                }
            }
        });
    }
}
