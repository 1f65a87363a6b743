package chartdata;

import app.chart.TimedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a GCommon chart with several lines over one row of x labels; the first line stands
 * as the chart's data set (its formatter, render type and entry count).
 */
public class LineData extends GCommonData {

    public final List<LineDataSet> dataSets;

    @SuppressWarnings("unchecked")
    public LineData(List<TimedValue> labels, List<? extends LineDataSet> dataSets) {
        super(labels, dataSets.isEmpty() ? null : dataSets.get(0));
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /** The left axis spans the values of every line from startIndex to endIndex. */
    @Override
    public void calcMinMax(int startIndex, int endIndex) {
        boolean first = true;
        for (LineDataSet set : dataSets) {
            set.computeMinMax(startIndex, endIndex);
            if (set.getEntryCount() == 0) {
                continue;
            }
            leftMin = first ? set.minValue : Math.min(leftMin, set.minValue);
            leftMax = first ? set.maxValue : Math.max(leftMax, set.maxValue);
            first = false;
        }
        rightMin = leftMin;
        rightMax = leftMax;
        minVal = leftMin;
        maxVal = leftMax;
    }
}
