/*
 * Caches the top-quotes list as JSON in preferences under newTopQuoteDataCache. When nothing has
 * been saved, it falls back to three built-in quotes. getInstance creates one shared instance
 * lazily.
 */
package com.veltarel.martketquotation.cache;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.middleware.common.preference.AbstractPreference;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import app.util.GsonHolder;

import java.util.ArrayList;

/**
 * @desc 缓存
 */
public class InternationalCacheData extends AbstractPreference {

    public static InternationalCacheData instance;

    public static InternationalCacheData getInstance(Context context) {
        if (instance == null) {
            instance = new InternationalCacheData(context);
        }
        return instance;
    }

    /**
     * Builds the fallback list with ids 12, 14 and 22, each with its code, name and type name, and
     * serializes it with the shared Gson.
     */
    public String defaultTopQuotesJson() {
        ArrayList<QuoteModule> list = new ArrayList<>();
        QuoteModule quoteData = new QuoteModule();
        quoteData.id = "12";
        quoteData.code = "XAUUSD";
        quoteData.name = "黄金/美元";
        quoteData.tname = "贵金属";
        list.add(quoteData);

        quoteData = new QuoteModule();
        quoteData.id = "14";
        quoteData.code = "USCRUDE";
        quoteData.name = "原油";
        quoteData.tname = "商品";
        list.add(quoteData);

        quoteData = new QuoteModule();
        quoteData.id = "22";
        quoteData.code = "USDX";
        quoteData.name = "美元指数";
        quoteData.tname = "指数";
        list.add(quoteData);
        return GsonHolder.getGson().toJson(list);
    }

    public ArrayList<QuoteModule> loadTopQuotes() {
        // The default JSON is built on every call, even when a saved value exists. An empty saved
        // string gives an empty list.
        String json = settings.getString("newTopQuoteDataCache", defaultTopQuotesJson());
        if (!TextUtils.isEmpty(json)) {
            return GsonHolder.getGson().fromJson(json, new TypeToken<ArrayList<QuoteModule>>() {
            }.getType());
        }
        return new ArrayList<QuoteModule>();
    }

    public void saveTopQuotes(ArrayList<QuoteModule> topQuotesStr) {
        String json = GsonHolder.getGson().toJson(topQuotesStr);
        editor.putString("newTopQuoteDataCache", json);
        // The JSON is written through the editor, and then the inherited save() is called to store
        // it.
        save();
    }

    public InternationalCacheData(Context context) {
        super(context);
    }
}
