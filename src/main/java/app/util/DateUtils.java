package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting, parsing and calendar arithmetic. Times as long are epoch milliseconds;
 * text that does not parse gives 0 (or null for a Date).
 */
public class DateUtils {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    private static long millis(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /** Text holding epoch milliseconds. */
    public static String format(String millis, String pattern) {
        return format(millis(millis), pattern);
    }

    public static String format(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String formatTime(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(String millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(String millis) {
        return formatTime(millis(millis));
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(String millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTimestamp(long millis) {
        return formatTime(millis);
    }

    public static String formatTimestamp(String millis) {
        return formatTime(millis);
    }

    public static Date parse(String text, String pattern) {
        try {
            return text == null ? null : new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static long parseToMillis(String text, String pattern) {
        Date date = parse(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    public static long parseTime(String text, String pattern) {
        return parseToMillis(text, pattern);
    }

    public static long parseMillis(String text, String pattern) {
        return parseToMillis(text, pattern);
    }

    public static long parseWithPattern(String text, String pattern) {
        return parseToMillis(text, pattern);
    }

    /** "yyyy-MM-dd HH:mm". */
    public static long parseDateTime(String text) {
        return parseToMillis(text, "yyyy-MM-dd HH:mm");
    }

    /** The Calendar field (Calendar.YEAR, MONTH, DAY_OF_WEEK ...) of the time. */
    public static int calendarField(long millis, int field) {
        return calendar(millis).get(field);
    }

    public static int getDayOfWeek(long millis, int field) {
        return calendarField(millis, field);
    }

    public static int getWeekday(long millis, int field) {
        return calendarField(millis, field);
    }

    /** start <= time <= end. */
    public static boolean isBetween(long time, long start, long end) {
        return time >= start && time <= end;
    }

    public static boolean inRange(long time, long start, long end) {
        return isBetween(time, start, end);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Date date) {
        return date != null && sameDay(calendar(date.getTime()), Calendar.getInstance());
    }

    public static boolean isToday(long millis) {
        return isToday(new Date(millis));
    }

    public static boolean isYesterday(Date date) {
        if (date == null) {
            return false;
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return sameDay(calendar(date.getTime()), yesterday);
    }

    public static boolean isYesterday(long millis) {
        return isYesterday(new Date(millis));
    }

    public static String getWeekDay(Date date) {
        return date == null ? "" : WEEKDAYS[calendar(date.getTime()).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeekDay(long millis) {
        return getWeekDay(new Date(millis));
    }

    public static String formatWeekday(Date date) {
        return getWeekDay(date);
    }

    /** Whole days from start to end, by calendar day. */
    public static int daysBetween(Date start, Date end) {
        if (start == null || end == null) {
            return 0;
        }
        return (int) Math.round((dayStartMillis(end.getTime()) - dayStartMillis(start.getTime())) / 86400000.0);
    }

    public static int getDaysBetween(Date start, Date end) {
        return daysBetween(start, end);
    }

    /** Hours, minutes and seconds of a count of seconds. */
    public static long getHours(long seconds) {
        return seconds / 3600;
    }

    public static long getMinutes(long seconds) {
        return seconds % 3600 / 60;
    }

    public static long getSeconds(long seconds) {
        return seconds % 60;
    }

    /** The hour of an "HH:mm" time. */
    public static int getHour(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, hhmm.indexOf(':')).trim());
    }

    /** The minute of an "HH:mm" time. */
    public static int getMinute(String hhmm) {
        return Integer.parseInt(hhmm.substring(hhmm.indexOf(':') + 1).trim());
    }

    /** "刚刚", minutes or hours ago today, else month and day, or the full date in another year. */
    public static String getTimeDisplay(long millis) {
        long diff = System.currentTimeMillis() - millis;
        if (diff < 60000) {
            return "刚刚";
        }
        if (diff < 3600000) {
            return diff / 60000 + "分钟前";
        }
        if (isToday(millis)) {
            return diff / 3600000 + "小时前";
        }
        if (isYesterday(millis)) {
            return "昨天 " + format(millis, "HH:mm");
        }
        if (calendarField(millis, Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return format(millis, "MM-dd HH:mm");
        }
        return format(millis, "yyyy-MM-dd");
    }

    public static String getTimeDisplay(String millis) {
        return getTimeDisplay(millis(millis));
    }

    public static Date addMonths(Date date, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(date == null ? new Date() : date);
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    public static Date monthsBefore(Date date, int months) {
        return addMonths(date, -months);
    }

    /** Today a year ago. */
    public static Date getDateBeforeByYear() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);
        return c.getTime();
    }

    public static long dayStartMillis(long millis) {
        Calendar c = calendar(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String shifted(Date date, int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date == null ? new Date() : date);
        c.add(field, amount);
        return format(c.getTime(), "yyyy-MM-dd");
    }

    /** The day a week, month or year before the date, as "yyyy-MM-dd". */
    public static String getWeekAfter(Date date) {
        return shifted(date, Calendar.DAY_OF_YEAR, -7);
    }

    public static String getMonthAfter(Date date) {
        return shifted(date, Calendar.MONTH, -1);
    }

    public static String getYearAfter(Date date) {
        return shifted(date, Calendar.YEAR, -1);
    }

    /** The date itself, the first day of its week (Monday) or of its year, as "yyyy-MM-dd". */
    public static String dayStart(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String weekStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date == null ? new Date() : date);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return format(c.getTime(), "yyyy-MM-dd");
    }

    public static String yearStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date == null ? new Date() : date);
        c.set(Calendar.DAY_OF_YEAR, 1);
        return format(c.getTime(), "yyyy-MM-dd");
    }

    public static String getWeekAfter(long millis) {
        return getWeekAfter(new Date(millis));
    }

    public static String getMonthAfter(long millis) {
        return getMonthAfter(new Date(millis));
    }

    public static String getYearAfter(long millis) {
        return getYearAfter(new Date(millis));
    }

    public static String dayStart(long millis) {
        return dayStart(new Date(millis));
    }

    public static String weekStart(long millis) {
        return weekStart(new Date(millis));
    }

    public static String yearStart(long millis) {
        return yearStart(new Date(millis));
    }
}
