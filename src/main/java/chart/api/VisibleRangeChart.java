/*
 * Chart viewport that also reports the lowest and highest visible x index and the transformer for
 * each y axis.
 */
package chart.api;

import com.alnobex.corechart.axis.YAxis.AxisDependency;
import chart2.Transformer;

public interface VisibleRangeChart extends ChartViewport {

    int getLowestVisibleXIndex();

    int getHighestVisibleXIndex();

    Transformer getTransformer(AxisDependency axis);

}
