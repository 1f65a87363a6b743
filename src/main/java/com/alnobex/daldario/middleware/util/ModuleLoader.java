/*
 * Resolves route strings of the form "class?key=value&..." into Class objects, filling a
 * caller-supplied map with the query pairs. It also reads the cached bottom-ad JSON into image
 * modules. It is a process-wide singleton that keeps the context from the first getInstance call;
 * later calls ignore their argument.
 */
package com.alnobex.daldario.middleware.util;

import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.modules.GetImgModuleInfo;
import com.alnobex.daldario.middleware.modules.ImgModule;

import java.util.ArrayList;
import java.util.HashMap;

public class ModuleLoader {

    private Context context;
    private static ModuleLoader instance;

    public static ModuleLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ModuleLoader(context);
        }
        return instance;
    }

    private ModuleLoader(Context context) {
        this.context = context;
    }

    /**
     * 解析url为class,并且分解出链接中的参数
     */
    public Class resolveClass(String url, HashMap<String, String> params) throws Exception {
        // For "com.x.A?id=5&tab", the class comes from "com.x.A" and params gets id=5 and tab="".
        // Only the first two pieces of the split are used, so text after a second "?" is ignored.
        String[] clazzStr = url.split("[?]");
        Class temp;
        if (clazzStr.length > 1) {
            String tag = clazzStr[0];
            // The alias lookup in AppConfig.tagCache only happens when a query is present. A bare
            // string without "?" goes straight to Class.forName.
            if (AppConfig.tagCache.containsKey(tag)) {
                tag = AppConfig.tagCache.get(tag);
            }
            // Class.forName runs before any pair is parsed, so a failed lookup throws with params
            // left untouched.
            Class clazz = Class.forName(tag);
            temp = clazz;
            String[] args = TextUtils.split(clazzStr[1], "&");
            if (args.length > 0) {
                for (String arg : args) {
                    // A pair without "=" gets an empty value. Duplicate keys keep the last
                    // value. Values are put into params as-is, without URL decoding.
                    String[] keyVal = TextUtils.split(arg, "=");
                    params.put(keyVal[0], keyVal.length > 1 ? keyVal[1] : "");
                }
            }
        } else {
            Class clazz = Class.forName(clazzStr[0]);
            temp = clazz;
        }
        return temp;
    }

    /**
     * Returns null, not an empty list, when the cache is empty, the parsed info or its data is
     * null, or the list is empty, so callers must null-check.
     */
    public ArrayList<ImgModule> getImgModules() {
        String imgJson = CacheData.getInstance(context).getBottomAd();
        String json = imgJson;
        if (!TextUtils.isEmpty(json)) {
            GetImgModuleInfo info = JsonParser.getGson().fromJson(json, GetImgModuleInfo.class);
            if (info != null && info.data != null && info.data.size() > 0) {
                return info.data;
            }
        }
        return null;
    }
}
