/*
 * Turns a Date into a Chinese relative label, chosen by how far it lies from now: today,
 * yesterday, a weekday within the last week, a month and day within this year, or a full date
 * otherwise. A null date gives an empty string.
 */
package app.json

import app.util.DateUtils
import java.util.Calendar
import java.util.Date

class TimeFormatter {

    companion object {
        /**
         * 格式化时间
         */
        fun formatRelativeDate(firstTime: Date?): String {
            if (firstTime == null) {
                return ""
            }

            val timestr: String
            if (DateUtils.isToday(firstTime)) {
                timestr = "今天 " + DateUtils.formatDate(firstTime, "HH:mm")
            } else if (DateUtils.isYesterday(firstTime)) {
                timestr = "昨天 " + DateUtils.formatDate(firstTime, "HH:mm")
            } else {
                val nowCalendar: Calendar = Calendar.getInstance()
                nowCalendar.time = Date()
                val needCalendar: Calendar = Calendar.getInstance()
                needCalendar.time = firstTime

                if (nowCalendar.get(Calendar.YEAR) == needCalendar.get(Calendar.YEAR)) {
                    // This is the number of seconds between now and the date, and 7 days is
                    // 604800. A date three days back in the same year (259200) shows as weekday
                    // plus time.
                    val time = (nowCalendar.time.time - needCalendar.time.time) / 1000
                    if (time <= 60 * 60 * 24 * 7) {
                        timestr = (DateUtils.getWeekDay(firstTime) + " " + DateUtils.formatDate(firstTime, "HH:mm"))
                    } else {
                        timestr = DateUtils.formatDate(firstTime, "MM月dd日 HH:mm")
                    }
                } else {
                    timestr = DateUtils.formatDate(firstTime, "yyyy年MM月dd日 HH:mm")
                }
            }
            return timestr
        }
    }
}
