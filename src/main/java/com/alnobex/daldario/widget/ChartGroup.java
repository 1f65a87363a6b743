/*
 * Keeps an ordered, duplicate-free set of bar/line charts and tells registered listeners when a
 * chart joins or leaves. Callers add or remove charts through the group, and each listener
 * receives the affected chart in registration order. The chart list is copy-on-write, so it can be
 * iterated while charts are added or removed, but the listener list is a plain list.
 */
package com.alnobex.daldario.widget;

import com.alnobex.corechart.charts.BarLineChartBase;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChartGroup {

    public final CopyOnWriteArrayList<BarLineChartBase> charts = new CopyOnWriteArrayList<>();
    public ArrayList<ChartGroupListener> listeners = new ArrayList<>();


    public static ChartGroup create() {
        return new ChartGroup();

    }

    public void addChart(BarLineChartBase chart) {
        addChartNotify(chart, true);
    }

    /**
     * A chart already in the group is ignored silently, with no callback; passing false for notify
     * adds it without telling any listener.
     */
    public void addChartNotify(BarLineChartBase chart, boolean notify) {
        if (charts.contains(chart))
            return;
        charts.add(chart);
        if (listeners != null && notify)
            for (ChartGroupListener listener : listeners)
                listener.onChartAdded(chart);
    }

    /**
     * Null is ignored, but any other chart fires onChartRemoved on every listener, whether or not
     * it was actually in the group.
     */
    public void removeChart(BarLineChartBase chart) {
        if (chart == null)
            return;
        charts.remove(chart);
        if (listeners == null)
            return;
        for (ChartGroupListener listener : listeners)
            listener.onChartRemoved(chart);

    }

    public void addListener(ChartGroupListener listener) {
        listeners.add(listener);
    }

    public CopyOnWriteArrayList<BarLineChartBase> getCharts() {
        return charts;
    }

    public void removeListener(ChartGroupListener listener) {
        listeners.remove(listener);
    }

    public interface ChartGroupListener {
        void onChartAdded(BarLineChartBase chart);

        void onChartRemoved(BarLineChartBase chart);
    }


}
