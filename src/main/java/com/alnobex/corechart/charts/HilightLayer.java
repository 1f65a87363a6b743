/*
 * Overlay view drawn from a chart's current renderer and highlighted points. Each draw asks the
 * renderer to draw the highlights, or the legend when there are none, and draws nothing without a
 * renderer.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import chart2.DataPoint;
import chart.renderer.BaseChartRenderer;

public class HilightLayer extends View {
	
	
	public BaseChartRenderer renderer;
	public DataPoint[] highlighted;

	public HilightLayer(Context context) {
		super(context);
	}

	
	

	public HilightLayer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public HilightLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Clears both fields, so the next draw is empty.
	 */
	public void reset() {
		renderer=null;
		highlighted=null;
		postInvalidate();
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (renderer==null)
			return;
		if (highlighted!=null) {
			renderer.drawHighlighted(canvas, highlighted);
		}else {
			renderer.drawLegend(canvas);
		}
	}



}
