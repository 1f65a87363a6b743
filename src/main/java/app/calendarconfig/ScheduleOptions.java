/*
 * Options for one calendar day, filled through chained setters that each return this, so
 * ScheduleOptions.create().setDate(d).setChecked(true) yields a configured instance that the
 * getters read back.
 */
package app.calendarconfig;

import java.util.Calendar;
import java.util.Date;

/**
 * 说明：设置日历的一些属性，具体见每个方法的说明
 */
public class ScheduleOptions {
    public String label;
    public int count;
    public Date date;
    /**
     * Set once at construction from Calendar.getInstance(), so it holds the creation time in the
     * default time zone and locale, not the value of date.
     */
    public Calendar calendar = Calendar.getInstance();
    public boolean enabled = true;
    // 1 为单选模式
    public int mode = 1;
    public boolean checked;

    /**
     * Same as calling the constructor, giving a starting point for setter chains.
     */
    public static ScheduleOptions create() {
        return new ScheduleOptions();
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public Date getDate() {
        return date;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public boolean isEnabled() {
        return enabled;
    }


    public boolean isChecked() {
        return checked;
    }

    /**
     * Only mode 1 counts as single; setMode(0), setMode(2) or any other value makes this false.
     */
    public boolean isSingleMode() {
        return mode == 1;
    }

    /**
     * 设置 CalendarDay 的 可交互性
     */
    public ScheduleOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * 设置 CalendarDay 是否选中
     */
    public ScheduleOptions setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    /**
     * 设置 CalendarDay 显示的文字
     */
    public ScheduleOptions setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * 为 CalendarDay 设置 日期
     */
    public ScheduleOptions setDate(Date date) {
        this.date = date;
        return this;
    }

    /**
     * 设置 日历 选择模式
     */
    public ScheduleOptions setMode(int mode) {
        this.mode = mode;
        return this;
    }
}
