/*
 * Static helpers for density conversion, fling-velocity limits, text measurement, and number
 * rounding and formatting. initialize fills the shared displayMetrics and velocity fields. Until
 * it runs with a non-null context, dpToPx and pxToDp return their input unchanged.
 * clearVelocityOnOpposingPointers caps velocities with the current maxFlingVelocity. roundTo is
 * the rounding step used by formatWithDecimals and DefaultRenderer.
 */
package chart5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class Utils {
    public static int minFlingVelocity = 50;
    public static int maxFlingVelocity = 8000;
    /**
     * Ten entries, indices 0 to 9, which is why roundTo clamps negative digit counts at 9.
     */
    public static final int[] powersOfTen = { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000 };
    public static DisplayMetrics displayMetrics;

    public static float dpToPx(float dp) {
        if (displayMetrics == null) {
            // fallback when not initialized
            return dp;
        }

        float dpi = displayMetrics.densityDpi;
        // 160 dpi is the baseline density, so at 320 dpi the factor is 2 and 10 dp gives 20 px.
        return dp * (dpi / 160f);
    }

    public static float pxToDp(float px) {
        if (displayMetrics == null) {
            // fallback when not initialized
            return px;
        }

        float dpi = displayMetrics.densityDpi;
        return px / (dpi / 160f);
    }

    @SuppressLint("NewApi")
    public static void postInvalidateCompat(View view) {
        // The lint suppression covers this newer API call, which schedules a redraw for the next
        // animation frame.
        view.postInvalidateOnAnimation();
    }

    public static int measureTextHeight(Paint p, String demoText) {
        Rect r = new Rect();
        // Uses the tight glyph bounds of the given text, so the result depends on the characters,
        // for example with or without descenders.
        p.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    public static int measureTextWidth(Paint p, String demoText) {
        // The float advance width is truncated toward zero.
        return (int) p.measureText(demoText);
    }

    public static int getMinFlingVelocity() {
        return minFlingVelocity;
    }

    public static int getMaxFlingVelocity() {
        return maxFlingVelocity;
    }

    public static float roundToSignificant(double number) {
        if (number == 0) {
            return 0;
        }
        // For 1234, log10 is about 3.09, so the ceiling gives exp 4, shift -3 and factor 0.001.
        // The result is round(1.234) / 0.001 = 1000, which keeps one significant digit.
        int exp = (int) Math.ceil((float) Math.log10(number < 0 ? -number : number));

        int shift = 1 - exp;
        float factor = (float) Math.pow(10.0, shift);
        return Math.round(number * factor) / factor;
    }

    public static void clearVelocityOnOpposingPointers(MotionEvent event, VelocityTracker vt) {
        // Velocities are computed in pixels per second and capped at maxFlingVelocity.
        vt.computeCurrentVelocity(1000, maxFlingVelocity);
        int pointerIndex = event.getActionIndex();
        int activePointerId = event.getPointerId(pointerIndex);
        float velX = vt.getXVelocity(activePointerId);
        float velY = vt.getYVelocity(activePointerId);
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == pointerIndex) {
                continue;
            }
            int finalPointerId = event.getPointerId(i);
            // A negative dot product means this pointer moves against the one that triggered the
            // event. In that case the tracker is cleared so no fling starts.
            if (vt.getXVelocity(finalPointerId) * velX + vt.getYVelocity(finalPointerId) * velY < 0) {
                vt.clear();
                break;
            }
        }
    }

    public static void initialize(Context context) {
        // Without a context, only the unscaled platform defaults are available and displayMetrics
        // stays unchanged.
        if (context == null) {

            Utils.minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            Utils.maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();

        } else {

            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            Utils.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
            Utils.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();

            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }

    /**
     * Rounds the number to the given amount of decimal digits. A negative digit
     * count rounds to tens, hundreds and so on.
     *
     * @param number
     * @param digitCount
     * @return the rounded number, or the unchanged number if it cannot be parsed
     */
    public static float roundTo(float number, int digitCount) {

        try {

            if (digitCount == 0) {
                return Math.round(number);
            } else if (digitCount > 0) {

                // Counts above 9 are cut to 9 decimals.
                if (digitCount > 9) {
                    digitCount = 9;
                }
                StringBuffer pattern = new StringBuffer();
                for (int i = 0; i < digitCount; i++) {

                    if (i == 0) {
                        pattern.append(".");

                    }
                    pattern.append("0");

                }

                // For 2 digits the pattern is "#.00", so 3.14159 becomes "3.14" and is parsed back
                // to a float.
                DecimalFormat mdf = new DecimalFormat("#" + pattern.toString(), new DecimalFormatSymbols(Locale.US));

                // Float.valueOf accepts only '.' as the decimal separator, so the format uses US
                // symbols whatever the default locale.
                return Float.valueOf(mdf.format(number));

            } else {
                int digitsDiv = -digitCount;
                // A magnitude above 9 would index past powersOfTen, so it is clamped.
                int digits = digitsDiv > 9 ? 9 : digitsDiv;

                int mpower = Utils.powersOfTen[digits];

                // For digitCount -2, mpower is 100, so 1234 gives round(12.34) * 100 = 1200.
                return Math.round(number / mpower) * mpower;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();

            // On a parse failure the input is returned unrounded.
            return number;

        }

    }

    public static String formatWithDecimals(double number, int decimals) {

        // The value is rounded to the digit count before formatting, so the printed digits match
        // DefaultRenderer's output.
        number = roundTo((float) number, decimals);

        StringBuffer pattern = new StringBuffer();
        for (int i = 0; i < decimals; i++) {

            if (i == 0) {
                pattern.append(".");

            }
            pattern.append("0");

        }

        DecimalFormat mdf = new DecimalFormat("###,###,###,##0" + pattern.toString());

        return mdf.format(number);
    }

    public static String formatFloat(float number, int decimals, boolean thousands) {

        StringBuffer pattern = new StringBuffer();
        for (int i = 0; i < decimals; i++) {

            if (i == 0) {
                pattern.append(".");

            }
            pattern.append("0");

        }

        // When thousands is false, the pattern "##0" with 1 decimal becomes "##0.0" and has no
        // grouping separators. The value is not rounded with roundTo first.
        DecimalFormat mdf = new DecimalFormat((thousands ? ("###,###,###,##0" + pattern.toString())
                : ("##0" + pattern.toString())));

        return mdf.format(number);
    }

    /**
     * Returns the decimals needed for about two significant digits. For 0.0123, floor(log10) is
     * -2, giving 3 (0.012). For 123, floor(log10) is 2, giving -1 (120). Zero needs none.
     */
    public static int getDecimalPlaces(float number) {
        if (number == 0) {
            return 0;
        }
        // log10 needs a positive argument, so the sign is dropped.
        boolean neg = number < 0;
        if (neg) {
            number = -number;
        }
        int exp = (int) Math.floor((float) Math.log10(number));

        return 1 - exp;
    }

    public static double nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY) {
            return d;
        }
        // adding 0.0 turns -0.0 into +0.0
        d += 0x0.0000000000000p0d;
        // Adding one to the raw bits of a non-negative double gives the next larger value, for
        // example 1.0 gives 1.0 + 2^-52, and +0.0 gives Double.MIN_VALUE. For negatives,
        // subtracting one shrinks the magnitude, which also moves toward positive infinity.
        return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + ((d >= 0.0d) ? 1L : -1L));
    }

}
