/*
 * Process-wide mutable state held in public static fields. It covers session strings, screen
 * metrics, paging counts, up/down colours and on/off switches. It also holds storage paths under
 * one external-storage root and in-memory caches for quotes, news and tags. Nothing here is
 * synchronized. Fields without an initializer start at Java defaults (0 or false), so readers
 * depend on other code assigning them first.
 */
package com.alnobex.daldario.middleware.common;

import android.os.Environment;

import com.alnobex.daldario.middleware.modules.NewsContentItemModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AppConfig {

    public static boolean debugMode = true;

    public static int windowTypeMode;

    public static boolean useKChartDetail;

    public static String appVersion = "";

    public static String currentUserId = "";

    /**
     * Session strings start empty rather than null.
     */
    public static String accessToken = "";

    public static String deviceId = "";

    /** The device's location as JSON, which the Flutter pages ask for; "" while none is known. */
    public static String LOCATION_JSON = "";

    /**
     * Screen metrics stay 0 until other code assigns them, so layout maths that runs earlier gets
     * zero sizes.
     */
    public static int screenWidth;

    public static int screenHeight;

    public static int densityDpi;

    public static int statusBarHeight;

    public static int navBarHeight;

    public static long lastSyncTime;

    public static int retryCount;

    public static int pageCount;

    public static int pageSize;

    public static int maxCount;

    /**
     * Held apart from currentUserId; nothing here keeps the two in step.
     */
    public static boolean loggedIn;

    public static boolean notifyEnabled = true;

    /**
     * A plain int field despite its getter-like name; it is 0 until assigned.
     */
    public static int getVersionCode;

    public static boolean isFirst = false;

    //root dir
    public static String rootDir = Environment.getExternalStorageDirectory().getPath() + "/oil";

    //图片缓存目录
    public static String imageCacheDir = rootDir + "/image_cache/";

    //下载目录
    public static String downloadDir = rootDir + "/download/";

    //图片资源保存目录
    public static String pictureDir = rootDir + "/picture/";

    //行情缓存文件
    public static String dataDir = rootDir + "/data/";

    //行情缓存
    public static LinkedHashMap<String, QuoteModule> quoteCache = new LinkedHashMap<String, QuoteModule>();

    //新闻缓存
    public static LinkedHashMap<String, NewsContentItemModule> newsCache = new LinkedHashMap<String, NewsContentItemModule>();

    //Tag缓存
    public static HashMap<String, String> tagCache = new HashMap<>();

    //渠道
    public static String appChannel = "";

    //设备信息
    public static String deviceInfo = "";

    /**
     * 0 until assigned, so a dp value multiplied by it before then comes out as 0.
     */
    public static float displayDensity;

    public static String displayValue = "";

    //缓存目录
    public static String cacheDir = rootDir;

    /**
     * Starts empty, unlike the other directory paths, which are built from rootDir.
     */
    public static String glideImageDir = "";

    //涨跌颜色和背景
    public static int upColor;

    /**
     * Colour ints default to 0, which is fully transparent, until assigned.
     */
    public static int downColor;

    /**
     * The background values also stay 0 until assigned.
     */
    public static int upBackground;

    public static int downBackground;

    //显示撮合成交
    public static boolean settingValue;

    //启动时用保存的账号自动登录
    public static boolean autoLoginEnabled = true;

    //非WIFI不加载图片
    public static boolean noImageMode = false;

    //上次页面跳转时间，防止重复点击
    public static long lastJumpTime;

    //新闻收藏
    public static LinkedHashMap<String, NewsContentItemModule> newsCollection = new LinkedHashMap<String, NewsContentItemModule>();
}
