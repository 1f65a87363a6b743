/*
 * Shows a full-screen popup with a CalendarView for picking either one date or a start and end
 * date, and passes the result to a DateRangeCallback. Selected dates live in the shared
 * CalendarManager singleton: the constructors store dates there before building the views, and
 * setupCalendar and confirmSelection read them back. In single mode, tapping a date confirms at
 * once. In range mode, the chosen span is shown in a text line and only the confirm button
 * delivers it. Every close path goes through dismiss, which removes click listeners that show must
 * attach again.
 */
package app.calendar;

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

import app.calendarconfig.ScheduleOptions;
import app.util.DateUtils;
import app.util.ToastUtils;

import com.veltarel.datecomponent.CalendarView;

import java.util.Date;

import calendarstate.CalendarManager;

public class CalendarPopup implements View.OnClickListener {

    public TextView titleText;
    public CalendarView calendarView;
    public PopupWindow popupWindow;
    public TextView dataText;
    public TextView confirmText;
    public ImageView closeButton;
    public View outsideTouchView;
    public LinearLayout popLayout;
    public Context context;
    /**
     * Set when the back key or the outside area starts a dismissal, so repeated events do not
     * dismiss again; show resets it.
     */
    public boolean outsideTouched = false;
    /**
     * Reused buffer for the range text; clearDateText empties it before each rebuild.
     */
    public StringBuilder dateTextBuilder = new StringBuilder();
    /**
     * Copied into the calendar config as its enabled flag; only the constructor with a boolean
     * parameter changes it from true.
     */
    public boolean selectionMode = true;
    public boolean rangeMode;
    public DateRangeCallback callback;
    public View rootView;

    /**
     * Single-date mode: the date goes into CalendarManager and rangeMode is set before initView,
     * because bindViews and setupCalendar read both.
     */
    public CalendarPopup(Context context, Date defaultDate, DateRangeCallback callback) {
        this.context = context;
        CalendarManager.getInstance().setSingleDate(defaultDate);
        this.callback = callback;
        this.rangeMode = false;
        initView();
    }

    public CalendarPopup(Context context, Date defaultDate,boolean isSelected, DateRangeCallback callback) {
        this.context = context;
        CalendarManager.getInstance().setSingleDate(defaultDate);
        this.callback = callback;
        this.rangeMode = false;
        // Must also be set before initView, since setupCalendar copies it into the config.
        this.selectionMode = isSelected;
        initView();
    }

    /**
     * Range mode: the second date is stored as the end date. showDateRange runs after initView
     * because it writes to dataText, which bindViews assigns.
     */
    public CalendarPopup(Context context, Date startDate, Date defaultDate, DateRangeCallback callback) {
        this.context = context;
        CalendarManager.getInstance().setStartDate(startDate);
        CalendarManager.getInstance().setEndDate(defaultDate);
        this.callback = callback;
        this.rangeMode = true;
        initView();
        showDateRange(startDate, defaultDate);
    }

    public final void clearDateText() {
        if (dateTextBuilder.length() > 0) {
            dateTextBuilder.delete(0, dateTextBuilder.length());
        }
    }

    /**
     * Removes the confirm and close listeners before dismissing, and show puts them back; does
     * nothing if no window was built.
     */
    public void dismiss() {
        if (popupWindow != null) {
            confirmText.setOnClickListener(null);
            closeButton.setOnClickListener(null);
            popupWindow.dismiss();
        }
    }

