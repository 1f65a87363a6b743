/*
 * Draws a price chart onto an Android Canvas for a CandleChart, together with its touch highlights
 * and marker. drawData resets the per-frame extreme flags and calls drawDataSet. drawDataSet fills
 * two point buffers from the entries, maps them to pixels and builds one of two outputs. In
 * timeline mode it builds a polyline plus a reference line; otherwise it builds candle outlines
 * split into rising, falling and equal paths. It then labels the highest and lowest points.
 * drawHighlighted draws either a timeline highlight or a crosshair, with y/x price tags and an
 * info box. initBuffers must run before drawing, since it creates the buffers, the paths, the
 * x-value list and the marker. The paints, paths, buffers and flags are shared fields reused on
 * every frame.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import app.chart.buffer.LinePointBuffer;
import app.chart.buffer.OffsetPointBuffer;
import app.chart.data.CandleDataSet;
import app.chart.data.CandleEntry2;
import app.chart.data.ChartBase;
import data.ChartData;
import app.chart.data.ChartEntry;
import app.chart.data.EntryDataSet;
import app.chart.data.LabeledValue;
import app.chart.touch.CandleTouchListener;
import app.util.NumberFormatter;

import animation.ChartAnimator2;
import com.dradetra.corechart.charts.BarLineChartBase;
import com.dradetra.corechart.charts.CoreChart;

import provider.CandleChart;

import com.alnobex.corechart.utils.Highlight;
import utils.Marker;
import chart2.Transformer;
import utils.Utils;
import chart2.ViewPortHandler;

import java.util.List;

/**
 * Rendering depends on the data set's label index: 202 enables candle or timeline drawing, 203 and
 * 201 change crosshair behaviour. Most vertical extents are multiplied by the data set's
 * chartScale rather than using the raw content bottom.
 */
public class CandleRenderer extends ChartRenderer {

    /**
     * Side length in pixels (30dp) of the square touch area placed by drawMarkerAt; it is also
     * added to that area's horizontal inset.
     */
    public float touchSize;
    public CandleChart chart;

    /**
     * Content bottom multiplied by chartScale, recomputed at the start of every drawData call.
     */
    public float scaledBottom;
    /**
     * Wall-clock milliseconds taken when drawDataSet begins.
     */
    public long drawStartTime;

