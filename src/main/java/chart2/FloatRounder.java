/*
 * Rounds a float to a number of decimal places, or, for a negative digit count, to a multiple of a
 * power of ten. Each instance resets and reuses one builder and one DecimalFormat on every call,
 * so calls on one instance share that state.
 */
package chart2;

import app.util.NumberFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FloatRounder {
    public StringBuilder patternBuilder = new StringBuilder();
    /**
     * US symbols keep '.' as the decimal separator, whatever the device locale, in the string
     * handed to NumberFormatter.parseFloat.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));
    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000,
            100000000, 1000000000};

    /**
     * 四舍五入到指定位数
     */
    public float roundToDigits(float value, int digits) {
        try {
            patternBuilder.delete(0, patternBuilder.length());
            if (digits == 0) {
                return Math.round(value);
            }

            if (digits > 0) {
                // More than nine places are capped at nine; a digits value of 2 builds the pattern
                // "#.00".
                if (digits > 9) {
                    digits = 9;
                }

                for (int i = 0; i < digits; i++) {
                    if (i == 0) {
                        patternBuilder.append(".");
                    }
                    patternBuilder.append("0");
                }

                decimalFormat.applyPattern("#" + patternBuilder.toString());
                String formatted = decimalFormat.format(value);
                return NumberFormatter.parseFloat(formatted);
            } else {
                digits = (-digits);
                if (digits > 9) {
                    digits = 9;
                }
                // The cap at nine keeps the index inside the ten-entry table; -2 picks 100.
                int factor = POWERS_OF_TEN[digits];

                // Rounds to a multiple of 10^digits by adding 0.5 before truncating; for example,
                // 1250 with -2 gives 1300. Negative values take the floor after adding 0.5.
                return ((int) Math.floor(value / (float) factor + 0.5)) * factor;
            }
        } catch (NumberFormatException e) {
            // On a parse failure the input value is returned unrounded.
            e.printStackTrace();
        }
        return value;
    }
}
