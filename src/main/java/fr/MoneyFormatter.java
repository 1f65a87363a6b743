package fr;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import static app.util.NumberFormatter.decimal;

/**
 * Lenient number parsing and money formatting for values the server sends as text: a blank or
 * malformed value reads as 0, and sums are worked in BigDecimal so no cents are lost.
 */
public class MoneyFormatter {

    public static double parseDouble(String value) {
        return decimal(value).doubleValue();
    }

    public static double toDouble(String value) {
        return parseDouble(value);
    }

    public static double parse(String value) {
        return parseDouble(value);
    }

    public static double parseAmount(String value) {
        return parseDouble(value);
    }

    public static double parsePrice(String value) {
        return parseDouble(value);
    }

    public static double parseMoney(String value) {
        return parseDouble(value);
    }

    public static double parseDecimal(String value) {
        return parseDouble(value);
    }

    /** The whole part of the value; "2.9" reads as 2. */
    public static int parseInt(String value) {
        return decimal(value).intValue();
    }

    public static int toInt(String value) {
        return parseInt(value);
    }

    public static int parseNumber(String value) {
        return parseInt(value);
    }

    public static int parseAuthenticate(String value) {
        return parseInt(value);
    }

    public static int format(String value) {
        return parseInt(value);
    }

    public static long parseLong(String value) {
        return decimal(value).longValue();
    }

    public static long parseTimestamp(String value) {
        return parseLong(value);
    }

    public static long toMillis(String value) {
        return parseLong(value);
    }

    public static long toSeconds(String value) {
        return parseLong(value);
    }

    /** A number or numeric text in the given pattern, e.g. "#,##0.00"; def when there is no value. */
    public static String format(Object value, String pattern, String def) {
        if (value == null || (value instanceof String && TextUtils.isEmpty(((String) value).trim()))) {
            return def;
        }
        BigDecimal number = value instanceof Number ? new BigDecimal(value.toString()) : decimal(value.toString());
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }

    public static String formatAmount(String value) {
        return format(value, "#,##0.00", "0.00");
    }

    /** Rounded half up to scale places; text that is no number (NaN) gives "0". */
    public static String round(String value, int scale) {
        return decimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Plain digits for a number that toString() may have put in exponent form. */
    public static String normalize(String value) {
        return decimal(value).toPlainString();
    }

    public static String add(String a, String b) {
        return decimal(a).add(decimal(b)).toPlainString();
    }

    public static String sum(String a, String b) {
        return add(a, b);
    }

    public static String subtract(String a, String b) {
        return decimal(a).subtract(decimal(b)).toPlainString();
    }

    public static String multiply(String a, String b) {
        return decimal(a).multiply(decimal(b)).toPlainString();
    }
}
