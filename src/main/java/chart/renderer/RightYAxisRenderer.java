/*
 * Y-axis renderer that draws right-aligned labels and horizontal grid lines at the axis's entry
 * values, and no axis line. drawAxisLabels puts each value into the y slot of an x,y pair and
 * converts them to pixels. It then sets the label paint and hands the pixel positions to
 * drawLabelText at one fixed x. drawGridLines draws one full-width line per entry, with the first
 * and last lines at double width.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.axis.YAxis;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

/**
 * 绘制右对齐的Y轴标签和网格线
 *
 */
public class RightYAxisRenderer extends YAxisRenderer {
	@Override
	public void drawAxisLine(Canvas c) {
	}
	
	@Override
	public void drawLabelText(Canvas c,float fixedPosition,float[] positions,float offset){
		// draw the labels
        for (int i = 0; i < axis3.entryCount; i++) {
            final String text = axis3.getLabel(i);
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, labelPaint);
        }
	}

	@Override
	public void drawAxisLabels(Canvas c) {

		if (!axis3.isEnabled() || !axis3.isDrawLabels())
            return;

		float[] positions = new float[axis3.entryCount * 2];

		for (int i = 0; i < positions.length; i += 2) {

			// only fill y values, x values are not needed for y-labels
			int idx = i/2;
			// If values holds fewer than entryCount items, the method returns here and no labels
			// are drawn.
			if(idx>=axis3.values.length) return;
			positions[i + 1] = axis3.values[idx];
		}


		transformer.pointValuesToPixel(positions);

		labelPaint.setTypeface(axis3.getTypeface());
        labelPaint.setTextSize(axis3.getTextSize());
        labelPaint.setColor(axis3.getTextColor());

        float xoff = axis3.getXOffset();
        // Adds a fraction of the height of "A" plus the axis y offset, so each label sits lower
        // than its grid line by that amount.
        float yoff = Utils.measureHeight(labelPaint, "A") / 2.5f + axis3.getYOffset();
        
        // With right alignment, each label ends xoff pixels left of the axis position.
        labelPaint.setTextAlign(Paint.Align.RIGHT);

        float fixedPosition =axis3.getPixelForValue(getAxisPosition())-xoff;
        
        drawLabelText(c,fixedPosition,positions,yoff);
	}


	@Override
	public void drawGridLines(Canvas c) {
		if (axis3.isDrawGridLines() && axis3.isEnabled()) {

			float[] position = new float[2];
			gridPaint.setColor(axis3.getGridColor());
			gridPaint.setStrokeWidth(axis3.getGridLineWidth());
			Path gridLinePath = new Path();
			for (int i = 0; i < axis3.entryCount; i++) {

				// The same array is reused; only its y slot is set, and it is converted in place.
				position[1] = axis3.values[i];

				transformer.pointValuesToPixel(position);

				// The first and last entries get twice the grid line width, and the others get the
				// normal width.
				if (i ==0 || i==axis3.entryCount-1) {
					gridPaint.setStrokeWidth(axis3.getGridLineWidth()*2);
				} else {
					gridPaint.setStrokeWidth(axis3.getGridLineWidth());
				}

				gridPaint.setPathEffect(axis3.getGridDashEffect());
				gridLinePath.moveTo(viewPortHandler.getContentLeft(),
						position[1]);
				gridLinePath.lineTo(viewPortHandler.getContentRight(),
						position[1]);

				c.drawPath(gridLinePath, gridPaint);
				gridLinePath.reset();
			}

		}
	}

	public RightYAxisRenderer(ViewPortHandler viewPortHandler,
			YAxis yAxis, Transformer trans) {
		super(viewPortHandler,yAxis, trans);
	}
}
