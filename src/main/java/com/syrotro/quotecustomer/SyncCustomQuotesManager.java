/*
 * Keeps the user's custom quote list in step with the server through two static calls that share
 * CustomQuotesData, CacheData and the logged-in access token. uploadCustomQuotes refreshes local
 * quote data, posts a QuoteRefreshEvent, sends the local id list as a SetOptional request and
 * records the outcome in the quote-sync flag. downloadCustomQuotes sends a GetOptional request and
 * records the outcome in the quote-download flag. It also merges the returned list into the local
 * quote map under that map's write lock, keeping local entries for ids already present. Neither
 * call sends a request when no access token is set.
 */
package com.syrotro.quotecustomer;

import android.content.Context;
import android.text.TextUtils;

import quoteevent.QuoteRefreshEvent;

import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.modules.SynCustomQuotesModelInfo;
import com.daldario.oilnet.model.BaseRespModel;

import headers.RequestHeaders;

import app.util.GsonHolder;

import volley.NetError;

import quotedata.QuoteDataUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import de.greenrobot.event.EventBus;

import org.json.JSONArray;
import org.veltarel.account.UserData;

import app.urls.ServerUrls;

import params.RequestParams;

import app.net2.AppContextHolder;

/**
 * 同步自选
 */

public class SyncCustomQuotesManager {

    /**
     * The refresh and the event happen before the login check, so listeners are told to refresh
     * even when no upload follows.
     */
    public static void uploadCustomQuotes(Context context){
        // The callbacks capture only the application context, so a pending request does not keep
        // the caller's Activity or other short-lived context alive.
        final Context appContext = context.getApplicationContext();
        QuoteDataUtils.update(appContext);
        EventBus.getDefault().post(new QuoteRefreshEvent());
        if (TextUtils.isEmpty(UserData.getInstance(appContext).getUser().accessToken)) {
            return;
        }
        JSONArray ids = CustomQuotesData.getInstance(appContext).getQuotesJson();
        // An empty local list is never sent; the method returns here and leaves the sync flag
        // unchanged.
        if (ids.length() <= 0) {
            return;
        }
        RequestParams params = new RequestParams("SetOptional");
        params.put("accessToken", UserData.getInstance(appContext).getUser().accessToken);
        params.put("ids", ids.toString());
        AppContextHolder.getInstance(appContext).sendGet(0, ServerUrls.baseServerUrl,
                RequestHeaders.getInstance(appContext).getHeadersFromRequest(params),params, BaseRespModel.class, new AppContextHolder.RequestListener<BaseRespModel>() {
                    @Override
                    public void onResponse(BaseRespModel response) {
                        if (response != null) {
                            // Status 1000 is the only value that marks the upload as synced. Any
                            // other status, a null response or a network error sets the flag to
                            // false.
                            if (response.status == 1000) {
                                CacheData.getInstance(appContext).setQuoteSyncEnabled(true);
                            } else {
                                CacheData.getInstance(appContext).setQuoteSyncEnabled(false);
                            }
                        } else {
                            CacheData.getInstance(appContext).setQuoteSyncEnabled(false);
                        }
                    }

                    @Override
                    public void onModelReady(BaseRespModel baseModelResponseDto) {

                    }

                    @Override
                    public void onErrorResponse(NetError error) {
                        CacheData.getInstance(appContext).setQuoteSyncEnabled(false);
                    }
                });
    }

