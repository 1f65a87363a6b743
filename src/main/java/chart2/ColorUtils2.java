/*
 * Gives skin and chart code one place to read theme state and to turn color names in string form
 * into colors. The resource, mode and status-bar methods hand each call straight to ColorUtil. The
 * theme-load methods report start and success to their listener at once without loading anything.
 * The name helpers turn names such as COLORRED or COLORRGB(r,g,b) into hex strings or packed color
 * ints.
 */
package chart2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.List;

import skin.support.SkinCompatManager;
import xt.ColorUtil;

public class ColorUtils2 {
    // The theme colors and mode are ColorUtil's; these names are the ones the skin callers use.
    public static void init(Context context) { ColorUtil.init(context); }

    public static int getColor(Context context, int colorRes) { return ColorUtil.getColor(context, colorRes); }

    /**
     * Same lookup as getColor; isDarkMode likewise gives the same answer as isNightMode.
     */
    public static int getThemeColor(Context context, int colorRes) { return ColorUtil.getColor(context, colorRes); }

    public static Drawable getDrawable(Context context, int drawableRes) { return ColorUtil.getDrawable(context, drawableRes); }

    public static boolean isNightMode(Context context) { return ColorUtil.isNightMode(context); }

    public static boolean isDarkMode(Context context) { return ColorUtil.isNightMode(context); }

    public static int getThemeMode() { return ColorUtil.getThemeMode(); }

    public static boolean isFollowSystem() { return ColorUtil.isFollowSystem(); }

    public static void saveDayMode() { ColorUtil.saveDayMode(); }

    public static void saveNightMode() { ColorUtil.saveNightMode(); }

    public static void saveSystemMode() { ColorUtil.saveSystemMode(); }

    public static void saveFollowSystemMode() { ColorUtil.saveFollowSystemMode(); }

    public static boolean isStatusBarTranslucent(Activity activity) { return ColorUtil.isStatusBarTranslucent(activity); }

    /**
     * Known names map to fixed "#rrggbb" strings and COLORRGB names come back unchanged, both
     * forms that parseColor reads; any other non-null name, the empty string included, yields "".
     */
    public static String toColorHex(String colName) {
        if (!TextUtils.isEmpty(colName) && colName.startsWith("COLORRGB")) {
            return colName;
        }
        switch (colName) {
            case "COLORWHITE":
                return "#ffffff";
            case "COLORRED":
                return "#fc4c4f";
            case "COLORGREEN":
                return "#44c668";
            case "COLORYELLOW":
                return "#fbc02d";
            case "COLORBLUE":
                return "#03a9f4";
            case "COLORMAGENTA":
                return "#eb4ba5";
            case "COLORCYAN":
                return "#4bebeb";
            case "COLORORANGE":
                return "#ff9800";
            case "COLORPURPLE":
                return "#d05ce3";
            case "COLORGRAY":
                return "#bdbdbd";
            case "COLORBLACK":
                return "#000000";
        }
        return "";
    }

    /**
     * Checks only the COLOR prefix, so a name such as COLORFOO counts even though toColorHex has
     * no hex for it.
     */
    public static boolean isColorName(String colName) {
        if (TextUtils.isEmpty(colName)) {
            return false;
        }
        return colName.startsWith("COLOR");
    }

    /**
     * A null or empty list gives false; otherwise true as soon as any entry equals DRAWABOVE
     * exactly, case included.
     */
    public static boolean containsDrawAbove(List<String> colors) {
        if (colors == null || colors.isEmpty()) {
            return false;
        }

        for (final String color : colors) {
            if (TextUtils.equals("DRAWABOVE", color)) {
                return true;
            }
        }
        return false;
    }

    public static int parseColor(String colorName) {
        // Expects COLORRGB(r,g,b) with two commas and no spaces around the numbers, since
        // Integer.parseInt does not trim. COLORRGB(10,20,30) splits at the parentheses and at the
        // first and last comma into 10, 20 and 30.
        if (colorName.startsWith("COLORRGB")) {
            int start = colorName.indexOf("(");
            int middle1 = colorName.indexOf(",");
            int middle2 = colorName.lastIndexOf(",");
            int end = colorName.lastIndexOf(")");
            int r = Integer.parseInt(colorName.substring(start + 1, middle1));
            int g = Integer.parseInt(colorName.substring(middle1 + 1, middle2));
            int b = Integer.parseInt(colorName.substring(middle2 + 1, end));
            return Color.rgb(r, g, b);
        }

        // Other strings go to Color.parseColor, which reads "#rrggbb" forms such as toColorHex
        // returns and throws IllegalArgumentException for text it cannot read.
        return Color.parseColor(colorName);
    }


    /** Theme loads: only the app's own (default) skin exists, so each load is done at once. */
    public static void loadDayTheme(SkinCompatManager.SkinLoaderListener listener) {
        // Both callbacks run synchronously on the caller's thread before this method returns.
        listener.onStart();
        listener.onSuccess();
    }

    /** Back to the app's own (default) skin, the only one: nothing to load. */
    public static void restoreDefaultSkin() {
    }

    public static void loadNightTheme(SkinCompatManager.SkinLoaderListener listener) {
        loadDayTheme(listener);
    }

    /**
     * The context is not used; the system theme ends the same way as the day and night loads.
     */
    public static void loadSystemTheme(Context context, SkinCompatManager.SkinLoaderListener listener) {
        loadDayTheme(listener);
    }
}
