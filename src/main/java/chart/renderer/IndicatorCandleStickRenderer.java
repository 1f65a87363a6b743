/*
 * Adapts an IndicatorRenderer, built on the chart and stored once, to the BaseChartRenderer
 * drawing calls: data, last value, highlight and buffer setup all forward to it. setData passes
 * indicator data straight through. Highlight indices are clamped to the chart's visible x range
 * before they are forwarded.
 */
package chart.renderer;

import android.graphics.Canvas;

import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.corechart.data.KIndicatorData;
import app.chart.indicator.IndicatorRenderer;
import chart2.DataPoint;
import chart2.ViewPortHandler;
import animation.ChartAnimator2;

public class IndicatorCandleStickRenderer extends BaseChartRenderer {


	public IndicatorCandleStickChart chart;

	public final IndicatorRenderer candleRenderer;

	public IndicatorCandleStickRenderer(IndicatorCandleStickChart chart, ChartAnimator2 animator2, ViewPortHandler viewPortHandler){
		super(animator2,viewPortHandler);
		this.chart = chart;
		this.candleRenderer = new IndicatorRenderer(chart, false);
	}



	@Override
	public void drawHighlighted(Canvas c, DataPoint[] indices) {
		// Each index is clamped into the lowest..highest visible x index and written back into its
		// DataPoint, so the caller's array is changed. If the result is still negative (for
		// example when the highest visible index is -1), the method returns without drawing, and
		// earlier entries keep their clamped values.
		for (int i = 0; i < indices.length; i++) {
			int xIndex = indices[i].getIndex();
			if (xIndex < chart.getLowestVisibleXIndex()) {
				xIndex = chart.getLowestVisibleXIndex();
			}
			if (xIndex > chart.getHighestVisibleXIndex()) {
				xIndex = chart.getHighestVisibleXIndex();
			}
			if(xIndex < 0){
				return;
			}
			indices[i].setIndex(xIndex);
		}
		if(candleRenderer != null) {
			candleRenderer.drawWithHighlight(c, indices);
		}
	}

	@Override
	public void drawLastValue(Canvas c) {
		// The last-value highlight is drawn only while the view port's drag offset is exactly
		// zero.
		if ( candleRenderer != null && viewPortHandler.getDragOffset() == 0) {
			candleRenderer.drawHighlight(c);
		}

	}

	@Override
	public void drawData(Canvas c){
		candleRenderer.drawIndicators(c);
	}
	@Override
	public void drawLegend(Canvas c){

	}
	@Override
	public void initBuffers() {
		// Buffer setup here only stops the indicator renderer's animators; nothing is allocated.
		candleRenderer.stopAnimators();
	}

	public void setData(KIndicatorData indicatorData){
		candleRenderer.setIndicatorData(indicatorData);
	}

}
