/*
 * Draws the x axis: labels, horizontal axis lines and vertical grid lines. computeLabelSize
 * measures label size with the axis font and hands the labels to the axis. drawLabels picks a
 * baseline from the axis position, then calls drawLabelsAt. Labels and grid lines follow one of
 * two routes: centered labels with a mode other than 205 use the precomputed axis.labelPositions;
 * otherwise every granularity-th entry from minX to maxX is used. axis.yOffset, a fraction of the
 * chart height, places the lower axis line the grid lines rise from and the label band below it.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import com.dradetra.corechart.components.XAxis;
import data.AxisLabel;
import app.chart.touch.ChartZoomListener;
import chart2.Transformer;
import utils.Utils;
import chart2.ViewPortHandler;

import java.util.List;

public class XAxisRenderer extends AxisRenderer {
    public XAxis axis;

    /**
     * These defaults hold only until drawLabels sets typeface, size and color from the axis.
     */
    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                         Transformer trans) {
        super(viewPortHandler, trans);
        axis = xAxis;
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    /**
     * When set, receives the pixel y of the lower axis line each time labels are drawn.
     */
    public ChartZoomListener labelTransformer;
    /**
     * The font is set first so both sizes use it. labelWidth is the width of "h" repeated
     * round(density + spaceBetweenLabels) times, so density 2 and spacing 4 give six characters;
     * labelHeight is the height of "Q".
     */
    public void computeLabelSize(float density,List<AxisLabel> xAxisValues) {
        this.labelPaint.setTypeface(this.axis.getTypeface());
        this.labelPaint.setTextSize(this.axis.getTextSize());
        StringBuffer sb = new StringBuffer();
        int spaceBetweenLabels = Math.round(density + axis.getSpaceBetweenLabels());

        for (int i = 0; i < spaceBetweenLabels; i++) {
            sb.append("h");
        }
        this.axis.labelWidth = Utils.calcTextWidth(this.labelPaint, sb.toString());

        this.axis.labelHeight = Utils.calcTextHeight(this.labelPaint, "Q");

        axis.setEntries(xAxisValues);
    }


    /**
     * draws the x-labels on the specified y-position
     */
    public void drawLabelsAt(Canvas c, float pos) {

        float[] position = new float[]{0f,0f};

        // Positions are x/y pairs in value space; the copy keeps axis.labelPositions from being
        // turned into pixels in place.
        if (axis.centerLabels&&axis.mode!=205) {
            if(axis.labelValues == null || axis.labelValues.length == 0){
                return ;
            }
            float[] positions = axis.labelPositions;

            float[] tempPositions = new float[positions.length];
            System.arraycopy(positions,0,tempPositions,0,positions.length);
            trans.pointValuesToPixel(tempPositions);

            labelPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < axis.labelValues.length; i++) {
                float x = tempPositions[i*2];
                String label = axis.labelValues[i];
                float halfLabelWidth = labelPaint.measureText(label)/2;
                // Shifts a label to fit the content: half-width 30 at x 10 with content left 0
                // moves it to 30.
                if (x - halfLabelWidth < viewPortHandler.getContentRect().left) {
                    x = viewPortHandler.getContentRect().left + halfLabelWidth;
                }
                if (x + halfLabelWidth > viewPortHandler.getContentRect().right) {
                    x = viewPortHandler.getContentRect().right - halfLabelWidth;
                }
                c.drawText(axis.labelValues[i], x, pos, labelPaint);
            }
        } else {


            // granularity must be positive or the loop never advances. Indices past the entry list
            // are skipped, and mode 205 leaves out minX.
            for (int i = this.minX; i <= this.maxX; i += axis.granularity) {
                if(i>=axis.getEntries().size()) {
                    continue;
                }

                if(axis.mode==205&&i==this.minX)
                continue;

                // Only the x is used; position[1] stays 0.
                position[0] =  axis.getEntries().get(i).value;

                trans.pointValuesToPixel(position);

                if (viewPortHandler.isInBoundsX(position[0])) {

                    AxisLabel text = axis.getEntries().get(i);

                    if (axis.isAvoidFirstLastClipping()) {

                        // avoid clipping of the last
                        if (i == axis.getEntries().size() - 1
                                && axis.getEntries().size() > 1) {

                            float width = Utils.calcTextWidth(labelPaint, text.label);

                            // The last label is shifted only when it is wider than twice the right
                            // offset and runs past the right edge.
                            if (width > (viewPortHandler.getChartWidth() - viewPortHandler.getContentRight()) * 2
                                    && position[0] + width > viewPortHandler.getContentRight()) {
                                position[0] -= width / 2;
                            }

                            // avoid clipping of the first
                        } else if (i == 0) {

                            // Shifts the first label right by half its width so its centered text
                            // starts at its anchor.
                            float width = Utils.calcTextWidth(labelPaint, text.label);
                            position[0] += width / 2;
                        }
                    }

                    c.drawText(text.label, position[0], pos, labelPaint);

                }
            }
        }
    }

    public void drawLabels(Canvas c) {

        if (!axis.isEnabled() || !axis.isDrawLabels())
            return;

        float yoffset = Utils.convertDpToPixel(4f);

        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());

        if(labelTransformer!=null)
        {
            labelTransformer.onZoom(axis.yOffset*viewPortHandler.getChartHeight());
        }


        if (axis.getPosition() == XAxis.XAxisPosition.TOP) {

            drawLabelsAt(c, viewPortHandler.getChartTop() - yoffset);

        } else if(axis.getPosition() == XAxis.XAxisPosition.BOTTOM){

            // Baseline in the band between the line at yOffset and the one 4.6% of the height
            // lower in drawAxisLine: height 1000, yOffset 0.73 and labelHeight 20 give 730 + 20 +
            // 23 = 773.
            float xBottom=viewPortHandler.getChartHeight()*axis.yOffset+axis.labelHeight+(viewPortHandler.getChartHeight()*0.046f)/2;
            drawLabelsAt(c, xBottom);
        }
        else if (axis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {

            drawLabelsAt(c, viewPortHandler.getChartHeight() - yoffset);

        } else if (axis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {

            drawLabelsAt(c, viewPortHandler.getChartTop() + yoffset + axis.labelHeight);

        } else { // BOTH SIDED

            drawLabelsAt(c, viewPortHandler.getChartTop() - yoffset);
            drawLabelsAt(c, viewPortHandler.getChartHeight() + axis.labelHeight + yoffset*1.6f);
        }
    }

    /**
     * draws the x-axis-line on the chart
     */
    public void drawAxisLine(Canvas c) {

        if (axis.isDrawAxisLine() && axis.isEnabled()) {

            linePaint.setColor(axis.getAxisLineColor());
            linePaint.setStrokeWidth(axis.getAxisLineWidth());

            // Draws lines at the content top and at yOffset of the chart height; a yOffset of
            // exactly 0.73f adds one 4.6% of the height lower and one a pixel above the chart
            // bottom, kept inside the canvas.
            c.drawLine(viewPortHandler.getChartLeft(),viewPortHandler.getContentTop(),viewPortHandler.getChartRight(),viewPortHandler.getContentTop(), linePaint);

            c.drawLine(viewPortHandler.getChartLeft(),viewPortHandler.getChartHeight()*axis.yOffset,viewPortHandler.getChartRight(),viewPortHandler.getChartHeight()*axis.yOffset, linePaint);
            if(axis.yOffset==0.73f)
            {
                float gap=viewPortHandler.getChartHeight()*0.046f;
                c.drawLine(viewPortHandler.getChartLeft(),viewPortHandler.getChartHeight()*axis.yOffset+gap,viewPortHandler.getChartRight(),viewPortHandler.getChartHeight()*axis.yOffset+gap, linePaint);
                c.drawLine(viewPortHandler.getChartLeft(),viewPortHandler.getChartHeight()-1,viewPortHandler.getChartRight(),viewPortHandler.getChartHeight()-1, linePaint);
            }
        }
    }

    /**
     * draws the grid lines belonging to the axis
     */
    public void drawGridLines(Canvas c) {

        if (!axis.isDrawGridLines() || !axis.isEnabled())
            return;

        float[] position = new float[]{0f,0f};

        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());
        gridPaint.setPathEffect(axis.getGridDashPathEffect());

        Path gridLinePath = new Path();

        if (axis.centerLabels&&axis.mode!=205) {
            if(axis.labelValues == null || axis.labelValues.length == 0){
                return ;
            }
            float[] positions = axis.labelPositions;

            float[] tempPositions = new float[positions.length];
            System.arraycopy(positions,0,tempPositions,0,positions.length);
            trans.pointValuesToPixel(tempPositions);


            // Starts at the second position, so the first label gets no grid line; lines run from
            // the lower axis line up to the content top.
            for(int i=1;i<tempPositions.length/2;i++)
            {
                position[0] = tempPositions[i*2];
                c.drawLine(position[0],axis.yOffset*viewPortHandler.getChartHeight(),tempPositions[i*2],viewPortHandler.getContentTop(), gridPaint);
            }

        } else {



           for (int i = this.minX; i <= maxX; i += axis.granularity) {
                if(i>=axis.getEntries().size()) {
                    continue;
                }
                if(axis.mode==205&&i==this.minX)
                    continue;

                AxisLabel text = axis.getEntries().get(i);
                // Entries with empty text get no grid line.
                if(TextUtils.isEmpty(text.label))
                {
                    continue;
                }

                position[0] = text.value;
                trans.pointValuesToPixel(position);
                if (position[0] >= viewPortHandler.getContentLeft() && position[0] <= viewPortHandler.getContentRight()) {
                    gridLinePath.moveTo(position[0], axis.yOffset*viewPortHandler.getChartHeight());
                    gridLinePath.lineTo(position[0], viewPortHandler.getContentTop());

                    c.drawPath(gridLinePath, gridPaint);
                }

                // Reset after each segment so earlier lines are not redrawn with the next.
                gridLinePath.reset();

                // Mode 202 adds a second segment from 8% of the chart height below the axis line
                // down to the chart bottom.
                if(axis.mode==202&&position[0] >= viewPortHandler.getContentLeft() && position[0] <= viewPortHandler.getContentRight()) {

                    gridLinePath.moveTo(position[0], (axis.yOffset+0.08f)*viewPortHandler.getChartHeight());
                    gridLinePath.lineTo(position[0], viewPortHandler.getChartHeight());
                    c.drawPath(gridLinePath, gridPaint);
                }
                gridLinePath.reset();
            }
        }


    }
}
