/*
 * Overlay that marks one touched chart point with two concentric circles. The outer circle is
 * translucent, and its size and fade follow progress; the inner circle is solid. setmChart must be
 * called before a position is drawn, because drawing converts the stored chart-value coordinates
 * to pixels with the chart's left-axis transformer.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alnobex.corechart.axis.YAxis;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;

public class PointView extends View {
	
	
	protected BarLineChartBase chart;
	private float radius;
	private float ringWidth;
	
	/**
	 * A touchX of -1 means no position, and reset restores that value.
	 */
	private float touchX=-1;
	private float touchY=-1;
	
	Paint paint;
	public   float progress;

	public   int color;
	
	public boolean visible=true;
	
	
	

	public void setmChart(BarLineChartBase chart) {
		this.chart = chart;
	}

	public PointView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PointView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public void reset() {
		touchY=-1;
		touchX=-1;
		visible=false;
		postInvalidate();
	}

	private void init() {
		Utils2.init(getContext());
		radius=Utils2.dpToPx(7.5f);
		ringWidth=Utils2.dpToPx(3);
		  paint = new Paint(
                Paint.ANTI_ALIAS_FLAG);
		  paint.setColor(Color.RED);
		  paint.setTextSize(Utils2.dpToPx(14));
		  color = Color.parseColor("#e8a000");
	}

	/**
	 * Takes chart-value coordinates, not pixels. It neither sets visible nor redraws, so after
	 * reset the caller must set visible and invalidate.
	 */
	public void setPosition(float tx ,float ty ) {
		touchX=tx;
		touchY=ty;
	}



	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawHighlight(canvas);
	}


	public void drawHighlight(Canvas canvas ) {
		if (touchX==-1||!visible) {
			return;
		}
		Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
		float pts[] = new float[] { touchX,touchY };
		trans.pointValuesToPixel(pts);
		// Scaling y by 0.92 moves the marker toward the top edge. The outer radius grows from
		// 3.75dp at progress 0 to 7.5dp at progress 1.
		drawCircles(canvas, color, pts[0], pts[1]*0.92f,  radius * (0.5f + progress/2),
				(ringWidth),paint);	
	}
	
	private void drawCircles(Canvas c, int color, float cx, float cy,
			float radiusF, float inRadius, Paint paint) {
		paint.setColor(Color.argb(76, Color.red(color), Color.green(color),
				Color.blue(color)));
		paint.setStyle(Paint.Style.FILL);
		// This replaces the alpha of 76 set above, so the outer circle goes from opaque at
		// progress 0 to invisible at 1.
		paint.setAlpha((int) ((1 - progress) * 255));
		c.drawCircle(cx, cy, radiusF, paint);

		// The inner circle is drawn opaque on top, with radius ringWidth, which is 3dp.
		paint.setColor(color);
		paint.setAlpha(255);
		c.drawCircle(cx, cy, inRadius, paint);
	}

}
