// Stand-in for JPush's JPushInterface (JPush SDK, not served): no push server; push can be stopped and resumed, nothing is sent or received.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    private static boolean stopped;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        stopped = false;
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
    }

    /** No registration with a push server: the id is empty. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void clearNotificationById(Context context, int notificationId) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }
}
