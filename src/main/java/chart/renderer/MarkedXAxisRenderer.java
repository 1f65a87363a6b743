/*
 * X-axis renderer that draws at most three labels, each with a vertical grid line at the label's
 * x, instead of a full axis. drawAxisLine and drawGridLines draw nothing. drawLabels sets the
 * label paint from the axis and calls drawLabelsAt at the viewport's label y.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.TimedValue;
import com.dradetra.corechart.components.XAxis;
import chart2.Transformer;
import chart2.ViewPortHandler;

/**
 * 只在标签位置绘制数值Label及对应网格线
 *
 */
public class MarkedXAxisRenderer extends XAxisRenderer {
	public Path linePath = new Path();

	public MarkedXAxisRenderer(ViewPortHandler viewPortHandler,
			XAxis xAxis, Transformer trans) {
		super(viewPortHandler,xAxis, trans);
	}

	@Override
	public void drawLabelsAt(Canvas c, float yoffset) {
		float[] position = new float[] { 0, 0, };
		int start = 0;
		// Midpoint of the visible range; for example, minIndex 0 and maxIndex 10 give 5.
		int end = (minIndex+maxIndex)/2;
		int[] indexes;
		// With zero, one or two indexes a three-label layout would repeat positions, so one or two
		// labels are drawn instead.
		if (maxIndex == 0) {
			indexes = new int[] { 0 };
		} else if (maxIndex == 1 || maxIndex == 2) {
			indexes = new int[] { 0, 1 };
		} else {
			// First entry, middle entry, and the entry just before maxIndex.
			indexes = new int[] { start, end, maxIndex-1};
		}
		
		gridPaint.setColor(axis2.getGridColor());
		gridPaint.setStrokeWidth(axis2.getGridLineWidth());
		gridPaint.setStrokeWidth(axis2.getGridLineWidth());

		for (int i = 0; i < indexes.length; i++) {
			// Indexes past the end of the axis entries are skipped.
			if (indexes[i] < axis2.getEntries().size()) {
				TimedValue entry = axis2.getEntries().get(indexes[i]);
				position[0] = entry.value;
				transformer.pointValuesToPixel(position);
				// When there are several labels, the last one is right-aligned and moved to the
				// content's right edge, replacing its transformed x. The first is left-aligned and
				// any middle one is centred. A single label counts as first.
				if (i == indexes.length - 1 && i!=0) {
					labelPaint.setTextAlign(Paint.Align.RIGHT);
					position[0] = viewPortHandler.getContentRect().right;
				} else if(i==0){
					labelPaint.setTextAlign(Paint.Align.LEFT);
				} else {
					labelPaint.setTextAlign(Paint.Align.CENTER);
				}
				// Text baseline is 2 px above yoffset.
				c.drawText(entry.name, position[0], yoffset-2,
						labelPaint);
				gridPaint.setPathEffect(axis2.getGridDashEffect());
				// The line runs the full content height at the label's x. The path is reset after
				// each draw so lines do not pile up.
				linePath.moveTo(position[0], viewPortHandler.getContentTop());
				linePath.lineTo(position[0], viewPortHandler.getContentBottom());
				c.drawPath(linePath, gridPaint);
				linePath.reset();
			}
		}

	}

	@Override
	public void drawAxisLine(Canvas c) {
		return;
	}

	@Override
	public void drawGridLines(Canvas c) {
		return;
	}
	
	@Override
	public void drawLabels(Canvas c) {
		if(axis2.isEnabled() && axis2.isDrawLabels()){
			labelPaint.setTypeface(axis2.getTypeface());
	        labelPaint.setTextSize(axis2.getTextSize());
			labelPaint.setColor(axis2.getTextColor());
			drawLabelsAt(c,viewPortHandler.getLabelY());
		}
	}
}
