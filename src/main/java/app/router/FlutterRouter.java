/*
 * Routes page requests either to FlutterBoost or to native activities. openPage and
 * openPageWithParams go straight to openFlutterPage with request code 0. openNativePage maps the
 * url to a class path through ActivityRedirect, opens a web view for HTML5 actions, and otherwise
 * starts the mapped activity, passing the remaining params as extras through putIntentExtra.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.util.ActivityRedirect;

import com.alnobex.daldario.activitys.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

import com.android.sdk.util.Logger;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;

/**
 * @brief 路由相关封装（兼容Flutter页面）
 */
public class FlutterRouter {

    /**
     * Builds the route options from url, params and request code and hands them to FlutterBoost's
     * open. The context is not used.
     */
    public static void openFlutterPage(Context context, String url, Map<String, Object> map, int requestCode) {
        Logger.log("openFlutterPageByUrl:" + url);
        FlutterBoostRouteOptions route = new FlutterBoostRouteOptions.Builder()
                .pageName(url).arguments(map).requestCode(requestCode).build();
        FlutterBoost.instance().open(route);
    }

    public static void openNativePage(Context context, String url, Map<String, Object> map, int requestCode) {
        Logger.log("openNativePageByUrl:" + url + "，params" + map.toString());

        String classPath = ActivityRedirect.mapActivity(url);

        // An empty mapping ends the call without opening anything.
        if (TextUtils.isEmpty(classPath)) return;
        // String.valueOf turns a missing action into "null", so only the exact spellings HTML5 or
        // html5 choose the web view, which gets the mapped path as its url.
        if (TextUtils.equals(String.valueOf(map.get("action")), "HTML5") || TextUtils.equals(String.valueOf(map.get("action")), "html5")) {
            Intent intent = new Intent(context, WebViewActivity.class);
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("url", classPath);
            if (map.containsKey("isCanGoBackNative")) {
                // The cast needs a Boolean value here; any other type throws ClassCastException.
                intent.putExtra("isCanGoBackNative", (Boolean) map.get("isCanGoBackNative"));
            }
            context.startActivity(intent);
            return;
        }

        // Routing keys are stripped before the rest become extras, which also changes the caller's
        // map.
        map.remove("action");
        map.remove("animated");
        map.remove("isNative");
        try {
            // Any query part after "?" is dropped before loading, so "a.b.C?x=1" loads a.b.C; an
            // unknown class falls into the catch.
            Class cls = Class.forName(classPath.split("\\?")[0]);
            Intent intent = new Intent(context, cls);
            if (map.size() > 0) {
                for (String key : map.keySet()) {
                    putIntentExtra(intent, key, map.get(key));
                }
            }
            // Only an activity context can deliver a result, so requestCode is used only there.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, a web view opens a fixed fallback page instead.
            Intent intent = new Intent(context, WebViewActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("url", "https://www.app.example/2017/versionTooLow.html");
            context.startActivity(intent);
        }

    }

    public static void putIntentExtra(Intent intent, String key, Object value) {
        // Only String, Integer and Boolean values are copied; other types, including null, are
        // skipped silently.
        if (value instanceof String) {
            intent.putExtra(key, String.valueOf(value));
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) value);
        }

    }

    public static void openPage(Context context, String url) {
        openPageWithParams(context, url, new HashMap<String, Object>());
    }

    /**
     * 跳转页面，兼容Flutter
     */
    public static void openPageWithParams(Context context, String url, Map<String, Object> params) {

        // Always routes through Flutter with request code 0, whatever the url.
        openFlutterPage(context, url, params, 0);
    }
}
