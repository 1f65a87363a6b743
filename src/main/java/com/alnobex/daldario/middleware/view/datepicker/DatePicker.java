/*
 * Combines a month wheel and a day wheel into a date chooser backed by one Calendar. setDate
 * pushes the calendar into both NumberPickers, and the pickers report scrolls back through
 * onValueChanged. That method edits the calendar, resizes the day range to the chosen month, then
 * calls notifyListener with a 1-based month. The month wheel runs over positions 0 to 12;
 * onValueChanged treats 12 as the current month and 0 as the same month a year earlier. today is
 * captured once in init and decides when the day wheel shows its today label.
 */
package com.alnobex.daldario.middleware.view.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alnobex.daldario.middleware.R;

import java.util.Calendar;
import java.util.Date;

public class DatePicker extends LinearLayout implements NumberPicker.OnValueChangedListener {

    private Calendar calendar;
    private Calendar today;

    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    private LayoutInflater inflater;
    private OnDateChangedListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fetched before init, which inflates the child layout with it.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        init();
    }

    public Date getDate() {
        return calendar.getTime();
    }

    private void init() {
        // Must be set before setDate below, which compares the chosen month with it.
        today = Calendar.getInstance();

        inflater.inflate(R.layout.date_picker_layout, this, true);
        monthPicker = (NumberPicker) findViewById(R.id.month_picker);
        dayPicker = (NumberPicker) findViewById(R.id.day_picker);
        monthPicker.setOnValueChangedListener(this);
        dayPicker.setOnValueChangedListener(this);
        // The pickers are not measured yet, so each only stores the colour until its first
        // measure.
        setPickerBackgroundColor(getResources().getColor(R.color.sk_dialog_bg));
        setTextColor(getResources().getColor(R.color.sk_datapicker_text));

        //中英文切换
        if (!getResources().getConfiguration().locale.getCountry().equals("CN") && !getResources().getConfiguration().locale.getCountry().equals("TW")) {
            String month[] = getResources().getStringArray(R.array.month_name);
            monthPicker.setDisplayedValues(month);
        }
        calendar = Calendar.getInstance();
        setDate(calendar.getTime());
    }

    /**
     * On each picker the range is set before the current number, because every NumberPicker number
     * setter re-clamps the current number into the range it holds at that moment. Setting day 31
     * before raising the end from 28 would leave 28.
     */
    public DatePicker setDate(Date date) {
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // The day wheel shows its today label only while the chosen month is the current month of
        // the current year.
        if (year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH)) {
            dayPicker.setCurMonth(true);
        } else {
            dayPicker.setCurMonth(false);
        }
        monthPicker.setDisplayedValues(MonthUtils.getRecentMonths());
        monthPicker.setStartNumber(0);
        monthPicker.setEndNumber(12);
        monthPicker.setCurrentNumber(MonthUtils.getMonthOffset(calendar));
        dayPicker.setEndNumber(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setCurrentNumber(calendar.get(Calendar.DAY_OF_MONTH));
        return this;
    }

    @Override
    public void onValueChanged(NumberPicker picker, int oldVal, int newVal) {
        int change = newVal - oldVal;
        if (picker == monthPicker) {
            if (newVal == 12) {
                // current month , set to correct day
                setMonthKeepingDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH));
                dayPicker.setCurMonth(true);
            } else if (newVal == 0) {
                setMonthKeepingDay(today.get(Calendar.YEAR) - 1, today.get(Calendar.MONTH));
                dayPicker.setCurMonth(false);
            } else {
                calendar.add(Calendar.MONTH, change);
                dayPicker.setCurMonth(false);
            }
            int maxNum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            dayPicker.setEndNumber(maxNum);
        } else if (picker == dayPicker) {
            // A day scroll moves the calendar by the same number of days, so going from the 3rd to
            // the 5th adds two.
            calendar.add(Calendar.DAY_OF_MONTH, change);
        }
        notifyListener();
    }

    /**
     * Passing through day 1 keeps the month fixed while its length is read. Jumping from the 31st
     * into a 28-day February first lands on the 1st, then clamps to min(31, 28) = 28 instead of
     * rolling into March.
     */
    private void setMonthKeepingDay(int year, int month) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year, month, 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
        }
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Calendar months are 0-based; callers and listeners get 1 to 12.
     */
    public int getMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getDayOfMonth() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public DatePicker setOnScrollListener(ClickSoundPlayer listener) {
        monthPicker.setOnScrollListener(listener);
        dayPicker.setOnScrollListener(listener);
        return this;
    }

    @Override
    public void setSoundEffectsEnabled(boolean soundEffectsEnabled) {
        super.setSoundEffectsEnabled(soundEffectsEnabled);
        monthPicker.setSoundEffectsEnabled(soundEffectsEnabled);
        dayPicker.setSoundEffectsEnabled(soundEffectsEnabled);
    }

    public DatePicker setTextColor(int textColor) {
        monthPicker.setTextColor(textColor);
        dayPicker.setTextColor(textColor);
        return this;
    }

    public DatePicker setPickerBackgroundColor(int color) {
        super.setBackgroundColor(color);
        monthPicker.setPickerBackgroundColor(color);
        dayPicker.setPickerBackgroundColor(color);
        return this;
    }

    public interface OnDateChangedListener {
        void onDateChanged(DatePicker picker, int year, int month, int dayOfMonth);
    }
}
