/*
 * Static helpers shared by the chart code: unit conversion based on the display metrics and fling
 * limits that init fills in, text measurement with a Paint, number rounding and formatting, and
 * axis label generation. init should run with a Context before the dp conversions and fling limits
 * are relied on. Until then dpToPx and pxToDp return their input and the fling limits keep their
 * field defaults. Several formatters route through roundToDecimals, NumberFormatter and
 * parseDoubleSafe, so changing one of those changes their output.
 */
package chart2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import app.util.NumberFormatter;
import com.android.sdk.util.Logger;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class Utils {
    public static DisplayMetrics displayMetrics;
    public static int minimumFlingVelocity = 50;
    public static int maximumFlingVelocity = 8000;
    public static final int[] powersOfTen = { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000 };

    /**
     * Only strings with a '.' after the first character and no exponent are trimmed. Example: "12.500" becomes
     * "12.5", "3.0" becomes "3", and "100" stays as it is.
     */
    public static String stripTrailingZeros(String value) {
        if (value.indexOf(".") > 0 && value.indexOf("E") < 0) {
            //去掉多余的0
            value = value.replaceAll("0+?$", "");
            //如最后一位是. 则去掉
            value = value.replaceAll("[.]$", "");
        }
        return value;
    }

    public static void clearIfOpposingMotion(MotionEvent event, VelocityTracker velocityTracker) {
        // Velocities are in pixels per second, capped at maximumFlingVelocity. For each pointer
        // other than the lifting one, a negative dot product with the lifting pointer's velocity
        // means opposing motion, and the tracker is cleared so no fling follows. Example: a
        // lifting velocity of (100, 0) and another of (-50, 10) give -5000, which clears.
        velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);

        int upIndex = event.getActionIndex();
        int upId = event.getPointerId(upIndex);
        float upVX = velocityTracker.getXVelocity(upId);
        float upVY = velocityTracker.getYVelocity(upId);

        for (int index = 0, count = event.getPointerCount(); index < count; index++) {
            if (index != upIndex) {
                int id = event.getPointerId(index);
                float vX = velocityTracker.getXVelocity(id) * upVX;
                float vY = velocityTracker.getYVelocity(id) * upVY;
                if (vX + vY < 0) {
                    velocityTracker.clear();
                    break;
                }
            }
        }
    }

    /**
     * Rounds the magnitude up to one significant digit and restores the sign. Example: 347 gives
     * exponent 2, unit 100 and ceil(3.47) = 4, so 400; -347 gives -400. For magnitudes of 0.1 and
     * below, and for zero, the cast power of ten is 0 and is replaced by 1, so 0.05 gives 1 and
     * zero gives 0.
     */
    public static int roundUpToNiceNumber(float num) {
        int sign = num < 0 ? 0 : 1;
        num = Math.abs(num);
        int exponent = (int) Math.log10(num);
        int unit = (int) Math.pow(10, exponent);
        unit = (unit == 0) ? 1 : unit;
        int numToThe = (int) Math.ceil(num / unit);
        int rounded = numToThe * unit;
        sign = (sign == 0) ? sign - 1 : sign;
        return rounded * sign;
    }

    /**
     * Always returns six labels, built from both ends after roundUpToNiceNumber. They span zero
     * and the end with the larger magnitude, so when both ends share a sign the smaller end is not
     * a label. Example: 100 and 400 give 0, 80, 160, 240, 320, 400.
     */
    public static List<Float> computeAxisLabels(float min, float max) {
        List<Float> axisLabels = new ArrayList<>();
        // Two zeros would leave no span, so they are replaced by 90 and 10.
        if (min == 0 && max == 0) {
            min = 90;
            max = 10;
        }
        boolean flip = false;
        min = roundUpToNiceNumber(min);
        max = roundUpToNiceNumber(max);

        float minify = Math.abs(min);
        float modify = Math.abs(max);
        //交换后 min 为绝对值较大的一端
        if (Math.abs(max) > Math.abs(min)) {
            float fabs = max;
            max = min;
            min = fabs;
            fabs = modify;
            modify = minify;
            minify = fabs;
            flip = true;
        }

        if (max >= 0 && min >= 0) {
            for (int i = 0; i < 6; i++) {
                axisLabels.add((min - minify / 5 * i));
            }
        } else if (max < 0 && min < 0) {
            for (int i = 0; i < 6; i++) {
                axisLabels.add((min + (minify / 5) * (5 - i)));
            }
        } else {
            // With mixed signs, zero is a label. When the larger end is at least 4 times the other
            // in size, four steps reach it and one step passes zero. Otherwise three steps of a
            // third reach it and two pass zero, or steps of half the smaller end when the ratio is
            // under 1.5. Example: 300 and -200 give 300, 200, 100, 0, -100, -200.
            float division;
            float ratio = minify / modify;
            if (ratio >= (float) 4) {
                division = minify / 4;
                for (int i = 0; i < 4; i++) {
                    axisLabels.add(((float) (4 - i)) * division * ((min > 0) ? 1 : -1));
                }
                for (int i = 0; i < 2; i++) {
                    float tmp = i * division * ((min > 0) ? -1 : 1);
                    // Math.abs turns the -0.0 from a zero step with a negative sign into 0.0, so
                    // the zero label is stored as positive zero.
                    if (tmp == 0) {
                        tmp = Math.abs(tmp);
                    }
                    axisLabels.add(tmp);
                }
            } else {
                division = minify / 3;
                if (ratio < 1.5f) {
                    division = modify / 2;
                }
                for (int i = 0; i < 3; i++) {
                    axisLabels.add(((float) (3 - i)) * division * ((min > 0) ? 1 : -1));
                }
                for (int i = 0; i < 3; i++) {
                    float tmp = i * division * ((min > 0) ? -1 : 1);
                    if (tmp == 0) {
                        tmp = Math.abs(tmp);
                    }
                    axisLabels.add(tmp);
                }
            }
        }
        if (flip) {
            Collections.reverse(axisLabels);
        }
        return axisLabels;
    }

    /**
     * Measures the tight glyph bounds of demo, so the height depends on the characters passed
     * rather than on the font's line height.
     */
    public static int getTextHeight(Paint p, String demo) {
        Rect rect = new Rect();
        p.getTextBounds(demo, 0, demo.length(), rect);
        return rect.height();
    }

    public static float dpToPx(float dp) {
        if (displayMetrics == null)
            return dp;
        // densityDpi over 160 is the pixels-per-dp factor: 480 dpi gives 3, so 10 dp becomes 30
        // px.
        return dp * (displayMetrics.densityDpi / 160f);
    }

    public static float pxToDp(float px) {
        if (displayMetrics == null)
            return px;
        return px / (displayMetrics.densityDpi / 160f);
    }

    /**
     * Rounds through roundToDecimals first, then prints with grouping and exactly digits decimals.
     * Example: digits 2 builds "###,###,###,##0.00", so 1234.5 prints as "1,234.50". Digits of 0
     * or less add no decimal point, and the separators follow the default locale.
     */
    public static String formatNumber(double number, int digits) {
        number = roundToDecimals((float) number,digits);
        StringBuffer pattern1 = new StringBuffer();
        for (int index = 0; index < digits; index++) {
            if (index == 0) {
                pattern1.append(".");
            }
            pattern1.append("0");
        }
        DecimalFormat df1 = new DecimalFormat("###,###,###,##0"+pattern1.toString());
        return df1.format(number).toString();
    }

    public static String formatNumberWithGrouping(double number, int digits,boolean isGrouping) {
        StringBuffer pattern1 = new StringBuffer();
        for (int index = 0; index < digits; index++) {
            if (index == 0) {
                pattern1.append(".");
            }
            pattern1.append("0");
        }
        // There is no pre-rounding here, so DecimalFormat's own rounding applies, and isGrouping
        // false drops the thousands separators.
        DecimalFormat df1 =isGrouping? new DecimalFormat("###,###,###,##0"+pattern1.toString()): new DecimalFormat("##0"+pattern1.toString());
        return df1.format(number).toString();
    }

    /**
     * Returns 2 as soon as any value, formatted to two decimals, has a fraction other than "00".
     * It returns 0 when all values are whole or the array is null or empty. A formatted string
     * without a '.' makes split[1] throw, and the catch then returns 0.
     */
    public static int needsDecimals(float[] values) {
        if (values == null || values.length == 0) {
            return 0;
        }
        try {
            for (int i = 0; i < values.length; i++) {
                String str = NumberFormatter.format(values[i], 2, false);
                if (!TextUtils.isEmpty(str)) {
                    String[] split = str.split("\\.");
                    if (split.length <= 0 || TextUtils.isEmpty(split[1]) || !"00".equals(split[1])) {
                        return 2;
                    }
                }
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only -1 triggers trimming. Other negative digit counts go straight to NumberFormatter.
     */
    public static String formatValueOrTrim(double number,int digits){
        if (digits == -1) {
            //"0.12340000"等改成"0.1234"
            return stripTrailingZeros("" + number);
        } else {
            return NumberFormatter.format(number, digits, false);
        }
    }

    public static String formatFloat(float number,int maxDecimals) {
        Logger.log("TestMax", "==FormatString" + number);
        if (maxDecimals == -1) {
            //"0.12340000"等改成"0.1234"
            return stripTrailingZeros("" + number);
        } else {
            String str = String.valueOf(number);
            // Going through the float's String form gives the double the float's short decimal
            // text, so 0.1f reaches NumberFormatter as 0.1 rather than 0.10000000149011612.
            return NumberFormatter.format(parseDoubleSafe(str), maxDecimals, false);
        }
    }

    public static String formatPercentChange(float number, float number2) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00%");
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // The value is the relative change of number from number2, shown to two decimals with
        // HALF_UP. "-0.00%" is folded into "0.00%" and positive changes get a "+". Example: 105
        // and 100 give 0.05, printed as "+5.00%".
        String format = decimalFormat.format((number - number2) / number2);
        if (TextUtils.equals("0.00%", format) || TextUtils.equals("-0.00%", format)) {
            return "0.00%";
        } else if ((number - number2) / number2 > 0.0f) {
            format = "+" + format;
        }
        return format;
    }

    public static String formatPercent(float number, float number2) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00%");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format((number - number2) / number2);
    }

    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static void init(Context context) {
        // A null context takes the unscaled static fling values and leaves displayMetrics unset,
        // so dpToPx keeps returning its input.
        if (context == null) {
            minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        } else {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();

            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }

    /**
     * Null, empty or unparsable text gives 0.0; a parse failure only prints its stack trace.
     */
    public static double parseDoubleSafe(String value) {
        double d = 0.0;
        if (!TextUtils.isEmpty(value)) {
            try {
                d = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return d;
    }

    public static float parseFloatSafe(String value) {
        float f = 0.0f;
        if (!TextUtils.isEmpty(value)) {
            try {
                f = Float.parseFloat(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return f;
    }

    public static float roundToDecimals(float value, int decimals) {
        try {
            // Zero decimals rounds half up to a whole number. Positive counts are capped at 9 and
            // formatted with US symbols, so the '.' parses back whatever the default locale is.
            // Example: 3.14159 with 2 gives "3.14", then 3.14.
            if(decimals == 0){
                return Math.round(value);
            }else if (decimals > 0) {
                decimals = decimals <= 9 ? decimals : 9;
                StringBuffer pattern1 = new StringBuffer();
                for (int index = 0; index < decimals; index++) {
                    if (index == 0) {
                        pattern1.append(".");
                    }
                    pattern1.append("0");
                }
                DecimalFormat df1 = new DecimalFormat("#"+pattern1.toString(), new DecimalFormatSymbols(Locale.US));
                String v = df1.format(value);
                return NumberFormatter.parseFloat(v);
            } else {
                decimals = -decimals;
                decimals = decimals <= 9 ? decimals : 9;
                int mul = powersOfTen[decimals];
                // Example: 1234 with -2 gives mul 100 and Math.round(12.34) = 12, so the result
                // is 1200.
                return Math.round(value / mul) * mul;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * Keeps one significant digit. Example: 1234 gives ceil(3.09) = 4, power -3 and
     * Math.round(1.234) = 1, so 1000. 0.0456 gives power 2 and Math.round(4.56) = 5, so 0.05.
     */
    public static float roundToSignificant(double number) {
        if (number == 0) {
            return 0;
        }
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int power = 1 - (int) d;
        float magnitude = (float) Math.pow(10, power);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    public static int getTextWidth(Paint paint, String str) {
        return (int) paint.measureText(str);
    }

    public static float ceilSafe(float value) {
        float ceil = 0f;
        try {
            ceil = (float) Math.ceil(value);
        } catch (Exception e) {
        }
        return ceil;
    }

    /**
     * Example: 0.05 gives floor(log10) of -2, so 3 places. 123 gives -1. Zero needs none.
     */
    public static int getDecimalPlaces(float value) {
        if (value == 0) {
            return 0;
        }
        float flog = Math.abs(value);
        float flogred = (float) Math.log10(flog);
        int i = (int) (Math.floor(flogred));
        return -i + 1;
    }

    public static int getMaximumFlingVelocity() {
        return maximumFlingVelocity;
    }

    public static int getMinimumFlingVelocity() {
        return minimumFlingVelocity;
    }

    public static double nextUp(double d) {
        if( d == Double.POSITIVE_INFINITY )
            return( d );
        else {
            // Adding 0.0 turns -0.0 into +0.0, so one bit step from zero gives the smallest
            // positive double. For positive values, adding 1 to the raw bits gives the next larger
            // double. For negative values, subtracting 1 shrinks the magnitude, which also moves
            // upward.
            d += 0.0d;
            return( Double.longBitsToDouble(Double.doubleToRawLongBits(d) + ((d >= 0.0d) ? +1L : -1L)) );
        }
    }

    @SuppressLint("NewApi")
    public static void postInvalidate(View view) {
        view.postInvalidateOnAnimation();
    }

    public static String emptyToDash(String param) {
        return TextUtils.isEmpty(param) ? "--" : param;
    }

    /** The conversions and measures under the names their callers use. */
    public static float convertDpToPixel(float dp) {
        return dpToPx(dp);
    }

    public static float convertSpToPixel(float sp) {
        return spToPx(sp);
    }

    public static int calcTextWidth(Paint paint, String text) {
        return getTextWidth(paint, text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        return getTextHeight(paint, text);
    }
}
