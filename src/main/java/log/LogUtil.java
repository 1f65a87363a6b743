package log;

import android.util.Log;

/**
 * Debug log of the request layer; isDebug is set by GRequest.init.
 */
public class LogUtil {
    public static boolean isDebug;

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }
}
