package xt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Theme colors and drawables, and the day / night / follow-system theme mode the user chose,
 * kept in SharedPreferences.
 */
public class ColorUtil {

    public static final int MODE_DAY = 0;
    public static final int MODE_NIGHT = 1;
    public static final int MODE_SYSTEM = 2;

    private static final String PREFS = "theme_mode";
    private static final String KEY_MODE = "mode";

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static SharedPreferences prefs(Context context) {
        Context c = context != null ? context : appContext;
        return c == null ? null : c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context != null ? context : appContext, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int getThemeColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int getSkinColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    /** The colour a theme attribute (R.attr) names in the context's theme. */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? getColor(context, value.resourceId) : value.data;
    }

    public static Drawable loadDrawable(Context context, int drawableRes) {
        return getDrawable(context, drawableRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context != null ? context : appContext, drawableRes);
    }

    public static int getThemeMode() {
        SharedPreferences p = prefs(null);
        return p == null ? MODE_DAY : p.getInt(KEY_MODE, MODE_DAY);
    }

    private static void saveMode(int mode) {
        SharedPreferences p = prefs(null);
        if (p != null) {
            p.edit().putInt(KEY_MODE, mode).apply();
        }
    }

    public static void saveDayMode() {
        saveMode(MODE_DAY);
    }

    public static void saveNightMode() {
        saveMode(MODE_NIGHT);
    }

    public static void saveSystemMode() {
        saveMode(MODE_SYSTEM);
    }

    public static void saveFollowSystemMode() {
        saveMode(MODE_SYSTEM);
    }

    public static boolean isFollowSystem() {
        return getThemeMode() == MODE_SYSTEM;
    }

    /** Night when the user chose night, or follows the system and the system is in night mode. */
    public static boolean isNightMode(Context context) {
        int mode = getThemeMode();
        if (mode == MODE_SYSTEM) {
            Context c = context != null ? context : appContext;
            return c != null && (c.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
        }
        return mode == MODE_NIGHT;
    }

    public static boolean isDarkMode(Context context) {
        return isNightMode(context);
    }

    public static boolean isDarkTheme(Context context) {
        return isNightMode(context);
    }

    /** Dark status bar icons go on the light (day) theme. */
    public static boolean isStatusBarLight(Activity activity) {
        return !isNightMode(activity);
    }

    public static boolean isStatusBarTranslucent(Activity activity) {
        return true;
    }
}