    public final void initView() {
        // Inflated without a parent; the root is made focusable so it can receive the back key
        // handled in setupListeners.
        rootView = LayoutInflater.from(context).inflate(R.layout.calendar_popup_window, null);
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        // Order matters: views must be bound before listeners are attached to them and before the
        // calendar is configured.
        bindViews();
        setupListeners();
        setupCalendar();
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOutsideTouchable(true);
        // Runs however the window closes, clearing the two click listeners and releasing the
        // calendar view.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                confirmText.setOnClickListener(null);
                closeButton.setOnClickListener(null);
                calendarView.release();
            }
        });
    }

    public final void setupCalendar() {
        // The calendar opens on the range start in range mode or on the single date otherwise, and
        // falls back to the current time when CalendarManager holds neither. The label is that
        // date in yyyy/MM form, and mode is 1 for range and 0 for single.
        Date startDate;
        if (rangeMode) {
            startDate = CalendarManager.getInstance().getStartDate();
        } else {
            startDate = CalendarManager.getInstance().getSingleDate();
        }
        if (startDate == null) {
            startDate = this.currentDate();
        }
        ScheduleOptions calendarConfig = ScheduleOptions.create().setEnabled(selectionMode)
                .setLabel(DateUtils.formatDate(startDate, "yyyy/MM"))
                .setMode(rangeMode ? 1 : 0)
                .setChecked(true);
        calendarView.setCalendarConfig(calendarConfig);

    }

    public final void setupListeners() {
        calendarView.setOnCalendarListener(new CalendarListener() {
            @Override
            public boolean onPageSelected(int year, int month) {
                // Returns false for every page change.
                return false;
            }

            @Override
            public void onDateSelected(Date date) {
                // In range mode a tap shows only the start, replacing any earlier span text. In
                // single mode it confirms at once, and confirmSelection reads the date from
                // CalendarManager rather than from this argument.
                if (rangeMode) {
                    showDateRange(date, null);
                } else {
                    confirmSelection();
                }
            }

            @Override
            public void onRangeSelected(Date start, Date end) {
                // Range callbacks are ignored in single mode.
                if (rangeMode) {
                    showDateRange(start, end);
                }
            }
        });
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Once a dismissal has started, key events pass through unhandled.
                if (outsideTouched) {
                    return false;
                } else {
                    // The back key is consumed and dismisses the popup a single time.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        outsideTouched = true;
                        if (popupWindow != null) {
                            dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            }
        });
        confirmText.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // popLayout has no branch in onClick, so its clicks are taken without any action.
        outsideTouchView.setOnClickListener(this);
        popLayout.setOnClickListener(this);
    }

    public ScheduleOptions getCalendarConfig() {
        return calendarView.getCalendarConfig();
    }

    public final void bindViews() {
        titleText = rootView.findViewById(R.id.tv_date_title);
        calendarView = rootView.findViewById(R.id.calendarView);
        dataText = rootView.findViewById(R.id.tv_data);
        confirmText = rootView.findViewById(R.id.tv_confirm);
        closeButton = rootView.findViewById(R.id.iv_close);
        outsideTouchView = rootView.findViewById(R.id.touch_outside);
        popLayout = rootView.findViewById(R.id.ll_pop);
        View lineView = rootView.findViewById(R.id.view_line);
        // Single mode confirms on tap, so the span text, the confirm button and the divider line
        // are hidden.
        if (!rangeMode) {
            dataText.setVisibility(View.GONE);
            confirmText.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
    }

    public CalendarPopup setDefaultDate(Date startDate) {
        // Changes the calendar view's current config, not CalendarManager, and returns this for
        // chaining.
        getCalendarConfig().setDate(startDate);
        return this;
    }

    public final void confirmSelection() {
        // Range mode needs both dates; if either is missing, a toast appears and the popup stays
        // open. Single mode passes null as the end date.
        if (rangeMode) {
            if (CalendarManager.getInstance().getStartDate() == null) {
                ToastUtils.showToast(context, "请选择开始日期");
                return;
            }
            if (CalendarManager.getInstance().getEndDate() == null) {
                ToastUtils.showToast(context, "请选择结束日期");
                return;
            }
            if (callback != null) {
                callback.onRangeConfirmed(this, CalendarManager.getInstance().getStartDate(), CalendarManager.getInstance().getEndDate());
            }
        } else {
            if (CalendarManager.getInstance().getSingleDate() == null) {
                ToastUtils.showToast(context, "请选择日期");
                return;
            }
            if (callback != null) {
                callback.onRangeConfirmed(this, CalendarManager.getInstance().getSingleDate(),null);
            }
        }
        // Reached only after the checks pass; the popup is dismissed even when no callback is set.
        dismiss();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_confirm) {
            confirmSelection();
        } else if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.touch_outside) {
            // Guarded by outsideTouched, so a second tap during dismissal does nothing.
            if (!outsideTouched) {
                outsideTouched = true;
                if (popupWindow != null) {
                    dismiss();
                }
            }
        }
    }

    public final void showDateRange(Date startDate, Date endDate) {
        // A null start leaves the previous text in place. With an end date, the text adds the end
        // and a day count from DateUtils.daysBetween; without one, it shows only the start.
        if (startDate == null) {
            return;
        }
        clearDateText();
        dateTextBuilder.append("开始:");
        dateTextBuilder.append(DateUtils.formatDate(startDate, "yyyy/MM/dd"));
        if (endDate != null) {
            dateTextBuilder.append(" ~ ");
            dateTextBuilder.append("结束:");
            dateTextBuilder.append(DateUtils.formatDate(endDate, "yyyy/MM/dd"));
            dateTextBuilder.append(" (共");
            dateTextBuilder.append(DateUtils.daysBetween(startDate, endDate));
            dateTextBuilder.append("天)");
        }
        dataText.setText(dateTextBuilder.toString());

    }

    public CalendarPopup setTitle(String title) {
        // The null check covers a layout that lacks the title view.
        if (titleText != null) {
            titleText.setText(title);
        }
        return this;
    }

    public void show() {
        // Refreshes the calendar, clears outsideTouched and attaches the listeners that dismiss
        // removed, so the popup can be shown again after closing.
        calendarView.refresh();
        outsideTouched = false;
        confirmText.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    public interface DateRangeCallback {
        /**
         * endDate is null when the popup is in single mode.
         */
        public void onRangeConfirmed(CalendarPopup popup, Date startDate, Date endDate);
    }

    public final Date currentDate() {
        Date date = new Date();
        return date;
    }
}
