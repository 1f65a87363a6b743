/*
 * Base chart point: a float value, an x index and an optional data object, plus several float
 * arrays filled by subclasses and callers. CandleEntry writes indicator output into yValues and
 * ranges. Every array is stored and returned as the same reference, with no copy.
 */
package com.alnobex.corechart.indicator;

public class Entry {

    private float value = 0.f;

    private int xIndex = 0;
    private Object data = null;
    /**
     * Set by CandleEntry in init and buildPrimary.
     */
    private float[] yValues;
    /**
     * Set by CandleEntry in init and buildSecondary; in most branches high and low come last.
     */
    private float[] ranges;
    /**
     * Filled only by the four-argument constructor or setExtraValues.
     */
    private float[] extraValues;
    private float[] extraLeftValues;
    private float[] coverValues;

    public float[] getYValues() {
        return yValues;
    }

    public void setYValues(float[] values) {
        this.yValues = values;
    }

    public float[] getRanges() {
        return ranges;
    }

    public void setRanges(float[] ranges) {
        this.ranges = ranges;
    }

    public Entry(float val, int xIndex) {
        super();
        this.value = val;
        this.xIndex = xIndex;
    }

    public Entry(float val, int xIndex, Object data) {
        this(val, xIndex);
        this.data = data;
    }

    public Entry(float val, int xIndex, Object data, float[] extraValues) {
        this(val, xIndex, data);
        this.extraValues = extraValues;
    }

    public int getXIndex() {
        return xIndex;
    }

    public void setXIndex(int xIndex) {
        this.xIndex = xIndex;
    }

    public float getVal() {
        return value;
    }

    public void setVal(float val) {
        this.value = val;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public float[] getExtraValues() {
        return extraValues;
    }

    public void setExtraValues(float[] extraValues) {
        this.extraValues = extraValues;
    }

    public float[] getExtraLeftValues() {
        return extraLeftValues;
    }

    public void setExtraLeftValues(float[] extraLeftValues) {
        this.extraLeftValues = extraLeftValues;
    }

    public float[] getCoverValues() {
        return coverValues;
    }

    public void setCoverValues(float[] coverValues) {
        this.coverValues = coverValues;
    }

    /** A new entry with the same value, x index and data. */
    public Entry copy() {
        // The arrays are not carried over, and a CandleEntry copies to a plain Entry without its
        // prices.
        return new Entry(value, xIndex, data);
    }

    public float getValue() {
        return value;
    }

    /**
     * data is compared by reference, and values within 0.00001 of each other count as equal, so
     * 1.000001 and 1.000005 match.
     */
    public boolean equalTo(Entry e) {
        if (e == null)
            return false;
        if (e.data != data)
            return false;
        if (e.xIndex != xIndex)
            return false;
        if (Math.abs(e.value - value) > 0.00001f)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "Entry, xIndex: " + xIndex + " val (sum): " + getValue();
    }

}
