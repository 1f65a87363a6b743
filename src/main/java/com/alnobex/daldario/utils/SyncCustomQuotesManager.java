/*
 * Keeps the user's custom quote lists in step with the server in two forms: one global list held
 * by CustomQuotesData, and one per broker held by CustomOtherQuotesData under the logged-in
 * broker's code. Each upload posts a refresh event, then, given an access token and a non-empty
 * local list, sends the list as JSON with action SetOptional and records a sync flag from the
 * reply. Each download sends GetOptional; its listener records a download flag, posting an event
 * on success, and separately merges the server list into the local quote map under the store's
 * write lock before saving. With no access token, or for the broker variants no login broker, a
 * method returns without sending anything.
 */
package com.alnobex.daldario.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.google.gson.reflect.TypeToken;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.CustomOtherQuotesData;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.event.FlagEvent;
import com.alnobex.daldario.middleware.event.VisibilityEvent;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.SynCustomQuotesModelInfo;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;

/**
 * <br> ClassName:   SyncCustomQuotesManager
 */

public class SyncCustomQuotesManager {

    /**
     * 上传自选列表
     */
    public static void uploadCustomQuotes(Context context)
    {
        // The listener captures only the application context, so a pending request does not hold
        // the caller's context; a null context throws here.
        final Context appContext = context.getApplicationContext();
        //发送刷新自选的消息
        EventBus.getDefault().post(new FlagEvent());

        // The FlagEvent above goes out before this check, so refresh listeners fire even when
        // nothing is uploaded; a missing or empty token ends the call with no request and no flag
        // change.
        if (TextUtils.isEmpty(UserData.getInstance(appContext).getUser().accessToken)) return;

        JSONArray quotesJson = CustomQuotesData.getInstance(appContext).getQuotesJson();
        // An empty local list is never uploaded by this method, and the sync flag keeps its
        // previous value.
        if (quotesJson.length() <= 0) return;

        ExtraParams params = new ExtraParams("SetOptional");
        params.put("accessToken", UserData.getInstance(appContext).getUser().accessToken);
        // The whole local list goes up as the text of one JSON array; the download side reads the
        // same ids field back as a list of QuoteModule objects.
        params.put("ids", quotesJson.toString());

        // Of the success callbacks, only onResponse touches the sync flag; onSuccess hands the
        // reply to onSyncComplete, which leaves the flag alone.
        ApiCallbacks.ApiResponseListener listener = new ApiCallbacks.ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                onSyncComplete((BaseRespModel) response);
            }

            @Override
            public void onResponse(Object response) {
                handleResponse((BaseRespModel) response);
            }

            @Override
            public void onError(VolleyError error) {
                CacheData.getInstance(appContext).setQuoteSyncEnabled(false);
            }

            public void onSyncComplete(BaseRespModel response) {

            }

