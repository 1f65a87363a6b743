/*
 * Shared base for chart touch listeners: it keeps the chart, drag state and active pointer, and
 * owns a GestureDetector that routes detected gestures back into this object's callbacks.
 */
package app.chart.touch2;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;

import chart2.DataPoint;

import com.alnobex.corechart.charts.Chart;

public abstract class ChartTouchListenerBase<T extends Chart<?>> extends GestureDetector.SimpleOnGestureListener  implements View.OnTouchListener {


    public T chart;


    public int dragState = 0;


    public DataPoint listener;


    public boolean dragging = false;


    public int activePointerId = -1;

    public GestureDetector gestureDetector;


    public ChartTouchListenerBase(T chart) {
        super();
        this.chart = chart;
        // The detector's Handler uses the main looper, so its delayed gesture messages run on the
        // UI thread.
        this.gestureDetector = new GestureDetector(chart.getContext(), this, new Handler(Looper.getMainLooper()));
    }

    /**
     * Argument order is both x values, then both y values, so distance(3, 0, 4, 0) gives 5.
     */
    public static float distance(float eventX, float startX, float eventY, float startY) {
        float dx = eventX - startX;
        float dy = eventY - startY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }


    public void setListener(DataPoint l) {
        this.listener = l;
    }

}
