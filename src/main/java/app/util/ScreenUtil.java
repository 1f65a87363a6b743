package app.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Screen size, system bar heights and the device's ROM and model names.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static int systemDimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    /** The status bar height in dp. */
    public static float getStatusBarSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return getStatusBarHeight(context) / dm.density;
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    public static String getRom() {
        return Build.DISPLAY == null ? "" : Build.DISPLAY;
    }

    public static String getDevice() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
