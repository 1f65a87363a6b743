package app.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import app.util.GsonHolder;

import platform.base.startup.AppInitializer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.cache.LauncherPreference;
import com.alnobex.daldario.modules.ApkModules;

import concurrent.AppExecutors;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import config.LogConfig;

/**
 * 启动初始化
 */
public class LauncherHelper {

    /**
     * 读取assets资产文件
     *
     * @param ctx      Context
     * @param fileName 文件名称
     * @return 文件内容
     */
    public static String readAssetText(final Context ctx, final String fileName) {
        // Lines are trimmed and joined with no separator, so line breaks inside values are lost;
        // on an IOException the text read so far is returned.
        StringBuilder text = new StringBuilder();
        AssetManager assMag = ctx.getAssets();
        BufferedReader reader;
        try {
            reader = new BufferedReader(new InputStreamReader(assMag.open(fileName), "utf-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line.trim());
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return text.toString();
    }

    public static void initOnLaunch(Context context) {
        // Full SDK init runs only after the user has agreed and while logging is off; default
        // tasks always run.
        if (LauncherPreference.getInstance(context).isAgreed() && !LogConfig.debug) {
            AppInitializer.init();
        }
        StartupTasks.runDefaultTasks(context);
        if (LauncherPreference.getInstance(context).isAgreed()) {
            StartupTasks.runLoggedInTasks(context);
        }
    }

    public static String readAssetFile(Context context, String assetFileName) {
        return readAssetText(context, assetFileName);
    }

    /**
     * Runs in the background: reads the app list from assets and reports the display names of
     * those packages that have a launch intent. Any failure, including a null list from empty
     * JSON, is swallowed.
     */
    public static void reportInstalledApps(final Context context) {
        AppExecutors.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    String apkJson = readAssetFile(context, "apk.json");

                    Gson mGson = GsonHolder.getGson();
                    ArrayList<ApkModules> apkModuleses = mGson.fromJson(apkJson, new TypeToken<ArrayList<ApkModules>>() {
                    }.getType());

                    ArrayList<String> apkModulesList = new ArrayList<String>();
                    PackageManager pm = context.getPackageManager();
                    for (int i = 0; i < apkModuleses.size(); i++) {
                        Intent intent = pm.getLaunchIntentForPackage(apkModuleses.get(i).pageId);
                        if (intent != null) {
                            apkModulesList.add(apkModuleses.get(i).pageName);
                        }
                    }
                    AnalyticsReporter.reportOtherAppList(mGson.toJson(apkModulesList));
                } catch (Exception e) {
                    new StringBuilder().append("==").append(e.getMessage());
                }
            }
        });
    }
}
