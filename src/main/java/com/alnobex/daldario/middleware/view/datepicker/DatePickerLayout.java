/*
 * Holds a start and end date for a query range and shows them as yyyy-MM-dd text. The range is set
 * by three radio buttons (today, the last 7 days, the last 30 days), kept mutually exclusive by
 * hand, or by a tappable area that opens DatePickerPopup. applyCustomRange validates a range
 * confirmed in the popup before accepting it. Each accepted change updates the texts, shows a
 * non-cancelable loading dialog and then notifies the OnDateRangeChangedListener. The dialog stays
 * up until the owner calls hideLoading, and the owner reads the range back through
 * getFormatStartDate and getFormatEndDate.
 */
package com.alnobex.daldario.middleware.view.datepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import app.util.DateUtils;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.b.DialogHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerLayout extends LinearLayout {

    TextView startDateView;
    TextView endDateView;
    LinearLayout selectLayout;
    RadioButton todayButton;
    RadioButton recentWeekButton;
    RadioButton recentMonthButton;

    Date startDate;
    Date endDate;

    private SimpleDateFormat dateFormat;

    /**
     * Used by the popup, which casts it to Activity, and by the toasts and the loading dialog.
     */
    Context context;

    private OnDateRangeChangedListener listener;
    /**
     * Created on first use and reused afterwards.
     */
    private AlertDialog loadingDialog;

    public void setListener(OnDateRangeChangedListener listener) {
        this.listener = listener;
    }

    public DatePickerLayout(Context context) {
        super(context);
        initView(context);
    }

    public DatePickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DatePickerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        LayoutInflater.from(this.context).inflate(R.layout.layout_date_picker, this);

        startDateView = (TextView) findViewById(R.id.tv_start_date);
        endDateView = (TextView) findViewById(R.id.tv_end_date);
        selectLayout = (LinearLayout) findViewById(R.id.ll_select);

        todayButton = (RadioButton) findViewById(R.id.rb_today);
        recentWeekButton = (RadioButton) findViewById(R.id.rb_recent_week);
        recentMonthButton = (RadioButton) findViewById(R.id.rb_recent_month);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Dates are set before bindListeners, so start-up fills the texts without showing the
        // loading dialog or notifying anyone.
        initDates();

        bindListeners();
    }

    private void initDates() {
        Calendar endCalendar = Calendar.getInstance();
        // Adding zero days keeps the current moment, so start and end both begin as now, time of
        // day included.
        endCalendar.add(Calendar.DAY_OF_MONTH, 0);
        endDate = endCalendar.getTime();
        startDate = endCalendar.getTime();
        updateDateTexts();
    }

    private void bindListeners() {
        selectLayout.setOnClickListener(DatePickerLayoutClickListener.create(this));

        todayButton.setOnCheckedChangeListener(CheckedChangeForwarderOne.create(this));
        recentWeekButton.setOnCheckedChangeListener(CheckedChangeForwarderTwo.create(this));
        recentMonthButton.setOnCheckedChangeListener(CheckedChangeForwarderThree.create(this));
    }

    // Opens the popup for choosing a custom date range
    static void onSelectClicked(final DatePickerLayout layout, View view) {
        new DatePickerPopup((Activity) layout.context, layout.startDate, layout.endDate, new DatePickerPopup.ConfirmListener() {
            @Override
            public void onConfirm(DatePickerPopup datePickerPopup, Date start, Date end) {
                layout.applyCustomRange(datePickerPopup, start, end);
            }
        }).show();
    }

    /**
     * Unchecking the other two buttons re-enters their handlers with isChecked false, which those
     * ignore, so only the newly checked button selects a range. The two handlers below work the
     * same way.
     */
    static void onTodayCheckedChanged(DatePickerLayout layout, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            layout.recentWeekButton.setChecked(false);
            layout.recentMonthButton.setChecked(false);
            layout.selectToday();
        }
    }

    static void onRecentWeekCheckedChanged(DatePickerLayout layout, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            layout.todayButton.setChecked(false);
            layout.recentMonthButton.setChecked(false);
            layout.selectRecentWeek();
        }
    }

    static void onRecentMonthCheckedChanged(DatePickerLayout layout, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            layout.todayButton.setChecked(false);
            layout.recentWeekButton.setChecked(false);
            layout.selectRecentMonth();
        }
    }

    final void selectToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        endDate = calendar.getTime();
        startDate = calendar.getTime();
        updateDateTexts();
        showLoading();

        if (listener != null) {
            listener.onDateRangeChanged();
        }
    }

    /**
     * End is now, and start is exactly seven days earlier at the same time of day; the 10th gives
     * the 3rd.
     */
    final void selectRecentWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        endDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        startDate = calendar.getTime();
        updateDateTexts();
        showLoading();

        if (listener != null) {
            listener.onDateRangeChanged();
        }
    }

    /**
     * Works like the week, with 30 days: the 31st gives the 1st of the same month.
     */
    final void selectRecentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        endDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        startDate = calendar.getTime();
        updateDateTexts();
        showLoading();

        if (listener != null) {
            listener.onDateRangeChanged();
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and leaves the popup open: end
     * later than now, then start earlier than twelve months before now, then start after end. Only
     * a range that passes all three is stored and announced.
     */
    private void applyCustomRange(DatePickerPopup datePickerPopup, Date start, Date end) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, 0);
        Date today = cal.getTime();
        cal.add(Calendar.MONTH, -12);
        Date last_year = cal.getTime();

        cal.setTime(end);
        cal.add(Calendar.DAY_OF_MONTH, -30);
        Date last_month = cal.getTime();
        cal.setTime(end);
        cal.add(Calendar.DAY_OF_MONTH, -180);
        Date last_six_moth = cal.getTime();

        // Each toast asks the user to pick again: the end may not pass today, the start may not be
        // more than a year back, and the start may not follow the end.
        if (end.after(today)) {
            Toast.makeText(context.getApplicationContext(), "结束日期不能超过今天，请您重选", Toast.LENGTH_SHORT).show();
        } else if (start.before(last_year)) {
            Toast.makeText(context.getApplicationContext(), "开始日期不能早于一年，请您重选", Toast.LENGTH_SHORT).show();
        } else if (start.after(end)) {
            Toast.makeText(context.getApplicationContext(), "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
        } else {
            datePickerPopup.dismiss();
            this.startDate = start;
            this.endDate = end;
            updateDateTexts();
            showLoading();
            if (listener != null) {
                listener.onDateRangeChanged();
            }
            // Runs after the listener; unchecking fires the handlers with false, so no preset
            // overrides the custom range.
            clearRadioButtons();
        }
    }

    private void clearRadioButtons() {
        todayButton.setChecked(false);
        recentWeekButton.setChecked(false);
        recentMonthButton.setChecked(false);
    }

    private void updateDateTexts() {
        startDateView.setText(DateUtils.format(startDate, "yyyy-MM-dd"));
        endDateView.setText(DateUtils.format(endDate, "yyyy-MM-dd"));
    }

    /**
     * With both cancel flags off, back presses and outside taps leave the dialog open; within this
     * class only hideLoading dismisses it.
     */
    private void showLoading(){
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.create(context).showLoadingDialog("数据查询中...");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reads the same fields the text views show.
     */
    public String getFormatStartDate() {
        return dateFormat.format(startDate);
    }

    public String getFormatEndDate() {
        return dateFormat.format(endDate);
    }

    public interface OnDateRangeChangedListener {
        void onDateRangeChanged();
    }
}
