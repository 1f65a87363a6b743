/*
 * Draws a plain y axis: right-aligned labels just left of the content area, full-width horizontal
 * grid lines and no axis line. It reuses the parent's axis3 entries, paints and transformer but
 * ignores axisType, so every label follows one rule. The first label is lowered by three offsets,
 * the last raised by one and the others lowered by one.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint.Align;
import android.graphics.Path;

import com.alnobex.corechart.axis.YAxis;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

/**
 * 简单的Y轴
 */

public class SimpleYAxisRenderer extends YAxisRenderer {

	public SimpleYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis,
							   Transformer trans) {
		super(viewPortHandler, yAxis, trans);
	}

	@Override
	public void drawLabelText(Canvas c, float fixedPosition, float[] positions, float offset) {

		// positions holds x,y pairs, so entry i's y is at index i*2+1. With offset 4, the first
		// baseline sits 12 px below its line, the last 4 px above it and the rest 4 px below.
		for (int i = 0; i < axis3.entryCount; i++) {
			String text = axis3.getFormattedLabel(i);

			if (i == 0) {
				c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset * 3, fillPaint);
			} else {
				if( i == axis3.entryCount -1){
					c.drawText(text, fixedPosition, positions[i * 2 + 1] - offset, fillPaint);
				}else {
					c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, fillPaint);
				}
			}
		}
	}

	@Override
	public void drawAxisLabels(Canvas c) {
		if (!axis3.isEnabled() || !axis3.isDrawLabelsEnabled())
			return;
		// Only the odd y slots are filled, since only the y pixel is used. If entryCount exceeds
		// entries.length, the method returns and no label is drawn.
		float[] getPositionName = new float[axis3.entryCount * 2];
		for (int i = 0; i < getPositionName.length; i += 2) {
			if(i/2>=axis3.entries.length) return;
			getPositionName[i + 1] = axis3.entries[i/2];
		}
		axis.pointValuesToPixel(getPositionName);

		fillPaint.setTypeface(axis3.getTypeface());
		fillPaint.setTextSize(axis3.getTextSize());
		fillPaint.setColor(axis3.getTextColor());

		float xOffset = axis3.getXOffset();
		// The offset is the height of "A" divided by 2.5 plus the axis y offset, so a 10 px "A"
		// and a y offset of 0 give 4 px.
		float yOffset = (Utils.calcTextHeight(fillPaint, "A") / 2.5f) + axis3
				.getYOffset();
		fillPaint.setTextAlign(Align.RIGHT);
		drawLabelText(c, viewPortHandler.contentLeft() - xOffset, getPositionName, yOffset);
	}

	@Override
	public void drawAxisLine(Canvas c) {



	}

	@Override
	public void drawGridLines(Canvas c) {
		if (!axis3.isDrawGridLinesEnabled() || !axis3.isEnabled())
			return;
		float[] pt = new float[2];
		linePaint.setColor(axis3.getGridColor());
		linePaint.setStrokeWidth(axis3.getGridLineWidth());
		Path gridLinePath = new Path();
		for (int i = 0; i < axis3.entryCount; i++) {
			pt[1] = axis3.entries[i];
			axis.pointValuesToPixel(pt);
			// The first and last entries get double-width lines. The path is reset after each draw
			// so that each line is stroked alone with its own width.
			if (i == 0 || i == axis3.entryCount - 1) {
				linePaint.setStrokeWidth(axis3.getGridLineWidth() * 2);
			} else {
				linePaint.setStrokeWidth(axis3.getGridLineWidth());
			}
			linePaint.setPathEffect(axis3.getGridDashPathEffect());
			gridLinePath.moveTo(viewPortHandler.contentLeft(), pt[1]);
			gridLinePath.lineTo(viewPortHandler.contentRight(), pt[1]);
			c.drawPath(gridLinePath, linePaint);

			gridLinePath.reset();

		}

	}
}
