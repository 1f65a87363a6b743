package analytics;

import android.content.Context;

import com.android.sdk.util.Logger;

import java.util.Map;

/**
 * The app's one door to event statistics: events, their parameters, page visits and the signed-in
 * user. No statistics service is wired in, so each report is written to the log.
 */
public class EventReporter {
    private static final String TAG = "EventReporter";
    public static String userId;

    public static void report(String eventId, Map<String, ?> params) {
        Logger.d(TAG, eventId, params, userId);
    }

    public static void report(String eventId) {
        report(eventId, null);
    }

    public static void onEvent(String eventId, Map<String, ?> params) {
        report(eventId, params);
    }

    public static void onEvent(String eventId) {
        report(eventId, null);
    }

    public static void reportEvent(String eventId, Map<String, ?> params) {
        report(eventId, params);
    }

    public static void reportEvent(String eventId) {
        report(eventId, null);
    }

    public static void reportWithParams(String eventId, Map<String, ?> params) {
        report(eventId, params);
    }

    public static void trackEvent(String eventId) {
        report(eventId, null);
    }

    public static void trackEventWithParams(String eventId, Map<String, ?> params) {
        report(eventId, params);
    }

    public static void onSimpleEvent(String eventId) {
        report(eventId, null);
    }

    public static void setUserId(String uid) {
        userId = uid;
    }

    public static void onPageStart(Context page) {
        Logger.d(TAG, "page start", page.getClass().getSimpleName());
    }

    public static void onPageEnd(Context page) {
        Logger.d(TAG, "page end", page.getClass().getSimpleName());
    }
}
