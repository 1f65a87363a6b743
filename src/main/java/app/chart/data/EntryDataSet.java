package app.chart.data;

import com.alnobex.corechart.axis.YAxis;
import app.chart.render.DefaultRenderer;
import app.chart.render.Renderer;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for a chart data set over entries sorted by x-index; subclasses fill the y statistics in
 * computeRange.
 */
public abstract class EntryDataSet<T extends ChartEntry> {

    /** index of the dataset */
    public int labelIndex;

    /** all the entries of the data set */
    public List<T> entries = null;

    /** maximum value in the entry array */
    public float yMax = 0.0f;

    /** minimum value in the entry array */
    public float yMin = 0.0f;

    /** average value of the entries */
    public float average = 0.0f;

    /** range of the y-values */
    public float yRange = 0.0f;

    /** the absolute sum of all entries */
    public float absoluteSum = 0.0f;

    /** the visible range */
    public int visibleCount;

    /** the renderer of this dataset */
    public Renderer renderer;

    /** whether or not this data set should be visible */
    public boolean visible = true;

    /**
     * A null list becomes an empty list, so later size() calls need no null check.
     */
    public EntryDataSet(List<T> entries, float barWidth) {
        this.entries = entries;
        if (entries == null) {
            this.entries = new ArrayList<T>();
        }
        this.barWidth = barWidth;
        // Runs during construction with startIndex and endIndex both 0, before subclass fields are
        // initialised, so computeRange must not depend on them.
        computeRange(startIndex, endIndex);
        calcAbsoluteSum();
    }

    /** variable widths for candles bars */
    public float barWidth;

    public long minTime;
    public long maxTime;
    public int startIndex = 0, endIndex = 0;

    public int getLabelIndex() {
        return labelIndex;
    }

    /** x-axis labels */
    public String[] xLabels = {"00:00:00","06:00:00","12:00:00","18:00:00","24:00:00"};

    /**
     * Pairs of (x, y) for the five labels: one day of 86400 seconds split in quarters, e.g.
     * 86400/4 = 21600 for "06:00:00".
     */
    public float[] labelPositions = { 0.0f,0.0f, 86400.0f/4f,0.0f, 86400.0f/2f,0.0f, 3.0f*86400.0f/4f,0.0f, 86400.0f,0.0f};

    // limit number of labels
    public int labelLimit = 1000;

    /**
     * label position
     */
    public YAxis.AxisSide labelPosition = YAxis.AxisSide.LEFT;

    public boolean highlightEnabled = true;

    public boolean drawValues = true;

    public boolean enabled = true;

    public boolean drawHighlight = true;

    public int getEntryCount() { return entries.size(); }

    public int getSize(){ return entries.size(); }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }

    public List<T> getEntries() { return entries; }

    public float getBarWidth() { return barWidth; }

    public int getVisibleCount() { return visibleCount; }

    public float getYRange() { return yRange; }

    public float getAverage() { return average; }

    public boolean isVisible() { return visible; }

    public boolean isDrawValues() { return drawValues; }

    public boolean isEnabled() { return enabled; }

    public void setLabelPosition(YAxis.AxisSide labelPosition) {
        this.labelPosition = labelPosition;
    }

    public void setLabelIndex(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setRenderer(Renderer r) {
        // A null renderer is ignored, so the current renderer stays in place.
        if (r == null) return;
        renderer = r;
    }

    public void setVisibleCount(int count) {
        visibleCount = count;
    }

    /**
     * Calculates the sum of the absolute y-values of all entries in this DataSet.
     */
    public final void calcAbsoluteSum() {
        // Reset first so that calling again does not add onto the old sum.
        absoluteSum = 0f;

        for (int i = 0; i < entries.size(); i++) {
            ChartEntry e = entries.get(i);

            // Null entries are skipped and add nothing.
            if (e == null) continue;
                absoluteSum += Math.abs(e.getValue());
        }
    }

    /**
     * Returns the entry at the index found by findXIndex(int),
     * or null if the data set is empty.
     *
     * @param xIndex
     */
    public T getEntryForXIndex(int xIndex) {

        int index = findXIndex(xIndex);
        // Any index from findXIndex is used, so when there is no exact match the entry returned is
        // the nearest one looked at, not one with that x-index.
        if (index > -1)
            return entries.get(index);
        else
            return null;
    }

    /**
     * Binary search for the first entry with the given x-index. If no entry has it,
     * the last index looked at is returned, or -1 for an empty data set.
     */
    public int findXIndex(int xIndex) {
        // Requires entries sorted by ascending x-index; an empty list returns -1.
        int low = 0;
        int high = entries.size() - 1;
        int m = -1;
        // binary search the exact value
        while (low <= high) {
            m = (high + low) / 2;

            if (xIndex == entries.get(m).getXIndex()) {  // stop if found


                // Steps back over equal x-indices so the first of the duplicates is returned.
                while (m > 0 && entries.get(m - 1).getXIndex() == xIndex)
                    m--;

                return m;
            }

            if (xIndex > entries.get(m).getXIndex())
                low = m + 1;
            else
                high = m - 1;
        }
        return m;

    }

    /**
     * Returns the position 0-indexed position of the ENTRY object that was provided
     *
     * @param e
     */
    public int indexOfEntry(ChartEntry e) {

        for (int i = 0; i < entries.size(); i++) {
            // Matches by equalsEntry (same data reference, same x-index, value within 0.00001),
            // not by identity; e must not be null.
            if (e.equalsEntry(entries.get(i)))
                return i;
        }

        return -1;
    }

    /**
     * Returns the labelposition of this dataset.
     *
     * @return labelPosition
     */
    public YAxis.AxisSide getLabelPosition() {
        return labelPosition;
    }

    /**
     * Returns true if no renderer is set or the renderer is a DefaultRenderer.
     */
    public boolean isDefaultRenderer() {
        if (renderer == null)
            return true;

        if (renderer instanceof DefaultRenderer)
            return true;
        else
            return false;
    }

    /**
     * Computes the range values of this DataSet for the given index bounds.
     *
     * @param xStart
     * @param xEnd
     */
    public abstract void computeRange(int xStart, int xEnd);
}
