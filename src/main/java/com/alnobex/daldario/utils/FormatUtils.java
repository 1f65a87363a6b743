/*
 * Static helpers for trimming decimal text, formatting doubles to a fixed scale, converting dp to
 * pixels and rescaling two value ranges.
 */
package com.alnobex.daldario.utils;

import android.content.Context;

import java.text.DecimalFormat;

/**
 * <br> ClassName:   FormatUtils
 */

public class FormatUtils {


    /**
     * 去掉字符串后面无用的零
     */
    public static String stripTrailingZeros(String string) {
        // Only text with a dot after its first character is trimmed: "1.500" becomes "1.5",
        // "2.000" goes through "2." to "2", while "1200" and ".50" stay unchanged; null throws.
        if (string.indexOf(".") > 0) {
            //正则表达
            string = string.replaceAll("0+?$", "");
            // 如小数点后面全是零则去掉小数点
            string = string.replaceAll("[.]$", "");
        }
        return string;
    }

    /**
     * 小数格式化
     * @param value は表示したい値
     * @param scale if 0,不显示小数也不显示小数的分隔符
     * @param thousandsOnly　是否使用千分位
     */
    public static String formatDecimal(double value, int scale ,boolean thousandsOnly ){
        DecimalFormat df = null;
        StringBuffer tmp = new StringBuffer();
        // Builds the fraction part of the pattern: scale 2 gives ".00", scale 0 or less gives
        // none, so formatDecimal(1234.5, 2, true) yields "1,234.50" with the default locale's
        // symbols.
        for (int i=0;i< scale;i++){
            if(i==0){
                tmp.append(".");
            }
            tmp.append("0");
        }
        if(thousandsOnly){df = new DecimalFormat("###,###,###,##0"+tmp.toString());}
        else{df = new DecimalFormat("##0"+tmp.toString());}
        return df.format(value);
    }


    /**
     * 把 dp 单位的尺寸转为像素单位
     */
    public static int dpToPx(Context context, float value) {
        if (context == null) {
            return 0;
        }
        // densityDpi / 160 is the scale factor: at 480 dpi, 10 dp gives 30 px; the cast truncates
        // toward zero.
        return (int) (value * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }


    /**
     * Scale from [0,127] to [0,5]; results below 1 become 2
     */
    public static float scaleFrom127(float origin) {
        float destination = (origin / 127f) * 5f;
        // 127 gives 5 and 25.4 gives 1, but 12.7 gives 0.5 and is raised to 2.
        if (destination < 1) destination = 2;
        return destination;
    }

    /**
     * Scale from [0,255]; results below 1 become 1
     */
    public static float scaleFrom255(float origin) {
        float destination = (origin / 255f);
        // Any input below 255 yields 1; 510 yields 2.
        if (destination < 1) destination = 1;
        return destination;
    }
}
