/*
 * Keeps a registry of bar and line charts and tells registered observers when one is added or
 * removed. Charts sit in a copy-on-write list so they can be iterated while the list changes;
 * observers sit in a plain list.
 */
package com.alnobex.daldario.widget;

import com.alnobex.corechart.charts.BarLineChartBase;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChartManager {

    public final CopyOnWriteArrayList<BarLineChartBase> charts = new CopyOnWriteArrayList<>();

    public ArrayList<Observer> observers = new ArrayList<>();

    public interface Observer {

        void onAdded(BarLineChartBase chart);

        void onRemove(BarLineChartBase chart);
    }

    /**
     * Duplicates are rejected before any observer is called, so a chart is listed once; with
     * notify false the chart is added without telling observers.
     */
    public void insertChart(BarLineChartBase chart, boolean notify) {
        if (charts.contains(chart)) {
            return;
        }
        charts.add(chart);
        if (observers != null && notify) {
            for (Observer observer : observers) {
                observer.onAdded(chart);
            }
        }
    }

    /**
     * A null chart returns before any change; otherwise observers are told of the removal even
     * when the chart was not in the list.
     */
    public void removeChart(BarLineChartBase chart) {
        if (chart == null) {
            return;
        }
        charts.remove(chart);
        if (observers == null) {
            return;
        }
        for (Observer observer : observers) {
            observer.onRemove(chart);
        }
    }

    public static ChartManager create() {
        return new ChartManager();
    }

    public void addChart(BarLineChartBase chart) {
        insertChart(chart, true);
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public CopyOnWriteArrayList<BarLineChartBase> getCharts() {
        return charts;
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }
}
