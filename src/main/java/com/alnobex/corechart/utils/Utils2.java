package com.alnobex.corechart.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.math.BigDecimal;
import java.math.RoundingMode;

import utils.DecimalStrings;

/**
 * Unit conversion, text measuring and number formatting for the chart code.
 */
public abstract class Utils2 {

    private static DisplayMetrics metrics;
    private static int minimumFlingVelocity = 50;
    private static int maximumFlingVelocity = 8000;

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        ViewConfiguration vc = ViewConfiguration.get(context);
        minimumFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = vc.getScaledMaximumFlingVelocity();
        metrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        return metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        return dp * metrics().density;
    }

    public static float convertPixelsToDp(float px) {
        return px / metrics().density;
    }

    public static float dpToPx(float dp) {
        return convertDpToPixel(dp);
    }

    public static int calcTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText);
    }

    public static int calcTextHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    public static int getMinimumFlingVelocity() {
        return minimumFlingVelocity;
    }

    public static int getMaximumFlingVelocity() {
        return maximumFlingVelocity;
    }

    /** Number with digitCount decimals, rounded half up, grouped by thousands when asked. */
    public static String formatNumber(double number, int digitCount, boolean separateThousands) {
        return DecimalStrings.format(number, digitCount, separateThousands);
    }

    public static String formatNumber(double number, int digitCount) {
        return formatNumber(number, digitCount, false);
    }

    public static String formatDecimal(double number, int digitCount) {
        return formatNumber(number, digitCount, false);
    }

    public static String format(double number, int digitCount) {
        return formatNumber(number, digitCount, false);
    }

    /** Rounds half up to the given number of decimals; a negative count rounds to tens, hundreds... */
    public static float roundToDecimals(float value, int decimals) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }

    /** Rounds to one significant digit, e.g. 0.0234 to 0.02 and 567 to 600. */
    public static float roundToSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        final float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        final int pw = 1 - (int) d;
        final float magnitude = (float) Math.pow(10, pw);
        final long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** Decimals needed to show a value of this size, e.g. 2 for 0.05, 0 for 12. */
    public static int getDecimalDigits(float number) {
        float i = roundToSignificant(number);
        if (Float.isInfinite(i) || i == 0) {
            return 0;
        }
        return (int) Math.ceil(-Math.log10(Math.abs(i))) + 2;
    }

    /** Drops the floating-point noise of a computed value, keeping ten significant digits. */
    public static double adjustPrecision(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(value).round(new java.math.MathContext(10)).doubleValue();
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    /** On a pointer going up, clears the tracker when the other pointers move against it. */
    public static void velocityTrackerPointerUpCleanUpIfNecessary(MotionEvent ev, VelocityTracker tracker) {
        tracker.computeCurrentVelocity(1000, maximumFlingVelocity);
        final int upIndex = ev.getActionIndex();
        final int id1 = ev.getPointerId(upIndex);
        final float x1 = tracker.getXVelocity(id1);
        final float y1 = tracker.getYVelocity(id1);
        for (int i = 0, count = ev.getPointerCount(); i < count; i++) {
            if (i == upIndex) {
                continue;
            }
            final int id2 = ev.getPointerId(i);
            final float dot = x1 * tracker.getXVelocity(id2) + y1 * tracker.getYVelocity(id2);
            if (dot < 0) {
                tracker.clear();
                break;
            }
        }
    }
}
