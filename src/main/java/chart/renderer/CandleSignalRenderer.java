/*
 * Draws a trading-signal overlay on a candle chart. Render type 202 draws indicator lines and buy,
 * sell, pressure and support markers over the visible range. Any other render type draws only the
 * markers, for every entry. The class also writes a header line with the values of the latest or
 * the selected bar. Both drawing paths fill the shared CGBuffer, convert it to pixels through the
 * left-axis Transformer, and then read pointSpacing floats per entry from it. initBuffers must run
 * first, because it creates that buffer. The helpers share fillPaint, markerPath and labelRect, so
 * each one overwrites or resets them before use.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;

import com.alnobex.corechart.data.CGEntry;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;

import animation.ChartAnimator2;
import app.chart.CandleData;
import app.chart.CandleDataSet;
import chart.api.CandleChart;
import chart.buffer.CGBuffer;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.axis.YAxis;
import com.android.sdk.util.Logger;

import java.util.List;

/**
 * Uses animator, fillPaint, textPadding and labelSpacing from BaseChartRenderer. The chart
 * supplies the data set, the left-axis transformer, the content rect and the highest visible x
 * index.
 */
public class CandleSignalRenderer extends BaseChartRenderer {

    public CandleChart chart;
    /**
     * Stride of the CGBuffer: each entry owns this many consecutive floats. Offset 0 is read as x,
     * and y values are read at offsets 1, 3, 5, 7, 9 and 11. The constructor's pointSpacing
     * argument goes only to the superclass, so this field stays 12 unless it is set from outside.
     */
    public int pointSpacing = 12;
    /**
     * Created by initBuffers and null until then. It is filled by populateCG or populateClose and
     * converted to pixels in place on each frame.
     */
    public CGBuffer transformer;
    /**
     * The paths are fields reused across frames. Each is reset after it is drawn, so a frame never
     * carries points from an earlier one.
     */
    public Path ma55Path;
    public Path segmentPath;
    public Path markerPath;
    public Path core1Path;
    public Path core2Path;
    /**
     * ma55Paint gets its color from the data set once, in the constructor. segmentPaint and
     * corePaint get their colors while drawing.
     */
    public Paint ma55Paint;
    public Paint corePaint;
    public Paint segmentPaint;
    /**
     * The dimensions below are pixels converted from dp once. leaderLength is the short horizontal
     * line drawn beside a label that has been pushed sideways.
     */
    public float leaderLength;
    public float labelHeight;
    public float labelWidth;
    public RectF labelRect;
    /**
     * tailLength is the whole arrow length measured from its tip. tipHeight and tipWidth size the
     * arrow head, markerOffset is the gap between the point and the tip, and boxPadding is the gap
     * between the arrow end and the label.
     */
    public float tailLength;
    public float tipHeight;
    public float tipWidth;
    public float markerOffset;
    public float boxPadding;
    public float strokeWidth;
    public float hairline;

