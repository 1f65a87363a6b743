/*
 * Fetches the news list over the network and publishes it through the news live data, falling back
 * to NewsCache whenever the request gives no usable list. Only a non-empty network list is written
 * back to the cache, so the cache keeps the last non-empty result.
 */
package com.alnobex.daldario.presenters;

import com.alnobex.daldario.NewsCache;
import com.fenrotix.apinews.model.NewsModule;
import com.daldario.oilnet.model.BaseListResponse;
import com.veltarel.mvvm.BaseViewModel;
import com.veltarel.mvvm.livedata.UnPeekLiveData;

import eh.CancelledResult;
import eh.ErrorResult;
import eh.ApiResult;
import eh.SuccessResult;
import com.daldario.oilnet.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import ld.NetworkRequest;

public class NewsViewModel extends BaseViewModel {
    public final UnPeekLiveData<List<NewsModule>> news = new UnPeekLiveData<>();

    //读取缓存，兜底策略
    public final void loadFromCache() {
        ArrayList<NewsModule> cachesList = NewsCache.getInstance().getList();
        if (cachesList != null && !cachesList.isEmpty()) {
            news.setValue(cachesList);
        } else {
            // An empty cache still sets a value, an empty list, so each fallback path posts
            // something to observers.
            news.setValue(new ArrayList<NewsModule>());
        }
    }

    //保存网络数据至缓存
    public void saveToCache(List<NewsModule> newsList) {
        NewsCache newsCache = NewsCache.getInstance();
        // Null or empty input is ignored, so an empty response never replaces what the cache
        // holds.
        if (newsList != null && !newsList.isEmpty()) {
            newsCache.saveList(newsList);
        }
    }

    public void requestNews() {
        NetworkRequest.request(new ResultCallback<BaseListResponse<NewsModule>>() {
            @Override
            public void onResult(ApiResult<BaseListResponse<NewsModule>> result) {

                //请求成功
                if (result instanceof SuccessResult) {
                    // A success with a null body falls back to the cache and leaves it untouched.
                    if (result.getBody() != null) {
                        List<NewsModule> list = result.getBody().getData();
                        if (list != null && !list.isEmpty()) {
                            news.setValue(list);
                            saveToCache(result.getBody().getData());
                        } else {
                            loadFromCache();
                        }
                    } else {
                        loadFromCache();
                    }
                } else if (result instanceof ErrorResult) {
                    loadFromCache();
                } else if (result instanceof CancelledResult) {
                    // A result of any type other than these three falls through every branch and
                    // posts nothing.
                    loadFromCache();
                }
            }
        });
    }
}