            // Status 1000 is the only reply that sets the flag to true; any other status or a null
            // reply sets it to false, as does a transport error in onError.
            public void handleResponse(BaseRespModel response) {
                if (null != response) {
                    if (response.status == 1000) {
                        //上传成功标志
                        CacheData.getInstance(appContext).setQuoteSyncEnabled(true);
                    } else {
                        CacheData.getInstance(appContext).setQuoteSyncEnabled(false);
                    }
                } else {
                    CacheData.getInstance(appContext).setQuoteSyncEnabled(false);
                }
            }
        };

        // params already holds action, token and ids when the headers are built from it.
        ApiCallbacks.getInstance().sendRequest(0, ApiUrls.baseApiUrl, PublicUtils.buildRequestHeaders(appContext, params), params, BaseRespModel.class, listener);
    }

    /**
     * 下载自选列表
     */
    public static void downloadCustomQuotes(Context context)
    {
        // Same application-context capture as the upload, but no event is posted before the token
        // check.
        final Context appContext = context.getApplicationContext();


        if (TextUtils.isEmpty(UserData.getInstance(appContext).getUser().accessToken)) return;

        // Unlike downloadCustomOtherQuotes, no brokerCode is sent, and the result is merged into
        // CustomQuotesData.
        ExtraParams params = new ExtraParams("GetOptional");
        params.put("accessToken", UserData.getInstance(appContext).getUser().accessToken);

        ApiCallbacks.ApiResponseListener listener = new ApiCallbacks.ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // The merge runs from onSuccess while the flag and event run from onResponse; the
                // two paths share no state.
                mergeQuotes((SynCustomQuotesModelInfo)response);
            }

            @Override
            public void onResponse(Object response) {
                handleResponse((SynCustomQuotesModelInfo) response);
            }

            @Override
            public void onError(VolleyError error) {
                CacheData.getInstance(appContext).setQuoteDownEnabled(false);
            }


            // 下载后 合并本地数据和下载的数据
            public void mergeQuotes(SynCustomQuotesModelInfo response) {
                if (null != response) {
                    // Merging needs status 1000, non-null data and a non-empty ids string;
                    // otherwise the local map is untouched. handleResponse does not check ids, so
                    // an empty ids can still set the download flag with no local change.
                    if (response.status == 1000 && null != response.data && !TextUtils.isEmpty(response.data.ids)) {
                        CustomQuotesData mCustomQuoteData = CustomQuotesData.getInstance(appContext);
                        Type type = new TypeToken<ArrayList<QuoteModule>>() {}.getType();
                        // ids holds a JSON array of quote objects; a malformed string makes Gson
                        // throw JsonSyntaxException, which is not caught here, and a null or empty
                        // result skips the merge.
                        ArrayList<QuoteModule> quotesList = JsonParser.getGson().fromJson(response.data.ids, type);
                        if (quotesList != null && quotesList.size() > 0) {
                            int len = quotesList.size();
                            LinkedHashMap<String, QuoteModule> localMap = mCustomQuoteData.getQuoteMap();
                            // Cloning and then clearing gives an empty LinkedHashMap of the same
                            // type, which is then filled in server order.
                            LinkedHashMap<String, QuoteModule> totalMap = (LinkedHashMap<String, QuoteModule>) localMap.clone();
                            totalMap.clear();
                            // The write lock is held from the rebuild through saveToLocal and
                            // released in finally even if saving throws.
                            mCustomQuoteData.getWriteLock().lock();
                            try {
                                // Server order and membership win while local objects win for
                                // shared ids: local {A, B, C} with server [C, D, A] becomes {C
                                // local, D from server, A local}, and B is dropped. A repeated id
                                // keeps its first position with the last value put.
                                for (int i = 0; i < len; i++) {
                                    QuoteModule quote = quotesList.get(i);
                                    if (localMap.get(quote.id) == null) {
                                        totalMap.put(quote.id, quote);
                                    } else {
                                        totalMap.put(quote.id, localMap.get(quote.id));
                                    }
                                }
                                // The map taken from the store is emptied and refilled in place
                                // rather than replaced, then saved while the lock is still held.
                                localMap.clear();
                                localMap.putAll(totalMap);
                                mCustomQuoteData.saveToLocal();
                            } finally {
                                mCustomQuoteData.getWriteLock().unlock();
                            }
                        }
                    }
                }
            }

            // Status 1000 with non-null data posts FlagEvent(true) and sets the download flag; any
            // other status, null data, a null reply or a transport error sets it to false.
            public void handleResponse(SynCustomQuotesModelInfo response) {
                if (null != response) {
                    if (response.status == 1000 && null != response.data) {
                        //下载成功标志
                        FlagEvent event = new FlagEvent(true);
                        EventBus.getDefault().post(event);

                        CacheData.getInstance(appContext).setQuoteDownEnabled(true);
                    } else {
                        CacheData.getInstance(appContext).setQuoteDownEnabled(false);
                    }
                } else {
                    CacheData.getInstance(appContext).setQuoteDownEnabled(false);
                }
            }
        };

        // Parsed as SynCustomQuotesModelInfo so that data.ids is available to the merge.
        ApiCallbacks.getInstance().sendRequest(0, ApiUrls.baseApiUrl, PublicUtils.buildRequestHeaders(appContext, params), params, SynCustomQuotesModelInfo.class, listener);
    }

    /**
     * 上传当前券商的自选列表
     */
    public static void uploadCustomOtherQuotes(Context context)
    {
        final Context appContext = context.getApplicationContext();
        //发送刷新自选的消息
        EventBus.getDefault().post(new VisibilityEvent());

        // The VisibilityEvent above is posted before this and the next checks, so refresh
        // listeners fire even when nothing is uploaded.
        if (TextUtils.isEmpty(UserData.getInstance(appContext).getUser().accessToken)) return;

        TradeBrokerMsg brokerMsg = TradeUserData.getInstance(appContext).getLoginBroker();
        // Without a logged-in broker there is no store to read, so nothing is sent and no flag
        // changes.
        if (brokerMsg == null) return;

        // brokerCode is fixed at call time and every callback looks the store up by it, so the
        // flag lands on the broker active when the request was sent even if the login broker
        // changes meanwhile.
        final String brokerCode = brokerMsg.code;
        JSONArray quotesJson = CustomOtherQuotesData.getInstance(appContext, brokerCode).getQuotesJson();
        if (quotesJson.length() <= 0) return;

        ExtraParams params = new ExtraParams("SetOptional");
        params.put("accessToken", UserData.getInstance(appContext).getUser().accessToken);
        params.put("ids", quotesJson.toString());
        // Same SetOptional action and fields as uploadCustomQuotes, plus brokerCode.
        params.put("brokerCode", brokerCode);

        ApiCallbacks.ApiResponseListener listener = new ApiCallbacks.ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                onSyncComplete((BaseRespModel) response);
            }

            @Override
            public void onResponse(Object response) {
                handleResponse((BaseRespModel) response);
            }

            @Override
            public void onError(VolleyError error) {
                CustomOtherQuotesData.getInstance(appContext, brokerCode).setQuoteSyncEnabled(false);
            }

            public void onSyncComplete(BaseRespModel response) {

            }

            // Same status rule as the global upload, but the flag is kept on the broker's
            // CustomOtherQuotesData instead of CacheData.
            public void handleResponse(BaseRespModel response) {
                if (null != response) {
                    if (response.status == 1000) {
                        //上传成功标志
                        CustomOtherQuotesData.getInstance(appContext, brokerCode).setQuoteSyncEnabled(true);
                    } else {
                        CustomOtherQuotesData.getInstance(appContext, brokerCode).setQuoteSyncEnabled(false);
                    }
                } else {
                    CustomOtherQuotesData.getInstance(appContext, brokerCode).setQuoteSyncEnabled(false);
                }
            }
        };

        ApiCallbacks.getInstance().sendRequest(0, ApiUrls.baseApiUrl, PublicUtils.buildRequestHeaders(appContext, params), params, BaseRespModel.class, listener);
    }

    /**
     * 下载当前券商的自选列表
     */
    public static void downloadCustomOtherQuotes(Context context)
    {
        final Context appContext = context.getApplicationContext();

        if (TextUtils.isEmpty(UserData.getInstance(appContext).getUser().accessToken)) return;

        TradeBrokerMsg brokerMsg = TradeUserData.getInstance(appContext).getLoginBroker();
        // Both the token and a login broker are required; if either is missing the method returns
        // without a request or flag change.
        if (brokerMsg == null) return;

        final String brokerCode = brokerMsg.code;
        ExtraParams params = new ExtraParams("GetOptional");
        params.put("accessToken", UserData.getInstance(appContext).getUser().accessToken);
        // Sends brokerCode with GetOptional, and the reply is merged into this broker's store
        // only.
        params.put("brokerCode", brokerCode);

        ApiCallbacks.ApiResponseListener listener = new ApiCallbacks.ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                mergeQuotes((SynCustomQuotesModelInfo)response);
            }

            @Override
            public void onResponse(Object response) {
                handleResponse((SynCustomQuotesModelInfo) response);
            }

            @Override
            public void onError(VolleyError error) {
                CustomOtherQuotesData.getInstance(appContext, brokerCode).setQuoteDownEnabled(false);
            }


            // 下载后 合并本地数据和下载的数据
            public void mergeQuotes(SynCustomQuotesModelInfo response) {
                if (null != response) {
                    // Same merge rules as the global download: server order and membership, local
                    // objects for ids already present, lock held through saveToLocal.
                    if (response.status == 1000 && null != response.data && !TextUtils.isEmpty(response.data.ids)) {
                        CustomOtherQuotesData mCustomQuoteData = CustomOtherQuotesData.getInstance(appContext, brokerCode);
                        Type type = new TypeToken<ArrayList<QuoteModule>>() {}.getType();
                        ArrayList<QuoteModule> quotesList = JsonParser.getGson().fromJson(response.data.ids, type);
                        if (quotesList != null && quotesList.size() > 0) {
                            int len = quotesList.size();
                            LinkedHashMap<String, QuoteModule> localMap = mCustomQuoteData.getQuoteMap();
                            LinkedHashMap<String, QuoteModule> totalMap = (LinkedHashMap<String, QuoteModule>) localMap.clone();
                            totalMap.clear();
                            mCustomQuoteData.getWriteLock().lock();
                            try {
                                for (int i = 0; i < len; i++) {
                                    QuoteModule quote = quotesList.get(i);
                                    if (localMap.get(quote.id) == null) {
                                        totalMap.put(quote.id, quote);
                                    } else {
                                        totalMap.put(quote.id, localMap.get(quote.id));
                                    }
                                }
                                localMap.clear();
                                localMap.putAll(totalMap);
                                mCustomQuoteData.saveToLocal();
                            } finally {
                                mCustomQuoteData.getWriteLock().unlock();
                            }
                        }
                    }
                }
            }

            // On success posts VisibilityEvent(true) rather than FlagEvent and keeps the download
            // flag on the broker's store; failures set it to false as in the global download.
            public void handleResponse(SynCustomQuotesModelInfo response) {
                if (null != response) {
                    if (response.status == 1000 && null != response.data) {
                        //下载成功标志
                        VisibilityEvent event = new VisibilityEvent(true);
                        EventBus.getDefault().post(event);

                        CustomOtherQuotesData.getInstance(appContext, brokerCode).setQuoteDownEnabled(true);
                    } else {
                        CustomOtherQuotesData.getInstance(appContext, brokerCode).setQuoteDownEnabled(false);
                    }
                } else {
                    CustomOtherQuotesData.getInstance(appContext, brokerCode).setQuoteDownEnabled(false);
                }
            }
        };

        ApiCallbacks.getInstance().sendRequest(0, ApiUrls.baseApiUrl, PublicUtils.buildRequestHeaders(appContext, params), params, SynCustomQuotesModelInfo.class, listener);
    }
}
