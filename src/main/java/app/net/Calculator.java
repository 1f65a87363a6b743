/*
 * Decimal-exact double addition and subtraction, plus lenient number parsing, each returning 0
 * instead of throwing.
 */
package app.net;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 计算器
 */
public class Calculator {

    public static double subtract(double v1, double v2) {

        try {
            // Going through Double.toString keeps the short decimal form, so subtract(0.3, 0.1)
            // returns 0.2 rather than the plain double result 0.19999999999999998.
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.subtract(b2).doubleValue();
        } catch (Exception e) {
            // NaN or infinite arguments make the BigDecimal constructor throw, so they yield 0
            // here and in add.
            return 0;
        }

    }


    public static double add(double v1, double v2) {

        try {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.add(b2).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parseDoubleSafe(String value) {
        double data = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                data = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public static int parseIntSafe(String value) {
        int data = 0;
        // isDigitsOnly rejects signs and decimal points, so "-5" and "3.0" give 0; digit strings
        // beyond int range fail parseInt and also give 0.
        if (value != null && TextUtils.isDigitsOnly(value)) {
            try {
                data = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return data;
    }
}
