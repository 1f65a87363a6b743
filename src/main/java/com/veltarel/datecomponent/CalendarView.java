/*
 * Shows a calendar as a seven-column RecyclerView grid of CalendarDay items. A CalendarConfig must
 * be set before initView builds the list, scrolls to the selected date and wires clicks. Each
 * click goes through handleDayClick, which updates the selection held by the static
 * CalendarManager and reports through innerListener to the outside listener, then redraws. release
 * clears that shared selection state and drops the config and listener.
 */
package com.veltarel.datecomponent;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltarel.datecomponent.adapter.CalendarAdapter;
import com.veltarel.datecomponent.widget.FloatItemDecoration;

import app.util.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import calendar.CalendarListener;
import app.ids.IdRes2;
import res.LayoutRes;

import calendarcore.CalendarManager;

import calendarmodel.CalendarConfig;
import calendarmodel.CalendarDay;

/**
 * 日历容器，使用 RecyclerView 展示日历
 */
public class CalendarView extends FrameLayout {
    // 此处进行日历初始化必须的一些信息
    public CalendarConfig calendarConfig;
    // 日期对应的列表位置
    public HashMap<String, Integer> positionMap = new HashMap<>();
    // 回调函数
    public CalendarListener listener;
    // 日历列表
    public RecyclerView recyclerView;
    // 日历数据适配器
    public CalendarAdapter adapter;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CalendarConfig getCalendarConfig() {
        return calendarConfig;
    }

    // 设置外面的属性值
    public void setCalendarConfig(CalendarConfig calendarConfig) {
        this.calendarConfig = calendarConfig;
    }

    // 相关的清空操作和释放操作
    public void release() {
        // Clears the adapter data, empties the position map, resets CalendarManager's shared state
        // and drops the config and listener, so initView returns early until a new config is set.
        if (adapter != null) {
            adapter.setData(null);
        }
        if (positionMap != null && positionMap.size() > 0) {
            positionMap.clear();
        }
        CalendarManager.clear();
        calendarConfig = null;
        listener = null;
        positionMap = null;
    }

    /**
     * Forwards each callback to listener when one is set; with no listener, interceptRange returns
     * false, so every completed range is accepted.
     */
    public CalendarListener innerListener = new CalendarListener() {
        @Override
        public void onRangeSelected(Date from, Date to) {// 选中的起止日期
            if (listener != null) listener.onRangeSelected(from, to);
        }

        @Override
        public boolean interceptRange(int count, int max) {// 是否拦截选中的日期区间
            if (listener != null) return listener.interceptRange(count, max);
            return false;
        }

        @Override
        public void onDateSelected(Date cur) { // 设置值选中的日期
            if (listener != null) listener.onDateSelected(cur);
        }
    };

    /**
     * 处理日期的点击
     *
     * @param day 点击的日期
     */
    public final void handleDayClick(CalendarDay day) {
        // Cells with no day text are ignored.
        if (null == day || TextUtils.isEmpty(day.getDayText())) {
            return;
        }
        // Relies on initView having run, since both calendarConfig and adapter are used.
        if (calendarConfig.isRangeMode()) { // 区间选择
            CalendarManager.getInstance().selectRangeDate(day.date);
            // After the first tap of a range the start date is reported and the grid redraws to
            // show it.
            if (CalendarManager.getInstance().isStartSelected()) {
                innerListener.onDateSelected(CalendarManager.getInstance().getStartDate());  // 通知开始日期
                adapter.notifyDataSetChanged();
            }
            // 区间选择完成，由外界决定是否拦截
            if (CalendarManager.getInstance().isRangeSelected()) {
                // The day count is handed with the configured maximum to the listener, which
                // decides whether the range is rejected.
                int count = DateUtils.getDaysBetween(CalendarManager.getInstance().getStartDate(), CalendarManager.getInstance().getEndDate());
                // An intercepted range gets no onRangeSelected callback and no redraw from this
                // branch.
                if (!innerListener.interceptRange(count, calendarConfig.getMaxRange())) { // 外界未拦截时回调区间
                    innerListener.onRangeSelected(CalendarManager.getInstance().getStartDate(), CalendarManager.getInstance().getEndDate());
                    adapter.notifyDataSetChanged();
                }
            }
        } else { // 单选
            // In single mode every valid tap replaces the selection, reports it and redraws.
            CalendarManager.getInstance().setSelectedDate(day.date);
            // 回调点击的日期
            innerListener.onDateSelected(day.date);
            adapter.notifyDataSetChanged();
        }
    }

    /***
     * 这里进行日历的初始化操作，需先设置 CalendarConfig
     */
    public void initView() {
        if (calendarConfig == null) {
            return;
        }
        // The layout of an earlier call is removed first, so the view holds one list.
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.calendar_view, this, false);
        removeAllViews();
        addView(view);
        recyclerView = findViewById(IdRes2.recyclerView);
        // 初始化日历,根据数据进行日历的初始化工作
        adapter = new CalendarAdapter();
        adapter.setCalendarConfig(calendarConfig);
        // Seven columns, one per weekday.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 7);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 标题项占满一行
                if (CalendarDay.TYPE_TITLE == adapter.getData().get(position).getItemType()) {
                    return 7;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        List<CalendarDay> data;
        // The config picks between the two builders, and both fill positionMap with each date
        // key's list position.
        if (calendarConfig.isAlternateLayout()) {
            data = CalendarManager.buildAlternateData(positionMap, calendarConfig);
        } else {
            data = CalendarManager.buildData(positionMap, calendarConfig);
        }
        adapter.setData(data);
        // Added to the RecyclerView inflated in this call, so it is not duplicated across calls.
        recyclerView.addItemDecoration(FloatItemDecoration.create());
        adapter.setItemClickListener(new CalendarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<CalendarDay> list = adapter.getData();
                handleDayClick(list.get(position));
            }
        });
        // A selected date key missing from the map scrolls to position 0.
        Integer positionObject = positionMap.get(calendarConfig.getSelectedDateKey());
        int scrollPosition = 0;
        if (positionObject != null) {
            scrollPosition = positionObject;
        }
        // The position is set before the adapter is attached.
        recyclerView.scrollToPosition(scrollPosition); // 滚动到指定日期的位置
        recyclerView.setAdapter(adapter);
    }

    // 设置对外部的回调
    public void setOnCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }
}
