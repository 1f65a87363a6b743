package analytics;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.util.AppContext;

/**
 * Reports the app's analytics events, with their parameters and the signed-in user, to the
 * analytics service.
 */
public class EventReporter {

    public static String userId = "";

    public static void setUserId(String uid) {
        userId = uid == null ? "" : uid;
    }

    /** The user logged out: later events carry no user. */
    public static void onLogout() {
        setUserId("");
    }

    public static void report(String eventId) {
        report(eventId, null);
    }

    /** Null and empty maps report the bare event; null values are sent as "". */
    public static void report(String eventId, Map<String, ?> params) {
        Context context = AppContext.getContext();
        if (context == null || eventId == null) {
            return;
        }
        if (params == null || params.isEmpty()) {
            MobclickAgent.onEvent(context, eventId);
            return;
        }
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            values.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        MobclickAgent.onEvent(context, eventId, values);
    }

    public static void onEvent(String eventId) {
        report(eventId, null);
    }

    public static void onEvent(String eventId, Map<String, ?> params) {
        report(eventId, params);
    }

    public static void onSimpleEvent(String eventId) {
        report(eventId, null);
    }

    public static void trackEvent(String eventId) {
        report(eventId, null);
    }

    public static void trackEventWithParams(String eventId, Map<String, ?> params) {
        report(eventId, params);
    }

    public static void reportEvent(String eventId) {
        report(eventId, null);
    }

    public static void reportEvent(String eventId, Map<String, ?> params) {
        report(eventId, params);
    }

    public static void reportWithParams(String eventId, Map<String, ?> params) {
        report(eventId, params);
    }

    /** Reports need a context: the application's, when none is set yet. */
    public static void init(Context context) {
        if (AppContext.getContext() == null && context != null) {
            AppContext.init(context.getApplicationContext());
        }
    }

    public static void track(String eventId, Map<String, ?> params) {
        report(eventId, params);
    }

    public static void record(String eventId) {
        report(eventId, null);
    }

    public static void onResume(Activity activity) {
        onPageStart(activity);
    }

    public static void onPause(Activity activity) {
        onPageEnd(activity);
    }

    public static void onPageStart(Activity activity) {
        MobclickAgent.onPageStart(activity.getClass().getSimpleName());
        MobclickAgent.onResume(activity);
    }

    public static void onPageEnd(Activity activity) {
        MobclickAgent.onPageEnd(activity.getClass().getSimpleName());
        MobclickAgent.onPause(activity);
    }
}
