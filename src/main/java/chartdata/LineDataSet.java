package chartdata;

import app.chart.BaseDataSet;

import com.alnobex.corechart.indicator.Entry;

import java.util.List;

/**
 * One line of a GCommon line chart: its points and how the line is drawn. A value of
 * Float.MAX_VALUE or Float.MIN_VALUE marks a point without value; it is neither drawn nor counted
 * in the bounds.
 */
public class LineDataSet extends BaseDataSet<Entry> {

    /** The line's colour; the chart's line colours take precedence where the manager gives them. */
    public int lineColor;
    public float lineWidth = 1f;
    public float circleRadius;
    public float circleHoleRadius;
    public boolean drawCircles;
    public boolean drawValues;
    public int highLightColor;
    public float highLightLineWidth = 1f;
    public int borderColor;
    public int visibleRange;
    public int valueTextColor;
    public float valueTextSize;
    /** The alpha of the area under the line, 0 to 255. */
    public int fillAlpha = 255;

    @SuppressWarnings("unchecked")
    public LineDataSet(List<? extends Entry> entries) {
        super((List<Entry>) entries);
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public static boolean hasValue(Entry e) {
        return e.getVal() != Float.MAX_VALUE && e.getVal() != Float.MIN_VALUE;
    }

    @Override
    public void computeMinMax(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        minValue = Float.MAX_VALUE;
        maxValue = -Float.MAX_VALUE;
        List<Entry> entries = getEntries();
        int end = Math.min(endIndex, entries.size() - 1);
        for (int i = Math.max(startIndex, 0); i <= end; i++) {
            Entry e = entries.get(i);
            if (!hasValue(e)) {
                continue;
            }
            minValue = Math.min(minValue, e.getVal());
            maxValue = Math.max(maxValue, e.getVal());
        }
        // Without a value in range the bounds stay 0, as an empty set's do.
        if (minValue > maxValue) {
            minValue = 0;
            maxValue = 0;
        }
        yOffset = minValue;
        xOffset = maxValue;
    }
}
