/*
 * Fetches relevance lists keyed by quote id with a POST to "relevance/getList" and hands the
 * resulting map to a callback. onModelReady rebuilds relevanceMap from the parsed model, and
 * onResponse passes that same map instance to callBack. The map is shared state: a refill or
 * cancelRequest clears it, so a caller that kept the reference sees its contents change.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;

import com.componenturl.environment.API;
import app.net2.AppContextHolder;
import com.alnobex.daldario.modules.QuoteRelevanceModelInfo;
import headers.RequestHeaders;

import java.util.HashMap;
import java.util.List;

import volley.BaseRequest;
import volley.NetError;

import params.RequestParams;

public class QuoteCommonRequest {

    public RelevanceCallBack callBack;
    public BaseRequest<QuoteRelevanceModelInfo> request;
    /**
     * Final and reused across fetches; the callback receives this instance, not a copy made here.
     */
    public final HashMap<String, List<String>> relevanceMap = new HashMap<>();

    public interface RelevanceCallBack {
        void onRelevance(HashMap<String, List<String>> list);
    }

    public QuoteCommonRequest(RelevanceCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The callback is cleared and the map emptied only if a request was started. Since callBack is
     * not set again anywhere in this class, later responses are no longer delivered.
     */
    public void cancelRequest() {
        if (request != null) {
            request.cancel();
            callBack = null;
            relevanceMap.clear();
        }
    }

    public void fetchRelevanceList(Context context) {
        // This local shadows the request field; the field is then set to the BaseRequest that
        // sendPost returns.
        RequestParams request = new RequestParams("relevance/getList");
        this.request = AppContextHolder.getCurrent().sendPost(0, API.j,
                RequestHeaders.getInstance(context.getApplicationContext()).getHeadersFromRequest(request), request,
                QuoteRelevanceModelInfo.class,
                new AppContextHolder.RequestListener<QuoteRelevanceModelInfo>() {
                    @Override
                    public void onModelReady(QuoteRelevanceModelInfo data) {
                        // Only status 1000 replaces the map. For example, if an earlier fetch
                        // stored two ids and this response has any other status, those two ids
                        // stay and onResponse still delivers them.
                        if (null != data && data.status == 1000) {
                            relevanceMap.clear();
                            if (null != data.data && data.data.size() > 0) {
                                for (QuoteRelevanceModelInfo.QuoteItemModel item :
                                        data.data) {
                                    // A repeated qid overwrites the earlier entry, so the last
                                    // item with that id wins.
                                    relevanceMap.put(item.qid, item.relevanceList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onResponse(QuoteRelevanceModelInfo data) {
                        if (null != callBack) {
                            callBack.onRelevance(relevanceMap);
                        }
                    }

                    // Errors are ignored: the callback is not invoked and the map keeps its
                    // contents.
                    @Override
                    public void onErrorResponse(NetError error) {

                    }
                });
    }
}
