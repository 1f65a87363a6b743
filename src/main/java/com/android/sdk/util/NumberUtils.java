package com.android.sdk.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on numbers given as text, without binary floating-point error.
 */
public class NumberUtils {

    private static BigDecimal decimal(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String add(String a, String b) {
        return decimal(a).add(decimal(b)).toPlainString();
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
