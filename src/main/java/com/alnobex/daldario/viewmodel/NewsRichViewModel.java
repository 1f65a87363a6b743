/*
 * Pages through a news list for one news code and publishes each fetched page through newsList.
 * reload and loadNextPage set pageIndex and then call loadNews. loadNews queues a task whose
 * request reads newsCode and pageIndex only when it is built. A failed or cancelled request steps
 * pageIndex back so the same page is asked for again. shouldRefresh is a separate 20-minute
 * throttle keyed on lastRequestTime.
 */
package com.alnobex.daldario.viewmodel;

import androidx.annotation.Nullable;

import com.alnobex.daldario.middleware.modules.NewsContentItemModule;
import com.daldario.oilnet.model.BaseListResponse;
import com.veltarel.mvvm.BaseViewModel;
import com.veltarel.mvvm.livedata.UnPeekLiveData;

import eh.ApiResult;
import eh.CancelledResult;
import eh.ErrorResult;
import com.daldario.oilnet.ResultCallback;
import eh.SuccessResult;

import gl.RequestTask;

import news.NewsApi;

import java.util.List;

import org.veltarel.net.CallRequest;

public class NewsRichViewModel extends BaseViewModel {

    public long lastRequestTime = 0L;

    public NewsRichViewModel() {
        // Starting the clock at construction means shouldRefresh returns false for the first 20
        // minutes after the model is created.
        lastRequestTime = System.currentTimeMillis();
    }


    public boolean shouldRefresh() {

        // 20 * 60 * 1000 is 1,200,000 ms. Checked 19 minutes after the last stamp it returns
        // false; at 21 minutes it returns true and restamps, so the next true needs another full
        // 20 minutes.
        if (System.currentTimeMillis() - lastRequestTime < 20 * 60 * 1000) {
            return false;
        } else {
            lastRequestTime = System.currentTimeMillis();
            return true;
        }
    }

    public String newsCode = "";
    public String keyword = "";
    public int pageIndex = 1;
    public UnPeekLiveData<List<NewsContentItemModule>> newsList = new UnPeekLiveData<>();

    public void loadNextPage() {
        pageIndex++;
        loadNews();
    }


    public void reload() {
        pageIndex = 1;
        loadNews();
    }

    public final void loadNews() {

        addTask(new RequestTask<CallRequest<?>>() {
            @Override
            public CallRequest<?> createRequest() {
                return NewsApi.getNewsList(newsCode, String.valueOf(pageIndex), new ResultCallback<BaseListResponse<NewsContentItemModule>>() {
                    @Override
                    public void onResult(ApiResult<BaseListResponse<NewsContentItemModule>> result) {
                        if (result instanceof SuccessResult) {
                            if (result.getResponse() != null) {
                                // Only the current page's items are posted, not a running total,
                                // so observers append pages after the first. A success with a null
                                // response posts nothing and keeps the advanced pageIndex.
                                newsList.setValue(result.getResponse().getData());
                            }
                        } else if (result instanceof ErrorResult) {
                            // Undoes the increment made by loadNextPage so a retry fetches the
                            // same page; page 1 is never lowered below 1.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                        } else if (result instanceof CancelledResult) {
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                        }
                    }
                });
            }

            @Override
            public void cancelRequest(@Nullable CallRequest<?> callRequest) {
                if (callRequest != null) {
                    callRequest.cancel();
                }
            }
        });
    }
}