    /**
     * chart.getCandleData().getDataSet() must be non-null here, because ma55Paint's color is read
     * from it at construction. This class sets that color only here.
     */
    public CandleSignalRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int pointSpacing) {
        super(animator, viewPortHandler, pointSpacing);
        this.chart = chart;

        ma55Path = new Path();
        segmentPath = new Path();
        markerPath = new Path();
        core1Path = new Path();
        core2Path = new Path();

        ma55Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ma55Paint.setColor(chart.getCandleData().getDataSet().ma55Color);
        segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leaderLength = Utils.dpToPx(4);
        ma55Paint.setStyle(Paint.Style.STROKE);
        corePaint.setStyle(Paint.Style.STROKE);
        segmentPaint.setStyle(Paint.Style.STROKE);

        tailLength = Utils.dpToPx(5);
        tipHeight = Utils.dpToPx(2);
        tipWidth = Utils.dpToPx(4);
        markerOffset = Utils.dpToPx(3);
        boxPadding = Utils.dpToPx(2);
        strokeWidth = Utils.dpToPx(1);
        labelRect = new RectF();
        labelWidth = Utils.dpToPx(24);
        labelHeight = Utils.dpToPx(14);
        hairline = Utils.dpToPx(0.5f);

    }

    /**
     * Render type 202 draws lines and markers for the visible range. Any other type draws only
     * markers, for every entry.
     */
    @Override
    public void drawData(Canvas c) {
        CandleData data = chart.getCandleData();
        if (((CandleDataSet)data.getDataSet()).getRenderType() == 202) {
            drawCoreSeries(c, (CandleDataSet) data.getDataSet());
        } else {
            //标记绘制
            drawSignalMarkers(c, (CandleDataSet) data.getDataSet());
        }
    }

    /**
     * Fills the buffer for the visible range and then draws each entry according to signalType.
     * Type 99 builds the MA55 line and a trend line split by color, and draws the four marker
     * kinds. Type 98 builds two core lines and fixed-text buy/sell labels. Types 97 and 96 draw
     * open/close labels. All lines are stroked once after the loop, except trend segments, which
     * are stroked each time the color changes.
     */
    public final void drawCoreSeries(Canvas c, CandleDataSet dataSet) {
        // Center alignment lets drawText take the marker's x as the middle of the label text.
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setTextSize(Utils.dpToPx(9));
        // All three line paints take the data set's stroke width on every frame, so a width change
        // shows on the next draw.
        ma55Paint.setStrokeWidth(dataSet.getStrokeWidth());
        segmentPaint.setStrokeWidth(dataSet.getStrokeWidth());
        corePaint.setStrokeWidth(dataSet.getStrokeWidth());

        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        // Half the line height plus one, truncated. With descent - top = 11.3 px, ceil gives 12,
        // adding 2 gives 14, and halving gives 7. Adding strHeight/2 to a box's vertical center
        // puts the baseline where the text sits roughly centered in the box.
        float strHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        Utils.dpToPx(2);

        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);


        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();

        // minIndex and maxIndex come from the base renderer. They are looked up as entries and
        // mapped back to list positions, and the lower bound is clamped at 0.
        Entry entryFrom = dataSet.getEntryAt(minIndex);
        Entry entryTo = dataSet.getEntryAt(maxIndex);

        // 可见范围的起止索引
        int xmin = Math.max(dataSet.getEntryIndex(entryFrom), 0);
        // xmax is exclusive and capped at the list size, and the next step caps it further so the
        // last maxVisibleCount entries are not drawn here. Example: 500 entries, maxVisibleCount
        // 20 and visibility up to index 499 give 500, then 480. If xmax ends at or below xmin, the
        // loop below does not run.
        int xmax = Math.min(dataSet.getEntryIndex(entryTo) + 1, entries.size());
        if (xmax > entries.size() - dataSet.maxVisibleCount) {
            xmax = entries.size() - dataSet.maxVisibleCount;
        }

        // The buffer is filled only for entries xmin up to xmax. The loop below reads buffer
        // offset 0 as entry xmin.
        transformer.setPhase(phaseX, phaseY);
        transformer.setMinIndex(xmin);
        transformer.setMaxIndex(xmax);
        // Any exception while filling ends the frame with nothing drawn. fillPaint then keeps
        // CENTER alignment, because the restore at the end is skipped.
        try {
            transformer.populateCG(entries);
        } catch (Exception e) {
            return;
        }
        // Converts the filled values to screen pixels in place. Every later read of buffer is a
        // pixel coordinate.
        trans.transformValuesToPixel(transformer.buffer, 401);
        // red holds the previous entry's trend color. start1 and start2 hold the buffer offset of
        // the first valid gold and silver point; -1 means none has been seen yet.
        boolean red = false;
        int start1 = -1;
        int start2 = -1;

        boolean isFirst = true;
        boolean segmentFirst = true;
        // Number of buffer floats in the range. With xmin 30, xmax 80 and stride 12 it is 600.
        float valuesToBeDrawn = (xmax - xmin) * pointSpacing;

        for (int i = 0; i < valuesToBeDrawn; i += pointSpacing) {
            // i is a buffer offset and x the matching entry index. For example, i = 24 with xmin
            // 30 gives entry 32, whose values sit at buffer[24] to buffer[35].
            float x = i / pointSpacing + xmin;

            CandleEntry item = entries.get((int) x);
            // The left entry is cast to CGEntry without a check, so every entry in the range must
            // hold that type or null. A null entry is skipped and adds no point to any path.
            CGEntry data = (CGEntry) item.getLeftEntry();
            if (data == null) continue;
            if (dataSet.signalType == 99) {
                float ma55 = data.MA55;
                // -100000 marks a missing value. Such points are left out, so the line joins the
                // valid points on either side.
                if (ma55 != -100000.0f) {
                    if (isFirst) {
                        isFirst = false;
                        ma55Path.moveTo(transformer.buffer[i], transformer.buffer[i + 1]);
                    } else {
                        ma55Path.lineTo(transformer.buffer[i], transformer.buffer[i + 1]);
                    }
                }
                //趋势线按红绿分段，颜色变化时先画出前一段
                if (segmentFirst) {
                    // The first entry only starts the segment. On a color change, the current
                    // segment is extended to this point and stroked in the color segmentPaint
                    // still holds, which belongs to the earlier entries. The segment then restarts
                    // here, so adjacent segments meet without a gap.
                    segmentFirst = false;
                    segmentPath.moveTo(transformer.buffer[i], transformer.buffer[i + 3]);
                } else if (red != data.red) {
                    segmentPath.lineTo(transformer.buffer[i], transformer.buffer[i + 3]);
                    c.drawPath(segmentPath, segmentPaint);
                    segmentPath.reset();
                    segmentPath.moveTo(transformer.buffer[i], transformer.buffer[i + 3]);
                } else {
                    segmentPath.lineTo(transformer.buffer[i], transformer.buffer[i + 3]);
                }
                // The color is set after any flush above, so the next stroke uses this entry's
                // color. The last open segment is stroked after the loop.
                if (data.red) {
                    segmentPaint.setColor(chart.getCandleData().getDataSet().riseColor);
                } else {
                    segmentPaint.setColor(chart.getCandleData().getDataSet().fallColor);
                }
                red = data.red;

                // Buy marker: an arrow below the y at slot 7 with its tip pointing up,
                // markerOffset below the point. The head is tipWidth wide and tipHeight tall, then
                // a stem strokeWidth wide runs down to tailLength. The path closes when filled,
                // and the label box sits boxPadding below the stem's end.
                if (!TextUtils.isEmpty(data.buy)) {
                    //标记底部
                    markerPath.moveTo(transformer.buffer[i], transformer.buffer[i + 7] + markerOffset);
                    markerPath.lineTo(transformer.buffer[i] + tipWidth / 2, transformer.buffer[i + 7] + markerOffset + tipHeight);
                    markerPath.lineTo(transformer.buffer[i] + strokeWidth / 2, transformer.buffer[i + 7] + markerOffset + tipHeight);
                    markerPath.lineTo(transformer.buffer[i] + strokeWidth / 2, transformer.buffer[i + 7] + markerOffset + tailLength);
                    markerPath.lineTo(transformer.buffer[i] - strokeWidth / 2, transformer.buffer[i + 7] + markerOffset + tailLength);
                    markerPath.lineTo(transformer.buffer[i] - strokeWidth / 2, transformer.buffer[i + 7] + markerOffset + tipHeight);
                    markerPath.lineTo(transformer.buffer[i] - tipWidth / 2, transformer.buffer[i + 7] + markerOffset + tipHeight);
                    fillPaint.setColor(chart.getCandleData().getDataSet().buyText);
                    fillPaint.setStyle(Paint.Style.FILL);
                    c.drawPath(markerPath, fillPaint);
                    markerPath.reset();

                    labelRect.left = transformer.buffer[i] - labelWidth / 2;
                    labelRect.right = transformer.buffer[i] + labelWidth / 2;
                    labelRect.top = transformer.buffer[i + 7] + markerOffset + tailLength + boxPadding;
                    labelRect.bottom = labelRect.top + labelHeight;

                    // Without a support label, the buy label is centered under the arrow. With
                    // one, it moves right by labelWidth/2 + leaderLength + boxPadding, so its left
                    // edge sits leaderLength + boxPadding right of the point. It also moves up by
                    // half its height plus padding. With the dp sizes that is 18 dp right and 9 dp
                    // up, and a leader line at the stem's end connects it.
                    float xOffset = 0f;
                    float yOffset = 0f;
                    if (!TextUtils.isEmpty(data.support)) {
                        yOffset = -(labelHeight / 2 + boxPadding);
                        xOffset = transformer.buffer[i] - labelRect.left + leaderLength + boxPadding;
                        c.drawLine(transformer.buffer[i] - strokeWidth / 2 + 0.5f, transformer.buffer[i + 7] + markerOffset + tailLength, leaderLength + (transformer.buffer[i] - strokeWidth / 2), transformer.buffer[i + 7] + markerOffset + tailLength, fillPaint);
                    }
                    labelRect.left += xOffset;
                    labelRect.right += xOffset;
                    labelRect.top += yOffset;
                    labelRect.bottom += yOffset;

                    // The border is stroked in the text color first, then the same rect is filled
                    // with the background, then the text is drawn on top. The corner radius of
                    // half the height gives the box rounded ends.
                    fillPaint.setStyle(Paint.Style.STROKE);
                    //文字边框与背景
                    c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setColor(chart.getCandleData().getDataSet().buyBg);
                    c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);

                    fillPaint.setColor(chart.getCandleData().getDataSet().buyText);
                    // The text x follows the shifted box. The baseline is the box's vertical
                    // center plus strHeight/2.
                    c.drawText(data.buy, transformer.buffer[i] + xOffset, labelRect.top + (labelHeight / 2) + strHeight / 2, fillPaint);
                }
                // The sell marker mirrors the buy marker above the y at slot 5, with the tip
                // pointing down toward the point and the label above the stem. When a pressure
                // label is also present, sell moves right and down by the same amounts the buy
                // label uses.
                if (!TextUtils.isEmpty(data.sell)) {
                    //标记顶部
                    fillPaint.setColor(chart.getCandleData().getDataSet().sellText);
                    markerPath.moveTo(transformer.buffer[i], transformer.buffer[i + 5] - markerOffset);
                    markerPath.lineTo(transformer.buffer[i] + tipWidth / 2, transformer.buffer[i + 5] - markerOffset - tipHeight);
                    markerPath.lineTo(transformer.buffer[i] + strokeWidth / 2, transformer.buffer[i + 5] - markerOffset - tipHeight);
                    markerPath.lineTo(transformer.buffer[i] + strokeWidth / 2, transformer.buffer[i + 5] - markerOffset - tailLength);
                    markerPath.lineTo(transformer.buffer[i] - strokeWidth / 2, transformer.buffer[i + 5] - markerOffset - tailLength);
                    markerPath.lineTo(transformer.buffer[i] - strokeWidth / 2, transformer.buffer[i + 5] - markerOffset - tipHeight);
                    markerPath.lineTo(transformer.buffer[i] - tipWidth / 2, transformer.buffer[i + 5] - markerOffset - tipHeight);

                    fillPaint.setStyle(Paint.Style.FILL);
                    c.drawPath(markerPath, fillPaint);
                    markerPath.reset();
                    labelRect.left = transformer.buffer[i] - labelWidth / 2;
                    labelRect.right = transformer.buffer[i] + labelWidth / 2;
                    labelRect.bottom = transformer.buffer[i + 5] - markerOffset - tailLength - boxPadding;
                    labelRect.top = labelRect.bottom - labelHeight;
                    float xOffset = 0f;
                    float yOffset = 0f;
                    if (!TextUtils.isEmpty(data.pressure)) {
                        xOffset = transformer.buffer[i] - labelRect.left + leaderLength + boxPadding;
                        yOffset = labelHeight / 2 + boxPadding;
                        c.drawLine(transformer.buffer[i] - strokeWidth / 2 + 0.5f, transformer.buffer[i + 5] - markerOffset - tailLength, leaderLength + (transformer.buffer[i] - strokeWidth / 2), transformer.buffer[i + 5] - markerOffset - tailLength, fillPaint);
                    }
                    labelRect.left += xOffset;
                    labelRect.right += xOffset;
                    labelRect.top += yOffset;
                    labelRect.bottom += yOffset;

                    fillPaint.setStyle(Paint.Style.STROKE);
                    //文字边框与背景
                    c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setColor(chart.getCandleData().getDataSet().sellBg);
                    c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);

                    fillPaint.setColor(chart.getCandleData().getDataSet().sellText);
                    c.drawText(data.sell, transformer.buffer[i] + xOffset, labelRect.top + (labelHeight / 2) + strHeight / 2, fillPaint);

                }
                // The pressure marker uses the same arrow above slot 5, filled in the pressure
                // color over any sell arrow at that spot. When a sell label is present, pressure
                // moves left by labelWidth/2 + leaderLength + boxPadding and down, so the two
                // labels sit on either side of the arrow.
                if (!TextUtils.isEmpty(data.pressure)) {
                    //标记顶部
                    fillPaint.setColor(chart.getCandleData().getDataSet().pressureText);
                    markerPath.moveTo(transformer.buffer[i], transformer.buffer[i + 5] - markerOffset);
                    markerPath.lineTo(transformer.buffer[i] + tipWidth / 2, transformer.buffer[i + 5] - markerOffset - tipHeight);
                    markerPath.lineTo(transformer.buffer[i] + strokeWidth / 2, transformer.buffer[i + 5] - markerOffset - tipHeight);
                    markerPath.lineTo(transformer.buffer[i] + strokeWidth / 2, transformer.buffer[i + 5] - markerOffset - tailLength);
                    markerPath.lineTo(transformer.buffer[i] - strokeWidth / 2, transformer.buffer[i + 5] - markerOffset - tailLength);
                    markerPath.lineTo(transformer.buffer[i] - strokeWidth / 2, transformer.buffer[i + 5] - markerOffset - tipHeight);
                    markerPath.lineTo(transformer.buffer[i] - tipWidth / 2, transformer.buffer[i + 5] - markerOffset - tipHeight);
                    fillPaint.setStyle(Paint.Style.FILL);
                    c.drawPath(markerPath, fillPaint);
                    markerPath.reset();
                    labelRect.left = transformer.buffer[i] - labelWidth / 2;
                    labelRect.right = transformer.buffer[i] + labelWidth / 2;
                    labelRect.bottom = transformer.buffer[i + 5] - markerOffset - tailLength - boxPadding;
                    labelRect.top = labelRect.bottom - labelHeight;
                    float xOffset = 0f;
                    float yOffset = 0f;
                    if (!TextUtils.isEmpty(data.sell)) {
                        xOffset = -(labelRect.right - transformer.buffer[i] + leaderLength + boxPadding);
                        yOffset = labelHeight / 2 + boxPadding;
                        c.drawLine(transformer.buffer[i] - strokeWidth / 2 + 2.5f, transformer.buffer[i + 5] - markerOffset - tailLength, transformer.buffer[i] - strokeWidth / 2 - leaderLength + 2.5f, transformer.buffer[i + 5] - markerOffset - tailLength, fillPaint);
                    }

                    labelRect.left += xOffset;
                    labelRect.right += xOffset;
                    labelRect.top += yOffset;
                    labelRect.bottom += yOffset;

                    fillPaint.setStyle(Paint.Style.STROKE);
                    //文字边框与背景
                    c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setColor(chart.getCandleData().getDataSet().pressureBg);
                    c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);

                    fillPaint.setColor(chart.getCandleData().getDataSet().pressureText);
                    c.drawText(data.pressure, transformer.buffer[i] + xOffset, labelRect.top + (labelHeight / 2) + strHeight / 2, fillPaint);

                }
                // The support marker mirrors pressure below slot 7. When a buy label is present,
                // support moves left and up while buy moves right.
                if (!TextUtils.isEmpty(data.support)) {
                    //标记底部
                    markerPath.moveTo(transformer.buffer[i], transformer.buffer[i + 7] + markerOffset);
                    markerPath.lineTo(transformer.buffer[i] + tipWidth / 2, transformer.buffer[i + 7] + markerOffset + tipHeight);
                    markerPath.lineTo(transformer.buffer[i] + strokeWidth / 2, transformer.buffer[i + 7] + markerOffset + tipHeight);
                    markerPath.lineTo(transformer.buffer[i] + strokeWidth / 2, transformer.buffer[i + 7] + markerOffset + tailLength);
                    markerPath.lineTo(transformer.buffer[i] - strokeWidth / 2, transformer.buffer[i + 7] + markerOffset + tailLength);
                    markerPath.lineTo(transformer.buffer[i] - strokeWidth / 2, transformer.buffer[i + 7] + markerOffset + tipHeight);
                    markerPath.lineTo(transformer.buffer[i] - tipWidth / 2, transformer.buffer[i + 7] + markerOffset + tipHeight);
                    fillPaint.setColor(chart.getCandleData().getDataSet().supportText);
                    fillPaint.setStyle(Paint.Style.FILL);
                    c.drawPath(markerPath, fillPaint);
                    markerPath.reset();
                    labelRect.left = transformer.buffer[i] - labelWidth / 2;
                    labelRect.right = transformer.buffer[i] + labelWidth / 2;
                    labelRect.top = transformer.buffer[i + 7] + markerOffset + tailLength + boxPadding;
                    labelRect.bottom = labelRect.top + labelHeight;
                    float xOffset = 0f;
                    float yOffset = 0f;
                    if (!TextUtils.isEmpty(data.buy)) {
                        xOffset = -(labelRect.right - transformer.buffer[i] + leaderLength + boxPadding);
                        yOffset = -(labelHeight / 2 + boxPadding);
                        c.drawLine(transformer.buffer[i] - strokeWidth / 2 + 2.5f, transformer.buffer[i + 7] + markerOffset + tailLength, transformer.buffer[i] - strokeWidth / 2 - leaderLength + 2.5f, transformer.buffer[i + 7] + markerOffset + tailLength, fillPaint);
                    }
                    labelRect.left += xOffset;
                    labelRect.right += xOffset;
                    labelRect.top += yOffset;
                    labelRect.bottom += yOffset;

                    fillPaint.setStyle(Paint.Style.STROKE);
                    //文字边框与背景
                    c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setColor(chart.getCandleData().getDataSet().supportBg);
                    c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);

                    fillPaint.setColor(chart.getCandleData().getDataSet().supportText);
                    c.drawText(data.support, transformer.buffer[i] + xOffset, labelRect.top + (labelHeight / 2) + strHeight / 2, fillPaint);
                }
            } else if (dataSet.signalType == 98) {
                // Type 98 draws two lines from the y values at slots 9 and 11. Each line starts at
                // its own first valid point.
                float CORE_C = data.CORE_C;
                float CORE_G = data.CORE_G;
                //金线、银线从各自第一个有效点开始
                if (CORE_C != -100000.0f && start1 == -1) {
                    // Only the first valid offset is kept. Later valid points extend the path from
                    // it with lineTo, and missing points are skipped without breaking the line.
                    start1 = i;
                }
                if (CORE_G != -100000.0f && start2 == -1) {
                    start2 = i;
                }
                if (CORE_C != -100000.0f) {
                    if (i == start1) {
                        core1Path.moveTo(transformer.buffer[i], transformer.buffer[i + 9]);
                    } else if (start1 != -1 && i > start1) {
                        core1Path.lineTo(transformer.buffer[i], transformer.buffer[i + 9]);
                    }
                }
                if (CORE_G != -100000.0f) {
                    if (i == start2) {
                        core2Path.moveTo(transformer.buffer[i], transformer.buffer[i + 11]);
                    } else if (start2 != -1 && i > start2) {
                        core2Path.lineTo(transformer.buffer[i], transformer.buffer[i + 11]);
                    }
                }
                // Type 98 uses fixed texts for its buy and sell labels. drawUpLabel and
                // drawDownLabel shift a label only when it would cross the content rect.
                if (!TextUtils.isEmpty(data.buy)) {
                    drawUpLabel(i, chart.getCandleData().getDataSet().buyText, chart.getCandleData().getDataSet().buyBg, "看多", strHeight, c);
                }
                if (!TextUtils.isEmpty(data.sell)) {
                    drawDownLabel(i, chart.getCandleData().getDataSet().sellText, chart.getCandleData().getDataSet().sellBg, "看空", strHeight, c);
                }
            } else if (dataSet.signalType == 97 || dataSet.signalType == 96) {
                // Types 97 and 96 take their texts from the entry. Buy-open goes below the point
                // and sell-open above it. Both closes use the close colors, with buy-close above
                // and sell-close below.
                if (!TextUtils.isEmpty(data.buyOpen)) {
                    drawUpLabel(i, chart.getCandleData().getDataSet().buyText, chart.getCandleData().getDataSet().buyBg, data.buyOpen, strHeight, c);
                }
                if (!TextUtils.isEmpty(data.buyClose)) {
                    drawDownLabel(i, chart.getCandleData().getDataSet().buyCloseText, chart.getCandleData().getDataSet().buyCloseBg, data.buyClose, strHeight, c);
                }
                if (!TextUtils.isEmpty(data.sellOpen)) {
                    drawDownLabel(i, chart.getCandleData().getDataSet().sellText, chart.getCandleData().getDataSet().sellBg, data.sellOpen, strHeight, c);
                }
                if (!TextUtils.isEmpty(data.sellClose)) {
                    drawUpLabel(i, chart.getCandleData().getDataSet().buyCloseText, chart.getCandleData().getDataSet().buyCloseBg, data.sellClose, strHeight, c);
                }
            }
        }
        // Paths collected during the loop are stroked once here and then reset, so the next frame
        // starts empty. For type 99 this also strokes the last trend segment, in the last entry's
        // color.
        if (dataSet.signalType == 99) {
            c.drawPath(segmentPath, segmentPaint);
            c.drawPath(ma55Path, ma55Paint);
            segmentPath.reset();
            ma55Path.reset();
        } else if (dataSet.signalType == 98) {
            corePaint.setColor(chart.getCandleData().getDataSet().goldLineColor);
            c.drawPath(core1Path, corePaint);
            corePaint.setColor(chart.getCandleData().getDataSet().silverLineColor);
            c.drawPath(core2Path, corePaint);
            core1Path.reset();
            core2Path.reset();
        }

        // Restores left alignment. The header text in drawLastValue and drawHighlighted positions
        // each string by its left edge.
        fillPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Draws one arrow below the y at slot offset+7, with a rounded label under it. offset is a
     * buffer offset, not an entry index. textBg colors the arrow, border, leader line and text,
     * and bg fills the box.
     */
    public final void drawUpLabel(int offset, int textBg, int bg, String text, float strHeight, Canvas c) {
        markerPath.moveTo(transformer.buffer[offset], transformer.buffer[offset + 7] + markerOffset);
        markerPath.lineTo(transformer.buffer[offset] + tipWidth / 2, transformer.buffer[offset + 7] + markerOffset + tipHeight);
        markerPath.lineTo(transformer.buffer[offset] + strokeWidth / 2, transformer.buffer[offset + 7] + markerOffset + tipHeight);
        markerPath.lineTo(transformer.buffer[offset] + strokeWidth / 2, transformer.buffer[offset + 7] + markerOffset + tailLength);
        markerPath.lineTo(transformer.buffer[offset] - strokeWidth / 2, transformer.buffer[offset + 7] + markerOffset + tailLength);
        markerPath.lineTo(transformer.buffer[offset] - strokeWidth / 2, transformer.buffer[offset + 7] + markerOffset + tipHeight);
        markerPath.lineTo(transformer.buffer[offset] - tipWidth / 2, transformer.buffer[offset + 7] + markerOffset + tipHeight);


        fillPaint.setColor(textBg);
        fillPaint.setStyle(Paint.Style.FILL);
        c.drawPath(markerPath, fillPaint);
        markerPath.reset();
        labelRect.left = transformer.buffer[offset] - labelWidth / 2;
        labelRect.right = transformer.buffer[offset] + labelWidth / 2;
        labelRect.top = transformer.buffer[offset + 7] + markerOffset + tailLength + boxPadding;
        labelRect.bottom = labelRect.top + labelHeight;

        //超出边界时平移标签并绘制小横线
        float xOffset = 0f;
        float yOffset = 0f;

        // STROKE is set before the checks, so the leader lines and the border are stroked. A label
        // crossing the content rect's left edge moves right by labelWidth/2 + leaderLength +
        // boxPadding, and one crossing the right edge moves left by the same amount. Either way it
        // also moves up by half its height plus padding. Example: for a point 5 dp inside the left
        // edge the box starts 7 dp outside, so an 18 dp shift puts its left edge 6 dp right of the
        // point.
        fillPaint.setStyle(Paint.Style.STROKE);
        if (labelRect.left < chart.getContentRect().left) {//超出左边界
            xOffset = transformer.buffer[offset] - labelRect.left + leaderLength + boxPadding;
            yOffset = -(labelHeight / 2 + boxPadding);
            c.drawLine(transformer.buffer[offset] - strokeWidth / 2 + 0.5f, transformer.buffer[offset + 7] + markerOffset + tailLength, leaderLength + (transformer.buffer[offset] - strokeWidth / 2), tailLength + (transformer.buffer[offset + 7] + markerOffset), fillPaint);
        } else if (labelRect.right > chart.getContentRect().right) {//超出右边界
            xOffset = -(labelRect.right - transformer.buffer[offset] + leaderLength + boxPadding);
            yOffset = -(labelHeight / 2 + boxPadding);
            c.drawLine(transformer.buffer[offset] - strokeWidth / 2 + 2.5f, transformer.buffer[offset + 7] + markerOffset + tailLength, transformer.buffer[offset] - strokeWidth / 2 - leaderLength + 2.5f, transformer.buffer[offset + 7] + markerOffset + tailLength, fillPaint);
        }

        labelRect.left += xOffset;
        labelRect.right += xOffset;
        labelRect.top += yOffset;
        labelRect.bottom += yOffset;
        //文字边框与背景
        c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(bg);
        c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);

        fillPaint.setColor(textBg);
        // The text is centered on the shifted x because the callers set CENTER alignment.
        c.drawText(text, transformer.buffer[offset] + xOffset, labelRect.top + (labelHeight / 2) + strHeight / 2, fillPaint);
    }

    /**
     * Mirror of drawUpLabel above the y at slot offset+5: the arrow points down at the point and
     * the label sits above. A label crossing an edge moves sideways and down by half its height
     * plus padding.
     */
    public final void drawDownLabel(int offset, int textBg, int bg, String text, float strHeight, Canvas c) {
        fillPaint.setColor(textBg);
        markerPath.moveTo(transformer.buffer[offset], transformer.buffer[offset + 5] - markerOffset);
        markerPath.lineTo(transformer.buffer[offset] + tipWidth / 2, transformer.buffer[offset + 5] - markerOffset - tipHeight);
        markerPath.lineTo(transformer.buffer[offset] + strokeWidth / 2, transformer.buffer[offset + 5] - markerOffset - tipHeight);
        markerPath.lineTo(transformer.buffer[offset] + strokeWidth / 2, transformer.buffer[offset + 5] - markerOffset - tailLength);
        markerPath.lineTo(transformer.buffer[offset] - strokeWidth / 2, transformer.buffer[offset + 5] - markerOffset - tailLength);
        markerPath.lineTo(transformer.buffer[offset] - strokeWidth / 2, transformer.buffer[offset + 5] - markerOffset - tipHeight);
        markerPath.lineTo(transformer.buffer[offset] - tipWidth / 2, transformer.buffer[offset + 5] - markerOffset - tipHeight);
        fillPaint.setStyle(Paint.Style.FILL);
        c.drawPath(markerPath, fillPaint);
        markerPath.reset();
        labelRect.left = transformer.buffer[offset] - labelWidth / 2;
        labelRect.right = transformer.buffer[offset] + labelWidth / 2;
        labelRect.bottom = transformer.buffer[offset + 5] - markerOffset - tailLength - boxPadding;
        labelRect.top = labelRect.bottom - labelHeight;
        float xOffset = 0f;
        float yOffset = 0f;

        // Overflow is tested on the unshifted box, left edge first. A box wider than the content
        // rect is only ever moved away from the left edge.
        if (labelRect.left < chart.getContentRect().left) {//超出左边界
            xOffset = transformer.buffer[offset] - labelRect.left + leaderLength + boxPadding;
            yOffset = labelHeight / 2 + boxPadding;
            c.drawLine(transformer.buffer[offset] - strokeWidth / 2 + 0.5f, transformer.buffer[offset + 5] - markerOffset - tailLength, leaderLength + (transformer.buffer[offset] - strokeWidth / 2), transformer.buffer[offset + 5] - markerOffset - tailLength, fillPaint);
        } else if (labelRect.right > chart.getContentRect().right) {//超出右边界
            xOffset = -(labelRect.right - transformer.buffer[offset] + leaderLength + boxPadding);
            yOffset = labelHeight / 2 + boxPadding;
            c.drawLine(transformer.buffer[offset] - strokeWidth / 2 + 2.5f, transformer.buffer[offset + 5] - markerOffset - tailLength, transformer.buffer[offset] - strokeWidth / 2 - leaderLength + 2.5f, transformer.buffer[offset + 5] - markerOffset - tailLength, fillPaint);
        }


        labelRect.left += xOffset;
        labelRect.right += xOffset;
        labelRect.top += yOffset;
        labelRect.bottom += yOffset;

        fillPaint.setStyle(Paint.Style.STROKE);
        //文字边框与背景
        c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(bg);
        c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, fillPaint);

        fillPaint.setColor(textBg);
        c.drawText(text, transformer.buffer[offset] + xOffset, labelRect.top + (labelHeight / 2) + strHeight / 2, fillPaint);

    }

    /**
     * 在图表顶部显示最后一个可见bar的各线数值
     *
     * @param c 画布
     */
    @Override
    public void drawLastValue(Canvas c) {
        // Only render type 202 shows a header. Other types return before changing fillPaint.
        if (chart.getCandleData().getDataSet().getRenderType() != 202) {
            return;
        }

        fillPaint.setTextSize(Utils.dpToPx(10));
        fillPaint.setStyle(Paint.Style.FILL);

        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        float strHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);

        int topOffset = chart.getCandleData().getDataSet().labelOffset;
        // Baseline y is the content top plus half of labelOffset plus half of strHeight. With
        // labelOffset 20 and strHeight 7 it is 13.5 px below the content top.
        float top = topOffset / 2.0f + strHeight / 2;
        float result = chart.getContentRect().top + top;

        // Uses the entry one before the highest visible x index. Nothing is drawn unless the
        // lookup returns an entry whose x index matches exactly and whose left entry is a CGEntry.
        int posision = chart.getHighestVisibleXIndex() - 1;
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        ma55Paint.setStrokeWidth(dataSet.getStrokeWidth());
        segmentPaint.setStrokeWidth(dataSet.getStrokeWidth());
        CandleEntry e = dataSet.getEntryAt(posision);
        if (e != null && e.getXIndex() == posision && e.getLeftEntry() instanceof CGEntry) {
            CGEntry data = (CGEntry) e.getLeftEntry();
        if (data == null)
                return;
        // Items are laid out left to right, each starting after the previous item's measured width
        // plus labelSpacing. formatValue returns an empty string for 0 or missing values, so an
        // item may show only its prefix.
        float cacheX =  chart.getContentRect().left + textPadding;

        if (dataSet.signalType == 99) {
            Logger.d("signalcg", "绘制：" + data.CORE_C, "posion = " + posision, data.hashCode());
            String temp = "CG线:" + formatValue(data.MA55);
            float  ma55 =  fillPaint.measureText(temp);
            fillPaint.setColor(chart.getCandleData().getDataSet().ma55Color);
            c.drawText(temp, cacheX, result, fillPaint);
            if (data.red) {
                fillPaint.setColor(chart.getCandleData().getDataSet().riseColor);
            } else {
                fillPaint.setColor(chart.getCandleData().getDataSet().fallColor);
            }
            temp = "趋势线:" + formatValue(data.EMA10Main);
            float  main10 =  fillPaint.measureText(temp);
            cacheX += ma55 + labelSpacing;
            c.drawText(temp, cacheX, result, fillPaint);

            fillPaint.setColor(chart.getCandleData().getDataSet().coreCColor);
            cacheX += main10+ labelSpacing;
            temp = "核心点位C:" + formatValue(data.CORE_C);
            c.drawText(temp, cacheX, result, fillPaint);
            fillPaint.setColor(chart.getCandleData().getDataSet().coreGColor);
            // measureText does not depend on color, so this is the width of the C item even though
            // the G color is already set.
            float coreC =  fillPaint.measureText(temp);

            cacheX += coreC+ labelSpacing;
            temp = "核心点位G:" + formatValue(data.CORE_G);
            c.drawText(temp, cacheX, result, fillPaint);
        } else if (dataSet.signalType == 98) {
            // Type 98 shows a title in the signal color, followed by the gold and silver values in
            // their line colors.
            fillPaint.setColor(dataSet.getSignalColor());
            String temp = "波段神兵";
            c.drawText(temp, cacheX, result, fillPaint);
            float macd = cacheX + (fillPaint.measureText("波段神兵") + labelSpacing);
            temp = "金线:" + formatValue(data.CORE_C);
            fillPaint.setColor(chart.getCandleData().getDataSet().goldLineColor);
            float silverLineStart =  fillPaint.measureText(temp);
            c.drawText(temp, macd, result, fillPaint);

            fillPaint.setColor(chart.getCandleData().getDataSet().silverLineColor);
            temp = "银线:" + formatValue(data.CORE_G);
            cacheX = macd + (silverLineStart + labelSpacing);
            c.drawText(temp, cacheX, result, fillPaint);

        }
  }

    }

    /**
     * 十字线选中时，在图表顶部显示选中bar的各线数值
     *
     * @param c       画布
     * @param targets 选中的点
     */
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] targets) {
        // Writes the same header as drawLastValue, but for a selected entry and at the same
        // position. With several targets, each later one draws over the earlier ones.
        if (chart.getCandleData().getDataSet().getRenderType() != 202) {
            return;
        }

        for (DataPoint buffer : targets) {
            int entryIndex = buffer.getIndex();
            CandleDataSet dataSet = chart.getCandleData().getDataSet();
            // A missing or disabled data set skips only this target. A left entry that is not a
            // CGEntry returns, which ends the loop for all remaining targets.
            if (dataSet == null || !dataSet.isEnabled()) continue;
            CandleEntry e = dataSet.getEntryAt(entryIndex);
        if (e != null && e.getXIndex() == entryIndex){
            fillPaint.setTextSize(Utils.dpToPx(10));
            fillPaint.setStyle(Paint.Style.FILL);

            Paint.FontMetrics fm = fillPaint.getFontMetrics();
            float strHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);

            int topOffset = chart.getCandleData().getDataSet().labelOffset;
            float top = topOffset / 2.0f + strHeight / 2;
            float result = chart.getContentRect().top + top;

            ma55Paint.setStrokeWidth(dataSet.getStrokeWidth());
            segmentPaint.setStrokeWidth(dataSet.getStrokeWidth());
            if (!(e.getLeftEntry() instanceof CGEntry))
                return;
            CGEntry data = (CGEntry) e.getLeftEntry();
        if (data == null)
                return;
        // From here on the layout is identical to drawLastValue: widths are measured and cacheX
        // moves by width plus labelSpacing.
        float cacheX = chart.getContentRect().left + textPadding;

        if (dataSet.signalType == 99) {
            fillPaint.setColor(chart.getCandleData().getDataSet().ma55Color);
            String temp = "CG线:" + formatValue(data.MA55);
            float  ma55 =  fillPaint.measureText(temp);

            c.drawText(temp, cacheX, result, fillPaint);
            if (data.red) {
                fillPaint.setColor(chart.getCandleData().getDataSet().riseColor);
            } else {
                fillPaint.setColor(chart.getCandleData().getDataSet().fallColor);
            }
            temp = "趋势线:" + formatValue(data.EMA10Main);
            float  main10 =  fillPaint.measureText(temp);
            cacheX += ma55 + labelSpacing;
            c.drawText(temp, cacheX, result, fillPaint);

            fillPaint.setColor(chart.getCandleData().getDataSet().coreCColor);
            cacheX += main10+ labelSpacing;
            temp = "核心点位C:" + formatValue(data.CORE_C);
            c.drawText(temp, cacheX, result, fillPaint);
            fillPaint.setColor(chart.getCandleData().getDataSet().coreGColor);
            float coreC =  fillPaint.measureText(temp);

            cacheX += coreC+ labelSpacing;
            temp = "核心点位G:" + formatValue(data.CORE_G);
            c.drawText(temp, cacheX, result, fillPaint);
        } else if (dataSet.signalType == 98) {
            fillPaint.setColor(dataSet.getSignalColor());
            String temp = "波段神兵";
            c.drawText(temp, cacheX, result, fillPaint);
            float macd = cacheX + (fillPaint.measureText(temp) + labelSpacing);
            temp = "金线:" + formatValue(data.CORE_C);
            fillPaint.setColor(chart.getCandleData().getDataSet().goldLineColor);
            float silverLineStart =  fillPaint.measureText(temp);
            c.drawText(temp, macd, result, fillPaint);

            fillPaint.setColor(chart.getCandleData().getDataSet().silverLineColor);
            temp = "银线:" + formatValue(data.CORE_G);
            cacheX = macd + (silverLineStart + labelSpacing);
            c.drawText(temp, cacheX, result, fillPaint);

        }
        }
        }
    }

    /**
     * No legend is drawn for this renderer.
     */
    @Override
    public void drawLegend(Canvas c) {

    }

    /**
     * Sizes the buffer that both drawing paths fill. Render type 202 uses getCgCount() entries and
     * other types use getEntryCount(), each entry taking pointSpacing floats. It must run before
     * drawData, which uses transformer without a null check.
     */
    @Override
    public void initBuffers() {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        if ( dataSet.getRenderType() == 202) {
            transformer = new CGBuffer(dataSet.getCgCount() * pointSpacing);
        }else{
            transformer = new CGBuffer(dataSet.getEntryCount() * pointSpacing);
        }
    }


    /**
     * Marker-only path for render types other than 202. It fills the buffer for every entry, not
     * just the visible range, using the filtered list when there is one. It then draws buy and
     * support labels below each point and sell and pressure labels above it through the shared
     * helpers.
     */
    public final void drawSignalMarkers(Canvas c, CandleDataSet dataSet) {
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setTextSize(Utils.dpToPx(9));

        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        float strHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);

        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);


        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        // The filtered list is used when present; otherwise the full entry list is used. Its size
        // decides how much of the buffer is filled and read.
        List<CandleEntry> entries = dataSet.getFilteredEntries() ==null?dataSet.getEntries():dataSet.getFilteredEntries();

        int entryCountDataSet = entries.size();
        // i stays 0, so the entry index is simply j / pointSpacing and buffer offset 0 belongs to
        // the first entry.
        int i = 0;

        transformer.setPhase(phaseX, phaseY);
        transformer.setMinIndex(0);
        transformer.setMaxIndex(entryCountDataSet);
        try {
            transformer.populateClose(entries);
        } catch (Exception e) {
            return;
        }
        // Converts every filled value to pixels in place before the markers read them.
        trans.transformValuesToPixel(transformer.buffer, 403);

        float valuesToBeDrawn = entryCountDataSet * pointSpacing;


        for (int j = 0; j < valuesToBeDrawn; j += pointSpacing) {
            int x = j / pointSpacing + i;

            CandleEntry item = entries.get(x);
            CGEntry data = (CGEntry) item.getLeftEntry();
            if (data == null) continue;

                if (data.red) {
                    segmentPaint.setColor(chart.getCandleData().getDataSet().riseColor);
                } else {
                    segmentPaint.setColor(chart.getCandleData().getDataSet().fallColor);
                }
                // Buy and support both anchor below the same point, and sell and pressure both
                // anchor above it. The helpers shift a label only when it crosses a content edge.
                if (!TextUtils.isEmpty(data.buy)) {
                    //底部标记
                    drawUpLabel(j, chart.getCandleData().getDataSet().buyText, chart.getCandleData().getDataSet().buyBg, "看多", strHeight, c);
                }
                if (!TextUtils.isEmpty(data.support)) {
                    //底部标记
                    drawUpLabel(j, chart.getCandleData().getDataSet().supportText, chart.getCandleData().getDataSet().supportBg, data.support, strHeight, c);
                }

                if (!TextUtils.isEmpty(data.sell)) {
                    //顶部标记
                    drawDownLabel(j, chart.getCandleData().getDataSet().sellText, chart.getCandleData().getDataSet().sellBg, "看空", strHeight, c);
                }
                if (!TextUtils.isEmpty(data.pressure)) {
                    //顶部标记
                    drawDownLabel(j, chart.getCandleData().getDataSet().pressureText, chart.getCandleData().getDataSet().pressureBg, data.pressure, strHeight, c);
                }
        }

        // Restores left alignment for the header text, as the other drawing path does.
        fillPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Both 0 and the -100000 missing-value marker format as an empty string. A digits value of -1
     * on the data set means the default formatter's decimal digits plus one: a default of 2 passes
     * 3 to Utils.formatNumber.
     */
    public final String formatValue(float value) {
        if (value == 0 || value == -100000.0f)
            return "";
           int  decimalDigits =   chart.getCandleData().getDataSet().digits;
           if (decimalDigits == -1){
               decimalDigits = chart.getDefaultValueFormatter().getDecimalDigits()+1;
           }

        return Utils.formatNumber(value,decimalDigits);

    }
}
