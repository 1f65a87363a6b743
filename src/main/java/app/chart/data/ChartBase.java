/*
 * Base for chart data holding one data set, its labels and the computed value and axis bounds. The
 * labeled constructor runs init, which calls the subclass's computeBounds with endIndex and
 * rawEndIndex, both still 0 then, and afterwards sets startIndex and the average label length.
 * Subclasses fill maxY, minY and the left and right bounds; the getters only return them.
 */
package app.chart.data;

import java.util.ArrayList;
import java.util.List;

import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.utils.Highlight;

/**
 * abstract class for holding data used for drawing charts.
 */
abstract public class ChartBase<T extends EntryDataSet<? extends ChartEntry>> {
    public T dataSet;
    public float maxY = 0f;
    public float minY = 0f;
    public float leftMax = 0f, leftMin = 0f,rightMax = 0f, rightMin = 0f;
    public List<LabeledValue> labels;
    public int startIndex = 0;
    public int endIndex = 0;
    public int rawEndIndex = 0;
    public float averageLabelLength = 0f;

    public ChartBase() {
        labels = new ArrayList<>();
    }

    /**
     * constructor for providing data to the chart
     * @param labels a labels which will be drawn
     * @param data the data set to draw
     */
    public ChartBase(List<LabeledValue> labels, T data) {
        this.labels = labels;
        this.dataSet = data;

        init();
    }

    public T getDataSet() {
        return dataSet;
    }


    /**
     * Both this and getLastDataSet return the single data set, or null when none is set, so first
     * and last are always the same set.
     */
    public T getFirstDataSet() {
        if ( dataSet != null)
            return dataSet;
        return null;
    }

    public T getLastDataSet() {
        if ( dataSet != null)
            return dataSet;
        return null;
    }

    public ChartEntry getEntryForHighlight(Highlight highlight) {
        return dataSet.getEntryForXIndex(highlight.getX());
    }

    public float getAverageLabelLength() {
        return averageLabelLength;
    }

    /**
     * The sum starts at 1, so labels "Jan" and "Feb" give (1 + 3 + 3) / 2 = 3.5; an empty list
     * gives 1.
     */
    public final void computeAverageLabelLength() {
        int length = labels.size();
        if (length <= 0) {
            averageLabelLength = 1f;
            return;
        }
        float result = 1f;
        for (int i = 0; i < labels.size(); i++)
            result += labels.get(i).label.length();
        averageLabelLength = result / labels.size();
    }

    public void init() {
        reset();
        // Runs after labels and dataSet are assigned; with both indices 0, ChartBounds has every
        // entry scanned.
        computeBounds(endIndex, rawEndIndex);
        computeStartIndex();
        computeAverageLabelLength();
    }

    /**
     * Sets the start index to the entry count of the data set.
     */
    public void computeStartIndex() {
        startIndex = 0;
        if (dataSet == null)
            return;
        startIndex += dataSet.getEntryCount();
    }

    // Nothing to reset before the bounds are computed.
    public final void reset() {
    }

    /**
     * Computes the value bounds of the data set for the given index range.
     */
    public abstract void computeBounds(int startIndex, int endIndex);

    public float getMaxY() {
        return maxY;
    }

    public float getMinY() {
        return minY;
    }

    public boolean hasData() {
        return dataSet.isVisible();
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Any side other than LEFT, null included, reads the right bounds.
     */
    public float getMaxForAxis(YAxis.AxisSide axis)
    {
        return (axis == YAxis.AxisSide.LEFT) ? leftMax : rightMax;
    }

    public float getMinForAxis(YAxis.AxisSide axis)
    {
        return (axis == YAxis.AxisSide.LEFT) ? leftMin : rightMin;
    }

    /**
     * A missing side copies the other side's bounds; when both sets are present nothing changes.
     */
    public void adjustAxis(T lSet, T rSet) {
        if (lSet == null) {
            leftMax = rightMax;
            leftMin = rightMin;
        } else if (rSet == null) {
            rightMax = leftMax;
            rightMin = leftMin;
        }

    }

    public int getLabelCount() {
        return labels.size();
    }

    public void setHighlightEnabled(boolean enabled) {
        dataSet.highlightEnabled = enabled;
    }

    public List<LabeledValue> getLabels(){
        return labels;
    }
}
