/*
 * Draws at most three x-axis labels and no axis line or grid lines, with placement that depends on
 * maxIndex. With maxIndex 1, one label is centred in the content width. With 2, the two labels sit
 * at a quarter and three quarters of left plus right. Otherwise the first and middle labels are
 * centred on their value's pixel x, and the last is right-aligned to the content's right edge.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dradetra.corechart.components.XAxis;
import chart2.Transformer;
import chart2.ViewPortHandler;
import app.chart.TimedValue;

/**
 * 只在首、中、尾位置画坐标..
 */
public class XAxisEdgeRenderer extends XAxisRenderer {

    public XAxisEdgeRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public void drawLabelsAt(Canvas canvas, float yPos) {
        float[] positions = new float[]{0f, 0f};

        int[] labelPosIndex;
        // With minIndex 0 and maxIndex 10, the middle index is 5, giving labels for indices 0, 5
        // and 9.
        int centerIndex = (minIndex + maxIndex) / 2;
        if (maxIndex == 1) {
            labelPosIndex = new int[]{0};
        } else if (maxIndex == 2) {
            labelPosIndex = new int[2];
            for (int i = 0; i < labelPosIndex.length; i++) {
                labelPosIndex[i] = i;
            }
        } else labelPosIndex = new int[]{0, centerIndex, maxIndex - 1};

        for (int realIndex = 0; realIndex < labelPosIndex.length; realIndex++) {
            TimedValue timedValue = axis2.getValues().get(labelPosIndex[realIndex]);
            positions[0] = timedValue.value;
            axis.pointValuesToPixel(positions);

            if (realIndex == labelPosIndex.length - 1 && realIndex != 0) {
                fillPaint.setTextAlign(Paint.Align.RIGHT);
                positions[0] = viewPortHandler.getContentRect().right;
            } else {
                fillPaint.setTextAlign(Paint.Align.CENTER);
            }
            if (labelPosIndex.length == 1) {
                fillPaint.setTextAlign(Paint.Align.CENTER);
                positions[0] = (viewPortHandler.getContentRect().left + viewPortHandler.getContentRect().right) / 2f;

            } else if (labelPosIndex.length == 2) {
                fillPaint.setTextAlign(Paint.Align.CENTER);
                if (realIndex == 0) {
                    // With content left 0 and right 400, these place the two labels at 100 and
                    // 300.
                    positions[0] = (viewPortHandler.getContentRect().left + viewPortHandler.getContentRect().right) / 4f;

                } else {

                    positions[0] = 3f * (viewPortHandler.getContentRect().left + viewPortHandler.getContentRect().right) / 4f;
                }
            }

            canvas.drawText(timedValue.name, positions[0],
                    yPos, fillPaint);
        }
    }

    @Override
    public void drawLabels(Canvas canvas) {
        if (!axis2.isEnabled() || !axis2.isDrawLabels())
            return;

        fillPaint.setTypeface(axis2.getTypeface());
        fillPaint.setTextSize(axis2.getTextSize());
        fillPaint.setColor(axis2.getTextColor());

        // The baseline is the chart bottom, whatever the axis position setting is.
        drawLabelsAt(canvas, viewPortHandler.getChartBottom());

    }

    /**
     * Both overrides are empty, so the parent's axis line and grid lines are not drawn.
     */
    @Override
    public void drawAxisLine(Canvas canvas) {
    }

    @Override
    public void drawGridLines(Canvas canvas) {

    }
}
