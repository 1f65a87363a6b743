package app.calendar;

import java.util.Date;

/**
 * 日历监听的抽象类
 */
public abstract class CalendarListener {

    /**
     * 翻页回调
     */
    public abstract boolean onPageSelected(int year, int month);

    /**
     * 选择天数
     *
     * @param date  选择的日期
     */
    public abstract void onDateSelected(Date date);

    /**
     * 范围选择天数
     *
     * @param start     开始的日期
     * @param end   结束的日期
     */
    public abstract void onRangeSelected(Date start, Date end);
}
