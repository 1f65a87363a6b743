/*
 * Adds the settings a chart axis needs beyond colours and text: where it sits, the Marker entries
 * it labels, label and grid counts, spacing values and whether labels go inside the chart. All
 * fields are plain values, set directly or through the accessors, and nothing here computes
 * anything.
 */
package com.alnobex.corechart.axis;

import com.alnobex.corechart.indicator.Marker;

import java.util.ArrayList;
import java.util.List;

public class ChartAxis extends AxisStyle {

    /***
     * y 轴使用的刻度
     */
    protected List<Marker> entries2 = new ArrayList<Marker>();

    public int labelCount2 = 1;

    public int gridLineCount = 1;

    private int maxLabelCount = 4;

    public int spaceBetween = 1;

    private float spaceMultiplier = 1.5f;

    /**
     * if true, draw labels inside the chart
     */
    private boolean drawLabelsInside = false;

    public float yOffset;

    /***
     * 小数点数目
     */
    public int decimals = 1;

    private boolean forceLabelsInside = false;

    /**
     * position of the axis
     */
    private AxisPosition position = AxisPosition.BOTTOM;

    public float getSpaceMultiplier() {
        return spaceMultiplier;
    }

    public AxisPosition getPosition() {
        return position;
    }

    /**
     * Defaults to BOTTOM until this is called.
     */
    public void setPosition(AxisPosition position) {
        this.position = position;
    }

    public boolean isDrawLabelsInside() {
        return drawLabelsInside;
    }

    public int getMaxLabelCount() {
        return maxLabelCount;
    }

    public boolean isForceLabelsInside() {
        return forceLabelsInside;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getEntries.
     */
    public void setEntries(List<Marker> list) {
        entries2 = list;
    }

    /**
     * Returns the same list object that setEntries stored, or the empty list created with the
     * field.
     */
    public List<Marker> getEntries() {
        return entries2;
    }

    public enum AxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }
}
