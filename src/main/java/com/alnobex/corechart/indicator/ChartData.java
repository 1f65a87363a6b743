/*
 * Base for a chart's data: one data set of entries, a list of Marker labels, cached counts and a
 * minimum and maximum per axis. update runs from the two-argument constructor and from refresh. It
 * recomputes the data count from the data set and the average label length from the markers.
 * Several getters hand back the same data set.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.utils.Highlight;
import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {


    protected float maxVal = 0.0f;
    protected float minVal = 0.0f;
    /**
     * Per-axis bounds read by getMinForAxis and getMaxForAxis; syncAxisRange copies one side's
     * pair onto the other.
     */
    protected float leftMin = 0.f;
    protected float leftMax = 0.f;
    protected float rightMin = 0.f;
    protected float rightMax = 0.f;
    private int dataCount = 0;
    protected int offsetX = 0;
    protected int offsetY = 0;
    /**
     * Mean character count of marker names, set by calcAverageLength and moved by addEntry.
     */
    private float averageLength = 0f;

    protected List<Marker> entries;
    protected T dataSet;

    /**
     * Leaves dataSet null and skips update, so dataCount and averageLength stay 0 until refresh.
     */
    public ChartData() {
        entries = new ArrayList<Marker>();
    }

    public ChartData(List<Marker> entries, T dataSet) {
        this.entries = entries;
        this.dataSet = dataSet;
        update();
    }

    /**
     * onSizeChanged is an empty hook here. It is called with the stored offsets before the counts
     * are recomputed.
     */
    protected void update() {
        validate();
        onSizeChanged(offsetX, offsetY);
        calcDataCount();
        calcAverageLength();
    }

    /**
     * With no markers the average is 1. Otherwise the total starts at 1, so names of lengths 3 and
     * 5 give (1 + 3 + 5) / 2 = 4.5.
     */
    private void calcAverageLength() {
        if (entries.size() <= 0) {
            averageLength = 1.f;
            return;
        } else {
            float totalLength = 1.f;
            for (int i = 0; i < entries.size(); i++) {
                totalLength += entries.get(i).name.length();
            }
            averageLength = totalLength / entries.size();
        }
    }

    private void validate() {
        if (dataSet == null) return;
    }

    public void refresh() {
        update();
    }

    protected void calcDataCount() {

        // Counts the data set's entries, not the markers, and is 0 when dataSet is null.
        dataCount = 0;
        if (dataSet == null) return;
        dataCount += dataSet.getEntryCount();
    }

    public float getMinVal() {
        return minVal;
    }

    public float getMaxVal() {
        return maxVal;
    }

    public float getAverageLength() {
        return averageLength;
    }

    public int getDataCount() {
        return dataCount;
    }

    public List<Marker> getEntries() {
        return entries;
    }

    /** The data set under the other names the renderers read it by. */
    public T getCandleDataSet() {
        return dataSet;
    }

    public T getIndicatorDataSet() {
        return dataSet;
    }

    public T getFirstDataSet() {
        return dataSet;
    }

    public T getDataSet() {
        return dataSet;
    }

    /** The count of the data's x labels: 1 for a lone point, as the time line's check reads it. */
    public int getDataSetCount() {
        return entries.size();
    }

    /**
     * Any axis other than LEFT, null included, reads the right-hand bounds.
     */
    public float getMaxForAxis(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            return leftMax;
        } else {
            return rightMax;
        }

    }


    public float getMinForAxis(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            return leftMin;
        } else {
            return rightMin;
        }
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getCurrentDataSet() {
        if(dataSet != null) {
            return dataSet;
        } else {
            return null;
        }
    }

    public T getActiveDataSet() {
        if(dataSet != null) {
            return dataSet;
        } else {
            return null;
        }
    }

    /**
     * dataSet must be non-null here and in isVisible.
     */
    public void setVisible(boolean visible) {
        dataSet.setVisible(visible);
    }

    public boolean isVisible() {
        return dataSet.isVisible();
    }


    /**
     * Goes through the data set's binary search, so it may return the nearest probed entry instead
     * of an exact match, or null when the set is empty.
     */
    public Entry getEntryForHighlight(Highlight h) {
        return dataSet.getEntryForXValue(h.getXIndex());
    }

    public void addEntry(Marker e) {
        // Weights the new name as half of the result, whatever the count: average 4 and a name of
        // length 6 give (4 + 6) / 2 = 5.
        averageLength = (averageLength + e.name.length()) / 2;
        entries.add(e);
    }

    /**
     * averageLength is not adjusted until the next refresh.
     */
    public void removeEntry(int index) {
        entries.remove(index);
    }

    protected void onSizeChanged(int w, int h) {

    }

    /**
     * Fills a missing side from the other. When left is null the left bounds take the right ones,
     * even if right is also null. When both are given nothing changes.
     */
    protected void syncAxisRange(T left, T right) {
        if (left == null) {
            leftMin = rightMin;
            leftMax = rightMax;
        } else if (right == null) {
            rightMin = leftMin;
            rightMax = leftMax;
        }
    }
}
