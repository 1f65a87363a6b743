/*
 * Keeps the user's ordered list of market types in shared preferences as JSON, keyed by type name.
 * The constructor loads the stored JSON, or a four-entry default, renames legacy fields, writes
 * the migrated JSON back and parses it into an insertion-ordered map. Callers then edit that map
 * with addType or clearTypes and persist it with commit. getInstance hands out one shared object,
 * so every caller using it works on the same map.
 */
package com.alnobex.daldario.data;

import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.middleware.common.preference.BasePreferences;
import com.alnobex.daldario.modules.TypeBean;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomMarketsOrder extends BasePreferences {

    private static CustomMarketsOrder instance;
    /**
     * Insertion order is the display order. The map must be created here because getSavedJson,
     * called from the constructor, fills it through createDefaultTypes before the parsed JSON
     * replaces it.
     */
    private LinkedHashMap<String, TypeBean> typeBeans = new LinkedHashMap<>();

    public CustomMarketsOrder(Context context) {
        super(context);
        String savedJson = getSavedJson();
        if (!TextUtils.isEmpty(savedJson)) {
            // 旧数据中的 typeName / typeId 迁移为 tname / tid
            try {
                // On a JSONException the stack trace is printed and savedJson keeps its unmigrated
                // value, which Gson still parses below.
                JSONObject jsonObject = new JSONObject(savedJson);
                Iterator<String> iterator= jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject item = jsonObject.optJSONObject(key);
                    if (item.has("typeName")) {
                        item.put("tname", item.getString("typeName"));
                        item.remove("typeName");
                    }
                    if (item.has("typeId")) {
                        item.put("tid", item.getString("typeId"));
                        item.remove("typeId");
                    }
                    jsonObject.put(key, item);
                }
                savedJson = jsonObject.toString();
                // The migrated JSON is committed at once, so later loads find no old keys and only
                // rewrite the same text.
                editor.putString("customMarketsOrderNew", savedJson);
                editor.commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Gson rebuilds the map from the JSON object in the object's key order.
            typeBeans = JsonParser.getGson().fromJson(savedJson, new TypeToken<LinkedHashMap<String, TypeBean>>() {
            }.getType());
        }

    }

    /**
     * Lazily creates the shared instance; only the context passed on the first call is used.
     */
    public static CustomMarketsOrder getInstance(Context context) {
        if (instance == null) {
            instance = new CustomMarketsOrder(context);
        }

        return instance;
    }

    public String getSavedJson() {
        return prefs.getString("customMarketsOrderNew", createDefaultTypes());
    }

    /**
     * Adds four default types in a fixed order through addType, then serializes the whole map, so
     * the result includes anything already in typeBeans.
     */
    private String createDefaultTypes() {

        TypeBean typeBean = new TypeBean();
        typeBean.setTypeId("32");
        typeBean.setTypeName("外汇");
        typeBean.icon = "http://static3.cdn-quotes.example/ex_type/qqwh.png";
        addType(typeBean);

        typeBean = new TypeBean();
        typeBean.setTypeId("33");
        typeBean.setTypeName("贵金属");
        typeBean.icon = "http://static3.cdn-quotes.example/ex_type/tjgjs.png";
        addType(typeBean);

        typeBean = new TypeBean();
        typeBean.setTypeId("31");
        typeBean.setTypeName("商品");
        typeBean.icon = "http://static3.cdn-quotes.example/ex_type/dzsp.png";
        addType(typeBean);

        typeBean = new TypeBean();
        typeBean.setTypeId("30");
        typeBean.setTypeName("指数");
        typeBean.icon = "http://static3.cdn-quotes.example/ex_type/qqzw.png";
        addType(typeBean);

        return JsonParser.getGson().toJson(typeBeans);
    }

    /**
     * Keyed by type name: a second bean with an existing name replaces the first but keeps its
     * position, because a LinkedHashMap does not reorder on re-insertion.
     */
    public void addType(TypeBean typeBean) {
        typeBeans.put(typeBean.getTypeName(), typeBean);
    }

    /**
     * Returns the live map, not a copy; changes made through it are saved by the next commit.
     */
    public LinkedHashMap<String, TypeBean> getTypes() {
        return typeBeans;
    }

    /**
     * Serializes the current map over the stored value and commits synchronously, returning the
     * editor's result; addType and clearTypes change nothing on disk until this runs.
     */
    @Override
    public boolean commit() {
        editor.putString("customMarketsOrderNew", JsonParser.getGson().toJson(typeBeans));
        return editor.commit();
    }

    public void clearTypes() {
        typeBeans.clear();
    }

    /**
     * Lists the keys in display order; an empty map gives an empty array.
     */
    public JSONArray getTypeNames() {
        JSONArray jsonArray = new JSONArray();
        if (typeBeans.size() > 0) {
            for (String typeName : typeBeans.keySet()) {
                jsonArray.put(typeName);
            }
        }

        return jsonArray;
    }
}
