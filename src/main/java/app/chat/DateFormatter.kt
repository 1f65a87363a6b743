/*
 * Turns a message date into a relative label. It tries DateUtils' today and yesterday checks
 * first, then compares the date with the current time. From that comparison it picks a weekday, a
 * month-day or a full year-month-day form.
 */
package app.chat

import app.util.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * 时间格式化工具类
 */
class DateFormatter {

    companion object {

        /**
         * 格式化相对时间
         * 今天显示"今天 HH:mm"，昨天显示"昨天 HH:mm"，
         * 同年七天内显示星期，同年更早显示月日，跨年显示年月日
         */
        fun formatRelativeTime(date: Date?): String {
            // A null date yields an empty string rather than a label.
            if (date == null) return ""

            return when {
                DateUtils.isToday(date) -> {
                    "今天 ${DateUtils.format(date, "HH:mm")}"
                }
                DateUtils.isYesterday(date) -> {
                    "昨天 ${DateUtils.format(date, "HH:mm")}"
                }
                else -> {
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    val targetCalendar = Calendar.getInstance()
                    targetCalendar.time = date

                    val year = calendar.get(Calendar.YEAR)
                    val targetYear = targetCalendar.get(Calendar.YEAR)

                    // Only the calendar year is compared, so 31 December of last year falls into
                    // the full-date branch even if it was two days ago.
                    if (year == targetYear) {
                        // 同年
                        val diff = (calendar.time.time - targetCalendar.time.time) / 1000
                        // The difference is in seconds, and 7*24*60*60 is 604800. A date eight
                        // days ago in the same year exceeds this and shows as month and day.
                        if (diff <= 7 * 24 * 60 * 60) {
                            DateUtils.formatWeekday(date)
                        } else {
                            DateUtils.format(date, "M月d日")
                        }
                    } else {
                        // 跨年
                        DateUtils.format(date, "yyyy年M月d日")
                    }
                }
            }
        }
    }
}
