/*
 * Builds a horizontally scrolling strip of day cells, one per calendar day around today, and
 * tracks which cell is selected. The strip is built on the first measure or on rebuild: initDates
 * fills per-day arrays and a yyyyMMdd-to-index map, then buildTabs turns them into fixed-width
 * TabCalendarView children and centres the selected one. onTouchEvent finds the touched cell by
 * dividing the scrolled x by the tab width. A tap notifies the listener, then selectTab updates
 * every cell and position. Selecting by index or by date string goes through the same selectTab
 * path.
 */
package com.alnobex.daldario.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.sdk.util.ToastUtil;
import android.animation.ObjectAnimator;
import com.alnobex.daldario.news.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class TabCalendarButton extends HorizontalScrollView {

    /**
     * Parallel per-tab arrays filled by initDates. buildTabs drops all but dateStrings once the
     * cells hold the values, and the date map is kept for lookups.
     */
    private int[] dayNumbers;
    private String[] weekdayNames;
    private int[] months;
    private int[] years;
    private String[] dateStrings;
    private HashMap<String, Integer> dateIndexMap;
    /**
     * Makes onMeasure build the tabs only once. Later builds come only from rebuild.
     */
    private boolean initialized;
    private ArrayList<TabCalendarView> tabViews;
    /**
     * Index of the selected tab. buildTabs marks this cell selected, and selectTab overwrites it
     * only when given an index below tabCount.
     */
    private int position = 0;
    /**
     * True from ACTION_DOWN until the finger moves more than 10 px, so only an unmoved press
     * counts as a tap.
     */
    private boolean clickPending;
    private int pressedIndex;
    private float dayTextSize;
    private float weekTextSize;
    private float monthTextSize;
    private float downX;
    private float downY;
    /**
     * Every tab is this fixed width (48 dp in px), which is what lets touch x be converted to a
     * tab index by division.
     */
    private int tabWidth;
    private int height;
    private int width;

    /**
     * A listener that does nothing, so a tap before setOnCheckedChangeListener is called still
     * selects the tab.
     */
    private OnCheckedChangeListener listener = new OnCheckedChangeListener() {

        @Override
        public void onTabSelected(int position, TabCalendarView tab) {

        }

    };

    /**
     * Must be set before the first measure or before rebuild. At 0, buildTabs returns without
     * creating anything.
     */
    public int tabCount;
    private Context context;
    private int textPressColor;
    private int textNormalColor;
    private int textSelectColor;

    /**
     * The today flag compares only this 1-based month and the day, not the year.
     */
    private int currentMonth = 0;
    private int currentDay = 0;

    /**
     * Without attributes the three colours stay at the int default 0.
     */
    public TabCalendarButton(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Colours not given in XML fall back to fixed ARGB defaults.
     */
    public TabCalendarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a  = this.context.obtainStyledAttributes(attrs, R.styleable.m_news_TabCalendarButton);
        textPressColor  = a.getColor(R.styleable.m_news_TabCalendarButton_m_news_textPressColor, 0xFFFFFFFF);
        textNormalColor = a.getColor(R.styleable.m_news_TabCalendarButton_m_news_textNormalColor, 0xFF888888);
        textSelectColor = a.getColor(R.styleable.m_news_TabCalendarButton_m_news_textSelectColor, 0xFF0000FF);

        setHorizontalScrollBarEnabled(false);
        a.recycle();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
        selectTab(position, true);
    }

    /**
     * An unknown date, or a call before the tabs exist, makes the map lookup fail on null. The
     * exception is printed and position stays as it was.
     */
    public void setPosition(String dateText) {
        try {
            this.position = dateIndexMap.get(dateText);
            selectTab(this.position, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 for a date outside the strip or before the tabs are built.
     */
    public int indexOfDate(String dateText){
        try {
            return dateIndexMap.get(dateText);
        } catch (Exception e) {
            e.printStackTrace();
            return  -1;
        }
    }

    /**
     * 获取被按下的小圆点颜色
     * @return
     */
    public int getTextPressColor() {
        return textPressColor;
    }

    /**
     * 设置被按下的小圆点颜色
     * @param textPressColor
     */
    public void setTextPressColor(int textPressColor) {
        this.textPressColor = textPressColor;
    }

    /**
     * 获取正常显示的小圆点颜色
     * @return
     */
    public int getTextNormalColor() {
        return textNormalColor;
    }

    /**
     * 设置正常显示的小圆点颜色
     * @param textNormalColor
     */
    public void setTextNormalColor(int textNormalColor) {
        this.textNormalColor = textNormalColor;
    }

    /**
     * Recomputes the dates from the current day and recreates every cell, keeping the old position
     * index.
     */
    public void rebuild() {
        buildTabs();
    }

    /**
     * The window starts tabCount/2 days back. With 15 tabs, today is at index 7 with seven days on
     * each side; with 14, today is still at index 7 with six days after it.
     */
    private void initDates(){
        dayNumbers = new int[tabCount];
        weekdayNames = new String[tabCount];
        months = new int[tabCount];
        years=new int[tabCount];
        dateStrings = new String[tabCount];
        dateIndexMap = new HashMap<String, Integer>(tabCount);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        currentMonth = calendar.get(Calendar.MONTH) +1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        int middle = tabCount/2;
        // Calendar.add rolls months and years, so the window can cross a month or year boundary.
        calendar.add(Calendar.DAY_OF_YEAR, -middle);

        // This key format is the one setPosition(String) and indexOfDate look up.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        for(int i=0;i<tabCount;i++) {
            String dateString = dateFormat.format(calendar.getTime());
            dayNumbers[i] = calendar.get(Calendar.DAY_OF_MONTH);
            weekdayNames[i] = getWeekdayName(calendar.get(Calendar.DAY_OF_WEEK));
            months[i] = calendar.get(Calendar.MONTH) + 1;
            years[i] = calendar.get(Calendar.YEAR);
            dateStrings[i] = dateString;
            dateIndexMap.put(dateString, i);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        dayTextSize = ToastUtil.dpToPx(context, 14);
        weekTextSize = ToastUtil.dpToPx(context, 10);
        monthTextSize = ToastUtil.dpToPx(context, 9);
    }

    private void buildTabs(){
        if(tabCount == 0)return;
        initDates();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);

        // A HorizontalScrollView holds a single direct child, so the old row must go before the
        // new one is added.
        removeAllViews();

        if(tabViews == null)tabViews = new ArrayList<TabCalendarView>();
        else tabViews.clear();

        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

        tabWidth = ToastUtil.dpToPx(context, 48);
		/* create tabs */
        for(int i=0;i<tabCount;i++){
            TabCalendarView view = new TabCalendarView(context);

            view.selectedCircleColor = textSelectColor;
            view.pressedCircleColor = textPressColor;
            view.normalCircleColor = textNormalColor;
            view.dayTextSize = dayTextSize;
            view.weekTextSize = weekTextSize;
            view.monthTextSize = monthTextSize;
            view.weekText = weekdayNames[i];
            view.day = dayNumbers[i];
            view.month=months[i];
            view.year=years[i];
            view.dateText = dateStrings[i];

            // Matching on day and month only means the same day in another year would also be
            // marked today.
            if(view.day == currentDay && view.month == currentMonth){
                view.today = true;
            }

            if(i == position){
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(lp);
            view.setTag(i);

            tabViews.add(view);
            layout.addView(view);
        }
        // Only dateStrings and dateIndexMap outlive the build; the other arrays are refilled by
        // initDates on the next build.
        weekdayNames = null;
        dayNumbers = null;
        months = null;
        years=null;
        addView(layout);
        centerOnTabWhenLaidOut(position);
    }

    public int getPosition() {
        return position;
    }

    public TabCalendarView getTabView(int index){
        return tabViews.get(index);
    }

    public TabCalendarView getCurTabCalendarView(){
    	if(tabViews != null && tabViews.size() > position){
    		return tabViews.get(position);
    	}
    	return null;
    }

    /**
     * Example of the index maths: scrollX 100, touch x 50, tab width 96 px gives (150) / 96 = 1,
     * so tab 1.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickPending = true;
                downX = ev.getX();
                downY = ev.getY();
                pressedIndex = (int) ((getScrollX()+ev.getX())/tabWidth);
                break;
            case MotionEvent.ACTION_MOVE:
                if(clickPending){
                    // Straight-line distance from the down point in raw pixels, not dp.
                    double deltaX = Math.sqrt((downX-ev.getX()) * (downX-ev.getX()) + (downY-ev.getY()) * (downY-ev.getY()));

                    if(deltaX > 10){
                        clickPending = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                int releasedIndex = (int) ((getScrollX() + ev.getX()) / tabWidth);
                // A tap needs the same tab at down and up, the release inside the strip's height,
                // and no drag.
                if(pressedIndex == releasedIndex && ev.getY() < height && clickPending){
                    // A release past the last tab lets the scroll view handle the event without
                    // selecting anything.
                    if(releasedIndex >= tabViews.size()){
                        return super.onTouchEvent(ev);
                    }
                    // The listener runs before selectTab, so getPosition() inside the callback
                    // still returns the previous tab.
                    listener.onTabSelected(releasedIndex, tabViews.get(releasedIndex));
                    selectTab(releasedIndex, true);
                } else {
                    // Reapplying the current selection clears any pressed cell, because
                    // TabCalendarView.setSelected redraws whenever its state is pressed.
                    selectTab(position, false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                selectTab(position, false);
                break;
        }
        // Every event still reaches the scroll view, so dragging scrolls the strip.
        return super.onTouchEvent(ev);
    }

    /**
     * An index outside 0..tabCount-1 leaves every cell unselected and position unchanged.
     */
    private void selectTab(int tabIndex, boolean scrollToTab){
        if(tabViews == null || tabViews.size() == 0){
            return;
        }

        for(int i=0;i<tabCount;i++){

            if(tabIndex == i){
                tabViews.get(i).setSelected(true);
                position = i;
            } else {
                tabViews.get(i).setSelected(false);
            }
        }

        // With seven or fewer tabs the strip does not scroll to the chosen tab.
        if(tabViews.size() > 7 && scrollToTab) {
            centerOnTab(tabIndex);
        }

    }

    /**
     * Scrolls so the tab's centre sits at the strip's centre. For example, a tab spanning
     * 960..1056 in a 480-wide strip gives 1056 - 288 = 768, and the tab centre 1008 then lands at
     * 240.
     */
    private void centerOnTab(int tabIndex){
        int l = tabViews.get(tabIndex).getRight();
        int width = tabViews.get(tabIndex).getWidth();
        smoothScrollToX(l-(this.width+width)/2);
    }

    /*
    标签尚未完成布局（宽度为0）时，每隔50ms重试一次，直到可以居中
     */
    private void centerOnTabWhenLaidOut(final int tabIndex){
        // Does nothing before the strip has been measured. buildTabs normally runs from onMeasure
        // after width is set.
        if(this.width == 0) return;
        int l = tabViews.get(tabIndex).getRight();
        int width = tabViews.get(tabIndex).getWidth();

        if (width == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    centerOnTabWhenLaidOut(tabIndex);
                }
            },50);
        } else {
            // The first placement jumps without animation. HorizontalScrollView.scrollTo clamps to
            // the content, so a target before the first tab becomes 0.
            scrollToX(l - (this.width + width) / 2, false);
        }
    }

    /**
     * Before Honeycomb, smoothScrollTo animates the scroll. From Honeycomb on, an ObjectAnimator
     * drives the scrollX property over 300 ms.
     */
    private void scrollToX(int x, boolean animate) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            if (animate) {
                this.smoothScrollTo(x, 0);
            } else {
                this.scrollTo(x, 0);
            }
        } else {
            if (animate) {
                ObjectAnimator animator = ObjectAnimator.ofInt(this, "scrollX", x);
                animator.setDuration(300L);
                animator.start();
            } else {
                this.scrollTo(x, 0);
            }
        }
    }

    private void smoothScrollToX(int x) {
        scrollToX(x, true);
    }

    /**
     * Size is recorded on every pass because centring reads width. Tabs are built only on the
     * first pass, so tabCount must already be set by then.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        if(!initialized){
            buildTabs();
            initialized = true;
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK constants to Chinese weekday labels. Any other value gives an
     * empty string.
     */
    private String getWeekdayName(int weekday) {
        String weekdayName = "";
        switch (weekday) {
            case Calendar.SUNDAY:
                weekdayName = "星期日";
                break;
            case Calendar.MONDAY:
                weekdayName = "星期一";
                break;
            case Calendar.TUESDAY:
                weekdayName = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekdayName = "星期三";
                break;
            case Calendar.THURSDAY:
                weekdayName = "星期四";
                break;
            case Calendar.FRIDAY:
                weekdayName = "星期五";
                break;
            case Calendar.SATURDAY:
                weekdayName = "星期六";
                break;

            default:
                break;
        }
        return weekdayName;
    }

    public static interface OnCheckedChangeListener {
        public abstract void onTabSelected(int position, TabCalendarView tab);
    }

}
