/*
 * Full-screen popup anchored at the bottom that holds a CalendarView for picking one date or a
 * start-end range. Selection state lives in the DateSelectionManager singleton. Each constructor
 * seeds it before initView builds the views, wires listeners and configures the calendar, and
 * confirm reads it back for OnCloseListener. show must be called to display the popup. dismiss and
 * the popup's own dismiss listener detach the confirm and close listeners, and show re-attaches
 * them. Because the state sits in a singleton, popups alive at the same time share one selection.
 */
package com.veltarel.datecomponent;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import selection.DateSelectionManager;

import com.veltarel.datecomponent.model.CalendarConfig;

import java.util.Date;

import utils.DateUtil;
import com.android.sdk.util.ToastUtil;

import res.Ids;
import calendar.Layouts;
import calendar.OnCalendarListener;
import calendar.Styles;

/**
 * 日期弹出选择框
 */
public class CalendarPopupWindow implements View.OnClickListener {
    public Context context;

    public TextView titleView;
    public CalendarView calendarView;
    /**
     * rangeText shows the built range summary and is hidden in single mode.
     */
    public TextView rangeText, confirmButton;
    public ImageView closeButton;
    /**
     * touchOutsideView is the area whose clicks close the popup.
     */
    public View touchOutsideView, contentView;
    /**
     * Set by the first outside tap or back key and reset on show, so it blocks any second dismiss
     * from those paths while the popup is showing.
     */
    public boolean outsideTouched = false;
    public PopupWindow popupWindow;
    /**
     * The builder is reused for every range text and emptied before each rebuild.
     */
    public StringBuilder rangeBuilder = new StringBuilder();
    public LinearLayout popLayout; // 中间pop的layout
    public OnCloseListener closeListener;
    public boolean rangeMode; // 是否是范围选择
    /**
     * setupCalendar passes this value to CalendarConfig.setEnabled. Only the four-argument
     * constructor sets it to something other than true.
     */
    public boolean showToday = true; // 显示当天会不会置灰

    /**
     * One handler serves confirm, close, the outside area and popLayout. popLayout's id matches no
     * branch, so its clicks do nothing.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == Ids.tv_confirm) {
            confirm();

        } else if (id == Ids.iv_close) {

            dismiss();

        } else if (id == Ids.touch_outside) {

            // The guard stops repeated outside taps from dismissing again; show resets it to
            // false.
            if (outsideTouched) {
                return;
            }
            outsideTouched = true;
            if (popupWindow != null) {
                dismiss();
            }

        }
    }

    /**
     * Empties the builder in place, so the next showRangeText starts fresh; does nothing when it
     * is already empty.
     */
    public final void clearRangeText() {
        //重复setText的话会追加到后面,所以先清空
        if (rangeBuilder.length() > 0)
            rangeBuilder.delete(0, rangeBuilder.length());
    }


    /**
     * Detaches the confirm and close listeners, then dismisses. The OnDismissListener repeats that
     * detach and clears the calendar selection. touchOutsideView keeps its listener.
     */
    public void dismiss() {

        if (popupWindow != null) {

            confirmButton.setOnClickListener(null);
            closeButton.setOnClickListener(null);

            popupWindow.dismiss();
        }

    }

    /**
     * Returns this for chaining; the text is skipped when titleView is null.
     */
    public CalendarPopupWindow setTitle(String title) {
        if (titleView != null)
            titleView.setText(title);
        return this;
    }

    /**
     * 带日期范围选择框
     */
    public CalendarPopupWindow(Context context, Date startDate, Date endDate, OnCloseListener onCloseListener) {
        // Dates go into the singleton before initView because setupCalendar reads the start date
        // there to pick the month title. showRangeText runs last because rangeText exists only
        // after findViews.
        this.context = context;
        DateSelectionManager.getInstance().setStartDate(startDate);
        DateSelectionManager.getInstance().setEndDate(endDate);
        this.closeListener = onCloseListener;
        this.rangeMode = true;
        initView();

        showRangeText(startDate, endDate);
    }

    /**
     * In single-date mode showToday stays at its default of true.
     */
    public CalendarPopupWindow(Context context, Date date, OnCloseListener onCloseListener) {
        this.context = context;
        DateSelectionManager.getInstance().setSingleDate(date);
        this.closeListener = onCloseListener;
        this.rangeMode = false;
        initView();
    }

    public CalendarPopupWindow(Context context, Date date, boolean showToday, OnCloseListener onCloseListener) {
        this.context = context;
        DateSelectionManager.getInstance().setSingleDate(date);
        this.closeListener = onCloseListener;
        this.rangeMode = false;
        // showToday must be set before initView, since setupCalendar reads it there.
        this.showToday = showToday;
        initView();
    }

