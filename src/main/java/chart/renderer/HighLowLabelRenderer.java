/*
 * Draws only the x-axis labels, in the axis text style, and suppresses the axis line and grid
 * lines.
 */
package chart.renderer;

import android.graphics.Canvas;

import com.dradetra.corechart.components.XAxis;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

public class HighLowLabelRenderer extends XAxisRenderer {

    public HighLowLabelRenderer(ViewPortHandler viewPortHandler,
                                XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public void drawAxisLine(Canvas c) {


    }

    @Override
    public void drawGridLines(Canvas c) {


    }

    @Override
    public void drawLabels(Canvas c) {

        if (axis2.isEnabled() && axis2.isDrawLabels()) {

            fillPaint.setTypeface(axis2.getTypeface());
            fillPaint.setTextSize(axis2.getTextSize());
            fillPaint.setColor(axis2.getTextColor());

            float labelY = viewPortHandler.contentBottom();
            // The label baseline sits 4 dp, converted to pixels, above the content bottom.
            drawLabelsAt(c, labelY - Utils.convertDpToPixel(4f));
        }
    }

}
