package com.alnobex.corechart.data;

/**
 * One value of a chart at an x index, with an optional data object and the extra value arrays
 * that the indicator entries fill for the main and the left (sub) chart.
 */
public class Entry {

    private float val;
    private int xIndex;
    private Object data;
    private float[] extraValues;
    private float[] extraLeftValues;
    private float[] coverValues;

    public Entry(float val, int xIndex) {
        this.val = val;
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

    public float getVal() {
        return val;
    }

    public void setVal(float val) {
        this.val = val;
    }

    public int getXIndex() {
        return xIndex;
    }

    public void setXIndex(int xIndex) {
        this.xIndex = xIndex;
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
        return new Entry(val, xIndex, data);
    }

    /** Same x index, value and data object. */
    public boolean equalTo(Entry e) {
        return e != null && e.xIndex == xIndex && Math.abs(e.val - val) < 0.00001f && e.data == data;
    }

    @Override
    public String toString() {
        return "Entry, xIndex: " + xIndex + " val: " + val;
    }
}
