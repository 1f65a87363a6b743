package com.alnobex.corechart.indicator;

import com.alnobex.corechart.axis.YAxis;

import java.util.List;

/***
 * 计算leftMin, leftMax, rightMin, rightMax, min, max， 以及 YAxis 的range
 */
public class ChartRangeCalculator extends ChartData<CandleDataSet> {

	public ChartRangeCalculator() {
    }

    public ChartRangeCalculator(List<Marker> xValues, CandleDataSet dataSet) {
        super(xValues, dataSet);
    }


    @Override
    public void onSizeChanged(int offsetX, int startY) {
        // No dataset collapses the range to 0..0.
        if (dataSet == null) {
            maxVal = 0;
            minVal = 0;
        } else {
            this.offsetX = offsetX;
            offsetY = startY;
            minVal = Float.MAX_VALUE;
            // -Float.MIN_VALUE is the smallest negative float just below zero, not the most
            // negative float, so maxVal starts near 0.
            maxVal = -Float.MIN_VALUE;
            // Must run before reading the min and max, because it recomputes them for the visible
            // range.
            dataSet.onSizeChanged(offsetX, startY);
            if (dataSet.getYMin() < minVal) {
                minVal = dataSet.getYMin();
            }
            if (dataSet.getYMax() > maxVal) {
                maxVal = dataSet.getYMax();
            }
            // Still at its seed means no smaller minimum was found, so both bounds reset to 0.
            if (minVal == Float.MAX_VALUE) {
                minVal = 0;
                maxVal = 0;
            }
            CandleDataSet leftDataSet = this.getCurrentDataSet();
            if (leftDataSet != null) {
                // leftMin takes the max and leftMax takes the min; the names are swapped relative
                // to their values, and later comparisons follow this.
                leftMin = leftDataSet.getYMax();
                leftMax = leftDataSet.getYMin();
                // Only a dataset bound to the left axis widens the left range.
                if (dataSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    if (dataSet.getYMin() < leftMax) {
                        leftMax = dataSet.getYMin();
                    }
                    if (dataSet.getYMax() > leftMin) {
                        leftMin = dataSet.getYMax();
                    }
                }
            }
            CandleDataSet rightDataSet = this.getActiveDataSet();
            if (rightDataSet != null) {
                // The right range comes from volume bounds and is swapped the same way as the
                // left.
                rightMin = rightDataSet.getVolMax();
                rightMax = rightDataSet.getVolMin();
                if (dataSet.getVolMin() < rightMax) {
                    rightMax = dataSet.getVolMin();
                }
                if (dataSet.getVolMax() > rightMin) {
                    rightMin = dataSet.getVolMax();
                }
            }
            // Runs last so it sees the final left and right ranges.
            syncAxisRange(leftDataSet, rightDataSet);
        }
    }

}
