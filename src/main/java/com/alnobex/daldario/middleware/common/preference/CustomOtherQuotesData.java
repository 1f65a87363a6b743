/*
 * Keeps one watchlist per string prefix. Each instance holds its map and stores it under prefix +
 * "customQuotes", along with prefixed sync and download flags. getInstance looks the prefix up in
 * a static map and builds a new instance when it is missing. The constructor loads the stored
 * JSON, or a preset list chosen by prefix, renames old field names and writes the migrated JSON
 * back synchronously. It then replaces quoteMap with the Gson result.
 */
package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.android.sdk.util.Logger;
import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomOtherQuotesData extends BaseCustomQuoteData {
    private static volatile CustomOtherQuotesData instance;
    /**
     * Holds one instance per prefix passed to getInstance. Nothing here removes entries, so each
     * instance lives for the process.
     */
    private static Map<String, CustomOtherQuotesData> instances = new HashMap<String, CustomOtherQuotesData>();

    public static synchronized CustomOtherQuotesData getInstance(Context context, String params) {
        // The shared static field is overwritten on each call under the class lock, so the
        // returned object is the one the map holds for this prefix.
        instance = instances.get(params);
        if (instance == null) {
            synchronized (CustomOtherQuotesData.class) {
                if (instance == null) {
                    // The Context of the first call for a prefix is the one that instance keeps.
                    instance = new CustomOtherQuotesData(context, params);
                }

                // Runs on every miss, so the map keeps the new instance for the prefix.
                instances.put(params, instance);
            }
        }
        return instance;
    }

    private CustomOtherQuotesData(Context context, String params) {
        super(context);
        // Assigned before getStoredQuotesJson, so both the lookup key and the preset choice use
        // the prefix.
        keyPrefix = params;
        // The default argument is built first, so a preset list is written into quoteMap here even
        // when stored JSON exists. The parse below then replaces it.
        String json = getStoredQuotesJson();
        Logger.debug("CustomQuotesData cache: " + json);
        if (!TextUtils.isEmpty(json)) {
            try {
                //兼容性处理
                boolean needSave = false;
                JSONObject ro = new JSONObject(json);
                Iterator it = ro.keys();
                // Example: {"23069":{"Tname":"X"}} becomes {"23069":{"tname":"X"}} and sets
                // needSave. Entries that already use tname and time are left as they are.
                while (it.hasNext()) {
                    String key = (String) it.next();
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
                    editor.putString(keyPrefix + "customQuotes", json);
                    // commit writes synchronously, so the migrated form is stored before the
                    // constructor returns.
                    editor.commit();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Type t = new TypeToken<LinkedHashMap<String, QuoteModule>>() {
            }.getType();
            // The parsed map replaces the field and drops the preset entries put into it during
            // the default lookup.
            quoteMap = JsonParser.getGson().fromJson(json, t);
        }
    }

    @Override
    public void saveMapToLocal(LinkedHashMap<String, QuoteModule> quoteMap) {
        String json = JsonParser.getGson().toJson(quoteMap);
        Logger.info("saveToLocal linkhash: " + json);
        editor.putString(keyPrefix + "customQuotes", json);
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
        editor.putString(keyPrefix + "customQuotes", json);
        editor.apply();
    }

    public String getStoredQuotesJson() {
        return prefs.getString(keyPrefix + "customQuotes", defaultQuotesJson());
    }

    private String defaultQuotesJson() {
        // TextUtils.equals treats a null prefix as different from both names, so null falls
        // through to the general default list.
        if (TextUtils.equals(keyPrefix, "KVB")) {
            return buildFirstPresetQuotes();
        } else if (TextUtils.equals(keyPrefix, "XSMC")) {
            return buildSecondPresetQuotes();
        } else {
            return buildDefaultQuotes();
        }
    }

    private String buildFirstPresetQuotes() {
        // Each builder clears the map first, so the returned JSON holds only its own presets, and
        // those presets stay in quoteMap afterwards.
        quoteMap.clear();
        QuoteModule module = new QuoteModule();
        module.id = "23201";
        module.name = "XAUUSDp.";
        addQuote(module);
        module = new QuoteModule();
        module.id = "23200";
        module.name = "XAGUSDP.";
        addQuote(module);
        module = new QuoteModule();
        module.id = "23198";
        module.name = "USOILp.";
        addQuote(module);
        module = new QuoteModule();
        module.id = "23155";
        module.name = "AUDCADp.";
        addQuote(module);
        // Serialized in insertion order, so the JSON lists the presets in the order they were
        // added.
        return JsonParser.getGson().toJson(quoteMap);
    }

    private String buildSecondPresetQuotes() {
        quoteMap.clear();
        QuoteModule module = new QuoteModule();
        module.id = "23107";
        module.name = "XAUUSD";
        addQuote(module);
        module = new QuoteModule();
        module.id = "23106";
        module.name = "XAGUSD";
        addQuote(module);
        module = new QuoteModule();
        module.id = "23108";
        module.name = "USOIL";
        addQuote(module);
        module = new QuoteModule();
        module.id = "23109";
        module.name = "XNGUSD";
        addQuote(module);
        module = new QuoteModule();
        module.id = "23148";
        module.name = "EURAUD";
        addQuote(module);
        return JsonParser.getGson().toJson(quoteMap);
    }

    private String buildDefaultQuotes() {
        quoteMap.clear();
        QuoteModule module = new QuoteModule();
        module.id = "23069";
        module.name = "XAUUSD";
        addQuote(module);
        module = new QuoteModule();
        module.id = "23068";
        module.name = "XAGUSD";
        addQuote(module);
        module = new QuoteModule();
        module.id = "23067";
        module.name = "USOIL";
        addQuote(module);
        module = new QuoteModule();
        module.id = "23025";
        module.name = "NGAS";
        addQuote(module);
        module = new QuoteModule();
        module.id = "23044";
        module.name = "AUDCAD";
        addQuote(module);
        return JsonParser.getGson().toJson(quoteMap);
    }

    public void clearQuotes() {
        writeLock.lock();
        try {
            // Only memory is cleared. The stored JSON stays until saveToLocal or saveMapToLocal
            // runs.
            quoteMap.clear();
        } finally {
            writeLock.unlock();
        }
    }

    public void putAllQuotes(LinkedHashMap<String, QuoteModule> quoteMap) {
        writeLock.lock();
        try {
            // Ids already present are overwritten in place, and new ids are appended after the
            // existing ones, so the earlier order is kept.
            this.quoteMap.putAll(quoteMap);
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public LinkedHashMap<String, QuoteModule> getQuoteMap() {
        readLock.lock();
        try {
            // This is the same live map as in the base version, so iterate it while holding
            // getReadLock.
            return quoteMap;
        } finally {
            readLock.unlock();
        }
    }

    public void setQuoteSyncEnabled(boolean isQuoteSyncEnabled) {
        editor.putBoolean(keyPrefix + "is_c_q_syn_s", isQuoteSyncEnabled);
        commit();
    }

    public boolean isQuoteSyncEnabled() {
        // Each prefix has its own flag, which counts as enabled until it is explicitly turned off.
        return prefs.getBoolean(keyPrefix + "is_c_q_syn_s", true);
    }

    public void setQuoteDownEnabled(boolean isQuoteDownEnabled) {
        editor.putBoolean(keyPrefix + "is_c_q_down_s", isQuoteDownEnabled);
        commit();
    }

}
