/*
 * Fans every chart gesture callback out to a list of handlers, so one chart can notify several
 * consumers at once. Each override first checks for a missing or empty list, then calls the same
 * method with the same arguments on each handler in insertion order. addListener creates the list
 * lazily, and removeAllListeners empties it without dropping it. Until a handler is added, every
 * callback does nothing.
 */
package app.chart.touch2;

import android.view.MotionEvent;
import android.view.View;

import app.chart.ChartIndicator;
import app.chart.TimedValue;

import com.alnobex.corechart.data.CandleEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件监听器
 * 支持多个监听器
 */
public class ChartGestureListener implements ChartGestureHandler {

    /**
     * Public and mutable, so callers may replace it or set it to null; null and empty both mean
     * there are no handlers. Duplicates are allowed, and a handler added twice is called twice per
     * event.
     */
    public List<ChartGestureHandler> listeners;


    @Override
    public void onDragEnabledChanged(boolean dragEnable) {

        // The null check comes first because the field stays null until addListener runs; the
        // isEmpty check only avoids creating an iterator.
        if (listeners != null && !listeners.isEmpty()) {
            // For-each over the ArrayList built by addListener means a handler that adds or
            // removes listeners during this loop triggers ConcurrentModificationException; the
            // same holds for every loop below.
            for (ChartGestureHandler o : listeners) {
                o.onDragEnabledChanged(dragEnable);
            }
        }
    }


    @Override
    public void onScaleEnabledChanged(boolean scaleEnable) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onScaleEnabledChanged(scaleEnable);
            }
        }
    }


    @Override
    public void onChartScroll(MotionEvent me1, MotionEvent me2, float distanceX, float distanceY) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onChartScroll(me1, me2, distanceX, distanceY);
            }
        }

    }


    /**
     * Only the first MotionEvent is forwarded here, and the two velocities pass through in the
     * order received.
     */
    @Override
    public void onChartFling(MotionEvent me1, float velocityX, float velocityY) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onChartFling(me1, velocityX, velocityY);
            }
        }
    }


    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onChartScale(me, scaleX, scaleY);
            }
        }
    }


    @Override
    public void onChartReset() {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onChartReset();
            }
        }
    }


    @Override
    public void onHighlightEnabledChanged(boolean highlightEnable) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onHighlightEnabledChanged(highlightEnable);
            }
        }
    }


    @Override
    public void onValueSelected(CandleEntry e, TimedValue data, float x) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onValueSelected(e, data, x);
            }
        }
    }

    @Override
    public void onChartTouched(final View chartView, MotionEvent event) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onChartTouched(chartView, event);
            }
        }
    }

    @Override
    public void onChartAnimated(ChartIndicator indicator, float phase) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onChartAnimated(indicator, phase);
            }
        }
    }


    @Override
    public void onAutoScaleChanged(boolean autoScaleEnable) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onAutoScaleChanged(autoScaleEnable);
            }
        }
    }


    @Override
    public void onPinchZoomChanged(boolean pinchZoomEnable) {

        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onPinchZoomChanged(pinchZoomEnable);
            }
        }

    }

    /**
     * Creates the backing ArrayList on first use. A null handler is accepted here, but the next
     * dispatch then throws NullPointerException when the loop calls it.
     */
    public void addListener(ChartGestureHandler listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
    }

    /**
     * Clears in place and keeps the same list instance, so any reference obtained through the
     * public field also sees the removal.
     */
    public void removeAllListeners() {
        if (this.listeners != null && !this.listeners.isEmpty()) {
            this.listeners.clear();
        }
    }


    @Override
    public void onChartDoubleTapped(MotionEvent e) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onChartDoubleTapped(e);
            }
        }
    }


    @Override
    public void onChartLongPressed(MotionEvent e) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onChartLongPressed(e);
            }
        }
    }


    @Override
    public void onChartSingleTapped(MotionEvent e) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ChartGestureHandler o : listeners) {
                o.onChartSingleTapped(e);
            }
        }
    }
}
