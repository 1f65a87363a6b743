package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.android.sdk.util.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * dp to pixels (by the context given to init, else the system's density), decimal formatting,
 * and the analytics key the manifest carries.
 */
public class DensityUtils {

    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        return metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
    }

    public static float dpToPx(float dp) {
        return dp * metrics().density;
    }

    public static float dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(Context context, float dp) {
        return ToastUtil.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return ToastUtil.dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return ToastUtil.dpToPx(context, dp);
    }

    public static void showToast(Context context, CharSequence msg) {
        ToastUtil.show(context, msg);
    }

    /** The value with exactly digits decimals, half up; "2.5" at 2 digits gives "2.50". */
    public static String formatDouble(double value, int digits) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "--";
        }
        return new BigDecimal(Double.toString(value)).setScale(Math.max(digits, 0), RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDecimal(double value, int digits) {
        return formatDouble(value, digits);
    }

    public static double parseDouble(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The UMENG_APPKEY meta-data of the application, or "" when it has none. */
    public static String getAnalyticsKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object key = info.metaData == null ? null : info.metaData.get("UMENG_APPKEY");
            return key == null ? "" : String.valueOf(key);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
