/*
 * Keeps one shared date-range selection and builds flat lists of month items. getInstance returns
 * one lazily created CalendarManager whose startDate, endDate and selectedDate are shared by all
 * callers; selectDate moves the range as days are picked, and the is/has queries test days against
 * it. The static builders turn a span of months into RecordInfo items: a month header, blanks that
 * align day 1 to a Sunday-first week, one item per day and, for past months, trailing blanks, with
 * mapMonths recording each header's index. isAfterDay and isSameDate reuse two static Calendar
 * objects until reset clears them.
 */
package calendar;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.calendarconfig.RecordInfo;
import app.calendarconfig.ScheduleOptions;

/**
 * 日历配置管理
 * 在多个独立的活动中共享变量
 */
public class CalendarManager
{
    public Date startDate;// 开始时间
    public Date endDate;// 结束时间
    public Date selectedDate;// 选中时间
    public static CalendarManager instance;// 管理器实例
    /**
     * Scratch calendars overwritten on every isAfterDay or isSameDate call; reset sets them to
     * null and they are recreated on next use.
     */
    public static Calendar sCalendarOne;
    public static Calendar sCalendarTwo;
    public CalendarManager(){}

    /**
     * Created on first call with all dates null; the same object is returned until reset.
     */
    public static CalendarManager getInstance(){
        if(instance == null) {
            instance = new CalendarManager();
        }
        return instance;
    }

    /**
     * Nothing selected: date becomes startDate. Start only: a later instant sets endDate, an
     * earlier one replaces startDate, an equal one changes nothing. Full range: endDate is cleared
     * and date starts a new range. Instants, not days, are compared, so a later time on the start
     * day sets endDate. A null date throws NullPointerException unless a full range is set.
     */
    public void selectDate(Date date) {
        if(startDate == null){
            startDate = date;
        }
        if(startDate != null && endDate != null){
            endDate = null;
            startDate = date;
        }else if(date.after(startDate)){
            endDate = date;
        }else if(date.before(startDate)){
            startDate = date;
        }
    }

    /**
     * Matches by calendar day through isSameDate, not by instant; false while endDate or date is
     * null.
     */
    public boolean isEndDate(Date date) {
        if(endDate != null && date != null){
            return isSameDate(endDate,date);
        }
        return false;
    }

    public boolean isStartDate(Date date) {
        if(startDate != null && date != null){
            return isSameDate(startDate,date);
        }
        return false;
    }

    public boolean hasRange() {
        return startDate != null && endDate != null;
    }

    /**
     * Strict on both ends by instant: a date exactly at startDate or endDate gives false, so
     * isStartDate and isEndDate are needed for the ends.
     */
    public boolean isInRange(Date date) {
        if(startDate != null && endDate != null && date != null){
            return date.after(startDate) && date.before(endDate);
        }
        return false;
    }

    public void setSelectedDate(Date date) {
        selectedDate = date;
    }

    public void setStartDate(Date date) {
        startDate = date;
    }

