/*
 * Feeds a RecyclerView calendar made of month-title rows and day cells, both read from one list of
 * CalendarDay in which each entry reports its own view type. Day cells are styled at bind time in
 * one of two modes chosen by the config. One is single-date selection, which highlights the
 * selected date held by the CalendarManager singleton. The other is range selection, with start,
 * end and in-between days. setCalendarConfig has to be called before any cell is created or bound,
 * since both steps read the config without a null check, and clicks leave through
 * OnItemClickListener.
 */
package com.veltarel.datecomponent.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.net2.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import res.ColorRes;
import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

import ok.CalendarConfig;
import ok.CalendarDay;

import pk.CalendarManager;

import xt.ColorUtil;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with FloatItemDecoration through getData, which reads month text from it for the
     * sticky header, so month rows and their day rows sit in display order in one list.
     */
    public List<CalendarDay> days = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    public CalendarConfig calendarConfig;
    /**
     * Cached from the config in setCalendarConfig, so a later change to the config's night flag is
     * seen only after the config is set again.
     */
    public boolean nightMode;

    public void setCalendarConfig(CalendarConfig calendarConfig) {
        this.calendarConfig = calendarConfig;
        nightMode = calendarConfig.isNightMode();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Splits by holder class to match onCreateViewHolder, where every view type other than
        // TYPE_DAY gets a MonthViewHolder; anything else here is a DayViewHolder.
        if (holder instanceof MonthViewHolder) {
            MonthViewHolder viewHolder = (MonthViewHolder)holder;
            viewHolder.monthText.setText(days.get(position).getMonthText());
        } else{
            DayViewHolder viewHolder = (DayViewHolder)holder;
            viewHolder.dayText.setText(days.get(position).getDayText());
            CalendarDay day = days.get(position);
            // The mode is read on every bind, but the fixed cell size was applied when the holder
            // was created, so cells made under the other mode keep their earlier size.
            if (calendarConfig.isFullDayStyle()){
                applyFullDayStyle(viewHolder,day);
            } else {
                applySelectionDayStyle(viewHolder,day);
            }
        }
    }

    /**
     * Single-date mode: first checks the date against the bounds, then against the selected date.
     * Holders are recycled, so the background image is cleared first; otherwise a highlight from a
     * previously bound date would stay on this cell.
     */
    public final void applySelectionDayStyle(DayViewHolder viewHolder, CalendarDay day) {
        viewHolder.dayBackground.setBackgroundResource(0);
        // With limits on, days before the min date or after the max date are disabled and dimmed.
        if (calendarConfig.isLimitEnabled()) {
            if (CalendarManager.isBefore(day.getDate(), calendarConfig.getMinDate())
                    || CalendarManager.isAfter(day.getDate(), calendarConfig.getMaxDate())){
                // A disabled view does not deliver clicks, so the listener set in
                // onCreateViewHolder does not fire for out-of-range days.
                viewHolder.itemView.setEnabled(false);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.dayText.setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.sk_main_text_40));
            } else {
                viewHolder.itemView.setEnabled(true);
                // Only an enabled day matching the selected date gets the selection shape and
                // white text; the rest get main text on a transparent text background.
                if (CalendarManager.isSameDay(CalendarManager.getInstance().getSelectedDate(), day.calendar)) {
                    viewHolder.dayBackground.setBackgroundResource(DrawableRes.bg_shape_calendar_select);
                    viewHolder.dayText.setTextColor(Color.WHITE);
                } else {
                    viewHolder.dayText.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.dayText.setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.sk_main_text));
                }
            }
        } else {
            // With limits off only the max date bounds the cells. Example: max date on the 20th,
            // min date on the 10th: the 21st is disabled and dimmed, while the 5th stays enabled.
            if (CalendarManager.isAfter(day.getDate(), calendarConfig.getMaxDate())){
                viewHolder.itemView.setEnabled(false);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.dayText.setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.sk_main_text_40));
            } else {
                viewHolder.itemView.setEnabled(true);
                if (CalendarManager.isSameDay(CalendarManager.getInstance().getSelectedDate(), day.calendar)) {
                    viewHolder.dayBackground.setBackgroundResource(DrawableRes.bg_shape_calendar_select);
                    viewHolder.dayText.setTextColor(Color.WHITE);
                } else {
                    viewHolder.dayText.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.dayText.setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.sk_main_text));
                }
            }
        }
    }

    /**
     * Range mode: the text background is cleared first so a start or end drawable from a recycled
     * holder does not remain. The outer check and the limit flag together decide whether a day is
     * disabled; every other day goes through the same start, end, in-range and plain cases.
     */
    public final void applyFullDayStyle(DayViewHolder viewHolder, CalendarDay day) {
        viewHolder.dayText.setBackground(null);
        if (CalendarManager.isBefore(day.getDate(), calendarConfig.getMinDate())
                || CalendarManager.isAfter(day.getDate(), calendarConfig.getMaxDate())) {

            // Out-of-range days are disabled only when limits are on; with limits off they are
            // styled exactly like days inside the bounds.
            if (calendarConfig.isLimitEnabled()){
                viewHolder.itemView.setEnabled(false);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.dayText.setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.sk_main_text_40));
            } else {
                viewHolder.itemView.setEnabled(true);
                // Start is tested before end, so a day that is both gets the start drawable. Start
                // and end cells get white text, the row tint on the whole cell and a cap drawable
                // behind the text, with nightMode choosing the night colour and drawables.
                if (CalendarManager.getInstance().isStartDate(day.getDate())) {
                    viewHolder.dayText.setTextColor(Color.WHITE);
                    if (nightMode){
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_night_color));
                        viewHolder.dayText.setBackgroundResource(DrawableRes.date_choice_start_night);
                    } else {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_color));
                        viewHolder.dayText.setBackgroundResource(DrawableRes.date_choice_start);
                    }
                } else if (CalendarManager.getInstance().isEndDate(day.getDate())) {
                    viewHolder.dayText.setTextColor(Color.WHITE);
                    if (nightMode){
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_night_color));
                        viewHolder.dayText.setBackgroundResource(DrawableRes.date_choice_end_night);
                    } else {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_color));
                        viewHolder.dayText.setBackgroundResource(DrawableRes.date_choice_end);
                    }

                } else if (CalendarManager.getInstance().isInRange(day.getDate())) {
                    if (nightMode){
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_night_color));
                    } else {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_color));
                    }
                    viewHolder.dayText.setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.sk_main_text));
                } else {
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.dayText.setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.sk_main_text));
                }
            }
        } else {
            viewHolder.itemView.setEnabled(true);
            if (CalendarManager.getInstance().isStartDate(day.getDate())) {
                viewHolder.dayText.setTextColor(Color.WHITE);
                if (nightMode){
                    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_night_color));
                    viewHolder.dayText.setBackgroundResource(DrawableRes.date_choice_start_night);
                } else {
                    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_color));
                    viewHolder.dayText.setBackgroundResource(DrawableRes.date_choice_start);
                }
            } else if (CalendarManager.getInstance().isEndDate(day.getDate())) {
                viewHolder.dayText.setTextColor(Color.WHITE);
                if (nightMode){
                    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_night_color));
                    viewHolder.dayText.setBackgroundResource(DrawableRes.date_choice_end_night);
                } else {
                    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_color));
                    viewHolder.dayText.setBackgroundResource(DrawableRes.date_choice_end);
                }

            } else if (CalendarManager.getInstance().isInRange(day.getDate())) {
                if (nightMode){
                    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_night_color));
                } else {
                    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.oil_select_date_color));
                }
                viewHolder.dayText.setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.sk_main_text));
            } else {
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.dayText.setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.sk_main_text));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_DAY inflates the day layout and gets a click listener; every other type
        // becomes a month row.
        if (viewType == CalendarDay.TYPE_DAY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_calendar_day, parent, false);
            DayViewHolder viewHolder = new DayViewHolder(view);
            // The fixed text size is applied only in selection mode; range mode keeps the size
            // from the layout file.
            if (!calendarConfig.isFullDayStyle()){
                viewHolder.setDaySize();
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read when the click happens rather than captured here,
                        // because the holder is rebound to other positions after it is created.
                        itemClickListener.onItemClick(v, viewHolder.getLayoutPosition());
                    }

                }
            });
            return viewHolder;
        } else {
            return new MonthViewHolder(parent);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the live list, not a copy; FloatItemDecoration reads it on every frame.
     */
    public List<CalendarDay> getData() {
        return days;
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Taken straight from the entry; it must equal TYPE_DAY for the row to get a
        // DayViewHolder.
        return days.get(position).getViewType();
    }

    /**
     * Only swaps the list reference; no notify call is made here.
     */
    public void setData(List<CalendarDay> days) {
        this.days = days;
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {

        public TextView dayText;
        public ImageView dayBackground;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            dayText = itemView.findViewById(IdRes.tv_day);
            dayBackground = itemView.findViewById(IdRes.iv_day_bg);
        }

        /**
         * Example: at density 3.0, 33dp becomes 99px wide and 29dp becomes 87px high; at 2.625 the
         * floats 86.625 and 76.125 are cast down to 86 and 76. The cast assumes the text view sits
         * in a FrameLayout. Existing params keep their gravity and margins and change only in
         * size, while new params are centred.
         */
        public void setDaySize() {
            FrameLayout.LayoutParams textStyle = (FrameLayout.LayoutParams) dayText.getLayoutParams();
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33, AppContextHolder.getContext().getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29, AppContextHolder.getContext().getResources().getDisplayMetrics());
            if (null == textStyle) {
                textStyle = new FrameLayout.LayoutParams(width, height);
                textStyle.gravity = Gravity.CENTER;
            } else {
                textStyle.width = width;
                textStyle.height = height;
            }
            dayText.setLayoutParams(textStyle);
        }
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {

        public TextView monthText;

        /**
         * Unlike DayViewHolder, it inflates its own layout from the parent it is given.
         */
        public MonthViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_calendar_month, parent, false));
            monthText = itemView.findViewById(IdRes.tv_month);
        }
    }

    /**
     * Gets the clicked day view and its layout position, which indexes the list from getData; only
     * day rows set a listener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
