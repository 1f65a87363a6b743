/*
 * Routes each touch stream to every chart of a ChartGroup. On a down, the chart under the finger
 * becomes selectedChart and receives the real events until an up or cancel. Every other chart
 * receives a copy with its y moved away. With two or more pointers down, a down, up or cancel that
 * lands over a different chart is consumed without reaching any chart. After each forwarded event,
 * the pixel width of one x unit on each chart picks the boolean passed to e0 on that chart's
 * viewport handler.
 */
package app.quote.view2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.util.ToastUtils;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.daldario.widget.ChartGroup;

import java.lang.ref.WeakReference;

/**
 * Dispatches touch events to every chart of a chart group.
 */
public class ChartTouchListener implements View.OnTouchListener {

    /**
     * View-relative position of the last down or move, recorded only while the referenced activity
     * is alive and not finishing.
     */
    public int lastTouchX = 0,lastTouchY = 0;
    public WeakReference<Activity> activityRef;
    public ChartGroup chartSource;
    /**
     * Chart that gets the unmodified events. It is set on a down and cleared only after it has
     * received the up or cancel.
     */
    public View selectedChart = null;
    public int pointerCount;

    /**
     * Uses screen coordinates and measured size, and the edges count as inside. A chart at (100,
     * 200) measuring 300 by 150 contains (400, 350) but not (401, 350).
     */
    public static boolean isPointInView(View chart, int x, int y){
        if (chart == null) return false;
        int[] pos = new int[2];
        chart.getLocationOnScreen(pos);
        int left = pos[0];
        int top = pos[1];
        int right = left + chart.getMeasuredWidth();
        int bottom = top + chart.getMeasuredHeight();
        if (x >= left && x <= right && y >= top && y <= bottom) {
            return true;
        }
        return false;

    }
    /**
     * Always returns true, so every event is consumed here. chartSource must be set through
     * setChartSource first, because it is iterated without a null check.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN)
            pointerCount++;
        boolean action_valid = true;
        // With several pointers down, a down/up/cancel over a chart other than the selected one is swallowed
        if(pointerCount >= 2 && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP)){
            for (BarLineChartBase chart : chartSource.getCharts()) {
                if(selectedChart != null && isPointInView(chart,(int)event.getRawX(),(int)event.getRawY()) && chart != selectedChart){
                    action_valid = false;
                    break;
                }
            }
        }
        // The count is lowered after the check, so an up is tested while its own pointer is still
        // counted. With two fingers down, the count is 2 during the check and 1 afterwards.
        if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_POINTER_UP)
            pointerCount--;

        if(action_valid == false){
            return true;
        }

        final Activity activity = activityRef != null? activityRef.get() : null;
        if(activity != null && !activity.isFinishing()) {
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                lastTouchX = (int) event.getX();
                lastTouchY = (int) event.getY();
            }else if(event.getAction() == MotionEvent.ACTION_MOVE) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                lastTouchX = x;
                lastTouchY = y;
            }
        }
        for (BarLineChartBase chart : chartSource.getCharts()) {
            // Where charts overlap, the last one in getCharts order that contains the raw point
            // wins.
            if(event.getAction() == MotionEvent.ACTION_DOWN && isPointInView(chart,(int)event.getRawX(),(int)event.getRawY())){
                selectedChart = chart;
            }
            if(selectedChart == chart) {
                chart.onTouchEvent(event);
                if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                    selectedChart = null;
            }
            else {
                // The other charts get a copy moved far outside their area
                MotionEvent dev = MotionEvent.obtain(event);
                dev.setLocation(event.getX(), -1.0E7F);
                chart.onTouchEvent(dev);
                // The copy comes from MotionEvent's pool, so it goes back once the chart has
                // handled it.
                dev.recycle();
            }
            float data[] = {0,0,1,0};
            chart.a(b7.d_2.a_2.LEFT).g(data);
            // Width in pixels of one x unit compared against 1dp
            float x = data[2] - data[0];
            if(x < ToastUtils.dpToPx(v.getContext(),1f)){
                chart.getViewPortHandler().e0(false);
            }else {
                chart.getViewPortHandler().e0(true);
            }
        }

        return true;
    }

    /**
     * The returned listener has no chart group or activity yet.
     */
    public static ChartTouchListener create(){
        return new ChartTouchListener();
    }

    public void setChartSource(ChartGroup charts) {
        this.chartSource = charts;
    }
}
