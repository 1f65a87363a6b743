package com.alnobex.corechart.touch;

import android.view.GestureDetector;
import android.view.View;

import com.alnobex.corechart.charts.Chart;
import com.alnobex.corechart.utils.Highlight;

/**
 * 交互事件监听
 */
public abstract class ChartGestureListener<T extends Chart<?>>
        extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    /**
     * 手势事件
     */
    protected GestureDetector gestureDetector;
    /**
     * 最后一次操作类型
     */
    protected int touchMode = 0;
    /**
     * 是否在拖动状态
     */
    protected boolean isDragging = false;
    /**
     * 最后触摸的XIndex
     */
    protected int lastTouchedIndex = -1;
    /**
     * The last highlighted object.
     */
    protected Highlight highlight;
    /**
     * The reference to the chart that is the parent of this listener.
     * 图表上下文
     */
    protected T chart;

    /**
     * 构造
     */
    public ChartGestureListener(T chart) {
        this.chart = chart;
        // The detector delivers events to this object's SimpleOnGestureListener callbacks, so
        // subclasses override onSingleTapUp, onFling and similar here; it is built from the
        // chart's Context, so chart must be non-null.
        this.gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    /**
     * returns the distance between two points
     */
    protected static float distance(float eventX, float startX, float eventY, float startY) {
        // Euclidean distance between two touch points, e.g. (3,4) from (0,0) gives 5; argument
        // order is x pair first, then y pair.
        float dx = eventX - startX;
        float dy = eventY - startY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
