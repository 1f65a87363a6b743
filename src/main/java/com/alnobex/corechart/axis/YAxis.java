package com.alnobex.corechart.axis;

/**
 * The value axis of a chart, drawn on the left or the right side.
 */
public class YAxis extends ChartAxis {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private AxisDependency axisDependency;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }
}
