package com.android.sdk.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on numbers given as text, without binary floating-point error.
 */
public class NumberUtils {

    private static BigDecimal decimal(String value) {
        try {
            return new BigDecimal(value.trim().replace("%", ""));
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String add(String a, String b) {
        return app.util.NumberFormatter.add(a, b);
    }

    public static String subtract(String a, String b) {
        return app.util.NumberFormatter.subtract(a, b);
    }

    /** a + b worked out in decimal, so 1.2 + 0.003 is 1.203 and not 1.2029999. */
    public static double add(double a, double b) {
        return app.util.NumberFormatter.add(a, b);
    }

    public static double subtract(double a, double b) {
        return app.util.NumberFormatter.subtract(a, b);
    }

    /** count units of the last of digits decimals: (1, 5) is "0.00001", (30, 2) is "0.30". */
    public static String pointValue(int count, int digits) {
        return BigDecimal.valueOf(count).movePointLeft(Math.max(digits, 0)).toPlainString();
    }

    /** How many digits are written after the point: "0.05" and "5.10" have 2, "3" and "5." have 0. */
    public static int decimalCount(String value) {
        int point = value == null ? -1 : value.indexOf('.');
        return point < 0 ? 0 : value.trim().length() - value.trim().indexOf('.') - 1;
    }

    /** -1, 0 or 1 as a is below, equal to or above b. */
    public static int compare(String a, String b) {
        return decimal(a).compareTo(decimal(b));
    }

    public static String multiply(String a, String b) {
        return decimal(a).multiply(decimal(b)).toPlainString();
    }

    /** a / b with ten decimals, rounded half up; "0" when b is zero. */
    public static String divide(String a, String b) {
        BigDecimal d = decimal(b);
        if (d.signum() == 0) {
            return "0";
        }
        return decimal(a).divide(d, 10, RoundingMode.HALF_UP).toPlainString();
    }

    public static float toFloat(String value) {
        return decimal(value).floatValue();
    }

    public static double toDouble(String value) {
        return decimal(value).doubleValue();
    }

    public static float parseFloat(String value) {
        return toFloat(value);
    }

    public static double parseDouble(String value) {
        return toDouble(value);
    }

    public static int parseInt(String value) {
        return toInt(value);
    }

    /** The whole part; 0 for text that is no number. */
    public static int toInt(String value) {
        return decimal(value).intValue();
    }

    /** The whole part as a long; 0 for text that is no number. */
    public static long toLong(String value) {
        return decimal(value).longValue();
    }

    /** The number written out in full, never in exponent form; "0" for text that is no number. */
    public static String formatPlain(String value) {
        return decimal(value).toPlainString();
    }

    /** The number with exactly digits decimals, rounded half up. */
    public static String format(double value, int digits) {
        return app.util.NumberFormatter.format(value, digits, false);
    }

    public static String format(double value, int digits, boolean grouping) {
        return app.util.NumberFormatter.format(value, digits, grouping);
    }
}
