/*
 * Calendar helpers for a 13-entry month list. getRecentMonths labels the current month and the
 * twelve before it, oldest first. getMonthOffset maps a Calendar back to an index in that list,
 * with 12 being the current month.
 */
package com.alnobex.daldario.middleware.view.datepicker;

import com.android.sdk.util.Logger;

import java.util.Calendar;

/**
 * 工具类
 */

public class MonthUtils {

    /**
     * 最近13个月的"年月"文字，按时间先后排列
     */
    public static String[] getRecentMonths() {

        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        Logger.log("year:" + year + ",month:" + month);

        String[] monsh = new String[13];

        // Fills from the last slot backwards. If the current month is March, index 12 is March,
        // index 10 is January and index 9 is the previous December.
        for (int i = 12; i >= 0; i--) {
            monsh[i] = year + "年" + month + "月";

            month--;
            if (month < 1) {
                year--;
                month = 12;
            }
        }

        return monsh;
    }

    public static int getMonthOffset(Calendar month) {
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH) + 1;
        int pickerYear = month.get(Calendar.YEAR);
        int pickerMonth = month.get(Calendar.MONTH) + 1;

        int yearOffset = nowYear - pickerYear;
        int monthOffset = 0;

        // A month more than twelve months back, or in the future, leaves the offset 0 and returns 12,
        // the current month's index.
        if (yearOffset == 1 && pickerMonth >= nowMonth) {
            // Example: now is March and the picker holds last year's November, so (12 - 11) + 3 =
            // 4 and the index is 8; the same month last year gives 12, so the index is 0.
            monthOffset = (12 - pickerMonth) + nowMonth;
        } else if (yearOffset == 0 && pickerMonth <= nowMonth) {
            monthOffset = nowMonth - pickerMonth;
        }

        return 12 - monthOffset;
    }
}