    public void setEndDate(Date date) {
        endDate = date;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public boolean hasStartOnly() {
        return startDate != null && endDate == null;
    }

    /**
     * 两个时间是否是指定时间之后 的时间
     * @param targetDate 目标时间
     * @param specifiedDate 指定时间
     * @return 目标时间的日期是否在指定时间的日期之后
     */
    public static boolean isAfterDay(final Date targetDate, final Calendar specifiedDate) {
        // Compares year, then month, then day of month, so it is true only for a strictly later
        // calendar day; the same day at any time gives false. targetDate is read in the default
        // time zone, specifiedDate in its own.
        if (targetDate == null || specifiedDate == null) {
            return false;
        }

        if (sCalendarOne == null) {
            sCalendarOne = Calendar.getInstance();
        }
        sCalendarOne.setTime(targetDate);
        if (sCalendarOne.get(Calendar.YEAR) > specifiedDate.get(Calendar.YEAR)) {
            return true;
        } else if (sCalendarOne.get(Calendar.YEAR) < specifiedDate.get(Calendar.YEAR)) {
            return false;
        }

        if (sCalendarOne.get(Calendar.MONTH) > specifiedDate.get(Calendar.MONTH)) {
            return true;
        } else if (sCalendarOne.get(Calendar.MONTH) < specifiedDate.get(Calendar.MONTH)) {
            return false;
        }

        if (sCalendarOne.get(Calendar.DATE) > specifiedDate.get(Calendar.DATE)) {
            return true;
        }
        return false;
    }

    /**
     * 某个时间是否在目标时间之前
     * @param checkDate  某个时间
     * @param targetDate  目标日期
     * @return 是否在目标时间之前
     */
    public static boolean isBefore(final Date checkDate, final Date targetDate) {
        if (checkDate == null || targetDate == null) {
            return false;
        }
        return checkDate.before(targetDate);
    }


    public static boolean isSameDate(Date date1, Date date2)
    {
        if (date1 == null || date2 == null)
            return false;
        if (sCalendarOne == null) {
            sCalendarOne = Calendar.getInstance();
        }
        if (sCalendarTwo == null) {
            sCalendarTwo = Calendar.getInstance();
        }
        sCalendarOne.setTime(date1);
        sCalendarTwo.setTime(date2);
        return isSameDay(sCalendarOne, sCalendarTwo);
    }

    /**
     * 两个时间是否是相同的日期
     * @param calendarOne 日历1
     * @param calendarTwo 日历2
     * @return 是否为同一天
     */
    public static boolean isSameDay(@NonNull Calendar calendarOne, @NonNull Calendar calendarTwo) {
        return calendarOne.get(Calendar.YEAR) == calendarTwo.get(Calendar.YEAR)
                && calendarOne.get(Calendar.MONTH) == calendarTwo.get(Calendar.MONTH)
                && calendarOne.get(Calendar.DATE) == calendarTwo.get(Calendar.DATE);
    }

    /**
     * 构造过去的月份集合
     * @param mapMonths 月份Map集合
     * @param scheduleOptions 日程配置
     * @return 结果集合
     */
    public static List<RecordInfo> buildPastMonths(final HashMap<String,
            Integer> mapMonths, final ScheduleOptions scheduleOptions) {
        // A null mapMonths throws here, outside the try; a null scheduleOptions throws inside it
        // and yields an empty list.
        mapMonths.clear();
        final List<RecordInfo> result = new ArrayList<>();
        try {
            final Date today = new Date();
            final Calendar cal = Calendar.getInstance();
            final DateFormat df = new SimpleDateFormat("yyyy/MM");
            final Date specifiedDate = scheduleOptions.getDate();

            RecordInfo calendarRecord;
            // 指定日期
            if (specifiedDate == null) {
                // 默认向前 12 个月
                cal.setTime(today);
                // With no date configured the span starts 12 months back, and that start is saved
                // into scheduleOptions, so later calls begin from the same month.
                cal.add(Calendar.MONTH, -12);
                scheduleOptions.setDate(cal.getTime());
            } else {
                cal.setTime(specifiedDate);
            }

            // cal keeps the time of day it was given; moving to day 1 makes the loop run through
            // the current month. With the default start that is 13 months: the twelve before and
            // the current one.
            cal.set(Calendar.DATE, 1);

            final Calendar helper = Calendar.getInstance();
            while (cal.getTimeInMillis() <= today.getTime()) {
                // 月份
                calendarRecord = new RecordInfo();
                calendarRecord.setDate(cal.getTime());
                calendarRecord.setTitle(df.format(calendarRecord.getDate()));
                calendarRecord.setStatus(RecordInfo.KIND_SECOND);
                mapMonths.put(df.format(calendarRecord.getDate()), result.size());
                result.add(calendarRecord);

                // 每月天数
                helper.setTime(cal.getTime());
                // Last day of the month: day 1, forward one month, back one day; for a 30-day
                // month this lands on day 30 at the same time of day, so the day loop matches it
                // exactly.
                helper.set(Calendar.DATE, 1);
                helper.add(Calendar.MONTH, 1);
                helper.add(Calendar.DATE, -1);
                final Date endDate = helper.getTime();

                helper.set(Calendar.DATE, 1);
                while (helper.getTimeInMillis() <= endDate.getTime()) {
                    // 首个填充
                    if (helper.get(Calendar.DATE) == 1) {
                        // Leading blanks go between the header and day 1.
                        addLeadingPlaceholders(helper, result, calendarRecord);
                    }

                    final RecordInfo dayRecord = new RecordInfo();
                    dayRecord.setDate(helper.getTime());
                    dayRecord.setCount(helper.get(Calendar.DATE));
                    dayRecord.setTitle(calendarRecord.getTitle());
                    result.add(dayRecord);

                    // 最后填充
                    if (helper.getTimeInMillis() == endDate.getTime()) {
                        // Trailing blanks follow the last day item, filling its week to Saturday.
                        addTrailingPlaceholders(helper, result, calendarRecord);
                    }

                    helper.add(Calendar.DATE, 1);
                }

                cal.add(Calendar.MONTH, 1);
            }
        } catch (final Exception e) {
        }
        // If anything in the try throws, the items built so far are returned.
        return result;
    }

    /**
     * 构造未来的月份集合
     * @param mapMonths 月份Map集合
     * @param scheduleOptions 日程配置
     * @return 结果集合
     */
    public static List<RecordInfo> buildFutureMonths(final HashMap<String, Integer> mapMonths,
                                                     final ScheduleOptions scheduleOptions) {
        // 重置
        mapMonths.clear();
        final List<RecordInfo> result = new ArrayList<>();
        try {
            final Date nowDate = new Date();
            // Always overwrites the configured date with now; i from 0 to 12 gives the current
            // month plus the next twelve.
            scheduleOptions.setDate(nowDate);
            // 时间日历
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(nowDate);
            // 日历格式：yyyy/MM
            final DateFormat df = new SimpleDateFormat("yyyy/MM");
            RecordInfo calendarRecord;
            for (int i = 0; i <= 12; i++) {
                // 构造月初
                calendarRecord = new RecordInfo();
                // The first header holds the current instant; later ones hold day 1, since the day
                // loop leaves calendar on the next month's first day.
                calendarRecord.setDate(calendar.getTime());
                calendarRecord.setTitle(df.format(calendarRecord.getDate()));
                calendarRecord.setStatus(RecordInfo.KIND_SECOND);
                mapMonths.put(df.format(calendarRecord.getDate()), result.size());
                result.add(calendarRecord);

                // 找到本月最后一天
                calendar.set(Calendar.DATE, 1);
                calendar.add(Calendar.MONTH, 1);
                calendar.add(Calendar.DATE, -1);
                // 本月最后的时间
                final Date lastDate = calendar.getTime();
                // Days start at 1 even in the current month, so past days are listed.
                calendar.set(Calendar.DATE, 1);

                // 构造月份日期
                while (calendar.getTimeInMillis() <= lastDate.getTime()) {
                    // 首个填充
                    if (calendar.get(Calendar.DATE) == 1) {
                        // Only leading blanks are added here; each month's last week is not filled
                        // to Saturday.
                        addLeadingPlaceholders(calendar, result, calendarRecord);
                    }

                    final RecordInfo dayRecord = new RecordInfo();
                    dayRecord.setDate(calendar.getTime());
                    dayRecord.setCount(calendar.get(Calendar.DATE));
                    dayRecord.setTitle(calendarRecord.getTitle());
                    result.add(dayRecord);
                    calendar.add(Calendar.DATE, 1);
                }
            }
        } catch (final Exception e) {
        }
        return result;
    }

    /**
     * 首个填充
     * @param specifiedCal 指定日历
     * @param result 结果集合
     * @param calendarRecord 日历记录
     */
    public static void addLeadingPlaceholders(final Calendar specifiedCal, final List<RecordInfo> result, final RecordInfo calendarRecord) {
        // Adds DAY_OF_WEEK minus one blanks: a month starting on Wednesday gets three (Sunday to
        // Tuesday); one starting on Sunday matches no case and gets none.
        if (calendarRecord == null) {
            return;
        }
        switch (specifiedCal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                addItems(result,1 , calendarRecord.getTitle());
                break;
            case Calendar.TUESDAY:
                addItems(result,2 , calendarRecord.getTitle());
                break;
            case Calendar.WEDNESDAY:
                addItems(result,3 , calendarRecord.getTitle());
                break;
            case Calendar.THURSDAY:
                addItems(result,4 , calendarRecord.getTitle());
                break;
            case Calendar.FRIDAY:
                addItems(result,5 , calendarRecord.getTitle());
                break;
            case Calendar.SATURDAY:
                addItems(result,6 , calendarRecord.getTitle());
                break;
        }
    }

    /**
     * 最后填充
     * @param specifiedCal 指定日历
     * @param result 结果集合
     * @param calendarRecord 日历记录
     */
    public static void addTrailingPlaceholders(final Calendar specifiedCal, final List<RecordInfo> result, final RecordInfo calendarRecord) {
        // Adds seven minus DAY_OF_WEEK blanks: ending on Thursday gives two, Sunday six, Saturday
        // none. calendarRecord must be non-null whenever the last day is not a Saturday.
        switch (specifiedCal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                addItems(result,6 , calendarRecord.getTitle());
                break;
            case Calendar.MONDAY:
                addItems(result,5 , calendarRecord.getTitle());
                break;
            case Calendar.TUESDAY:
                addItems(result,4 , calendarRecord.getTitle());
                break;
            case Calendar.WEDNESDAY:
                addItems(result,3 , calendarRecord.getTitle());
                break;
            case Calendar.THURSDAY:
                addItems(result,2 , calendarRecord.getTitle());
                break;
            case Calendar.FRIDAY:
                addItems(result,1 , calendarRecord.getTitle());
                break;
        }
    }

    /**
     * 添加填充数据
     * @param result 结果集
     * @param count 数量
     * @param title 标题
     */
    public static void addItems(final List<RecordInfo> result, final int count, String title) {
        // Blanks carry only the month title; date, count and status are left unset.
        for (int i = 0; i < count; i++) {
            final RecordInfo calendarRecord = new RecordInfo();
            calendarRecord.setTitle(title);
            result.add(calendarRecord);
        }
    }

    /**
     * The next getInstance then returns a new manager with no dates.
     */
    public static void reset(){
        instance = null;
        sCalendarOne = null;
        sCalendarTwo = null;
    }
}
