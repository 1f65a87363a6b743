/*
 * Turns a float into a number string and a unit suffix. Values above 1E8 are divided by 1E8 with
 * suffix 亿, and values above 10000 are divided by 10000 with suffix 万, each rounded half up to two
 * places. Smaller values are truncated to an int.
 */
package chart2;

import java.math.BigDecimal;

public class UnitFormatter {
    public static String formatDecimal(float value, int decimalPlaces) {
        BigDecimal bd = new BigDecimal(value);
        // 25000 gives 2.5, which at scale 2 prints as "2.50".
        bd = bd.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP);
        return ""+bd;
    }

    public static String[] splitUnitsCn(float value) {
        String[] parts = new String[2];

        // Bounds are strict: exactly 1E8 takes the 万 branch and prints "10000.00".
        if (value > 1E08F) {
            parts[0] = formatDecimal(value / 1E08F, 2);
            parts[1] = "亿";
        } else if (value > 10000.0F) {
            parts[0] = formatDecimal(value / 10000.0F, 2);
            parts[1] = "万";
        } else {
            // The cast truncates toward zero: 9999.7 gives "9999".
            parts[0] = "" + (int) value;
            parts[1] = "";
        }

        return parts;
    }

    /**
     * Same thresholds and suffixes as splitUnitsCn, so both return equal results.
     */
    public static String[] splitUnitsCnAlt(float value) {
        String[] parts = new String[2];

        if (value > 1E08F) {
            parts[0] = formatDecimal(value / 1E08F, 2);
            parts[1] = "亿";
        } else if (value > 10000.0F) {
            parts[0] = formatDecimal(value / 10000.0F, 2);
            parts[1] = "万";
        } else {
            parts[0] = "" + (int) value;
            parts[1] = "";
        }

        return parts;
    }

    public static String[] splitUnitsCnHand(float value) {
        String[] parts = new String[2];

        if (value > 1E08F) {
            parts[0] = formatDecimal(value / 1E08F, 2);
            parts[1] = "亿手";
        } else if (value > 10000.0F) {
            parts[0] = formatDecimal(value / 10000.0F, 2);
            parts[1] = "万手";
        } else {
            parts[0] = "" + (int) value;
            // Unlike the other two methods, small values here still carry the 手 suffix.
            parts[1] = "手";
        }

        return parts;
    }
}
