/*
 * Holds the settings for a calendar picker as public mutable fields with setters that return this
 * for chaining. The settings are a title, a Calendar set to the current time, an optional Date, a
 * select type, and enabled and show-time flags. The constructor sets the select type to 1 and
 * enabled to true, so a new config starts in single-select mode.
 */
package com.veltarel.datecomponent.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Date;

public class CalendarConfig {

    public String title;

    public Calendar calendar;

    public Date date;


    /**
     * Only the value 1 has a meaning here, since isSingleSelect tests for it; setSelectType stores
     * any other int unchanged.
     */
    public int selectType;

    public boolean enabled;

    public boolean showTime;

    /**
     * Has no setter, so it is written only by direct field access and stays 0 otherwise.
     */
    public int count;

    public static CalendarConfig create() {
        return new CalendarConfig();
    }

    public CalendarConfig() {
        calendar = Calendar.getInstance();
        selectType = 1;
        enabled = true;
    }

    public String getTitle() {
        return title;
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

    public boolean isShowTime() {
        return showTime;
    }

    /**
     * 是否单选模式
     *
     * @return 是否单选模式
     */
    public boolean isSingleSelect() {
        return selectType == 1;
    }

    public CalendarConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public CalendarConfig setShowTime(boolean showTime) {
        this.showTime = showTime;
        return this;
    }

    public CalendarConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public CalendarConfig setDate(Date date) {
        this.date = date;
        return this;
    }

    /**
     * 设置选择模式
     *
     * @param selectType 选择类型
     * @return 当前配置
     */
    public CalendarConfig setSelectType(@SelectType int selectType) {
        this.selectType = selectType;
        return this;
    }


    /**
     * A source-only marker with no members, so it does not restrict which ints setSelectType
     * accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectType {
    }


}
