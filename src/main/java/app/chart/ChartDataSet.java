package app.chart;

import com.alnobex.corechart.indicator.DataSet;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

/**
 * The data set of the app's charts: the entries with the line smoothness the renderers read.
 */
public abstract class ChartDataSet<T extends Entry> extends DataSet<T> {

    public float smoothness = 0.5f;

    /** The chart type the set is drawn as (201 time line, 202 candles ...); it picks the bounds. */
    public int renderType;
    /** 302 falls back to the last 100 entries, not 60, when the start lies past the end. */
    public int zIndex;
    /** The index range computeMinMax last covered. */
    public int startIndex, endIndex;
    /** The bounds computeMinMax finds over that range: the values, a second pair, the extras. */
    public float minValue, maxValue, yOffset, xOffset, minExtra, maxExtra;
    /** Bounds of the cover values; Float.MIN_VALUE until the first one is seen. */
    /** The price grid lines the candle renderer draws with their labels; none unless set. */
    public float[] gridValues = new float[0];
    public String[] gridLabels = new String[0];

    public float minPositive = Float.MIN_VALUE, valueOffset = Float.MIN_VALUE;

    public ChartDataSet(List<T> entries) {
        super(entries);
    }

    public ChartDataSet(List<T> entries, float baseValue) {
        super(entries, baseValue);
    }

    /** Finds the bounds over the entries from startIndex to endIndex; the sets of each type do. */
    public void computeMinMax(int startIndex, int endIndex) {
    }

    public int getRenderType() {
        return renderType;
    }

    public int getZIndex() {
        return zIndex;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMaxExtra() {
        return maxExtra;
    }

    public float getMinPositive() {
        return minPositive;
    }

    public float getValueOffset() {
        return valueOffset;
    }

    /** The entries, their count and lookups under the other names the renderers call them by. */
    public List<T> getValues() {
        return entries;
    }

    public List<T> getYVals() {
        return entries;
    }

    public int getEntryCountAll() {
        return entries.size();
    }

    public T getEntryForXIndex(int xIndex) {
        return getEntryForXValue(xIndex);
    }

    public T getEntryForIndex(int xIndex) {
        return getEntryForXValue(xIndex);
    }

    public T getEntryAt(int xIndex) {
        return getEntryForXValue(xIndex);
    }

    public int getEntryIndex(Entry e) {
        return indexOf(e);
    }

    public int getIndexForEntry(Entry e) {
        return indexOf(e);
    }

    public int indexOfEntry(Entry e) {
        return indexOf(e);
    }

    public int getEntryPosition(Entry e) {
        return indexOf(e);
    }
}