    /**
     * initSizes must run here because drawInfoBox and getDiffPaint use labelPaint and the box
     * metrics it creates.
     */
    public CandleRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        this.touchSize = Utils.dpToPx(30f);
        initSizes();
    }


    @Override
    public void drawData(Canvas c) {
        ChartBase data = this.chart.getCandleData();
        // Both flags must start false each frame so that the scans in drawDataSet record the first
        // matching point again instead of keeping last frame's result.
        bottomReached = false;
        topReached = false;
        // Example: content bottom 800px and chartScale 0.75 give scaledBottom 600px.
        scaledBottom = this.chart.getContentRect().bottom * ((CandleDataSet) chart.getCandleData().getDataSet()).chartScale;
        // Nothing is drawn, not even the marker, when the data set's draw-values switch is off.
        if (((CandleDataSet) data.getDataSet()).isDrawValues()) {
            drawDataSet(c, (CandleDataSet) data.getDataSet());
        }

    }


    /**
     * Intentionally empty; values are drawn as labels inside drawDataSet instead.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    /**
     * Reused for every info box so no RectF is allocated per frame; after a draw it holds the last
     * box bounds.
     */
    public RectF infoRect = new RectF();
    /**
     * Created lazily on the first non-null marker entry and then overwritten in place.
     */
    public Rect highlightRect;

    /**
     * Places a square hit area beside the marker and copies it into the touch listener so touches
     * there can be detected. The marker itself is drawn afterwards, and that happens even when
     * entry is null.
     */
    @Override
    public void drawMarkerAt(Canvas c, Marker entry) {


        if (entry != null) {

            // The inset is 48dp plus touchSize; at density 1 it is 78px.
            float ajustRate = Utils.dpToPx(48) + touchSize;
            // Example at density 1: content width 1000 gives centerX 500 - 78 = 422. With posX
            // 100, entryX is 522. That is below right - 78 = 922, so it is raised to 922 and the
            // square spans 922..952.
            float centerX = this.chart.getContentRect().width() / 2 - ajustRate;
            float entryX = entry.posX + centerX;
            if (entryX < this.chart.getContentRect().right - ajustRate)
                entryX = this.chart.getContentRect().right - ajustRate;
            // Centres the square vertically within the scaled chart height.
            float entryY = (this.chart.getContentRect().bottom * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale - touchSize) / 2;

            if (highlightRect == null) {
                highlightRect = new Rect(0, 0, 0, 0);
            }

            highlightRect.set((int) entryX, (int) entryY, (int) (entryX + touchSize), (int) (entryY + touchSize));

            // Requires the chart to be a BarLineChartBase whose touch listener is a
            // CandleTouchListener; otherwise the casts throw ClassCastException.
            CandleTouchListener pl = (CandleTouchListener) ((BarLineChartBase) this.chart).getmChartTouchListener();
            pl.highlightRect.set(highlightRect);
        }

        if (marker != null) {
            marker.drawMarker(c, entry);
        }

    }

    /**
     * The timeline highlight is used only when the viewport is in timeline mode and the label
     * index is 202. Every other combination gets the crosshair.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (this.viewPortHandler.isTimeline() && this.chart.getCandleData().getDataSet().getLabelIndex() == 202) {
            drawTimelineHighlight(c, indices);
        } else {
            drawCrosshair(c, indices);
        }
    }

    /**
     * Writes the marker label vertically, one character per row. The column sits 12dp left of posX
     * and is roughly centred in the scaled height.
     */
    @Override
    public void drawMarkerLabel(Canvas c, Marker entry) {
        if (entry != null) {
            drawPaint.setColor(((CandleDataSet) this.chart.getCandleData().getDataSet()).markerTextColor);
            drawPaint.setTextSize(Utils.dpToPx(12));
            drawPaint.setTextAlign(Paint.Align.CENTER);
            drawPaint.setStyle(Paint.Style.FILL);
            Paint.FontMetrics fm = drawPaint.getFontMetrics();
            // Half of (ceil(descent - top) + 2), truncated to int. Example: descent - top = 15.3
            // gives ceil 16, plus 2 is 18, halved is 9. The same formula is used wherever a row
            // height is needed in this class.
            float textHeight = (int) ((Math.ceil((fm.descent - fm.top)) + 2) / 2);
            float textWidth = drawPaint.measureText(entry.label);
            float x = entry.posX - Utils.dpToPx(12);
            // The width of the whole label is used as an estimate of its vertical length when
            // centring it.
            float y = (this.chart.getContentRect().bottom * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale - textWidth) / 2;
            drawVerticalText(c, entry.label, x, y, textHeight, drawPaint);
            // drawPaint is shared, so the left alignment that the other draws assume is restored
            // here.
            drawPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    /**
     * For each highlight, draws a vertical line through the entry's x and a horizontal line at its
     * animated close, then a y price tag and an x label.
     */
    public final void drawTimelineHighlight(Canvas c, Highlight[] indices) {
        for (int i = 0; i < indices.length; i++) {
            Highlight h = indices[i];
            int index = h.getXIndex();
            // The index is clamped into the visible range and written back into the Highlight, so
            // callers see the clamped value afterwards.
            if (index < this.chart.getLowestVisibleXIndex())
                index = this.chart.getLowestVisibleXIndex();
            if (index > this.chart.getHighestVisibleXIndex())
                index = this.chart.getHighestVisibleXIndex();
            indices[i].setXIndex(index);

            CandleDataSet dataSet = this.chart.getCandleData().getDataSet();
            // A missing or hidden data set skips this highlight only.
            if (dataSet == null || !dataSet.isVisible())
                continue;

            linePaint.setColor(dataSet.getHighlightColor());
            // The bar-space ratio is used as the highlight stroke width.
            float highlightWidth = dataSet.getBarSpaceRatio();
            linePaint.setStrokeWidth(highlightWidth);

            CandleEntry2 e = dataSet.getEntryForXIndex(index);

            if (e == null)
                continue;

            ((BarLineChartBase) this.chart).getOnChartGestureListener();
            // Multiplying by phaseY keeps the line on the animated position while the chart is
            // growing in.
            float y = e.getClose() * mAnimator.getPhaseY();

            // Layout: [x, yMax, x, yMin] for the vertical line and [xMin, y, xMax, y] for the
            // horizontal one. The x value comes from the list loaded in initBuffers, so index must
            // be within that list.
            float[] pts = new float[]{
                    entries.get(index).value,
                    this.chart.getYChartMax(),
                    entries.get(index).value,
                    this.chart.getYChartMin(),
                    this.chart.getXChartMin(),
                    y,
                    this.chart.getXChartMax(),
                    y};

            // Converts all four points to pixels in place.
            this.chart.getTransformer(dataSet.getLabelPosition()).pointValuesToPixel(pts, 401);
            // After conversion, the horizontal line is stretched to the content edges and the
            // transformed y is copied to both of its ends. The vertical line runs from content top
            // to the scaled bottom.
            pts[4] = this.chart.getContentRect().left;
            pts[5] = pts[7] = pts[5];
            pts[6] = this.chart.getContentRect().right;
            pts[1] = this.chart.getContentRect().top;
            pts[3] = this.chart.getContentRect().bottom * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale;

            drawShape(c, pts, dataSet.isStrokeEnabled(), dataSet.isFillEnabled());
            // infoBoxShowed is true, so the price tag goes on the side opposite to where an info
            // box would be placed.
            drawYLabel(pts, c, index, y, true);
            drawXLabel(pts, c, index);
        }
    }

    /**
     * Paint for the info box background, captions and values; its colour is overwritten before
     * each draw.
     */
    public Paint labelPaint;
    /**
     * The three paths accumulate geometry during drawDataSet, are drawn once, and are reset
     * afterwards.
     */
    public Path risePath;
    public Path fallPath;
    public Path evenPath;
    /**
     * The box and text metrics below are all computed once in initSizes.
     */
    public float boxHeight;
    public float boxWidth;
    public float boxLargeWidth;
    public float labelPadding;
    public float valuePadding;
    public float lineSpacing;
    public float textHeight;
    public float marginRight;
    public float cornerRadius;
    public float topGap;
    public float labelWidth;

    /**
     * Draws the info box with time, open, close, high, low and change of the entry at the given index.
     */
    public void drawInfoBox(Canvas c, CandleEntry2 e, CandleEntry2 lastEntry, int index) {

        // The data set is fetched once here, but the colour fields are read again from the chart
        // on later lines.
        CandleDataSet dataSet = this.chart.getCandleData().getDataSet();
        float width = boxWidth;


        // The colour int stored in the data set's shadowWidth field is used as the box background
        // colour.
        labelPaint.setColor(((CandleDataSet) this.chart.getCandleData().getDataSet()).shadowWidth);

        final String dayText = this.chart.getCandleData().getLabels().get(index).label;
        // The open price uses formatValue while the other three use formatPrice, and all four pass
        // neutralColor as the second argument.
        final String openText = NumberFormatter.formatValue(e.getOpen(), dataSet.neutralColor);
        final String closeText = NumberFormatter.formatPrice(e.getClose(), dataSet.neutralColor);
        final String highText = NumberFormatter.formatPrice(e.getHigh(), dataSet.neutralColor);
        final String lowText = NumberFormatter.formatPrice(e.getLow(), dataSet.neutralColor);
        // The previous candle supplies the reference close for the change rate. At index 0 the
        // candle is compared with itself.
        CandleEntry2 lastClosing;
        if (index > 0)
            lastClosing = dataSet.getEntryForXIndex(index - 1);
        else
            lastClosing = dataSet.getEntryForXIndex(index);

        // If no entry exists, a placeholder built from the index and zeros stands in, so its close
        // is used as the comparison value.
        if (lastClosing == null) lastClosing = new CandleEntry2(index, 0, 0, 0, 0, 0, 1);
        final String changeRate = NumberFormatter.formatChange(e.getClose(), lastClosing.getClose());

        float left, right;

        // The box goes on the side away from the highlighted candle. Example: visible indexes
        // 100..160 give midpoint 130 (integer division). Index 120 puts the box at the right edge
        // minus marginRight; index 140 puts it labelWidth from the left edge.
        if (index < (this.chart.getHighestVisibleXIndex() + this.chart.getLowestVisibleXIndex()) / 2) {
            right = this.chart.getContentRect().right - marginRight;
            left = right - width;
        } else {

            left = this.chart.getContentRect().left + labelWidth;
            right = left + width;
        }
        // The box starts 14dp below the content top and is boxHeight tall.
        float top = this.chart.getContentRect().top + Utils.dpToPx(14);
        float bottom = top + boxHeight;

        infoRect.set(left, top, right, bottom);

        // Row k (1..6) has its baseline at startYCenter + textHeight*k + lineSpacing*(k-1). topGap
        // vertically centres these six rows inside the box.
        float startYCenter = top + topGap;

        // Aliases infoRect rather than copying it.
        RectF bgRect = infoRect;
        c.drawRoundRect(bgRect, cornerRadius, cornerRadius, labelPaint);

        labelPaint.setTextAlign(Paint.Align.LEFT);
        // The first caption uses the barSpaceCount colour and the other five use barSpacing. These
        // fields are read as colour ints.
        labelPaint.setColor(((CandleDataSet) this.chart.getCandleData().getDataSet()).barSpaceCount);

        c.drawText("时间", left + labelPadding, startYCenter + textHeight, labelPaint);

        labelPaint.setColor(((CandleDataSet) this.chart.getCandleData().getDataSet()).barSpacing);

        c.drawText("开盘", left + labelPadding, startYCenter + textHeight * 2 + lineSpacing, labelPaint);
        c.drawText("收盘", left + labelPadding, startYCenter + textHeight * 3 + lineSpacing * 2, labelPaint);
        c.drawText("最高", left + labelPadding, startYCenter + textHeight * 4 + lineSpacing * 3, labelPaint);
        c.drawText("最低", left + labelPadding, startYCenter + textHeight * 5 + lineSpacing * 4, labelPaint);
        c.drawText("涨跌幅", left + labelPadding, startYCenter + textHeight * 6 + lineSpacing * 5, labelPaint);

        // Values are right-aligned against the box's right edge minus valuePadding, on the same
        // baselines as their captions.
        labelPaint.setTextAlign(Paint.Align.RIGHT);

        labelPaint.setColor(((CandleDataSet) this.chart.getCandleData().getDataSet()).barSpaceCount);
        c.drawText(dayText, right - valuePadding, startYCenter + textHeight, labelPaint);

        // Reference for colouring open/close/high/low: the previous candle's close, or 0 when
        // there is none. Index 0 uses its own open, so its open is drawn in the equal colour.
        float openLast = 0;
        if (lastEntry != null)
            openLast = lastEntry.getClose();

        if (index == 0) openLast = e.getOpen();


        // getDiffPaint recolours and returns the shared labelPaint, so each value must be drawn
        // before the next call changes the colour.
        c.drawText(openText, right - valuePadding, startYCenter + textHeight * 2 + lineSpacing, getDiffPaint(e.getOpen(), openLast));
        c.drawText(closeText, right - valuePadding, startYCenter + textHeight * 3 + lineSpacing * 2, getDiffPaint(e.getClose(), openLast));
        c.drawText(highText, right - valuePadding, startYCenter + textHeight * 4 + lineSpacing * 3, getDiffPaint(e.getHigh(), openLast));
        c.drawText(lowText, right - valuePadding, startYCenter + textHeight * 5 + lineSpacing * 4, getDiffPaint(e.getLow(), openLast));
        // An exact match on the formatted text "0.00%" picks the neutral end colour. Any other
        // rate is coloured by close against the previous close.
        if (TextUtils.equals("0.00%", changeRate)) {
            labelPaint.setColor(this.chart.getCandleData().getDataSet().getHighlightColorEnd());
            c.drawText(changeRate, right - valuePadding, startYCenter + textHeight * 6 + lineSpacing * 5, labelPaint);
        } else {
            c.drawText(changeRate, right - valuePadding, startYCenter + textHeight * 6 + lineSpacing * 5, getDiffPaint(e.getClose(), lastClosing.getClose()));
        }
    }

    /**
     * Builds the visible geometry for one frame and draws it. If buffer filling throws, the frame
     * is abandoned before anything, including the marker, is drawn.
     */
    public void drawDataSet(Canvas c, CandleDataSet dataSet) {
        drawStartTime = System.currentTimeMillis();

        Transformer trans = this.chart.getTransformer(dataSet.getLabelPosition());
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // This local list of candles shadows the field of the same name, which holds labelled x
        // values.
        List<CandleEntry2> entries = dataSet.getEntries();

        // Maps the renderer's rangeStart/rangeEnd to entries and then to list positions. A
        // position of -1 is raised to 0, and the end is made exclusive with +1 and capped at the
        // list size.
        ChartEntry from = dataSet.getEntryForXIndex(rangeStart);
        ChartEntry to = dataSet.getEntryForXIndex(rangeEnd);

        int minx = Math.max(dataSet.indexOfEntry(from), 0);
        int maxx = Math.min(dataSet.indexOfEntry(to) + 1, entries.size());

        // The end is further kept at least lineWidth entries before the list end. Example: 100
        // entries and lineWidth 2 limit maxx to 98.
        if (maxx > entries.size() - dataSet.lineWidth) {
            maxx = entries.size() - dataSet.lineWidth;
        }

        int range = (maxx - minx);
        // Four floats per candle. Example: minx 10 and maxx 40 give range 30 and count 120, so the
        // loops visit j = 0, 4, …, 116.
        int count = range * 4;

        Math.ceil(range * phaseX + minx);


        // Width used for the wick rectangles when a path is drawn filled.
        float capSize = dataSet.getX();
        float[] meanPoints;

        // Two points whose y values are the extremes to look for: high/low shadow in timeline
        // mode, yRange/average otherwise. After pixel conversion their y values are compared
        // exactly with buffer points.
        if (this.viewPortHandler.isTimeline()) {
            final float highShadow = dataSet.getHighShadow();
            final float lowShadow = dataSet.getLowShadow();
            meanPoints = new float[]{
                    0, highShadow,
                    0, lowShadow
            };
        } else {
            meanPoints = new float[]{
                    0, dataSet.getYRange(),
                    0, dataSet.getAverage(),
            };
        }


        if (dataSet.getLabelIndex() == 202) {


            // The low buffer is shifted by the bar border width and scaled by both animation
            // phases. Only the range minx..maxx is filled.
            lowBuffer.setOffset(dataSet.getBarBorderWidth());
            lowBuffer.setScale(phaseX, phaseY);
            lowBuffer.setRangeStart(minx);
            lowBuffer.setRangeEnd(maxx);

            try {
                // An exception here returns before any path or marker is drawn for this frame.
                lowBuffer.fill(entries);
            } catch (Exception ex) {
                return;
            }

            trans.pointValuesToPixel(lowBuffer.data, 401);

            highBuffer.setScale(phaseX, phaseY);
            highBuffer.setRangeStart(minx);
            highBuffer.setRangeEnd(maxx);
            // The high buffer uses the same range and phases but no offset and no exception guard.
            highBuffer.fill(entries);

            trans.pointValuesToPixel(highBuffer.data, 401);

            trans.pointValuesToPixel(meanPoints, 401);


            this.drawPaint.setStrokeWidth(dataSet.getX());
            final float ff = Utils.dpToPx(10);
            drawPaint.setTextSize(ff);
            Utils.dpToPx(2);
            Utils.dpToPx(25);
            final Paint.FontMetrics fm = this.drawPaint.getFontMetrics();
            // Row height for the extreme labels at the 10dp text size set just above; see the
            // formula at drawMarkerLabel.
            float textHeight2 = (int) ((Math.ceil((fm.descent - fm.top)) + 2) / 2);


            int highest = 0;
            int lowest = 0;
            // Timeline mode: one polyline through the first point of every four-float group.
            // moveTo on the first group and lineTo after it.
            if (this.viewPortHandler.isTimeline()) {
                int lowestFound = 0;
                for (int j = 0; j < count; j += 4) {
                    float xPos = lowBuffer.data[j];
                    float yPos = lowBuffer.data[j + 1];
                    if (j == 0) {
                        risePath.moveTo(xPos, yPos);
                    } else {
                        risePath.lineTo(xPos, yPos);
                    }

                    // Records only the first point whose pixel y equals the high extreme, and
                    // likewise for the low extreme. The flags stop later equal points from
                    // replacing them.
                    if (!topReached && yPos == meanPoints[1]) {
                        topReached = true;
                        highest = j;
                    }
                    if (!bottomReached && yPos == meanPoints[3]) {
                        bottomReached = true;
                        lowestFound = j;
                    }
                    // remember the last point in case no extreme was found
                    lowest = j;
                }

                // The second-to-last entry's close is the reference value, used only when there
                // are more than 2 entries; otherwise it is 0.
                float lastClose = 0;
                if (dataSet.getEntries().size() > 2) {
                    lastClose = dataSet.getEntries().get(dataSet.getEntries().size() - 2).getClose();
                }

                // If the high extreme never matched, the stored high shadow becomes lastClose and
                // its label goes on the last point. This changes the value meanPoints uses on the
                // next frame.
                if (!topReached) {
                    dataSet.setHighShadow(lastClose);
                    highest = lowest;
                }

                // A missing low extreme likewise resets the low shadow, and its label stays on the
                // last point. A found one uses the recorded position.
                if (!bottomReached) {
                    dataSet.setLowShadow(lastClose);
                } else {
                    lowest = lowestFound;
                }

                // The polyline is drawn through risePath below, so it takes this colour together
                // with the stroke style.
                this.drawPaint.setColor(dataSet.getValueColor());
                float[] lastClosePoints = new float[]{
                        0,
                        lastClose
                };
                // Only the y value matters; it becomes the pixel row of the full-width reference
                // line.
                trans.pointValuesToPixel(lastClosePoints, 401);
                drawReferenceLine(c, lastClosePoints[1]);
            } else {
                // Candle mode: each group's two low-buffer y values decide the path. Equal goes to
                // evenPath, j+1 greater goes to fallPath, and j+1 smaller goes to risePath.
                for (int j = 0; j < count; j += 4) {

                    if (!(lowBuffer.data[j + 1] < lowBuffer.data[j + 3])) {
                        if (!(lowBuffer.data[j + 1] > lowBuffer.data[j + 3])) {

                            // Traces the candle outline. It goes down the wick at highBuffer's x
                            // from its upper y to the body, around the body corners at low-buffer
                            // x j and j+2, then down the lower wick to highBuffer[j+3] and back
                            // up.
                            float[] pts = highBuffer.data;
                            float startX = pts[j];
                            float startY = pts[j + 1];
                            evenPath.moveTo(startX, startY);
                            startY = lowBuffer.data[j + 1];
                            evenPath.lineTo(startX, startY);

                            startX = lowBuffer.data[j + 2];
                            evenPath.lineTo(startX, startY);

                            startY = lowBuffer.data[j + 3];
                            evenPath.lineTo(startX, startY);

                            startX = highBuffer.data[j];
                            evenPath.lineTo(startX, startY);

                            startY = highBuffer.data[j + 3];
                            evenPath.lineTo(startX, startY);

                            startY = lowBuffer.data[j + 3];
                            evenPath.lineTo(startX, startY);

                            startX = lowBuffer.data[j];
                            evenPath.lineTo(startX, startY);

                            startY = lowBuffer.data[j + 1];
                            evenPath.lineTo(startX, startY);

                            startX = highBuffer.data[j];
                            evenPath.lineTo(startX, startY);
                        } else {


                            // draw the fall rectangle

                            if (dataSet.getFillStyle() == Paint.Style.FILL) {
                                float lastX = highBuffer.data[j] + capSize / 2;
                                fallPath.moveTo(lastX, lowBuffer.data[j + 3]);
                                fallPath.lineTo(lastX, highBuffer.data[j + 1]);
                                lastX -= capSize;
                                fallPath.lineTo(lastX, highBuffer.data[j + 1]);
                                fallPath.lineTo(lastX, lowBuffer.data[j + 3]);
                                lastX = lowBuffer.data[j + 2];
                                fallPath.lineTo(lastX, lowBuffer.data[j + 3]);
                                fallPath.lineTo(lastX, lowBuffer.data[j + 1]);
                                lastX = highBuffer.data[j] - capSize / 2;
                                fallPath.lineTo(lastX, lowBuffer.data[j + 1]);
                                fallPath.lineTo(lastX, highBuffer.data[j + 3]);
                                lastX += capSize;
                                fallPath.lineTo(lastX, highBuffer.data[j + 3]);
                                fallPath.lineTo(lastX, lowBuffer.data[j + 1]);
                                lastX = lowBuffer.data[j];
                                fallPath.lineTo(lastX, lowBuffer.data[j + 1]);
                                fallPath.lineTo(lastX, lowBuffer.data[j + 3]);
                                lastX = highBuffer.data[j];
                                fallPath.lineTo(lastX, lowBuffer.data[j + 3]);
                            } else {
                                // With a non-filled style the wick is a single line and the body
                                // is traced as an outline.
                                float[] pts = highBuffer.data;
                                float lastX = pts[j];
                                float lastY = pts[j + 1];
                                fallPath.moveTo(lastX, lastY);
                                lastY = lowBuffer.data[j + 3];
                                fallPath.lineTo(lastX, lastY);
                                lastX = lowBuffer.data[j + 2];
                                fallPath.lineTo(lastX, lastY);
                                lastY = lowBuffer.data[j + 1];
                                fallPath.lineTo(lastX, lastY);
                                lastX = highBuffer.data[j];
                                fallPath.lineTo(lastX, lastY);
                                lastY = highBuffer.data[j + 3];
                                fallPath.lineTo(lastX, lastY);
                                lastY = lowBuffer.data[j + 1];
                                fallPath.lineTo(lastX, lastY);
                                lastX = lowBuffer.data[j];
                                fallPath.lineTo(lastX, lastY);
                                lastY = lowBuffer.data[j + 3];
                                fallPath.lineTo(lastX, lastY);
                                lastX = highBuffer.data[j];
                                fallPath.lineTo(lastX, lastY);
                            }
                        }
                    } else {
                        // draw the rise rectangle

                        if (dataSet.getStrokeStyle() == Paint.Style.FILL) {
                            float lastX = highBuffer.data[j] + capSize / 2;
                            risePath.moveTo(lastX, lowBuffer.data[j + 1]);
                            risePath.lineTo(lastX, highBuffer.data[j + 1]);
                            lastX -= capSize;
                            risePath.lineTo(lastX, highBuffer.data[j + 1]);
                            risePath.lineTo(lastX, lowBuffer.data[j + 1]);
                            lastX = lowBuffer.data[j + 2];
                            risePath.lineTo(lastX, lowBuffer.data[j + 1]);
                            risePath.lineTo(lastX, lowBuffer.data[j + 3]);
                            lastX = highBuffer.data[j] - capSize / 2;
                            risePath.lineTo(lastX, lowBuffer.data[j + 3]);
                            risePath.lineTo(lastX, highBuffer.data[j + 3]);
                            lastX += capSize;
                            risePath.lineTo(lastX, highBuffer.data[j + 3]);
                            risePath.lineTo(lastX, lowBuffer.data[j + 3]);
                            lastX = lowBuffer.data[j];
                            risePath.lineTo(lastX, lowBuffer.data[j + 3]);
                            risePath.lineTo(lastX, lowBuffer.data[j + 1]);
                            lastX = highBuffer.data[j];
                            risePath.lineTo(lastX, lowBuffer.data[j + 1]);
                        } else {

                            float[] pts = highBuffer.data;
                            float lastX = pts[j];
                            float lastY = pts[j + 1];
                            risePath.moveTo(lastX, lastY);
                            lastY = lowBuffer.data[j + 1];
                            risePath.lineTo(lastX, lastY);

                            lastX = lowBuffer.data[j + 2];
                            risePath.lineTo(lastX, lastY);
                            lastY = lowBuffer.data[j + 3];
                            risePath.lineTo(lastX, lastY);
                            lastX = highBuffer.data[j];
                            risePath.lineTo(lastX, lastY);
                            lastY = highBuffer.data[j + 3];
                            risePath.lineTo(lastX, lastY);
                            lastY = lowBuffer.data[j + 3];
                            risePath.lineTo(lastX, lastY);
                            lastX = lowBuffer.data[j];
                            risePath.lineTo(lastX, lastY);
                            lastY = lowBuffer.data[j + 1];
                            risePath.lineTo(lastX, lastY);
                            lastX = highBuffer.data[j];
                            risePath.lineTo(lastX, lastY);
                        }
                    }

                    // Keeps the first candle whose top equals the high extreme and the first whose
                    // bottom equals the low extreme. If there is no match, the label stays on
                    // position 0.
                    if (!topReached && highBuffer.data[j + 1] == meanPoints[1]) {
                        topReached = true;
                        highest = j;
                    }
                    if (!bottomReached && highBuffer.data[j + 3] == meanPoints[3]) {
                        bottomReached = true;
                        lowest = j;
                    }
                }

                // Clipping is turned off when the first candle's body is no wider than capSize.
                // Example: body 1.5px and cap 2px disable it.
                if (lowBuffer.data[2] - lowBuffer.data[0] <= capSize)
                    this.viewPortHandler.setClipEnabled(false);
                else
                    this.viewPortHandler.setClipEnabled(true);

                // Rising candles are drawn in the fill colour.
                this.drawPaint.setColor(dataSet.fillColor);
            }

            // Each path is reset right after drawing so the next frame starts empty.
            this.drawPaint.setStyle(dataSet.getStrokeStyle());
            c.drawPath(risePath, drawPaint);
            risePath.reset();

            this.drawPaint.setColor(dataSet.fallColor);
            this.drawPaint.setStyle(dataSet.getFillStyle());
            c.drawPath(fallPath, drawPaint);
            fallPath.reset();

            this.drawPaint.setColor(dataSet.fillColor);
            this.drawPaint.setStyle(Paint.Style.STROKE);
            c.drawPath(evenPath, drawPaint);
            evenPath.reset();

            // Timeline mode labels points on the polyline; candle mode labels candle tops and
            // bottoms.
            if (this.viewPortHandler.isTimeline()) {
                drawLowerLabels(c, dataSet, highest, lowest, count, textHeight2);
            } else {
                drawUpperLabels(c, dataSet, highest, lowest, count, textHeight2);
            }
        }

        // The marker receives the current range on every frame that gets this far, whatever the
        // label index.
        if (marker != null) {
            marker.rangeEnd = rangeEnd;
            marker.rangeStart = rangeStart;
            marker.draw(c);
        }

    }

    /**
     * Draws the x-axis label for index found in a box along the scaled bottom, centred on pts[0]
     * and kept inside the content area. It uses drawPaint's current text size.
     */
    public final void drawXLabel(float[] pts, Canvas c, int found) {
        final Paint.FontMetrics fm = drawPaint.getFontMetrics();
        final float labelHeight = (int) ((Math.ceil((fm.descent - fm.top)) + 2) / 2);

        float textMargin = Utils.dpToPx(2);
        String text = this.chart.getCandleData().getLabels().get(found).label;

        float textWidth = drawPaint.measureText(text);

        // Example: content 0..1000, pts[0] 990, text width 60, margin 2. Left is 958 and right
        // would be 1022, so the box shifts to 936..1000.
        float left = pts[0] - textWidth / 2 - textMargin;
        if (left <= this.chart.getContentRect().left)
            left = this.chart.getContentRect().left;

        float right = left + textWidth + 2 * textMargin;
        if (right >= this.chart.getContentRect().right) {
            left = this.chart.getContentRect().right - textWidth - 2 * textMargin;
            right = this.chart.getContentRect().right;
        }

        drawPaint.setColor(this.chart.getCandleData().getDataSet().getLabelBackgroundColor());
        // The box's bottom edge is the scaled chart bottom; its height is the row height plus two
        // margins.
        float bottom = this.chart.getContentRect().bottom * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale;
        c.drawRect(left, bottom - (labelHeight + 2 * textMargin), right, bottom, drawPaint);
        drawPaint.setColor(this.chart.getCandleData().getDataSet().getLabelTextColor());
        drawPaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(text, left + textMargin, bottom -
                textMargin, drawPaint);
    }

    /**
     * Set only during the drawDataSet scans and cleared in drawData, so they describe the current
     * frame.
     */
    public boolean topReached = false;
    public boolean bottomReached = false;

    /**
     * Candle-mode extreme labels. Each label is a 25dp leader from the candle plus a box with
     * white text. The high label shows yRange and the low label shows average. The leader points
     * left only when the candle is past the middle of the scanned floats and the box still fits
     * inside the left edge; otherwise it points right.
     */
    public final void drawUpperLabels(Canvas c, CandleDataSet dataSet, int highest, int lowest, int count, float textHeight2) {

        drawPaint.setColor(chart.getCandleData().getDataSet().getIncreasingTextColor());
        drawPaint.setStyle(Paint.Style.FILL);
        drawPaint.setTextSize(Utils.dpToPx(10));
        final float avgLabelWidth = Utils.dpToPx(25);
        final float textMargin2 = Utils.dpToPx(2);
        drawPaint.setStyle(Paint.Style.FILL);
        drawPaint.setTextSize(Utils.dpToPx(10));

        String v = NumberFormatter.formatValue(dataSet.getYRange(), dataSet.neutralColor);
        float measuredValueWidth = drawPaint.measureText(v);
        // Compared against buffer offsets, not candle counts. Example: count 120 gives half 60, so
        // offset 80 (the 21st candle) counts as right of centre.
        int half = count / 2;
        // The left side needs room for the text width, the 25dp leader and three 2dp margins.
        if (highest > half && (highBuffer.data[highest] - measuredValueWidth - avgLabelWidth - 3 * textMargin2) >= this.chart.getContentRect().left) {
            c.drawLine(highBuffer.data[highest] - avgLabelWidth, highBuffer.data[highest + 1], highBuffer.data[highest], highBuffer.data[highest + 1], drawPaint);
            c.drawLine(highBuffer.data[highest] - avgLabelWidth, highBuffer.data[highest + 1], highBuffer.data[highest], highBuffer.data[highest + 1], drawPaint);
            c.drawRect(highBuffer.data[highest] - measuredValueWidth - avgLabelWidth - 3 * textMargin2, highBuffer.data[highest + 1] - textHeight2 / 2 - textMargin2, highBuffer.data[highest] - avgLabelWidth - textMargin2, highBuffer.data[highest + 1] + textHeight2 / 2 + textMargin2, drawPaint);
            drawPaint.setColor(Color.WHITE);
            c.drawText(v, highBuffer.data[highest] - measuredValueWidth - avgLabelWidth - 2 * textMargin2, highBuffer.data[highest + 1] + textHeight2 / 2, drawPaint);
        } else {
            c.drawLine(highBuffer.data[highest], highBuffer.data[highest + 1], highBuffer.data[highest] + avgLabelWidth, highBuffer.data[highest + 1], drawPaint);
            c.drawRect(highBuffer.data[highest] + avgLabelWidth + textMargin2, highBuffer.data[highest + 1] - textHeight2 / 2 - textMargin2, highBuffer.data[highest] + measuredValueWidth + avgLabelWidth + 3 * textMargin2, highBuffer.data[highest + 1] + textHeight2 / 2 + textMargin2, drawPaint);
            drawPaint.setColor(Color.WHITE);
            c.drawText(v, highBuffer.data[highest] + avgLabelWidth + textMargin2 * 2, highBuffer.data[highest + 1] + textHeight2 / 2, drawPaint);
        }

        // The low label's position uses the second point of its group: x at lowest+2 and bottom y
        // at lowest+3.
        drawPaint.setColor(chart.getCandleData().getDataSet().getDecreasingTextColor());

        String v3 = NumberFormatter.formatValue(dataSet.getAverage(), dataSet.neutralColor);
        float measuredVWidth3 = drawPaint.measureText(v3);
        drawPaint.setStyle(Paint.Style.FILL);

        if (lowest > half && (highBuffer.data[lowest + 2] - measuredVWidth3 - avgLabelWidth - 3 * textMargin2) >= this.chart.getContentRect().left) {

            c.drawLine(highBuffer.data[lowest + 2] - avgLabelWidth, highBuffer.data[lowest + 3], highBuffer.data[lowest + 2], highBuffer.data[lowest + 3], drawPaint);

            c.drawRect(highBuffer.data[lowest + 2] - measuredVWidth3 - avgLabelWidth - 3 * textMargin2, highBuffer.data[lowest + 3] - textHeight2 / 2 - textMargin2, highBuffer.data[lowest + 2] - avgLabelWidth - textMargin2, highBuffer.data[lowest + 3] + textHeight2 / 2 + textMargin2, drawPaint);

            drawPaint.setColor(Color.WHITE);
            c.drawText(v3, highBuffer.data[lowest + 2] - measuredVWidth3 - avgLabelWidth - 2 * textMargin2, highBuffer.data[lowest + 3] + textHeight2 / 2, drawPaint);
        } else {
            c.drawLine(highBuffer.data[lowest + 2], highBuffer.data[lowest + 3], highBuffer.data[lowest + 2] + avgLabelWidth, highBuffer.data[lowest + 3], drawPaint);

            c.drawRect(highBuffer.data[lowest + 2] + avgLabelWidth + textMargin2, highBuffer.data[lowest + 3] - textHeight2 / 2 - textMargin2, highBuffer.data[lowest + 2] + measuredVWidth3 + avgLabelWidth + 3 * textMargin2, highBuffer.data[lowest + 3] + textHeight2 / 2 + textMargin2, drawPaint);

            drawPaint.setColor(Color.WHITE);

            c.drawText(v3, highBuffer.data[lowest + 2] + avgLabelWidth + textMargin2 * 2, highBuffer.data[lowest + 3] + textHeight2 / 2, drawPaint);
        }
    }


    /**
     * Timeline-mode extreme labels on the polyline points. Each label adds a 10dp vertical tick
     * before the horizontal leader: up from the high point, down from the low point. The box and
     * text are offset by the same 10dp.
     */
    public final void drawLowerLabels(Canvas c, CandleDataSet dataSet, int highest, int lowest, int count, float textHeight2) {

        drawPaint.setColor(this.chart.getCandleData().getDataSet().getIncreasingTextColor());
        drawPaint.setStyle(Paint.Style.FILL);
        drawPaint.setTextSize(Utils.dpToPx(10));
        final float avgLabelWidth = Utils.dpToPx(25);
        final float textMargin2 = Utils.dpToPx(2);
        drawPaint.setStyle(Paint.Style.FILL);
        drawPaint.setTextSize(Utils.dpToPx(10));
        // The labelled values are the stored high and low shadows, which drawDataSet may have
        // replaced with lastClose.
        String v = NumberFormatter.formatValue(dataSet.getHighShadow(), dataSet.neutralColor);
        float measuredValueWidth = drawPaint.measureText(v);
        float heightFix = Utils.dpToPx(10);

        // The left/right choice works as in drawUpperLabels, comparing the buffer offset with half
        // the scanned floats.
        int half = count / 2;


        if (highest > half && (lowBuffer.data[highest] - measuredValueWidth - avgLabelWidth - 3 * textMargin2) >= this.chart.getContentRect().left) {
            c.drawLine(lowBuffer.data[highest], lowBuffer.data[highest + 1] - heightFix, lowBuffer.data[highest], lowBuffer.data[highest + 1], drawPaint);
            c.drawLine(lowBuffer.data[highest] - avgLabelWidth, lowBuffer.data[highest + 1] - heightFix, lowBuffer.data[highest], lowBuffer.data[highest + 1] - heightFix, drawPaint);
            c.drawRect(lowBuffer.data[highest] - measuredValueWidth - avgLabelWidth - 3 * textMargin2, lowBuffer.data[highest + 1] - textHeight2 / 2 - textMargin2 - heightFix, lowBuffer.data[highest] - avgLabelWidth - textMargin2, lowBuffer.data[highest + 1] + textHeight2 / 2 + textMargin2 - heightFix, drawPaint);
            drawPaint.setColor(Color.WHITE);
            c.drawText(v, lowBuffer.data[highest] - measuredValueWidth - avgLabelWidth - textMargin2 * 2, lowBuffer.data[highest + 1] + textHeight2 / 2 - heightFix, drawPaint);
        } else {
            c.drawLine(lowBuffer.data[highest], lowBuffer.data[highest + 1] - heightFix, lowBuffer.data[highest], lowBuffer.data[highest + 1], drawPaint);
            c.drawLine(lowBuffer.data[highest], lowBuffer.data[highest + 1] - heightFix, lowBuffer.data[highest] + avgLabelWidth, lowBuffer.data[highest + 1] - heightFix, drawPaint);
            c.drawRect(lowBuffer.data[highest] + avgLabelWidth + textMargin2, lowBuffer.data[highest + 1] - textHeight2 / 2 - textMargin2 - heightFix, lowBuffer.data[highest] + measuredValueWidth + avgLabelWidth + 3 * textMargin2, lowBuffer.data[highest + 1] + textHeight2 / 2 + textMargin2 - heightFix, drawPaint);
            drawPaint.setColor(Color.WHITE);
            c.drawText(v, lowBuffer.data[highest] + avgLabelWidth + textMargin2 * 2, lowBuffer.data[highest + 1] + textHeight2 / 2 - heightFix, drawPaint);
        }

        drawPaint.setColor(this.chart.getCandleData().getDataSet().getDecreasingTextColor());

        String v3 = NumberFormatter.formatValue(dataSet.getLowShadow(), dataSet.neutralColor);
        float measuredVWidth3 = drawPaint.measureText(v3);

        drawPaint.setStyle(Paint.Style.FILL);


        if (lowest > half && (lowBuffer.data[lowest] - measuredVWidth3 - avgLabelWidth - 3 * textMargin2) >= this.chart.getContentRect().left) {


            c.drawLine(lowBuffer.data[lowest], lowBuffer.data[lowest + 1], lowBuffer.data[lowest], lowBuffer.data[lowest + 1] + heightFix, drawPaint);
            c.drawLine(lowBuffer.data[lowest] - avgLabelWidth, lowBuffer.data[lowest + 1] + heightFix, lowBuffer.data[lowest], lowBuffer.data[lowest + 1] + heightFix, drawPaint);


            c.drawRect(lowBuffer.data[lowest] - measuredVWidth3 - avgLabelWidth - 3 * textMargin2, lowBuffer.data[lowest + 1] - textHeight2 / 2 - textMargin2 + heightFix, lowBuffer.data[lowest] - avgLabelWidth - textMargin2, lowBuffer.data[lowest + 1] + textHeight2 / 2 + textMargin2 + heightFix, drawPaint);

            drawPaint.setColor(Color.WHITE);

            c.drawText(v3, lowBuffer.data[lowest] - measuredVWidth3 - avgLabelWidth - 2 * textMargin2, lowBuffer.data[lowest + 1] + textHeight2 / 2 + heightFix, drawPaint);
        } else {

            c.drawLine(lowBuffer.data[lowest], lowBuffer.data[lowest + 1], lowBuffer.data[lowest], lowBuffer.data[lowest + 1] + heightFix, drawPaint);
            c.drawLine(lowBuffer.data[lowest], lowBuffer.data[lowest + 1] + heightFix, lowBuffer.data[lowest] + avgLabelWidth, lowBuffer.data[lowest + 1] + heightFix, drawPaint);

            c.drawRect(lowBuffer.data[lowest] + avgLabelWidth + textMargin2, lowBuffer.data[lowest + 1] - textHeight2 / 2 - textMargin2 + heightFix, lowBuffer.data[lowest] + measuredVWidth3 + avgLabelWidth + 3 * textMargin2, lowBuffer.data[lowest + 1] + textHeight2 / 2 + textMargin2 + heightFix, drawPaint);
            drawPaint.setColor(Color.WHITE);

            c.drawText(v3, lowBuffer.data[lowest] + avgLabelWidth + textMargin2 * 2, lowBuffer.data[lowest + 1] + textHeight2 / 2 + heightFix, drawPaint);
        }
    }

    /**
     * Draws a y price tag at pixel row trans[5] against the left or right content edge.
     */
    public final void drawYLabel(float[] trans, Canvas c, int mLineIndex, float mHighlightY, boolean infoBoxShowed) {
        drawPaint.setTextSize(Utils.dpToPx(10));
        int highest = this.chart.getHighestVisibleXIndex();
        int lowest = this.chart.getLowestVisibleXIndex();
        // Integer midpoint of the visible index range, used to choose the side.
        int boxDisplacementIndex = (highest + lowest) / 2;


        EntryDataSet dataSet = (CandleDataSet) this.chart.getCandleData().getDataSet();

        Paint.FontMetrics fm = drawPaint.getFontMetrics();
        float textHeight = (int) ((Math.ceil((fm.descent - fm.top)) + 2) / 2);

        float textMargin = Utils.dpToPx(2);

        float trg[] = new float[]{
                0,
                trans[5],
        };
        // The pixel row is divided by chartScale and passed through the transformer. Only label
        // index 203 displays this result; other indexes display mHighlightY.
        trg[1] = trg[1] / ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale;
        this.chart.getTransformer(dataSet.getLabelPosition()).valuesToPixels(trg);

        String v = NumberFormatter.formatValue(this.chart.getCandleData().getDataSet().getLabelIndex() == 203 ? trg[1] : mHighlightY, ((CandleDataSet) this.chart.getCandleData().getDataSet()).neutralColor);

        float textWidth = drawPaint.measureText(v);
        // With infoBoxShowed the tag goes left when the index is below the midpoint. drawInfoBox
        // puts its box on the right in that case, so the two never share a side.
        boolean drawLeft = infoBoxShowed ? mLineIndex < boxDisplacementIndex : mLineIndex > boxDisplacementIndex;
        if (drawLeft) {
            drawPaint.setColor(this.chart.getCandleData().getDataSet().getLabelBackgroundColor());
            drawPaint.setStyle(Paint.Style.FILL);
            // Tag height is the row height plus two margins, centred on trans[5].
            c.drawRect(this.chart.getContentRect().left, trans[5] - textHeight * .5f - textMargin, this.chart.getContentRect().left + 2 * textMargin + textWidth, trans[5] + textHeight * .5f + textMargin, drawPaint);

            // draw the y cross label text
            drawPaint.setColor(this.chart.getCandleData().getDataSet().getLabelTextColor());
            c.drawText(v, this.chart.getContentRect().left + textMargin, trans[5] + textHeight * .5f, drawPaint);
        } else {
            drawPaint.setColor(this.chart.getCandleData().getDataSet().getLabelBackgroundColor());
            drawPaint.setStyle(Paint.Style.FILL);
            // The right branch right-aligns the text and then restores LEFT; the left branch
            // relies on the paint already being LEFT-aligned.
            drawPaint.setTextAlign(Paint.Align.RIGHT);
            c.drawRect(this.chart.getContentRect().right - 2 * textMargin - textWidth, trans[5] - textHeight * .5f - textMargin, this.chart.getContentRect().right, trans[5] + textHeight * .5f + textMargin, drawPaint);

            // draw the y cross label text
            drawPaint.setColor(this.chart.getCandleData().getDataSet().getLabelTextColor());

            c.drawText(v, this.chart.getContentRect().right - textMargin, trans[5] + textHeight * .5f, drawPaint);
            drawPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    /**
     * Draws text top-down, one character at a time. y advances by textHeight plus 4dp before each
     * draw. Example: y 100, textHeight 9, 4px margin gives baselines 113, 126, 139.
     */
    public void drawVerticalText(Canvas c, String text, float x, float y, float textHeight, Paint mDrawPaint) {
        float textTitleMargin = Utils.dpToPx(4);
        String chars;
        for (int i = 0; i < text.length(); i++) {
            chars = text.substring(i, i + 1);
            y = y + textHeight + textTitleMargin;
            // The ellipsis character is rotated 90 degrees about its own point so it runs along
            // the column. The canvas is rotated back right after.
            if (chars.equals("…")) {
                c.rotate(90, x, y);
                c.drawText(chars, x, y, mDrawPaint);
                c.rotate(-90, x, y);
            } else {
                c.drawText(chars, x, y, mDrawPaint);
            }
        }
    }

    @Override
    public void initBuffers() {
        EntryDataSet dataSet = (CandleDataSet) this.chart.getCandleData().getDataSet();
        this.entries = ((ChartData) ((CoreChart) this.chart).getData()).getXValues();
        if (dataSet.getLabelIndex() == 202) {
            highBuffer = new LinePointBuffer(dataSet.getSize() * 4);
            lowBuffer = new OffsetPointBuffer(dataSet.getSize() * 4);

            // The paths are created once and then reused across calls.
            if (risePath == null) {
                risePath = new Path();
                fallPath = new Path();
                evenPath = new Path();
            }
        }


        // The marker is created once but init runs on every call.
        if (marker == null) {
            marker = new CandleMarkerView(this.chart, mAnimator, this.viewPortHandler);
        }

        this.marker.init();

    }

    @Override
    public void drawExtras(Canvas c) {
    }

    public LinePointBuffer highBuffer;
    public OffsetPointBuffer lowBuffer;
    public CandleMarkerView marker;
    public List<LabeledValue> entries;


    /**
     * lastClose is already a pixel row here; the line spans the full content width.
     */
    public final void drawReferenceLine(Canvas c, float lastClose) {

        float left = this.chart.getContentRect().left;
        float right = this.chart.getContentRect().right;

        linePaint.setColor(Color.parseColor("#ED8102"));

        drawLine(c, left, lastClose, right, lastClose, linePaint);
    }

    /**
     * Crosshair for non-timeline cases. It clamps and writes back each highlight index, builds the
     * same four-point array as drawTimelineHighlight, then adjusts it by label index.
     */
    public final void drawCrosshair(Canvas c, Highlight[] indices) {

        for (int i = 0; i < indices.length; i++) {
            Highlight h = indices[i];
            int index = h.getXIndex();
            if (index < this.chart.getLowestVisibleXIndex())
                index = this.chart.getLowestVisibleXIndex();
            if (index > this.chart.getHighestVisibleXIndex())
                index = this.chart.getHighestVisibleXIndex();

            indices[i].setXIndex(index);

            CandleDataSet dataSet = this.chart.getCandleData().getDataSet();
            if (dataSet == null || !dataSet.isVisible())
                continue;

            linePaint.setColor(dataSet.getHighlightColor());
            float highlightWidth = dataSet.getBarSpaceRatio();
            linePaint.setStrokeWidth(highlightWidth);

            CandleEntry2 e = dataSet.getEntryForXIndex(index);
            CandleEntry2 lastEntry = null;
            // The previous candle is passed to drawInfoBox to colour the values.
            if (index >= 1) lastEntry = dataSet.getEntryForXIndex(index - 1);

            if (e == null)
                continue;

            ((BarLineChartBase) this.chart).getOnChartGestureListener();
            float y = e.getClose() * mAnimator.getPhaseY();

            float[] pts = new float[]{
                    entries.get(index).value,
                    this.chart.getYChartMax(),
                    entries.get(index).value,
                    this.chart.getYChartMin(),
                    this.chart.getXChartMin(),
                    y,
                    this.chart.getXChartMax(),
                    y};

            this.chart.getTransformer(dataSet.getLabelPosition()).pointValuesToPixel(pts, 401);

            // For 202 and 203 the horizontal line follows the touch y instead of the close, kept
            // 5dp inside the scaled top.
            if (this.chart.getCandleData().getDataSet().getLabelIndex() == 202 || this.chart.getCandleData().getDataSet().getLabelIndex() == 203) {
                pts[4] = this.chart.getContentRect().left;
                float top = indices[i].getY();
                if (top < this.chart.getContentRect().top * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale + Utils.dpToPx(5)) {
                    top = this.chart.getContentRect().top * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale + Utils.dpToPx(5);
                }
                // Below the bottom limit, 203 clamps while 202 moves the line to Float.MAX_VALUE,
                // off screen. Example: scaled bottom 600 at density 1 gives limit 595. A touch at
                // 620 becomes 595 for 203 and MAX_VALUE for 202.
                if (top > this.chart.getContentRect().bottom * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale - Utils.dpToPx(5)) {
                    if (this.chart.getCandleData().getDataSet().getLabelIndex() == 203)
                        top = this.chart.getContentRect().bottom * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale - Utils.dpToPx(5);
                    else
                        top = Float.MAX_VALUE;
                }
                pts[7] = top;
                pts[5] = top;
                pts[6] = this.chart.getContentRect().right;
            }
            if (this.chart.getCandleData().getDataSet().getLabelIndex() == 202 || this.chart.getCandleData().getDataSet().getLabelIndex() == 203) {
                pts[1] = this.chart.getContentRect().top;
                pts[3] = this.chart.getContentRect().bottom * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale;
            } else {
                pts[1] = this.chart.getContentRect().top * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale;
                pts[3] = this.chart.getContentRect().bottom * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale;
                pts[5] = pts[5] * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale;
                pts[7] = pts[7] * ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale;
            }

            // Label index 201 gets no crosshair lines.
            if (this.chart.getCandleData().getDataSet().getLabelIndex() != 201)
                drawShape(c, pts, dataSet.isStrokeEnabled(), dataSet.isFillEnabled());


            if (this.chart.getCandleData().getDataSet().getLabelIndex() == 202) {
                // The horizontal line's pixel row is converted back through chartScale and the
                // transformer to give the value shown in the price tag.
                float[] trg = new float[]{
                        0,
                        pts[5] / ((CandleDataSet) this.chart.getCandleData().getDataSet()).chartScale,
                };
                this.chart.getTransformer(dataSet.getLabelPosition()).valuesToPixels(trg);
                drawYLabel(pts, c, index, trg[1], true);
                // The info box is drawn after the price tag; the two are placed on opposite sides.
                drawInfoBox(c, e, lastEntry, index);
            }

            if (this.chart.getCandleData().getDataSet().getLabelIndex() == 203) {
                // For 203, drawYLabel recomputes the value from pts[5], so the y passed here is
                // not displayed.
                drawYLabel(pts, c, index, y, true);
            }

        }


    }

    /**
     * Sets up labelPaint and the info-box geometry; it must run before any info box or diff colour
     * is drawn.
     */
    public final void initSizes() {

        final float heightp = 6;

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(Utils.dpToPx(9));

        labelPaint.setStrokeWidth(1);

        boxHeight = Utils.dpToPx(96);
        boxLargeWidth = Utils.dpToPx(126);
        boxWidth = Utils.dpToPx(94);
        // Both paddings are 6dp.
        labelPadding = valuePadding = Utils.dpToPx(heightp);
        lineSpacing = Utils.dpToPx(8);
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        textHeight = (int) ((Math.ceil((fm.descent - fm.top)) + 2) / 2);

        // Centres six text rows and five gaps in the box. Example at density 1: (96 - 6*7 - 5*8) /
        // 2 = 7.
        topGap = (boxHeight - textHeight * 6 - 5 * lineSpacing) / 2;

        Paint paint = new Paint();
        paint.setTextSize(Utils.dpToPx(8));

        // The width of a sample number at 8dp becomes the box's left inset when it is drawn on the
        // left side.
        labelWidth = paint.measureText("5555.5555");
        marginRight = Utils.dpToPx(10);
        cornerRadius = Utils.dpToPx(3);
    }

    /**
     * Picks the colour by the sign of current - last: positive, negative or zero each map to their
     * own data-set colour. It returns the shared labelPaint. Example: 10.5 against 10.2 gives 0.3,
     * the positive colour.
     */
    public Paint getDiffPaint(float current, float last) {
        float e = current - last;
        if (e > 0) {
            labelPaint.setColor(this.chart.getCandleData().getDataSet().getBarShadowColor());
        } else if (e < 0) {
            labelPaint.setColor(this.chart.getCandleData().getDataSet().getBarShadowAlpha());
        } else {
            labelPaint.setColor(this.chart.getCandleData().getDataSet().getHighlightColorEnd());
        }
        return labelPaint;
    }
}
