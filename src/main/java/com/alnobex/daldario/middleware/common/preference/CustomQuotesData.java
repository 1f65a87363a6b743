/*
 * Keeps the single unprefixed watchlist stored under the "customQuotes" key. getInstance creates
 * it once, using double-checked locking on the volatile field. The constructor reads the stored
 * JSON, or eight default quotes when none is stored, and renames old Tname and timestamp fields to
 * tname and time. If anything changed it rewrites the stored value synchronously, then replaces
 * quoteMap with the Gson result. clearQuotes and putAllQuotes change memory only, so a save call
 * must follow to persist.
 */
package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.android.sdk.util.Logger;
import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomQuotesData extends BaseCustomQuoteData {
    /**
     * volatile makes the fully built instance visible to threads that pass the unsynchronized
     * first check.
     */
    private static volatile CustomQuotesData instance;

    public static CustomQuotesData getInstance(Context context) {
        if(instance == null) {
            synchronized (CustomQuotesData.class) {
                if(instance == null) {
                    instance = new CustomQuotesData(context);
                }
            }
        }
        return instance;
    }

    private CustomQuotesData(Context context) {
        super(context);

        // defaultQuotesJson runs as the default argument on every construction and adds its eight
        // entries to quoteMap before the stored value is read.
        String json = getStoredQuotesJson();
        Logger.debug("CustomQuotesData cache: " + json);
        if (!TextUtils.isEmpty(json)) {
            try {
                //兼容性处理
                boolean needSave = false;
                JSONObject ro = new JSONObject(json);
                Iterator it = ro.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // Only object values are migrated. optJSONObject returns null for any other
                    // value, which skips it.
                    JSONObject jsonObject = ro.optJSONObject(key);
                    if (jsonObject != null) {
                        if (jsonObject.has("Tname")) {
                            String value = jsonObject.optString("Tname");
                            jsonObject.put("tname", value);
                            jsonObject.remove("Tname");
                            needSave = true;
                        }
                        if (jsonObject.has("timestamp")) {
                            String value = jsonObject.optString("timestamp");
                            jsonObject.put("time", value);
                            jsonObject.remove("timestamp");
                            needSave = true;
                        }
                    }
                }
                if (needSave) {
                    json = ro.toString();
                    Logger.debug("CustomQuotesData cache change save: " + json);
                    editor.putString("customQuotes", json);
                    // Written synchronously so the renamed fields are stored before the
                    // constructor returns.
                    editor.commit();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Type t = new TypeToken<LinkedHashMap<String, QuoteModule>>() {
            }.getType();
            // Replaces the default entries added during the lookup with the stored list, or with
            // the defaults when nothing was stored.
            quoteMap = JsonParser.getGson().fromJson(json, t);
        }
    }

    @Override
    public void saveMapToLocal(LinkedHashMap<String, QuoteModule> quoteMap) {
        String json = JsonParser.getGson().toJson(quoteMap);
        Logger.info("saveToLocal linkhash: " + json);
        // Uses the plain key, matching getStoredQuotesJson, so this class does not apply
        // keyPrefix.
        editor.putString("customQuotes", json);
        editor.apply();
    }

    @Override
    public void saveToLocal() {
        String json;
        readLock.lock();
        try {
            json = JsonParser.getGson().toJson(quoteMap);
        } finally {
            readLock.unlock();
        }
        Logger.debug("saveToLocal: " + json);
        editor.putString("customQuotes", json);
        editor.apply();
    }

    public String getStoredQuotesJson() {
        return prefs.getString("customQuotes", defaultQuotesJson());
    }

    private String defaultQuotesJson() {
        // Runs only from the constructor, so it adds to the empty new map, and the returned JSON
        // keeps the order the entries were added in.
        QuoteModule module = new QuoteModule();
        module.id = "14";
        module.name = "国际原油";
        addQuote(module);
        module = new QuoteModule();
        module.id = "116";
        module.name = "美原油连续";
        addQuote(module);
        module = new QuoteModule();
        module.id = "108";
        module.name = "布伦特原油连续";
        addQuote(module);
        module = new QuoteModule();
        module.id = "15";
        module.name = "nymex天然气";
        addQuote(module);
        module = new QuoteModule();
        module.id = "51";
        module.name = "道琼斯工业指数";
        addQuote(module);
        module = new QuoteModule();
        module.id = "55";
        module.name = "恒生指数";
        addQuote(module);
        module = new QuoteModule();
        module.id = "52";
        module.name = "纳斯达克指数";
        addQuote(module);
        module = new QuoteModule();
        module.id = "279";
        module.name = "vix波动率";
        addQuote(module);
        return JsonParser.getGson().toJson(quoteMap);
    }

    public void clearQuotes() {
        writeLock.lock();
        try {
            // Only memory is cleared. The stored list remains until a save.
            quoteMap.clear();
        } finally {
            writeLock.unlock();
        }
    }

    public void putAllQuotes(LinkedHashMap<String, QuoteModule> quoteMap) {
        writeLock.lock();
        try {
            // Ids already present are overwritten in place and new ids are appended, so the
            // earlier order is kept.
            this.quoteMap.putAll(quoteMap);
        } finally {
            writeLock.unlock();
        }
    }

}
