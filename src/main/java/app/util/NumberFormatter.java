package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Lenient parsing of numbers the server sends as text (a rate's "%" dropped; blank or malformed
 * reads as 0), exact arithmetic on such text, and formatting in a DecimalFormat pattern.
 */
public class NumberFormatter {

    public static BigDecimal decimal(String value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim().replace(",", "").replace("%", ""));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static double parseDouble(String value) {
        return decimal(value).doubleValue();
    }

    public static double toDouble(String value) {
        return parseDouble(value);
    }

    public static float parseFloat(String value) {
        return decimal(value).floatValue();
    }

    public static float toFloat(String value) {
        return parseFloat(value);
    }

    public static int parseInt(String value) {
        return decimal(value).intValue();
    }

    public static int toInt(String value) {
        return parseInt(value);
    }

    public static long parseLong(String value) {
        return decimal(value).longValue();
    }

    public static long toLong(String value) {
        return parseLong(value);
    }

    /** The value as plain text without trailing zeros, "12.50" giving "12.5"; blank gives "0". */
    public static String parse(String value) {
        BigDecimal d = decimal(value).stripTrailingZeros();
        return d.signum() == 0 ? "0" : d.toPlainString();
    }

    /** Two decimals, half up. */
    public static String format(String value) {
        return format(value, "0.00", "0.00");
    }

    public static String format(String value, String pattern, String def) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            return def;
        }
        return formatDecimal(decimal(value), pattern);
    }

    public static String format(double value, String pattern, String def) {
        return formatDouble(value, pattern, def);
    }

    public static String formatDouble(double value, String pattern, String def) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return def;
        }
        return formatDecimal(new BigDecimal(Double.toString(value)), pattern);
    }

    private static String formatDecimal(BigDecimal value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** The value at the given scale, with a BigDecimal rounding mode number (4 is half up). */
    public static String scale(String value, int scale, int roundingMode) {
        return decimal(value).setScale(scale, RoundingMode.valueOf(roundingMode)).toPlainString();
    }

    public static String add(String a, String b) {
        return decimal(a).add(decimal(b)).toPlainString();
    }

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static String subtract(String a, String b) {
        return decimal(a).subtract(decimal(b)).toPlainString();
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static String multiply(String a, String b) {
        return decimal(a).multiply(decimal(b)).toPlainString();
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /** The number with exactly digits decimals, rounded half up; grouped by thousands when asked. */
    public static String format(double value, int digits, boolean grouping) {
        return utils.DecimalStrings.format(value, digits, grouping);
    }
}
