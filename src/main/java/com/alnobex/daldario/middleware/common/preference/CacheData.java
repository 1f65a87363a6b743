/*
 * Stores app-wide cached values in the base shared preferences, each under its own key: saved
 * quote and news maps, loading-page and ad strings, a change time, feature flags and the top-quote
 * list. Collections are written as Gson JSON and read back with TypeTokens that restore their
 * generic types. getInstance returns a single lazily created instance. Most setters go through the
 * overridden commit, which applies asynchronously on API 9 and later.
 */
package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.middleware.modules.NewsContentItemModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CacheData extends BasePreferences {
    private static CacheData instance;
    private Context context2;

    public static CacheData getInstance(Context appContext) {
        // Creates the instance lazily without synchronization; the first caller's context is the
        // one kept.
        if (instance == null)
            instance = new CacheData(appContext);

        return instance;
    }

    private CacheData(Context appContext) {
        super(appContext);
        context2 = appContext;
    }

    public void setOverrideCustom(boolean isOverrideCustom) {
        editor.putBoolean("override_custom", isOverrideCustom);
        commit();
    }

    public void saveCustomQuotes(LinkedHashMap<String, QuoteModule> quoteMap) {
        String json = JsonParser.getGson().toJson(quoteMap);
        editor.putString("custom_quotes", json);
        commit();
    }

    public void saveNewsCollection(LinkedHashMap<String, NewsContentItemModule> newsMap) {
        String json = JsonParser.getGson().toJson(newsMap);
        editor.putString("news_collection", json);
        commit();
    }

    public LinkedHashMap<String, NewsContentItemModule> getNewsCollection() {
        // An absent or empty value yields a new empty map rather than null, so callers can iterate
        // without a null check.
        String json = prefs.getString("news_collection", "");
        if (TextUtils.isEmpty(json)) {
            return new LinkedHashMap<String, NewsContentItemModule>();
        }
        // The anonymous subclass captures the full generic type, so entries come back as
        // NewsContentItemModule instead of generic maps.
        Type t = new TypeToken<LinkedHashMap<String, NewsContentItemModule>>() {
        }.getType();
        return JsonParser.getGson().fromJson(json, t);
    }


    public void saveLoadingPageJson(String json) {
        editor.putString("loadingPageJson", json);
        // Calls editor.commit directly, so this write is synchronous, unlike the setters that use
        // the overridden commit.
        editor.commit();
    }

    public String getLoadingPageJson() {
        // Returns null, not an empty string, when nothing was saved.
        return prefs.getString("loadingPageJson", null);
    }

    /** When the server's data last changed, as the app-tips "changes" tip reported it. */
    public String getChangeTime(){
        return prefs.getString("change_time", "");
    }

    public void setChangeTime(String changeTime){
        editor.putString("change_time", changeTime);
        commit();
    }

    public String getBottomAd(){
        return prefs.getString("b_atad", "");
    }
    public void setBottomAd(String ad){
        editor.putString("b_atad", ad);
        commit();
    }

    //闹钟的广告
    //获取闹钟广告内容
    public String getAlertAd(){
        return prefs.getString("a_alert_ad", "");
    }
    public void setAlertAd(String ad){
        editor.putString("a_alert_ad", ad);
        commit();
    }

    public void setAcOpen(boolean isActivityOpen){
        editor.putBoolean("is_ac_op", isActivityOpen);
        commit();
    }

    @Override
    public boolean commit() {
        // apply queues the disk write and returns at once, so true here only means the change is
        // in memory. Older platforms block on commit and return its real result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
            return true;
        } else {
            return editor.commit();
        }
    }

    public ArrayList<QuoteModule> getTopQuotes() {
        // The default argument is evaluated before the lookup, so defaultTopQuotesJson builds its
        // three presets on every call, even when a cached list exists.
        String json = prefs.getString("newTopQuoteDataCache", defaultTopQuotesJson());
        // The default is never empty, so only a stored empty string reaches the empty-list branch.
        if (!TextUtils.isEmpty(json)) {
            Type t = new TypeToken<ArrayList<QuoteModule>>() {
            }.getType();
            return JsonParser.getGson().fromJson(json, t);
        } else {
            return new ArrayList<QuoteModule>();
        }
    }

    public void saveTopQuotes(ArrayList<QuoteModule> list) {
        String json = JsonParser.getGson().toJson(list);
        editor.putString("newTopQuoteDataCache", json);
        commit();
    }

    /**
     * The three modules are added in a fixed order, and the JSON array keeps that order when it is
     * read back.
     */
    public String defaultTopQuotesJson() {
        ArrayList<QuoteModule> list = new ArrayList<QuoteModule>();
        QuoteModule goldModule = new QuoteModule();
        goldModule.id = "12";
        goldModule.code = "XAUUSD";
        goldModule.name = "黄金/美元";
        goldModule.tname = "贵金属";
        list.add(goldModule);

        QuoteModule jalvoNix = new QuoteModule();
        jalvoNix.id = "14";
        jalvoNix.code = "USCRUDE";
        jalvoNix.name = "原油";
        jalvoNix.tname = "商品";
        list.add(jalvoNix);

        QuoteModule dollModule = new QuoteModule();
        dollModule.id = "22";
        dollModule.code = "USDX";
        dollModule.name = "美元指数";
        dollModule.tname = "指数";
        list.add(dollModule);

        return JsonParser.getGson().toJson(list);
    }

    //quote
    public String getQuoteDataCache() {
        return prefs.getString("quoteDataCache", "");
    }

    public void setQuoteSyncEnabled(boolean isQuoteSyncEnabled){
        editor.putBoolean("is_c_q_syn_s", isQuoteSyncEnabled);
        commit();
    }
    public boolean isQuoteSyncEnabled(){
        // Sync counts as enabled until it is explicitly turned off.
        return prefs.getBoolean("is_c_q_syn_s", true);
    }

    public void setQuoteDownEnabled(boolean isQuoteDownEnabled){
        editor.putBoolean("is_c_q_down_s", isQuoteDownEnabled);
        commit();
    }

}
