/*
 * Number helpers for display: fixed-decimal formatting, dp-to-pixel conversion and trimming
 * trailing zeros.
 */
package app.net;

import android.content.Context;

import java.text.DecimalFormat;

public class NumberFormatUtil {

    /**
     * 数字格式化
     *
     * @param num           数字
     * @param decimalLength 小数点后几位
     * @param isSplit       是否需要三位分隔
     */
    public static String formatNumber(double num, int decimalLength, boolean isSplit) {
        // Builds the fractional part of the pattern: a dot followed by one '0' for each decimal
        // place. A decimalLength of 0 or less gives no fraction. For example, decimalLength 2
        // gives ".00".
        StringBuffer decimalBuffer = new StringBuffer();
        for (int i = 0; i < decimalLength; i++) {
            if (i == 0) {
                decimalBuffer.append(".");
            }
            decimalBuffer.append("0");
        }
        DecimalFormat decimalFormat = null;
        if (isSplit) {
            // The grouped pattern inserts thousands separators. For example, 1234567.891 with 2
            // decimals gives "1,234,567.89", using DecimalFormat's default half-even rounding.
            decimalFormat = new DecimalFormat("###,###,###,##0" + decimalBuffer.toString());
        } else {
            decimalFormat = new DecimalFormat("##0" + decimalBuffer.toString());
        }
        return decimalFormat.format(num);
    }

    /**
     * dp值转换成px.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) return 0;
        // Scales by densityDpi over the 160 dpi baseline and truncates toward zero. For example,
        // 10 dp at 480 dpi gives 30 px.
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }


    /**
     * 去除小数末尾多余的0，若只剩小数点则一并去除
     */
    public static String trimTrailingZeros(String text){
        // This only applies when a dot appears after the first character, so ".50" is returned
        // unchanged. For example, "12.500" becomes "12.5" and "12.000" becomes "12". text must not
        // be null.
        return text.indexOf(".") > 0 ? text.replaceAll("0+?$", "").replaceAll("[.]$", "") : text;
    }

}