    /**
     * Order matters: inflate, then find views, then bind listeners and configure the calendar,
     * both of which need those views. Focusable content and a focusable popup let the key listener
     * receive the back key.
     */
    public final void initView() {

        contentView = LayoutInflater.from(context).inflate(Layouts.calendar_popup_window, null);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        findViews();
        bindListeners();
        setupCalendar();

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(Styles.popwin_anim_style);
        popupWindow.setOutsideTouchable(true);
        // Runs on every dismissal path, including a system dismiss, and also clears the calendar's
        // visible selection.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                confirmButton.setOnClickListener(null);
                closeButton.setOnClickListener(null);
                calendarView.clearSelection();
            }
        });

    }

    /**
     * The month title comes from the start date in range mode or the single date otherwise,
     * falling back to now() when it is null, and is formatted as "yyyy/MM". The select type is 1
     * for range mode and 0 for single mode.
     */
    public final void setupCalendar() {


        Date date = rangeMode ? DateSelectionManager.getInstance().getStartDate()
                : DateSelectionManager.getInstance().getSingleDate();
        if (date == null) {
            date = now();
        }

        CalendarConfig calendarConfig = CalendarConfig.create()
                .setEnabled(showToday)
                .setTitle(DateUtil.format(date, "yyyy/MM"))
                .setSelectType(rangeMode ? 1 : 0)
                .setShowTime(true);

        calendarView.setCalendarConfig(calendarConfig);
    }

    public final void bindListeners() {
        // In range mode a single tap shows only the start, while a completed range shows both
        // ends. In single mode a tap confirms at once, which is why the confirm button is hidden.
        // onMonthChange always returns false.
        calendarView.setOnCalendarListener(new OnCalendarListener() {
            @Override
            public void onRangeSelected(Date startDate, Date endDate) {
                if (rangeMode) {
                    showRangeText(startDate, endDate);
                }
            }

            @Override
            public void onDateSelected(Date date) {
                if (rangeMode) {
                    showRangeText(date, null);
                } else {
                    confirm();
                }
            }

            @Override
            public boolean onMonthChange(int day, int month) {
                return false;
            }
        });


        // The first back press sets outsideTouched, dismisses and consumes the event. After that
        // every key returns false and passes on, as do keys other than back.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (outsideTouched) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    outsideTouched = true;
                    if (popupWindow != null) {
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });


        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        touchOutsideView.setOnClickListener(this);
        popLayout.setOnClickListener(this); // 只是为了拦截掉弹窗上的点击

    }

    /**
     * The casts assume the layout's view types. In single mode rangeText, the confirm button and
     * view_line are hidden.
     */
    public final void findViews() {
        titleView = (TextView) contentView.findViewById(Ids.tv_date_title);
        calendarView = (CalendarView) contentView.findViewById(Ids.calendarView);
        rangeText = (TextView) contentView.findViewById(Ids.tv_data);
        confirmButton = (TextView) contentView.findViewById(Ids.tv_confirm);
        closeButton = (ImageView) contentView.findViewById(Ids.iv_close);
        touchOutsideView = contentView.findViewById(Ids.touch_outside);
        popLayout = (LinearLayout) contentView.findViewById(Ids.ll_pop);

        View view_line = contentView.findViewById(Ids.view_line);

        if (!rangeMode) {
            // 单选
            rangeText.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }

    }

    /**
     * Checks the singleton dates and keeps the popup open with a toast if one is missing. For
     * example, with a start date set but a null end date, it asks for the end date and returns.
     * Otherwise it notifies closeListener (endDate is null in single mode) and then dismisses.
     */
    public final void confirm() {

        if (rangeMode) {

            if (DateSelectionManager.getInstance().getStartDate() == null) {
                ToastUtil.showToast(context, "请选择开始日期");
                return;
            }

            if (DateSelectionManager.getInstance().getEndDate() == null) {
                ToastUtil.showToast(context, "请选择结束日期");
                return;
            }

            if (closeListener != null) {
                closeListener.onClose(
                        CalendarPopupWindow.this,
                        DateSelectionManager.getInstance().getStartDate(),
                        DateSelectionManager.getInstance().getEndDate());
            }
        } else {
            if (DateSelectionManager.getInstance().getSingleDate() == null) {
                ToastUtil.showToast(context, "请选择日期");
                return;
            }
            if (closeListener != null) {
                closeListener.onClose(CalendarPopupWindow.this,
                        DateSelectionManager.getInstance().getSingleDate(), null);
            }
        }
        dismiss();
    }

    /**
     * A null start leaves the previous text unchanged. With an end date, the text gains the end
     * date and a day count from DateUtil.daysBetween in parentheses.
     */
    public final void showRangeText(Date startDate, Date endDate) {
        if (startDate == null) {
            return;
        }
        //重复setText的话会追加到后面,所以先清空
        clearRangeText();
        rangeBuilder.append("开始:").append(DateUtil.format(startDate, "yyyy/MM/dd"));
        if (endDate != null) {
            rangeBuilder.append(" ~ ")
                    .append("结束:")
                    .append(DateUtil.format(endDate, "yyyy/MM/dd"))
                    .append(" (共")
                    .append(DateUtil.daysBetween(startDate, endDate))
                    .append("天)");
        }
        rangeText.setText(rangeBuilder.toString());
    }

    public final Date now() {
        return new Date();
    }

    /**
     * Returns the config applied in setupCalendar; setSelectDate changes it after construction.
     */
    public CalendarConfig getCalendarConfig() {
        return calendarView.getCalendarConfig();
    }

    public CalendarPopupWindow setSelectDate(Date date) {
        getCalendarConfig().setDate(date);
        return this;
    }

    /**
     * Resets the calendar selection and the dismissal guard, re-attaches the listeners that
     * dismiss removed, then shows the popup at the bottom.
     */
    public void show() {
        calendarView.resetSelection();
        outsideTouched = false;
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The popup itself is passed so the listener can act on it; endDate is null in single-date
     * mode.
     */
    public interface OnCloseListener {
        void onClose(CalendarPopupWindow popupWindow, Date startDate, Date endDate);
    }
}