    /**
     * Without an access token nothing is requested, and the download flag keeps its previous
     * value.
     */
    public static void downloadCustomQuotes(Context context){
        final Context appContext = context.getApplicationContext();
        if (TextUtils.isEmpty(UserData.getInstance(appContext).getUser().accessToken)) {
            return;
        }
        RequestParams params = new RequestParams("GetOptional");
        params.put("accessToken", UserData.getInstance(appContext).getUser().accessToken);
        AppContextHolder.getInstance(appContext).sendGet(0, ServerUrls.baseServerUrl,
                RequestHeaders.getInstance(appContext).getHeadersFromRequest(params), params, SynCustomQuotesModelInfo.class, new AppContextHolder.RequestListener<SynCustomQuotesModelInfo>() {
                    @Override
                    public void onResponse(SynCustomQuotesModelInfo response) {
                        // onResponse only sets the downloaded flag and posts the refresh event;
                        // the actual merge happens in onModelReady.
                        if (response != null) {
                            if (response.status == 1000 && response.data != null) {
                                // Posts QuoteRefreshEvent constructed with true, unlike the
                                // no-argument event that uploadCustomQuotes posts.
                                QuoteDataUtils.update(appContext);
                                CacheData.getInstance(appContext).setQuoteDownEnabled(true);
                                EventBus.getDefault().post(new QuoteRefreshEvent(true));
                            } else {
                                CacheData.getInstance(appContext).setQuoteDownEnabled(false);
                            }
                        } else {
                            CacheData.getInstance(appContext).setQuoteDownEnabled(false);
                        }
                    }

                    @Override
                    public void onModelReady(SynCustomQuotesModelInfo model) throws CloneNotSupportedException {
                        // Returns before touching local data when the model is missing, its status
                        // is not 1000, it has no data or its ids string is empty, so a failed
                        // download never clears the local list.
                        if (model == null || model.status != 1000 || model.data == null || TextUtils.isEmpty(model.data.ids)) {
                            return;
                        }
                        CustomQuotesData customQuotesData = CustomQuotesData.getInstance(appContext);
                        // The ids field is itself JSON array text that Gson parses into
                        // QuoteModule objects. The anonymous TypeToken keeps the generic element
                        // type; without it the elements would not be QuoteModule instances.
                        ArrayList<QuoteModule> quoteModules = GsonHolder.getGson().fromJson(model.data.ids,
                                new TypeToken<ArrayList<QuoteModule>>() {
                                }.getType());

                        // An empty or unparsable server list returns here, so it never wipes the
                        // local map.
                        if (quoteModules == null || quoteModules.size() <= 0) {
                            return;
                        }
                        int size = quoteModules.size();
                        // This is the map getQuoteMap returns. It is read for existing entries,
                        // then cleared and refilled in place.
                        LinkedHashMap<String, QuoteModule> temp_customMaplist = customQuotesData.getQuoteMap();
                        // Cloning keeps the LinkedHashMap type, and clearing the copy does not
                        // affect the original. The empty copy then collects the merged result in
                        // server order.
                        LinkedHashMap<String, QuoteModule> map = (LinkedHashMap<String, QuoteModule>) temp_customMaplist.clone();
                        map.clear();

                        // The merge, the in-place replacement and saveToLocal all run while the
                        // write lock is held, and the finally block releases it even if saving
                        // throws.
                        customQuotesData.getWriteLock().lock();
                        try {
                            // Worked example: a local map {A, B} and a server list [B, C] give {B,
                            // C} in that order, with B's local object and C's object from the
                            // server. A is dropped because only server ids are kept. A duplicate
                            // server id keeps its first position, since re-putting a key does not
                            // change LinkedHashMap insertion order.
                            for (int i = 0; i < size; i++) {
                                /**本地已有的品种沿用本地数据，其余取云端同步的数据*/
                                if (temp_customMaplist.get(quoteModules.get(i).id) == null) {
                                    map.put(quoteModules.get(i).id, quoteModules.get(i));
                                } else {
                                    map.put(quoteModules.get(i).id, temp_customMaplist.get(quoteModules.get(i).id));
                                }
                            }
                            /**reset数据*/
                            temp_customMaplist.clear();
                            // Clearing and then calling putAll replaces the contents of the
                            // existing map object rather than swapping in a new one.
                            temp_customMaplist.putAll(map);
                            customQuotesData.saveToLocal();
                        } finally {
                            customQuotesData.getWriteLock().unlock();
                        }
                    }

                    @Override
                    public void onErrorResponse(NetError volleyError) {
                        // A network error only clears the download flag and leaves the local
                        // quotes untouched.
                        CacheData.getInstance(appContext).setQuoteDownEnabled(false);
                    }
                });
    }
}
