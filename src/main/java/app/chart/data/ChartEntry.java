package app.chart.data;

/**
 * Base class for chart entries: a y-value at an x-index with optional extra data.
 */
public class ChartEntry {

    /** the y value */
    public float value;

    /** x index of value */
    public int xIndex;

    public Object data = null;

    /**
     * ChartEntry constructor.
     * 
     * @param value The y value
     * @param xIndex the index on the x-axis
     */
    public ChartEntry(float value, int xIndex) {
        this.value = value;
        this.xIndex = xIndex;
    }

    /** ChartEntry constructor.
     * An Entry represents one single entry in the chart.
     * @param value the y value
     * @param xIndex the index on the x-axis
     * @param data Spot for additional data this ChartEntry represents.
     */
    public ChartEntry(float value, int xIndex, Object data) {
        this(value, xIndex);
        this.data = data;
    }

    public float[] getDataPoints() {return dataPoints;}

    public float[] dataPoints;

    public float[] getExtraPoints() {return extraPoints;}

    public float[] extraPoints;

    /**
     * The data objects are compared by reference, not with equals.
     */
    public boolean equalsEntry(ChartEntry e) {
        if (e == null)
            return false;

        if (e.data != this.data)
            return false;

        if (e.xIndex != this.xIndex)
            return false;

        // Written as not-greater so that a difference of exactly 0.00001 still counts as equal.
        return !(Math.abs(e.value - this.value) > 0.00001f);
    }

    /**
     * Returns the y-value of this Entry
     */
    public float getValue() {
        return value;
    }

    /**
     * Returns the x-index of this Entry.
     */
    public int getXIndex() {
        return xIndex;
    }

    public void setDataPoints(float[] e) {
        this.dataPoints = e;
    }
    public void setExtraPoints(float[] e) {
        this.extraPoints = e;
    }

    @Override
    public String toString() {
        return "Entry, xIndex: " + xIndex + " val (sum): " + getValue();
    }

}
