package com.alnobex.corechart.utils;

/**
 * The selected entry of a chart: its x index and the value touched.
 */
public class Highlight {

    private int xIndex;
    private float value;

    public Highlight(int xIndex, float value) {
        this.xIndex = xIndex;
        this.value = value;
    }

    public int getXIndex() {
        return xIndex;
    }

    public void setXIndex(int xIndex) {
        this.xIndex = xIndex;
    }

    public float getValue() {
        return value;
    }

    public float getY() {
        return value;
    }

    public boolean equalTo(Highlight h) {
        return h != null && h.xIndex == xIndex;
    }
}
