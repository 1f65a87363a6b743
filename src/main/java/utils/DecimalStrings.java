package utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Numbers kept as text: parsing that falls back to 0, exact decimal sums and differences, and
 * formatting with a fixed number of decimals.
 */
public class DecimalStrings {

    private static BigDecimal decimal(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    public static float toFloat(String value) {
        return decimal(value).floatValue();
    }

    public static double toDouble(String value) {
        return decimal(value).doubleValue();
    }

    public static long toLong(String value) {
        return decimal(value).longValue();
    }

    public static int toInt(String value) {
        return decimal(value).intValue();
    }

    public static String add(String a, String b) {
        return decimal(a).add(decimal(b)).toPlainString();
    }

    public static String subtract(String a, String b) {
        return decimal(a).subtract(decimal(b)).toPlainString();
    }

    /** The number with exactly digits decimals, rounded half up; grouped by thousands when asked. */
    public static String format(double number, int digits, boolean grouping) {
        StringBuilder pattern = new StringBuilder(grouping ? "#,##0" : "0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString());
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(Double.isNaN(number) || Double.isInfinite(number) ? 0 : number);
    }

    public static String format(String number, int digits, boolean grouping) {
        return format(toDouble(number), digits, grouping);
    }

    public static String round(double number, int digits, boolean grouping) {
        return format(number, digits, grouping);
    }

    public static String formatDecimal(double number, int digits, boolean grouping) {
        return format(number, digits, grouping);
    }
}
