/*
 * Base list of chart entries for one series, holding its y range, a running sum of values, axis
 * side, label position and visibility flags. Entries are found by x index through a binary search,
 * so the list must be sorted by ascending x index. addEntry widens yMin and yMax as entries
 * arrive. The constructors leave both at 0, and removal does not change them.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.axis.YAxis.AxisDependency;
import com.alnobex.corechart.utils.DefaultValueFormatter;
import com.alnobex.corechart.utils.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    //the entries
    protected List<T> entries = null;
    protected float yMax = 0;
    protected float yMin = 0;
    protected float xMin = 0;
    protected float xMax = 0;
    protected int viewWidth = 0;
    protected int viewHeight = 0;
    protected ValueFormatter valueFormatter;
    /**
     * Set by calcSum from absolute values at construction, then adjusted by addEntry and
     * removeEntry.
     */
    private float sum = 0;
    protected int labelIndex;
    protected int labelCount;
    public boolean drawEnabled = true;
    private boolean enabled = true;
    public long startTime;
    public long endTime;
    /**
     * Five labels spaced six hours apart over one day, matched by position to the seconds in
     * timeValues.
     */
    public String[] timeLabels = {"00:00:00", "06:00:00", "12:00:00", "18:00:00", "24:00:00"};
    //seconds of day for each time label, each followed by a value
    public float[] timeValues = {0.0f, 0.0f, 6 * 3600f, 0.0f, 12 * 3600f, 0.0f, 18 * 3600f, 0.0f, 24 * 3600f, 0.0f};
    public int timeUnit = 1000;
    protected AxisDependency axisDependency = AxisDependency.LEFT;
    protected boolean visible = true;
    //is drawing?
    protected boolean drawing = true;
    public boolean highlightEnabled = true;
    private float baseValue;

    /**
     * A null list is replaced with an empty one, so later calls use entries without a null check;
     * baseValue stays 0.
     */
    public DataSet(List<T> entries) {
        this.entries = entries;
        if (this.entries == null)
            this.entries = new ArrayList<T>();
        onSizeChanged(viewWidth, viewHeight);
        calcSum();
    }

    public DataSet(List<T> entries, float baseValue) {
        this.entries = entries;
        if (this.entries == null)
            this.entries = new ArrayList<T>();
        this.baseValue = baseValue;
        onSizeChanged(viewWidth, viewHeight);
        calcSum();
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public int getLabelIndex() {
        return labelIndex;
    }

    public void setLabelIndex(int index) {
        labelIndex = index;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public boolean isDrawing() {
        return drawing;
    }

    public float getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(float value) {
        baseValue = value;
    }

    /**
     * Empty hook for subclasses, called at construction and after each successful removal.
     */
    protected void onSizeChanged(int w, int h) {
        if (entries.size() == 0) return;
    }

    /**
     * Null entries are skipped, and values -2 and 3 give a sum of 5.
     */
    private void calcSum() {
        sum = 0;
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (e != null)
                sum += Math.abs(e.getValue());
        }
    }

    public int getEntryCount() {
        return entries.size();
    }

    /**
     * Returns null only for an empty list. Otherwise it returns the entry at the index
     * getEntryIndexForX gives, whose x index may differ from the one asked for.
     */
    public T getEntryForXValue(int xValue) {
        int closest = getEntryIndexForX(xValue);
        if (closest > -1)
            return entries.get(closest);
        return null;
    }

    /**
     * Binary search over x index that needs the entries sorted ascending. On a miss it returns the
     * last midpoint probed: for x indexes 0, 2, 4 a search for 3 probes 2, then 4, and returns
     * list index 2 (x index 4). It returns -1 only when the list is empty.
     */
    public int getEntryIndexForX(int xValue) {
        int low = 0;
        int high = entries.size() - 1;
        int closest = -1;
        while (low <= high) {
            closest = (high + low) / 2;
            if (xValue == entries.get(closest).getXIndex()) {
                // Steps back over a run of equal x indexes so the first entry with this x index is
                // returned.
                for (; closest > 0 && entries.get(closest - 1).getXIndex() == xValue; closest--) {
                    ;
                }
                return closest;
            } else if (xValue > entries.get(closest).getXIndex()) {
                low = closest + 1;
            } else {
                high = closest - 1;
            }
        }
        return closest;
    }

    public List<T> getEntries() {
        return entries;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public int getSize() {
        return entries.size();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(AxisDependency dependency) {
        axisDependency = dependency;
    }

    /**
     * The first entry sets both bounds to its value, and later ones only widen them. The raw list
     * cast accepts any Entry whatever T is.
     */
    public void addEntry(Entry e) {
        if (e == null) return;
        float val = e.getValue();

        if (entries == null) {
            entries = new ArrayList<T>();
        }

        if (entries.size() == 0) {
            yMax = val;
            yMin = val;
        } else {
            if (yMax < val)
                yMax = val;
            if (yMin > val)
                yMin = val;
        }
        sum += val;
        ((List) entries).add(e);
    }

    public boolean removeEntry(T e) {
        if (e == null) return false;
        // Entry and CandleEntry do not override equals, so List.remove drops this very object
        // rather than an equal-valued one.
        boolean removed = entries.remove(e);
        if (removed) {
            float val = e.getValue();
            sum -= val;
            onSizeChanged(viewWidth, viewHeight);
        }
        return removed;
    }

    public boolean removeEntryForXValue(int xValue) {
        // When no entry has exactly xValue, the lookup returns a nearby entry and that one is
        // removed.
        return removeEntry(getEntryForXValue(xValue));
    }

    public void setVisible(boolean vis) {
        visible = vis;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Linear scan with equalTo, which compares data by reference, the x index, and the value
     * within 0.00001; e must not be null.
     */
    public int indexOf(Entry e) {
        for (int i = 0; i < entries.size(); i++)
            if (e.equalTo(entries.get(i)))
                return i;
        return -1;
    }

    /**
     * Null is ignored, so a formatter once set cannot be cleared through this method.
     */
    public void setValueFormatter(ValueFormatter f) {
        if (f == null)
            return;
        valueFormatter = f;
    }

    public boolean isDefaultFormatter() {
        // Having no formatter counts as using the default.
        if (valueFormatter == null)
            return true;
        if (valueFormatter instanceof DefaultValueFormatter)
            return true;
        return false;
    }
}
