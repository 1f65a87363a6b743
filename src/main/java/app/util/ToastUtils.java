package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.android.sdk.util.ToastUtil;

/**
 * Toasts and unit conversion under the names the app package calls; the work is ToastUtil's.
 */
public class ToastUtils {

    public static void show(Context context, CharSequence msg) {
        ToastUtil.show(context, msg);
    }

    public static void showToast(Context context, CharSequence msg) {
        ToastUtil.show(context, msg);
    }

    public static void showToastMessage(Context context, CharSequence msg) {
        ToastUtil.show(context, msg);
    }

    public static void showTip(Context context, CharSequence msg) {
        ToastUtil.show(context, msg);
    }

    public static int dpToPx(Context context, float dp) {
        return ToastUtil.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return ToastUtil.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return ToastUtil.dpToPx(context, dp);
    }

    /** dp to pixels by the system density, for callers without a context. */
    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** A text size in sp to pixels. */
    public static int toPx(Context context, float sp) {
        return (int) (spToPx(context, sp) + 0.5f);
    }

    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int pxToDp(Context context, float px) {
        return ToastUtil.px2dp(context, px);
    }

    public static int toDp(Context context, float px) {
        return ToastUtil.px2dp(context, px);
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getVersionCode(Context context) {
        return ToastUtil.getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        return ToastUtil.getVersionName(context);
    }

    public static String getAppVersion(Context context) {
        return ToastUtil.getVersionName(context);
    }
}
