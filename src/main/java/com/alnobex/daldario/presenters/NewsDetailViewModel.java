/*
 * Loads one news detail for DetailNewsFragment through NewsApi. It handles either a regular item,
 * fetched by id with the user's access token, or a fuel-oil item converted into the same
 * NewsDetailModule shape. Each load shows the fragment's loading view first; when the callback
 * runs, it hides that view and shows either the detail or the error message. Every callback branch
 * first checks that the fragment is still attached. Only the regular request is kept, so release
 * can cancel it before the base release runs.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alnobex.daldario.fragments.DetailNewsFragment;
import com.fenrotix.apinews.model.NewsDetailModule;
import com.fenrotix.apinews.model.NewsFuelOilDetailData;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.daldario.oilnet.model.BaseObjectResponse;

import eh.ApiResult;
import eh.CancelledResult;
import eh.ErrorResult;
import com.daldario.oilnet.ResultCallback;
import eh.SuccessResult;

import newsapi.NewsApi;

import app.net2.AppContextHolder;

import org.veltarel.account.UserData;
import org.veltarel.net.CallRequest;

public class NewsDetailViewModel extends BaseViewModel<DetailNewsFragment, NewsDetailModule> {
    public String id;
    /**
     * Holds the latest regular detail request; each loadDetail call replaces it, so release
     * cancels only the most recent one.
     */
    public CallRequest<BaseObjectResponse<NewsDetailModule>> request;

    public NewsDetailViewModel(Context context) {
        super(context);
    }

    @Override
    public void release() {
        // Cancels the pending regular detail request, if any, before the base release.
        if (request != null) {
            request.cancel();
        }
        super.release();
    }

    public void loadDetail(String id) {
        // Nothing is sent when no fragment is attached. The access token is read from UserData at
        // call time.
        if (getFragment() == null) return;
        getFragment().showLoadingView();
        request = NewsApi.getNewsDetail(
                id,
                UserData.getInstance(AppContextHolder.getContext()).getAccessToken(),
                new ResultCallback<BaseObjectResponse<NewsDetailModule>>() {
                    @Override
                    public void onResult(ApiResult<BaseObjectResponse<NewsDetailModule>> result) {
                        if (result instanceof SuccessResult) {
                            if (getFragment() == null) return;
                            getFragment().hideLoadingView();
                            // A success without a response body only hides the loading view; the
                            // model and screen keep their old content.
                            if (result.getResponse() == null) {
                                return;
                            }

                            // The same response data becomes the model and is handed to the
                            // fragment for display.
                            setModel(result.getResponse().getData());
                            getFragment().showDetail(result.getResponse().getData());
                        } else if (result instanceof ErrorResult) {
                            if (getFragment() == null) return;
                            getFragment().hideLoadingView();
                            getFragment().showError(result.getErrorMessage());

                        } else if (result instanceof CancelledResult) {
                            if (getFragment() == null) return;
                            getFragment().hideLoadingView();
                            getFragment().showError(result.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * This request is not kept in the request field, and its converted result is shown without
     * being set as the model.
     */
    public void loadFuelOilDetail(String newsId) {
        if (getFragment() == null) return;
        getFragment().showLoadingView();
        NewsApi
                .getFuelOilDetail(newsId, new ResultCallback<BaseObjectResponse<NewsFuelOilDetailData>>() {
                    @Override
                    public void onResult(@NonNull ApiResult<BaseObjectResponse<NewsFuelOilDetailData>> result) {
                        if (result instanceof SuccessResult) {
                            if (getFragment() == null) {
                                return;
                            }
                            getFragment().hideLoadingView();
                            // A missing body or missing data ends the call here, after the loading
                            // view has been hidden.
                            if (result.getResponse() == null || result.getResponse().getData() == null) {
                                return;
                            }
                            getFragment().showDetail(toDetailModule(result.getResponse().getData()));
                        } else if (result instanceof CancelledResult) {
                            if (getFragment() == null) {
                                return;
                            }
                            getFragment().hideLoadingView();
                            getFragment().showError(result.getErrorMessage());
                        } else if (result instanceof ErrorResult) {
                            if (getFragment() == null) {
                                return;
                            }
                            getFragment().hideLoadingView();
                            getFragment().showError(result.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Copies the id as text, plus content, create time, title and author, into a new
     * NewsDetailModule; the author goes into the media field. The caller has already checked that
     * data is non-null.
     */
    public final NewsDetailModule toDetailModule(NewsFuelOilDetailData data) {
        NewsDetailModule newsDetailModule = new NewsDetailModule();
        newsDetailModule.id = String.valueOf(data.getId());
        newsDetailModule.setContent(data.getContent());
        newsDetailModule.setCreateTime(data.getCreateTime());
        newsDetailModule.title = data.getTitle();
        newsDetailModule.setMedia(data.getAuthor());
        return newsDetailModule;
    }
}
