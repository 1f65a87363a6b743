/*
 * Loads a map from quote id to its related list from the oil server and hands that map to a
 * listener. load builds a "relevance/getList" request, onSuccess rebuilds relevanceMap from a
 * successful result, and onResponse passes the map to the listener. The listener receives this
 * same map object, not a copy, so a later load or cancel changes what it holds. cancel stops the
 * pending request, drops the listener and empties the map.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;

import app.net2.AppContextHolder;
import app.urls.ServerUrls;

import com.alnobex.daldario.modules.QuoteRelevanceModelInfo;

import headers.RequestHeaders;

import java.util.HashMap;
import java.util.List;

import http.RequestCall;
import volley.NetError;

import params.RequestParams;

/**
 * 品种关联数据接口
 */

public class QuoteRelevancePresenter {

    /**
     * This map is filled by load and handed to the listener by reference.
     */
    public final HashMap<String, List<String>> relevanceMap = new HashMap<String, List<String>>();

    public RequestCall<QuoteRelevanceModelInfo> request;

    /**
     * 关联数据加载回调
     */
    public interface OnRelevanceLoadedListener {
        /**
         * 关联数据加载回调
         * @param relevanceMap 品种 id 对应的关联列表
         */
        void onLoaded(HashMap<String, List<String>> relevanceMap);
    }

    public OnRelevanceLoadedListener listener;

    public QuoteRelevancePresenter(OnRelevanceLoadedListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        if (request != null) {
            request.cancel();
            // cancel clears the listener and the map only when load has created a request. Once
            // the listener is null, later responses reach no one.
            listener = null;
            relevanceMap.clear();
        }
    }

    public void load(Context context) {

        RequestParams params = new RequestParams("relevance/getList");

        request = AppContextHolder.getInstance().request(
                0, ServerUrls.oilServerUrl, RequestHeaders.getInstance(context.getApplicationContext()).build(params),
                params, QuoteRelevanceModelInfo.class, new AppContextHolder.RequestListener<QuoteRelevanceModelInfo>() {
                    @Override
                    public void onSuccess(QuoteRelevanceModelInfo result) {
                        // Only a status of 1000 replaces the map with its data. Other results
                        // leave it unchanged.
                        if (result != null && result.status == 1000) {
                            // The map is cleared before the data is checked. A status of 1000 with
                            // a null or empty list therefore leaves the map empty.
                            relevanceMap.clear();
                            if (result.data != null && result.data.size() > 0) {
                                for (QuoteRelevanceModelInfo.QuoteItemModel itemModel : result.data) {
                                    // If a qid appears twice, put keeps the later list.
                                    relevanceMap.put(itemModel.qid, itemModel.relevanceList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onResponse(QuoteRelevanceModelInfo result) {
                        // The listener gets the map as it stands when this runs. A result that
                        // onSuccess skipped leaves the earlier contents in place.
                        if (listener != null) {
                            listener.onLoaded(relevanceMap);
                        }
                    }

                    // Errors leave the map as it was and do not notify the listener.
                    @Override
                    public void onErrorResponse(NetError error) {

                    }
                });
    }
}
