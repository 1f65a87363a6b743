/*
 * Computes chart bounds from a single CandleDataSet: it has the set compute its range, then takes
 * minY, maxY and the left axis from the set's data-point range and the right axis from its
 * extra-point range.
 */
package app.chart.data;

import java.util.List;

import com.alnobex.corechart.axis.YAxis;

public class ChartBounds extends ChartBase<CandleDataSet> {

    public ChartBounds(List<LabeledValue> labels, CandleDataSet set) {
        super(labels, set);
    }

    public ChartBounds() {
        super();
    }

    /**
     * The first argument becomes computeRange's start index; both are also kept in endIndex and
     * rawEndIndex. A null set zeroes maxY and minY and leaves the axis bounds untouched.
     */
    @Override
    public void computeBounds(int endIndex, int rawEndIndex) {
        if (dataSet == null) {
            maxY = minY = 0;
            return;
        }
        this.endIndex = endIndex;
        this.rawEndIndex = rawEndIndex;
        minY = Float.MAX_VALUE;
        // -Float.MAX_VALUE is the most negative float.
        maxY = -Float.MAX_VALUE;
        dataSet.computeRange(endIndex, rawEndIndex);

        // The set's yMax holds its smallest value and yMin its largest, so they map to minY and
        // maxY; if the seed is never replaced, both become 0.
        if (dataSet.getYMax() < minY)
            minY = dataSet.getYMax();
        if (dataSet.getYMin() > maxY)
            maxY = dataSet.getYMin();
        if (minY == Float.MAX_VALUE) minY = maxY = 0;

        CandleDataSet lSet = getFirstDataSet();
        if (lSet != null) {
            leftMax = lSet.getYMin();
            leftMin = lSet.getYMax();
            if (dataSet.getLabelPosition() == YAxis.AxisSide.LEFT) {
                if (dataSet.getYMax() < leftMin)
                    leftMin = dataSet.getYMax();
                if (dataSet.getYMin() > leftMax)
                    leftMax = dataSet.getYMin();
            }
        }
        CandleDataSet rSet = getLastDataSet();
        if (rSet != null) {
            rightMax = rSet.getHighMaximum();
            rightMin = rSet.getLowMinimum();
            if (dataSet.getLowMinimum() < rightMin)
                rightMin = dataSet.getLowMinimum();
            if (dataSet.getHighMaximum() > rightMax)
                rightMax = dataSet.getHighMaximum();
        }

        adjustAxis(lSet, rSet);
    }
}
