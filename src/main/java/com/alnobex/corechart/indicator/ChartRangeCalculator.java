package com.alnobex.corechart.indicator;

import com.alnobex.corechart.axis.YAxis;

import app.chart.GroupedChartData;
import app.chart.TimedValue;

import java.util.List;

/***
 * 计算leftMin, leftMax, rightMin, rightMax, min, max， 以及 YAxis 的range
 */
public class ChartRangeCalculator extends GroupedChartData<CandleDataSet> {

	public ChartRangeCalculator() {
    }

    public ChartRangeCalculator(List<TimedValue> xValues, CandleDataSet dataSet) {
        super(xValues, dataSet);
    }

    /** The chart's range over the visible entries startIndex..endIndex is this calculator's own. */
    @Override
    public void calcMinMax(int startIndex, int endIndex) {
        onSizeChanged(startIndex, endIndex);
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
            // -Float.MAX_VALUE is the most negative float, so any value raises maxVal.
            maxVal = -Float.MAX_VALUE;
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
                // The left range spans the prices: leftMin the lowest, leftMax the highest, as the
                // chart's getMinForAxis/getMaxForAxis read them.
                leftMin = leftDataSet.getYMin();
                leftMax = leftDataSet.getYMax();
                // Only a dataset bound to the left axis widens the left range.
                if (dataSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    if (dataSet.getYMin() < leftMin) {
                        leftMin = dataSet.getYMin();
                    }
                    if (dataSet.getYMax() > leftMax) {
                        leftMax = dataSet.getYMax();
                    }
                }
            }
            CandleDataSet rightDataSet = this.getActiveDataSet();
            if (rightDataSet != null) {
                // The right range comes from the volume bounds.
                rightMin = rightDataSet.getVolMin();
                rightMax = rightDataSet.getVolMax();
                if (dataSet.getVolMin() < rightMin) {
                    rightMin = dataSet.getVolMin();
                }
                if (dataSet.getVolMax() > rightMax) {
                    rightMax = dataSet.getVolMax();
                }
            }
            // Runs last so it sees the final left and right ranges.
            syncAxisRange(leftDataSet, rightDataSet);
        }
    }

}
