/*
 * Draws the value labels and horizontal grid lines for a y axis, and leaves the axis line blank.
 * Both drawing methods return early when the axis or their feature is off. Both convert the axis
 * entry values to pixel y positions through mTrans, right-align the labels near the content's
 * right edge, and run each grid line across the full content width.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.axis.YAxis;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

public class GridLabelRenderer extends GridRendererBase {

    public GridLabelRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    /**
     * Left empty so that no axis line is drawn.
     */
    @Override
    public void drawAxisLine(Canvas c) {
    }

    @Override
    public void drawAxisLabels(Canvas c) {


        if (!axis3.isEnabled() || !axis3.isDrawLabelsEnabled())
            return;

        float[] positions = new float[axis3.entryCount * 2];

        // The pairs array has x,y slots for pointValuesToPixel, and only the y slots are set, so
        // every x stays 0. If entries holds fewer values than entryCount, the method returns here
        // and no label is drawn.
        for (int i = 0; i < positions.length; i += 2) {

            // only the y values are filled
            if (i / 2 >= axis3.entries.length)
                return;
            positions[i + 1] = axis3.entries[i / 2];
        }

        mTrans.pointValuesToPixel(positions);

        labelPaint.setTypeface(axis3.getTypeface());
        labelPaint.setTextSize(axis3.getTextSize());
        labelPaint.setColor(axis3.getTextColor());

        float yoffset = axis3.getLabelOffset();
        float char_height = Utils.measureTextSize(labelPaint, "A");
        // This gap is passed to drawLabelText. A measured "A" height of 25 px with label spacing 0
        // gives 25 / 2.5 = 10 px.
        float spacing = char_height / 2.5f + axis3.getLabelSpacing();

        labelPaint.setTextAlign(Paint.Align.RIGHT);
        // With RIGHT alignment the text ends at this x, which is getLabelOffset() pixels left of
        // the content's right edge.
        drawLabelText(c, viewPortHandler.contentRight() - yoffset, positions, spacing);
    }

    @Override
    public void drawGridLines(Canvas c) {
        if (!axis3.isDrawGridLinesEnabled() || !axis3.isEnabled())
            return;

        float[] position = new float[2];

        gridPaint.setColor(axis3.getGridColor());
        gridPaint.setStrokeWidth(axis3.getGridLineWidth());


        Path gridLinePath = new Path();

        // draw the horizontal grid
        for (int i = 0; i < axis3.entryCount; i++) {

            position[1] = axis3.entries[i];

            mTrans.pointValuesToPixel(position);

            // first and last lines are drawn twice as thick
            if (i == 0) {
                gridPaint.setStrokeWidth(axis3.getGridLineWidth() * 2f);

            } else if (i != axis3.entryCount - 1){
                gridPaint.setStrokeWidth(axis3.getGridLineWidth());
            } else {
                gridPaint.setStrokeWidth(axis3.getGridLineWidth() * 2f);
            }

            // Only the last line is solid, and all others use the axis dash effect, including the
            // thick first line. With a single entry, that one line is both thick and solid.
            if (i == axis3.entryCount - 1) {
                gridPaint.setPathEffect(null);
            } else {
                gridPaint.setPathEffect(axis3.getGridDashPathEffect());
            }

            gridLinePath.moveTo(viewPortHandler.contentRight(), position[1]);
            gridLinePath.lineTo(viewPortHandler.contentLeft(), position[1]);

            // draw a path because lines don't support dashing on lower android versions
            c.drawPath(gridLinePath, gridPaint);

            // Stroke width and dash can change from line to line, so each line is drawn as its own
            // path and the path is cleared afterwards.
            gridLinePath.reset();

        }
    }

}
