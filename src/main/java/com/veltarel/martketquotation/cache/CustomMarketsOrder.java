/*
 * Keeps the market type order as a LinkedHashMap from type name to TypeBean, stored as JSON in
 * preferences under customMarketsOrderNew. The constructor loads the saved JSON (or a four-entry
 * default), renames legacy fields, writes the result back and parses it into typeBeans. addType
 * and clear change the map in memory only, and save persists it. getOrderKeys returns the names in
 * map order.
 */
package com.veltarel.martketquotation.cache;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.middleware.common.preference.AbstractPreference;
import com.veltarel.martketquotation.model.TypeBean;

import app.util.GsonHolder;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomMarketsOrder extends AbstractPreference{

    public static CustomMarketsOrder instance;
    public LinkedHashMap<String, TypeBean> typeBeans = new LinkedHashMap<>();
    public CustomMarketsOrder(Context context) {
        super(context);
        // buildDefaultOrder runs as the getString default argument even when a saved value exists.
        // So typeBeans briefly holds the four defaults before the parsed result replaces it.
        String result = loadSavedOrder();
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject json = migrateLegacyJson(result);
                result = json.toString();
                editor.putString("customMarketsOrderNew", result);
                editor.commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            typeBeans = GsonHolder.getGson().fromJson(result, new TypeToken<LinkedHashMap<String, TypeBean>>(){}.getType());
        }
    }



    @Override
    public void save() {
        editor.putString("customMarketsOrderNew", GsonHolder.getGson().toJson(typeBeans));
        editor.commit();
    }

    /**
     * Built on the first call using that call's context. Later calls return the same object,
     * whatever context they pass.
     */
    public static CustomMarketsOrder getInstance(Context context) {
        return instance == null ? (instance = new CustomMarketsOrder(context)) : instance;
    }

    /**
     * Entries are keyed by type name, so adding a name that is already present replaces its bean
     * but keeps its original place in the order.
     */
    public void addType(TypeBean typeBean) {
        this.typeBeans.put(typeBean.getTypeName(), typeBean);
    }


    public void clear() {
        typeBeans.clear();
    }

    /**
     * @return 返回json 的顺序
     */
    public String loadSavedOrder() {
        return settings.getString("customMarketsOrderNew", buildDefaultOrder());
    }

    @NonNull
    public static JSONObject migrateLegacyJson(String result) throws JSONException {
        JSONObject json = new JSONObject(result);
        // 遍历所有键，修改字段名
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            JSONObject obj = json.optJSONObject(key);
            // 修改字段名
            if (obj.has("typeName")) {
                obj.put("tname", obj.getString("typeName"));
                obj.remove("typeName");
            }
            if (obj.has("typeId")) {
                obj.put("tid", obj.getString("typeId"));
                obj.remove("typeId");
            }
            json.put(key, obj);
        }
        return json;
    }

    /**
     * Adds four types to typeBeans in a fixed order, with ids 32, 33, 31 and 30, and returns the
     * whole map as JSON. Any entries already in the map are included in that JSON.
     */
    public final String buildDefaultOrder() {
        TypeBean tObj = new TypeBean();
        //外汇
        tObj.setTypeId("32");
        tObj.setTypeName("外汇");
        tObj.icon = "http://static.market-data.example/ex_type/qqwh.png";
        addType(tObj);
        //贵金属
        tObj = new TypeBean();
        tObj.setTypeId("33");
        tObj.setTypeName("贵金属");
        tObj.icon = "http://static.market-data.example/ex_type/tjgjs.png";
        addType(tObj);
        //商品
        tObj = new TypeBean();
        tObj.setTypeId("31");
        tObj.setTypeName("商品");
        tObj.icon = "http://static.market-data.example/ex_type/dzsp.png";
        addType(tObj);
        //指数
        tObj = new TypeBean();
        tObj.setTypeId("30");
        tObj.setTypeName("指数");
        tObj.icon = "http://static.market-data.example/ex_type/qqzw.png";
        addType(tObj);
        return GsonHolder.getGson().toJson(typeBeans);
    }

    public LinkedHashMap<String, TypeBean> getTypeBeans() {
        return typeBeans;
    }

    /**
     * 获取排序列表
     */
    public JSONArray getOrderKeys() {
        JSONArray array = new JSONArray();
        if (!typeBeans.isEmpty()) {
            for (String key : typeBeans.keySet()) {
                array.put(key);
            }
        }
        return array;
    }
}
