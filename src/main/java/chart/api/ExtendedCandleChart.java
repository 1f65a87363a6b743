/*
 * Visible-range chart whose candle data is held as BubbleGroupData.
 */
package chart.api;

import app.chart.BubbleGroupData;

public interface ExtendedCandleChart extends VisibleRangeChart {

    BubbleGroupData getCandleData();
}
