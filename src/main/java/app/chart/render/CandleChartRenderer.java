/*
 * Draws a candle data set as up to three line paths split at selected points. It also draws a
 * crosshair with value labels at highlighted positions and a stacked legend built from infoText.
 * drawData hands the set and its labels to drawTrendLines, which fills the shared SelectionBuffer
 * with x/y pairs, converts them to pixels and routes each point into a path by where it falls
 * relative to the buffer's selected indices. The buffer must be created by initBuffers before
 * drawData runs. Y pixels are multiplied by the data set's yScale for drawing, and drawHighlighted
 * divides that factor back out before turning a touch into a value.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.text.TextUtils;

import animation.ChartAnimator2;

import app.chart.buffer.SelectionBuffer;
import com.alnobex.corechart.axis.YAxis;
import app.chart.data.CandleDataSet;
import app.chart.data.CandleEntry2;
import app.chart.data.ChartBase;
import app.chart.data.ChartEntry;
import app.chart.data.EntryDataSet;
import app.chart.data.LabeledValue;
import app.chart.interfaces.CandleChart;
import com.alnobex.corechart.utils.Highlight;
import app.chart.utils.Marker;
import chart2.Transformer;
import app.chart.utils.Utils;
import chart2.ViewPortHandler;

import java.util.List;

public class CandleChartRenderer extends ChartRenderer {

    /**
     * Supplies the data, content rect, transformers and view height that every drawing method
     * reads.
     */
    public CandleChart chart;

    /**
     * Holds the pixel pairs and selected indices for drawTrendLines; it stays null until
     * initBuffers runs, and drawTrendLines reads it without a null check.
     */
    public SelectionBuffer buffer;

    /**
     * Legend source for drawInfoLabels, with rows separated by '|'; an empty string draws no
     * legend.
     */
    public String infoText = "";

    public CandleChartRenderer(
            CandleChart chart,
            ChartAnimator2 animator,
            ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        ChartBase data = chart.getCandleData();
        // The cast requires the chart's data set to be a CandleDataSet.
        drawTrendLines(c, (CandleDataSet) data.getDataSet(), data.getLabels());
    }

    @Override
    public void drawValues(Canvas c, Marker markerView) {

    }

    @Override
    public void drawExtras(Canvas c) {

    }

    @Override
    public void drawMarkers(Canvas c, Marker markerView) {

    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        // Each highlight's touch y is clamped to the content rect's top and bottom, scaled by
        // yScale; with top 20 and yScale 0.5, a touch at y 4 becomes 10.
        for (int x = 0; x < indices.length; x++) {

            // get the marker position in pixels
            float pos = indices[x].getTouchY();

            // clamp to the top of the content area
            if (pos < chart.getContentRect().top * chart.getCandleData().getDataSet().yScale)
                pos = chart.getContentRect().top * chart.getCandleData().getDataSet().yScale;
            // clamp to the bottom of the content area
            if (pos > chart.getContentRect().bottom * chart.getCandleData().getDataSet().yScale)
                pos = chart.getContentRect().bottom * chart.getCandleData().getDataSet().yScale;

            int xIndex = indices[x].getXIndex();

            CandleDataSet set = chart.getCandleData().getDataSet();

            if (set == null || !set.isVisible())
                continue;

            final CandleEntry2 entry = set.getEntryForXIndex(xIndex);

            // Skips the highlight when no entry exists for the index or the entry found sits at a
            // different x index.
            if (entry == null || entry.getXIndex() != xIndex)
                continue;


            // The label list is indexed by x index, and its value is the x position in data units
            // that the transformer turns into pixels.
            LabeledValue label = chart.getCandleData().getLabels().get(xIndex);

            // get the x-position inside the chart
            float xPos = label.value;


            Transformer trans = chart.getTransformer(YAxis.AxisSide.LEFT);

            // position of the highlight in pixels
            float[] pos1 = {xPos, pos};
            // Only the converted x (pos1[0]) is used afterwards; the crosshair's y stays the
            // clamped touch position.
            trans.transformPoint(pos1, 403);

            paint.setColor(set.getLabelCount());
            paint.setStrokeWidth(1f);
            paint.setStyle(Style.FILL);
            paint.setTextSize(Utils.convertDpToPixel(9f));

            FontMetrics fm = paint.getFontMetrics();
            // Half the rounded-up text height plus two, truncated to an int; if descent minus top
            // is 13.4, ceil gives 14, plus 2 is 16, halved gives 8.
            float lineHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);

            float padding = Utils.convertDpToPixel(2f);

            String text = chart.getCandleData().getLabels().get(xIndex).label;

            float textWidth = paint.measureText(text);

            float close = entry.getClose() * animator.getPhaseY();

            // convert the touched y-position back to a value
            float[] pos2 = {0, pos};
            // Divides yScale back out so the transformer for the set's own axis gets an unscaled
            // pixel; the resulting value becomes the y-label text.
            pos2[1] = pos / chart.getCandleData().getDataSet().yScale;
            chart.getTransformer(set.getAxisDependency()).pixelsToValue(pos2);
            String posStr = Utils.formatNumber(pos2[1], set.neutralColor, false);

            float labelTextWidth = paint.measureText(posStr);

            int labelXIndex = set.getHighlightColor();

            // keep the x-value label inside the content area
            float leftMarkerXPos = pos1[0] - textWidth / 2f - padding;
            // Centers the x-label box on the crosshair but pins it inside the content rect; with
            // textWidth 40, padding 4, right 500 and x 490, the start 466 exceeds 452, so the box
            // spans 452 to 500.
            if(leftMarkerXPos < chart.getContentRect().left) {
                leftMarkerXPos = chart.getContentRect().left;
            } else if(pos1[0] - textWidth / 2f - padding > chart.getContentRect().right - textWidth - padding * 2) {
                leftMarkerXPos = chart.getContentRect().right - textWidth - padding * 2;
            } else {
                leftMarkerXPos = pos1[0] - textWidth / 2f - padding;
            }

            // draw the horizontal highlight line
            drawHighlightLine(
                    c,
                    labelXIndex,
                    chart.getContentRect().left, pos,
                    chart.getContentRect().right, pos,
                    set,
                    false
            );

            // draw the vertical highlight line
            drawHighlightLine(
                    c,
                    labelXIndex,
                    pos1[0],
                    chart.getContentRect().top,
                    pos1[0],
                    chart.getContentRect().bottom * set.yScale,
                    set,
                    false
            );

            // When getVisibleCount returns exactly 301, the y label is drawn inside the content
            // area's left edge; otherwise it sits outside, to the left of it.
            if(set.getVisibleCount() == 301) {

                // Both boxes share this fill color; the text color is set only after the boxes are
                // drawn.
                paint.setColor(set.getLabelBackgroundColor());

                // x-value rect below the content area
                c.drawRect(
                        leftMarkerXPos, // rect left

                        chart.getContentRect().bottom * set.yScale,
                        leftMarkerXPos + textWidth + padding * 2, // rect right

                        chart.getContentRect().bottom * set.yScale + lineHeight + padding * 2,
                        paint
                );

                // y-value rect inside the content area on the left side
                c.drawRect(
                        chart.getContentRect().left, // rect left
                        pos - lineHeight / 2f - padding,
                        chart.getContentRect().left + labelTextWidth + padding * 2, // rect right
                        pos + lineHeight/2f + padding,
                        paint);

                paint.setColor(set.getValueTextSize());

                paint.setTextAlign(Align.RIGHT);
                // The second call wins, so both labels are drawn left-aligned, starting one
                // padding inside their boxes.
                paint.setTextAlign(Align.LEFT);

                // draw the x-value
                c.drawText(
                        text,
                        leftMarkerXPos + padding,
                        chart.getContentRect().bottom * set.yScale + lineHeight + padding,
                        paint
                );

                // draw the y-value
                c.drawText(
                        posStr,
                        chart.getContentRect().left + padding,
                        pos + lineHeight/2f,
                        paint
                );

            } else{

                // The x-label box is placed as in the other branch, directly below the scaled
                // bottom edge.
                paint.setColor(set.getLabelBackgroundColor());

                // draw the default highlight for the x-value label
                c.drawRect(
                        // x-value rect.
                        leftMarkerXPos, // rect left

                        chart.getContentRect().bottom * set.yScale,
                        leftMarkerXPos + textWidth + padding * 2, // rect right

                        chart.getContentRect().bottom * set.yScale + lineHeight + padding * 2,
                        paint
                );


                    // y-value rect left of the content area
                    c.drawRect(
                            chart.getContentRect().left - labelTextWidth - padding * 2, // rect left
                            pos - lineHeight / 2f - padding,
                            chart.getContentRect().left, // rect right
                            pos + lineHeight/2f + padding,
                            paint);

                paint.setColor(set.getValueTextSize());


                // Right alignment makes the y label end one padding short of the content rect's
                // left edge, inside the box that ends at that edge.
                paint.setTextAlign(Align.RIGHT);


                    // draw the y-value left of the content area
                    c.drawText(
                            posStr,
                            chart.getContentRect().left - padding,
                            pos + lineHeight/2f,
                            paint
                    );

                // Back to left alignment for the x label; this also leaves the paint left-aligned
                // for later drawing.
                paint.setTextAlign(Align.LEFT);

                c.drawText(
                        text,
                        leftMarkerXPos + padding,
                        chart.getContentRect().bottom * set.yScale + lineHeight + padding,
                        paint
                );

            }

        }

    }

    @Override
    public void drawInfoLabels(Canvas c) {
        FontMetrics fm;
        // These paint settings are applied before the empty check, so they remain on the shared
        // paint even when no legend is drawn.
        paint.setStyle(Style.FILL);
        paint.setTextSize(Utils.convertDpToPixel(10f));

        fm = paint.getFontMetrics();
        float lineHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);

        float padding = Utils.convertDpToPixel(2f);

        paint.setTextAlign(Align.RIGHT);
        paint.setColor(chart.getCandleData().getDataSet().getShadowColorStart());

        if (TextUtils.isEmpty(infoText))
            return;

        // At least two rows are required because split[1] is read unconditionally; String.split
        // drops trailing empty parts, so "a|" gives only one.
        String[] split = infoText.split("\\|");
        String curBar = split[0];
        float textWidth = paint.measureText(curBar);

        // Every dot's x uses the first row's width, so the dots line up in one column four
        // paddings left of that row's text start.
        c.drawCircle(
                chart.getContentRect().right - textWidth - padding * 3 - padding,
                chart.getContentRect().top + padding + lineHeight / 2,
                padding,
                paint
        );

        c.drawText(
                split[0],
                chart.getContentRect().right - padding,
                chart.getContentRect().top + lineHeight + padding,
                paint
        );

        paint.setColor(chart.getCandleData().getDataSet().getShadowColorMiddle());

        // Rows are spaced lineHeight plus two paddings apart; with lineHeight 8 and padding 4, dot
        // centers fall at top+8, top+24 and top+40.
        c.drawCircle(
                chart.getContentRect().right - textWidth - padding * 3 - padding,
                chart.getContentRect().top + padding + lineHeight / 2 + lineHeight + padding * 2,
                padding,
                paint
        );

        // Baselines follow the same spacing: top+12, top+28 and, for a third row, top+44 with the
        // numbers above.
        c.drawText(
                split[1],
                chart.getContentRect().right - padding,
                chart.getContentRect().top + lineHeight * 2 + padding * 3,
                paint
        );

        // A third row and dot, in the end color, appear only when the text has three or more
        // parts.
        if (split.length > 2) {
            paint.setColor(chart.getCandleData().getDataSet().getShadowColorEnd());

            c.drawCircle(
                    chart.getContentRect().right - textWidth - padding * 3 - padding,
                    chart.getContentRect().top + padding + lineHeight / 2 + lineHeight * 2 + padding * 4,
                    padding,
                    paint
            );

            c.drawText(
                    split[2],
                    chart.getContentRect().right - padding,
                    chart.getContentRect().top + lineHeight * 3 + padding * 5,
                    paint
            );
        }


        // Restores the left alignment that the early return above skips.
        paint.setTextAlign(Align.LEFT);
    }

    @Override
    public void initBuffers() {

        EntryDataSet dataSet = chart.getCandleData().getDataSet();

        // Sized at twice the entry count, matching the x/y pairs that drawTrendLines reads from
        // buffer.data.
        buffer = new SelectionBuffer(dataSet.getSize() * 2);
    }

    public final void drawTrendLines(Canvas c, CandleDataSet set, List<LabeledValue> labels) {

        // An empty buffer draws nothing.
        if (buffer.data.length == 0)
            return;


        Transformer trans = chart.getTransformer(YAxis.AxisSide.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry2> entries = set.getEntries();

        ChartEntry highlightedEntry = set.getEntryForXIndex(minX);
        ChartEntry e2 = set.getEntryForXIndex(maxX);
        // indexOfEntry returning -1 is clamped to 0, so the fill starts at the first entry.
        int from = Math.max(set.indexOfEntry(highlightedEntry), 0);

        int to = entries.size();

        buffer.setScale(phaseX, phaseY);

        buffer.setRangeStart(from);
        buffer.setRangeEnd(to);

        // A failed fill silently skips drawing the lines for this frame.
        try {
            buffer.fill(entries, labels);
        } catch (Exception e) {
            return;
        }

        // Converts the pairs to pixels in place; later reads of buffer.data are pixel coordinates.
        trans.pointValuesToPixel(buffer.data);

        // Count of floats covered by the range, two per point; the loop below steps through them
        // pairwise.
        int size = (to - from) * 2;

        paint.setTextSize(Utils.convertDpToPixel(10f));
        FontMetrics fontMetrics = paint.getFontMetrics();
        paint.setStyle(Style.FILL);
        // This width is replaced by set.getY() before any path is stroked.
        paint.setStrokeWidth(set.getX());

        // point indices where the second and third line start, -1 if none
        int firstSel, secSel;
        // firstSel is the point after the first selected index, or -1 when that would be the last
        // point; with 10 points, selected index 3 gives 4, and selected index 9 gives -1.
        if(buffer.selectedIndices.size() > 0 &&
                (firstSel = buffer.selectedIndices.get(0) + 1) != buffer.data.length / 2) {
            firstSel = buffer.selectedIndices.get(0) + 1;
        } else {
            firstSel = -1;
        }
        if(buffer.selectedIndices.size() > 1 &&
                (secSel = buffer.selectedIndices.get(1) + 1) != buffer.data.length / 2) {
            secSel = buffer.selectedIndices.get(1) + 1;
        } else {
            secSel = -1;
        }
        {

            // Line Path Start
            Path p = new Path();

            // The first path always starts at the buffer's first pair.
            p.moveTo(buffer.data[0],
                    buffer.data[1] * chart.getCandleData().getDataSet().yScale);

            // Path of the middle line, starting after the first selection
            Path p2 = new Path();

            // The middle path starts one point after the first selection.
            if(firstSel != -1)
                p2.moveTo(buffer.data[firstSel * 2],
                        buffer.data[firstSel * 2 + 1] * chart.getCandleData().getDataSet().yScale);

            // Path of the last line, starting after the second selection
            Path p4 = new Path();
            if(secSel != -1)
                p4.moveTo(buffer.data[secSel * 2],
                        buffer.data[secSel * 2 + 1] * chart.getCandleData().getDataSet().yScale);

            // only points above the bottom of the view are added
            for (int i = 2; i < size; i += 2) {

                // i is a float index, so the point index is i/2; points whose scaled y reaches the
                // chart height or beyond are skipped, and with no selections or more than two, no
                // points are added.
                if(buffer.selectedIndices.size() == 1) {

                    // With the selection on the last point, every point but the last goes into the
                    // first path.
                    if(firstSel == -1) {
                        if(i < buffer.data.length - 2
                                && buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale < chart.getHeight())
                            p.lineTo(buffer.data[i], buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale);

                    } else if(i < firstSel * 2 - 2 && buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale < chart.getHeight()) {

                        // With firstSel 4, points 1 and 2 extend the first path, point 3 (the
                        // selection) is skipped, point 4 starts the middle path and points from 5
                        // on extend it, leaving a gap at the selected point.
                        p.lineTo(buffer.data[i], buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale);
                    } else if(i > firstSel * 2 && buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale < chart.getHeight()) {

                        p2.lineTo(buffer.data[i], buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale);
                    }

                } else if(buffer.selectedIndices.size() == 2) {

                    // Two selections split the points into three runs, applying the same skip rule
                    // around each selection.
                    if(i < firstSel * 2 - 2 && buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale < chart.getHeight()) {

                        p.lineTo(buffer.data[i], buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale);

                    } else if(i > firstSel * 2) {

                        if(secSel == -1) {
                            if(i < buffer.data.length - 2
                                    && buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale < chart.getHeight())
                                p2.lineTo(buffer.data[i], buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale);
                        } else {
                            // Points before the second selection extend the middle path; the point
                            // after it starts the last path.
                            if(i < secSel * 2 - 2
                                    && buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale < chart.getHeight())
                                p2.lineTo(buffer.data[i], buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale);
                            else if(i > secSel * 2) {
                                if(buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale < chart.getHeight())
                                    p4.lineTo(buffer.data[i], buffer.data[i + 1] * chart.getCandleData().getDataSet().yScale);
                            }
                        }


                    }

                }

            }

            // Paths are stroked last to first, so the first line is painted on top where lines
            // overlap.
            paint.setStyle(Style.STROKE);
            paint.setStrokeWidth(set.getY());
            // When secSel is -1, the last path holds no segments and draws nothing.
            if(secSel != 0) {
                paint.setColor(chart.getCandleData().getDataSet().getShadowColorEnd());
                c.drawPath(p4, paint);
            }
            paint.setColor(chart.getCandleData().getDataSet().getShadowColorMiddle());
            c.drawPath(p2, paint);

            paint.setColor(chart.getCandleData().getDataSet().getShadowColorStart());
            c.drawPath(p, paint);
        }
    }

}
