/*
 * Static helpers that turn strings into numbers, returning 0 instead of throwing, and add or
 * subtract doubles through BigDecimal.
 */
package com.alnobex.daldario.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * <br> ClassName:   NumberUtils
 */

public class NumberUtils {
    public static double parseDouble(String string) {
        // Null or empty text gives 0; unparseable text such as "abc" prints a stack trace and also
        // gives 0.
        if (TextUtils.isEmpty(string)) return 0;
        double num = 0;
        try {
            num = Double.parseDouble(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num;
    }

    public static int parseInt(String string){
        // isDigitsOnly rejects signs and decimal points, so "-5" and "1.5" give 0; an empty string
        // or a value past Integer.MAX_VALUE passes it but fails parseInt, which also gives 0.
        final boolean isDigits = string != null && TextUtils.isDigitsOnly(string);
        if (isDigits) {
            int num = 0;
            try {
                num = Integer.parseInt(string);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return num;
        }else{
            return 0;
        }
    }


    /**
     * 提供（相对）精确的加法运算。
     * @param d1  被加数
     * @param d2   加数
     * @return    两个参数的和
     */
    public static double add(double  d1,double  d2){
        try {
            // Double.toString gives the shortest decimal form, so add(0.1, 0.2) returns 0.3 rather
            // than 0.30000000000000004; NaN or infinite inputs make the BigDecimal constructor
            // throw, and the method returns 0.
            BigDecimal b1 =  new BigDecimal(Double.toString(d1));
            BigDecimal b2  =  new BigDecimal(Double.toString(d2));
            return b1.add(b2).doubleValue();
        }catch (Exception e ){
            return  0;
        }
    }
    /**
     * 提供（相对）精确的减法运算。
     * @param d1  被减数
     * @param d2   减数
     * @return    两个参数的差
     */


    public static double subtract(double  d1,double  d2){
        try {
            // Same string conversion as add: 0.3 - 0.1 gives 0.2.
            BigDecimal b1 =  new BigDecimal(Double.toString(d1));
            BigDecimal b2  =  new BigDecimal(Double.toString(d2));
            return b1.subtract(b2).doubleValue();
        }catch (Exception e ){
            return  0;
        }
    }


}
