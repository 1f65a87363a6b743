/*
 * Carries stored settings across app upgrades. checkVersionUpgrade compares the saved version with
 * the installed versionCode; on a change it stores the new one, clears the channel and turns help
 * back on. migrateLegacyData rewrites the saved custom quote list for stored versions 1 to 4,
 * mapping old ids to new ones and keeping only selected id ranges.
 */
package com.alnobex.daldario.startup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.CompatiblePreferences;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppDataMigrator {

    public static void checkVersionUpgrade(Context context) {

        PackageManager pm = context.getPackageManager();
        SettingData settingData = SettingData.getInstance(context);
        Preferences preferences = Preferences.getInstance(context);
        // 版本更新
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            // versionCode is turned into a string to compare with the stored text. Any exception,
            // such as a failed package lookup, is printed and skips the rest of the block.
            if (!preferences.getAppVersion().equals(info.versionCode + "")) {
                preferences.setAppVersion(info.versionCode + "");
                preferences.setAppChannel("");
                settingData.setShowHelp(true);
            }
            // These two run on every successful call, not only after an upgrade, so the
            // clear-night flag that startup reads is set each time.
            preferences.setClearNight(true);
            preferences.setAppChannel("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void migrateLegacyData(Context context) {
        if (context == null) {
            return;
        }
        CompatiblePreferences preferences = CompatiblePreferences.getInstance(context);
        String appVersion = preferences.getAppVersion();
        // Only the markers 1 to 4 trigger migration, and the marker is cleared afterwards even if
        // the migration caught an error.
        if (TextUtils.equals(appVersion, "1")
                || TextUtils.equals(appVersion, "2")
                || TextUtils.equals(appVersion, "3")
                || TextUtils.equals(appVersion, "4")) {
            // 1. 迁移自选
            migrateCustomQuotes(context);
            // 2. 清除标记
            preferences.clearAppVersion();
        }
    }

    /**
     * 通过本地缓存将旧的自选 id 映射为新的 id
     * 51 -> 229
     * 60 -> 230
     * 55 -> 231
     * 87 -> 232
     * 35 -> 234
     * 22 -> 236
     * 14 -> 241
     * 25 -> 247
     * 26 -> 262
     * 28 -> 267
     * 29 -> 268
     * 31 -> 270
     * 33 -> 271
     */
    private static void migrateCustomQuotes(Context context) {
        if (context == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("51", "229");
        map.put("60", "230");
        map.put("55", "231");
        map.put("35", "234");
        map.put("22", "236");
        map.put("14", "241");
        map.put("25", "247");
        map.put("26", "262");
        map.put("28", "267");
        map.put("29", "268");
        map.put("31", "270");
        map.put("33", "271");
        map.put("87", "232");

        String data = CacheData.getInstance(context.getApplicationContext()).getQuoteDataCache();
        LinkedHashMap<String, QuoteModule> quotesMap = new LinkedHashMap<>();
        try {
            JSONObject json = new JSONObject(data);
            JSONArray dataArray = json.getJSONArray("data");
            // Example: id 51 is stored as 229, id 120 is kept as 120 because it lies in 116 to
            // 137, and id 200 is dropped. quotesMap keeps cache order, and a later entry with the
            // same new id replaces the earlier value at its first position.
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject jsonObject = dataArray.getJSONObject(i);
                QuoteModule item = new QuoteModule();
                String id = jsonObject.optString("id");
                String name = jsonObject.optString("name");
                item.id = id;
                item.name = name;
                if (map.containsKey(id)) {
                    item.id = map.get(id);
                    quotesMap.put(item.id, item);
                } else {
                    int intId = NumberUtils.toInt(item.id);
                    if ((intId >= 116 && intId <= 137) || (intId >= 162 && intId <= 164)) {
                        quotesMap.put(item.id, item);
                    }
                }
            }
            CustomQuotesData customQuotesData = CustomQuotesData.getInstance(context.getApplicationContext());
            // The clear and both saves happen under the write lock, so other holders of this lock
            // never see the list between being emptied and refilled; the finally releases the lock
            // even if a save throws.
            customQuotesData.getWriteLock().lock();
            try {
                customQuotesData.clearQuotes(); // 移除原有的老自选
                customQuotesData.putAllQuotes(quotesMap);  // 保存新自选
                customQuotesData.saveMapToLocal(quotesMap);  // 保存到本地
            } finally {
                customQuotesData.getWriteLock().unlock();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
