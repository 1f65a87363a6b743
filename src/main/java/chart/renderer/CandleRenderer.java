/*
 * Draws the candlestick series and the overlays that sit on it: signal tags, code labels, and a
 * highlight line with a price box. drawCandleSeries runs two passes over the visible entries. The
 * first pass maps each candle to pixels and adds it to one of two shared Paths, one for rising and
 * one for falling candles; each Path is then drawn once and reset. The second pass maps the
 * candles again and draws signal arrows, tags and code labels on top. Every value-to-pixel step
 * goes through the chart's left-axis transformer, and the tag geometry comes from initDimensions,
 * which the constructor calls.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.KMultiEntry;

import animation.ChartAnimator2;
import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;
import com.alnobex.corechart.axis.YAxis;
import chart.api.CandleChart;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import java.util.List;

public class CandleRenderer extends BaseChartRenderer {
    /**
     * 影线Paint
     */
    public Paint wickPaint;
    /**
     * 上涨path
     */
    public Path risingWickPath;
    /**
     * 下跌path
     */
    public Path fallingWickPath;
    /**
     * 影线宽度
     */
    public float wickWidth;

    /**
     * bar两边有空白
     */
    public float barGap;

    /**
     * 信号标识PATH start
     */
    public float stemLength;
    /**
     * Width of the arrow stem that drawTagAbove and drawTagBelow build between the arrowhead and
     * the tag.
     */
    public float stemWidth;
    /**
     * Vertical size of the triangular arrowhead; the stem continues from there to stemLength.
     */
    public float arrowHeight;
    public float arrowWidth;
    public float priceOffset;        // stick与K线之间的间距

    public float tagGap;                // stick顶端与tag的间距
    public float tagWidth;
    public float tagHeight;
    public float tagTextHeight;        // 辅助计算tag用
    public float tagBorder;

    public RectF tagRect;
    public Path arrowPath;
    public Paint tagPaint;        // 信号tag的paint
    /**
     * Length of the horizontal connector drawn from the stem top when a tag is pushed sideways to
     * stay inside the content rect.
     */
    public float arrowLength;
    /**
     * 信号标识PATH end
     */

    /**
     * 代码html 后的数字线
     */
    public Paint leaderPaint;

    /**
     * 代码html 后的数字字体
     */
    public Paint labelPaint;

    /**
     * Supplies the candle data, the content rect bounds and the left-axis transformer used by
     * every drawing method.
     */
    public CandleChart chart;

    public CandleRenderer(CandleChart chart, ChartAnimator2 animator,
                          ViewPortHandler viewPortHandler, int parent) {
        // Calls initDimensions last, so every tag paint, path and size exists before any draw
        // call.
        super(animator, viewPortHandler, parent);
        this.chart = chart;
        risingWickPath = new Path();
        fallingWickPath = new Path();
        wickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wickWidth = Utils.dpToPx(1f);
        wickPaint.setStrokeWidth(Utils.dpToPx(0.5f));
        initDimensions();
    }

    @Override
    public void initBuffers() {
        // If no data is set yet, barGap keeps its previous value, which starts at 0.
        CandleData candleData = chart.getCandleData();
        if (candleData == null) return;
        barGap = chart.getCandleData().getDataSet().getBarGap();
    }

    @Override
    public void drawData(Canvas canvas) {
        // Unlike initBuffers, this does not check for null, so candle data must be set before the
        // first draw.
        CandleData candleData = chart.getCandleData();
        drawCandleSeries(canvas, ((CandleDataSet) candleData.getDataSet()), candleData.getTimedValues());
    }

    public final void drawCandleSeries(Canvas canvas, CandleDataSet dataSet, List<TimedValue> timedValues) {
        List<CandleEntry> entries = dataSet.getEntries();
        // The this.minIndex and this.maxIndex range is turned into entries and back into list
        // positions. The local minIndex is clamped at 0 because getEntryIndex may return a
        // negative value.
        Entry min = dataSet.getEntryForIndex(this.minIndex);
        Entry max = dataSet.getEntryForIndex(this.maxIndex);
        int minIndex = Math.max(dataSet.getEntryIndex(min), 0);
        // The end index is exclusive and capped to the entry count, then maxVisibleCount trailing
        // entries are left out.
        int maxIndex = Math.min(dataSet.getEntryIndex(max) + 1, entries.size());
        if (maxIndex > entries.size() - dataSet.maxVisibleCount) {
            maxIndex = entries.size() - dataSet.maxVisibleCount;
        }
        // First pass: adds only the candle bodies and wicks to the shared paths, so all candles of
        // one direction are drawn in a single call.
        for (int j = minIndex; j < maxIndex; j++) {
            CandleEntry e = entries.get(j);
            KMultiEntry entry = (KMultiEntry) e.getLeftEntry();
            // The arrays are value-space points. The "low" and "close" arrays hold the body's left
            // and right edges at the open and close prices, and "open" and "high" hold the centre
            // x at the high and low prices. With barGap 0.1, the candle at j=3 spans x 2.6 to 3.4.
            float[] low = new float[]{(float) j - 0.5f + barGap, e.getOpen()};
            float[] open = new float[]{(float) j, e.getHigh()};
            float[] close = new float[]{(float) j + 0.5f - barGap, e.getClose()};
            float[] high = new float[]{(float) j, e.getLow()};
            addWickPath(low, open, close, high);
            if (!TextUtils.isEmpty(entry.getCodeValue())) {
                drawCodeLabel(canvas, close, entry.getCodeValue());
            }
            // A four-value extra array adds a second candle in the same slot. Index 1 and index 2
            // are the body edges, and index 0 and index 3 are the wick ends.
            if (e.getExtraLeftValues() != null && e.getExtraLeftValues().length == 4) {
                open = new float[]{(float) j, e.getExtraLeftValues()[0]};
                low = new float[]{(float) j - 0.5f + barGap, e.getExtraLeftValues()[1]};
                close = new float[]{(float) j + 0.5f - barGap, e.getExtraLeftValues()[2]};
                high = new float[]{(float) j, e.getExtraLeftValues()[3]};
                addWickPath(low, open, close, high);
            }
        }
        // Rising candles are stroked as outlines with the 0.5dp width set in the constructor.
        // Falling candles are filled, so their wicks are built as thin rectangles. Resetting both
        // paths here stops the next frame from drawing this frame's candles again.
        wickPaint.setStyle(Paint.Style.STROKE);
        wickPaint.setColor(dataSet.riseColor);
        canvas.drawPath(risingWickPath, wickPaint);
        risingWickPath.reset();
        wickPaint.setStyle(Paint.Style.FILL);
        wickPaint.setColor(dataSet.fallColor);
        canvas.drawPath(fallingWickPath, wickPaint);
        fallingWickPath.reset();

        // Second pass: the first pass mapped its arrays to pixels in place, so the points are
        // built and mapped again. The markers drawn here then land on top of the candle bodies.
        for (int j = minIndex; j < maxIndex; j++) {
            CandleEntry e = entries.get(j);
            KMultiEntry entry = (KMultiEntry) e.getLeftEntry();
            float[] low = new float[]{(float) j - 0.5f + barGap, e.getOpen()};
            float[] open = new float[]{(float) j, e.getHigh()};
            float[] close = new float[]{(float) j + 0.5f - barGap, e.getClose()};
            float[] high = new float[]{(float) j, e.getLow()};
            mapValuesToPixels(low);
            mapValuesToPixels(open);
            mapValuesToPixels(close);
            mapValuesToPixels(high);

            if (entry.getSignalValue() != null) {
                List<String> values = entry.getSignalValue();
                for (int i = 0; i < values.size(); i++) {
                    // The "open" array (centre x at the high price) is passed as drawSignal's high
                    // point, and the "high" array (centre x at the low price) as its low point.
                    // Tags above therefore start from the top wick, and tags below from the bottom
                    // wick.
                    drawSignal(canvas, values.get(i), open, high);
                }
            }
            if (!TextUtils.isEmpty(entry.getCodeValue())) {
                drawCodeLabel(canvas, close, entry.getCodeValue());
            }

            if (e.getExtraLeftValues() != null && e.getExtraLeftValues().length == 4) {
                // Only open1 and high1 are mapped, because only they are passed to drawSignal for
                // the extra candle's signals.
                float[] open1 = {j, e.getExtraLeftValues()[0]};
                float[] low1 = {j + 0.5f - barGap, e.getExtraLeftValues()[1]};
                float[] close1 = {j + 0.5f - barGap, e.getExtraLeftValues()[2]};
                float[] high1 = {j, e.getExtraLeftValues()[3]};
                mapValuesToPixels(open1);
                mapValuesToPixels(high1);

                // 信号
                if (entry.getExtraSignalValue() != null) {
                    List<String> als = entry.getExtraSignalValue();
                    for (int i = 0; i < als.size(); i++) {
                        float[] signalHigh = open1;
                        float[] signalLow = high1;

                        drawSignal(canvas, als.get(i), signalHigh, signalLow);
                    }
                }
            }
        }

    }

    @Override
    public void drawHighlighted(Canvas canvas, DataPoint[] indices) {
        // The x pixel comes from the entry index. The y taken from getValue is treated as a pixel
        // and clamped between the content top and bottom times barSpace. It is then mapped back
        // through value1 to get the price shown in the tag. indices must hold at least one
        // element.
        float[] value = new float[]{indices[0].getIndex(), 0};
        mapValuesToPixels(value);
        int color = chart.getCandleData().getDataSet().getHighlightColor();
        float y = indices[0].getValue();

        y = y > chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace ?
                chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace : y;
        y = y < chart.getContentRect().top ? chart.getContentRect().top : y;
        float[] value1 = new float[]{0, y};
        mapPixelsToValues(value1);
        BaseChartRenderer.drawDashedLine(canvas, color, chart.getContentRect().left, y,
                chart.getContentRect().right, y, chart.getCandleData().getDataSet(), false);
        drawPriceTag(new float[] { value[0], y }, canvas, value1[1], true);
    }

    @Override
    public void drawLegend(Canvas canvas) {

    }

    @Override
    public void drawLastValue(Canvas canvas) {

    }

    /**
     * Maps all four points to pixels in place. The candle counts as rising when the open-price
     * pixel y is greater than the close-price pixel y. The arrays are reordered for
     * buildCandlePath so its low argument is always the body's upper pixel edge and its close
     * argument the lower edge.
     */
    public final void addWickPath(float[] low, float[] open, float[] close,
                                  float[] high) {
        mapValuesToPixels(low);
        mapValuesToPixels(open);
        mapValuesToPixels(close);
        mapValuesToPixels(high);
        if (low[1] > close[1]) {
            buildCandlePath(risingWickPath, true, close, open, low, high);
        } else {
            buildCandlePath(fallingWickPath, false, low, open, close, high);
        }
    }


    /**
     * 画出cand路径
     *
     * @param path 待添加path
     */
    public final void buildCandlePath(Path path, boolean isRise, float[] low, float[] open, float[] close,
                                      float[] high) {
        // A flat body (open equal to close) would have zero height, so its lower edge is pushed
        // down by 1dp to leave a visible line. This changes the caller's array.
        if (low[1] == close[1]) {
            close[1] += Utils.dpToPx(1f);
        }
        // Traces the body rectangle from the upper-left corner clockwise back to the start.
        path.moveTo(low[0], low[1]);
        path.lineTo(close[0], low[1]);
        path.lineTo(close[0], close[1]);
        path.lineTo(low[0], close[1]);
        path.lineTo(low[0], low[1]);
        if (isRise) {  // 一定是没有填充的
            // The stroked rising path only needs plain segments: one from the top wick end down to
            // the body's upper edge, and one from the lower edge to the bottom wick end.
            path.moveTo(open[0], open[1]);
            path.lineTo(open[0], low[1]);
            path.moveTo(high[0], close[1]);
            path.lineTo(high[0], high[1]);
        } else {
            // 画上影线点
            path.moveTo(open[0] - wickWidth / 2, low[1]);
            path.lineTo(open[0] - wickWidth / 2, open[1]);
            path.lineTo(open[0] + wickWidth / 2, open[1]);
            path.lineTo(open[0] + wickWidth / 2, low[1]);
            // 画下影线点
            path.moveTo(high[0] + wickWidth / 2, close[1]);
            path.lineTo(high[0] + wickWidth / 2, high[1]);
            path.lineTo(high[0] - wickWidth / 2, high[1]);
            path.lineTo(high[0] - wickWidth / 2, close[1]);
        }
    }

    /**
     * Long-open signals and short-close signals put a tag below the low point. Short-open signals
     * and long-close signals put one above the high point. Both close cases share closeColor and
     * closeBgColor. Any other string draws nothing.
     */
    public final void drawSignal(Canvas canvas, String value, float[] high, float[] low) {
        switch (value) {
            case "多开":
                drawTagBelow(chart.getCandleData().getDataSet().longOpenColor, chart.getCandleData().getDataSet().longOpenBgColor,
                        value, low, canvas);
                break;
            case "空开":
                drawTagAbove(chart.getCandleData().getDataSet().shortOpenColor, chart.getCandleData().getDataSet().shortOpenBgColor,
                        value, high, canvas);
                break;
            case "多平":
                drawTagAbove(chart.getCandleData().getDataSet().closeColor, chart.getCandleData().getDataSet().closeBgColor,
                        value, high, canvas);
                break;
            case "空平":
                drawTagBelow(chart.getCandleData().getDataSet().closeColor, chart.getCandleData().getDataSet().closeBgColor,
                        value, low, canvas);
                break;
        }
    }


    /**
     * The point passed in is the body's right edge. A vertical line covers the content height down
     * to bottom times barSpace, and the text sits 3dp to its right, raised above that bottom by
     * getBaselineOffset.
     */
    public final void drawCodeLabel(Canvas canvas, float[] high, String value) {
        leaderPaint.setStrokeWidth(chart.getCandleData().getDataSet().getLineWidth());
        leaderPaint.setColor(chart.getCandleData().getDataSet().codeLineColor);
        labelPaint.setColor(chart.getCandleData().getDataSet().codeTextColor);

        canvas.drawLine(high[0], chart.getContentRect().top, high[0],
                chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace, leaderPaint);
        canvas.drawText(
                value,
                high[0] + Utils.dpToPx(3),
                ((chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace) - getBaselineOffset(labelPaint)),
                labelPaint);
    }


    /**
     * Half the font's full height minus its bottom extent, truncated to int. For example, top -10
     * and bottom 3 give 13/2 - 3 = 3.5, which becomes 3.
     */
    public final int getBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (int) ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
    }

    public final void initDimensions() {
        stemLength = Utils.dpToPx(5.0f);                // 短杠的竖直距离
        arrowHeight = Utils.dpToPx(2.0f);
        arrowWidth = Utils.dpToPx(4.0f);
        priceOffset = Utils.dpToPx(3.0f);
        tagGap = Utils.dpToPx(2.0f);
        stemWidth = Utils.dpToPx(1.0f);
        tagRect = new RectF();
        tagWidth = Utils.dpToPx(24.0f);
        tagHeight = Utils.dpToPx(14.0f);
        tagBorder = Utils.dpToPx(0.5f);
        arrowLength = Utils.dpToPx(4.0f);
        tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tagPaint.setTextAlign(Paint.Align.CENTER);
        tagPaint.setTextSize(Utils.dpToPx(9.0f));
        Paint.FontMetrics fm = tagPaint.getFontMetrics();
        // Half of the text's ascent-to-descent height plus 2px, truncated. For example, descent 3
        // and top -11 give (14 + 2) / 2 = 8. The tag methods use it to centre text vertically.
        tagTextHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        arrowPath = new Path();
        leaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(Utils.dpToPx(8));
    }

    public final void drawTagAbove(int borderColor, int fillColor, String tagText, float[] point, Canvas canvas) {
        tagPaint.setColor(borderColor);
        // The arrow tip sits priceOffset above the point. The arrowhead spreads to arrowWidth at
        // arrowHeight, and the stem, stemWidth wide, rises to stemLength. The path is filled in
        // the border colour and then reset for reuse.
        arrowPath.moveTo(point[0], point[1] - this.priceOffset);
        arrowPath.lineTo(point[0] + this.arrowWidth / 2, point[1] - this.priceOffset - this.arrowHeight);
        arrowPath.lineTo(point[0] + this.stemWidth / 2, point[1] - this.priceOffset - this.arrowHeight);
        arrowPath.lineTo(point[0] + this.stemWidth / 2, point[1] - this.priceOffset - this.stemLength);
        arrowPath.lineTo(point[0] - this.stemWidth / 2, point[1] - this.priceOffset - this.stemLength);
        arrowPath.lineTo(point[0] - this.stemWidth / 2, point[1] - this.priceOffset - this.arrowHeight);
        arrowPath.lineTo(point[0] - this.arrowWidth / 2, point[1] - this.priceOffset - this.arrowHeight);
        tagPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(arrowPath, tagPaint);
        arrowPath.reset();
        // 绘制 tag 矩形
        this.tagRect.left = point[0] - this.tagWidth / 2;
        this.tagRect.right = point[0] + this.tagWidth / 2;
        this.tagRect.bottom = point[1] - this.priceOffset - this.stemLength - this.tagGap;
        this.tagRect.top = this.tagRect.bottom - this.tagHeight;
        float offsetHorizontal = 0.0f;
        float offsetVertical = 0.0f;
        // A tag that would cross the content's left edge moves right by half its width plus
        // arrowLength plus tagGap. It also moves down by half its height plus tagGap, to sit
        // beside the stem top, and a connector is drawn. With a 24dp width, that is 12 + 4 + 2 =
        // 18dp right and 7 + 2 = 9dp down.
        if (this.tagRect.left < chart.getContentRect().left) {        // 靠近左边, 添加右侧箭头
            offsetHorizontal += point[0] - this.tagRect.left + this.arrowLength + this.tagGap;
            offsetVertical += this.tagHeight / 2 + this.tagGap;
            canvas.drawLine(
                    point[0] - this.stemWidth / 2 + 0.5f,
                    point[1] - this.priceOffset - this.stemLength,
                    point[0] - this.stemWidth / 2 + this.arrowLength,
                    point[1] - this.priceOffset - this.stemLength,
                    tagPaint);
        } else if (this.tagRect.right > chart.getContentRect().right) {        // 靠近右边, 添加左侧箭头
            // The right-edge case mirrors the left one. It moves the tag left by the same amount
            // and draws the connector leftward.
            offsetHorizontal -= this.tagRect.right - point[0] + this.arrowLength + this.tagGap;
            offsetVertical += this.tagHeight / 2 + this.tagGap;
            canvas.drawLine(
                    point[0] - this.stemWidth / 2 + 2.5f,
                    point[1] - this.priceOffset - this.stemLength,
                    point[0] - this.stemWidth / 2 - this.arrowLength + 2.5f,
                    point[1] - this.priceOffset - this.stemLength,
                    tagPaint);
        }
        this.tagRect.left += offsetHorizontal;        // 修改左右两边的时候，应该将tag位置也做变换
        this.tagRect.right += offsetHorizontal;
        this.tagRect.top += offsetVertical;
        this.tagRect.bottom += offsetVertical;
        // The border colour is stroked first and the fill colour is painted over the same rounded
        // rect. The paint is then reset to the border colour for the text, which is centred
        // horizontally because tagPaint uses CENTER alignment.
        tagPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(this.tagRect, this.tagHeight / 2, this.tagHeight / 2, tagPaint);
        tagPaint.setStyle(Paint.Style.FILL);
        tagPaint.setColor(fillColor);
        canvas.drawRoundRect(this.tagRect, this.tagHeight / 2, this.tagHeight / 2, tagPaint);
        tagPaint.setColor(borderColor);
        canvas.drawText(tagText, point[0] + offsetHorizontal, this.tagRect.top + this.tagHeight / 2 + this.tagTextHeight / 2, tagPaint);
    }

    public final void drawTagBelow(int borderColor, int fillColor, String tagText, float[] point, Canvas canvas) {
        // Mirrors drawTagAbove downward. The arrow tip sits priceOffset below the point, and the
        // tag starts tagGap below the stem.
        arrowPath.moveTo(point[0], point[1] + this.priceOffset);
        arrowPath.lineTo(point[0] + this.arrowWidth / 2, point[1] + this.priceOffset + this.arrowHeight);
        arrowPath.lineTo(point[0] + this.stemWidth / 2, point[1] + this.priceOffset + this.arrowHeight);
        arrowPath.lineTo(point[0] + this.stemWidth / 2, point[1] + this.priceOffset + this.stemLength);
        arrowPath.lineTo(point[0] - this.stemWidth / 2, point[1] + this.priceOffset + this.stemLength);
        arrowPath.lineTo(point[0] - this.stemWidth / 2, point[1] + this.priceOffset + this.arrowHeight);
        arrowPath.lineTo(point[0] - this.arrowWidth / 2, point[1] + this.priceOffset + this.arrowHeight);
        tagPaint.setColor(borderColor);
        tagPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(arrowPath, tagPaint);
        arrowPath.reset();
        // 绘制 tag 矩形
        this.tagRect.left = point[0] - this.tagWidth / 2;
        this.tagRect.right = point[0] + this.tagWidth / 2;
        this.tagRect.top = point[1] + this.priceOffset + this.stemLength + this.tagGap;
        this.tagRect.bottom = this.tagRect.top + this.tagHeight;
        tagPaint.setStyle(Paint.Style.STROKE);
        float offsetHorizontal = 0.0f;
        float offsetVertical = 0.0f;
        // When the tag is shifted sideways, it moves up instead of down, to sit beside the stem
        // end.
        if (this.tagRect.left < chart.getContentRect().left) {        // 靠近左边, 添加右侧箭头
            offsetHorizontal += point[0] - this.tagRect.left + this.arrowLength + this.tagGap;
            offsetVertical -= this.tagHeight / 2 + this.tagGap;
            canvas.drawLine(
                    point[0] - this.stemWidth / 2 + 0.5f,
                    point[1] + this.priceOffset + this.stemLength,
                    point[0] - this.stemWidth / 2 + this.arrowLength,
                    point[1] + this.priceOffset + this.stemLength,
                    tagPaint);
        } else if (this.tagRect.right > chart.getContentRect().right) {        // 靠近右边, 添加左侧箭头
            offsetHorizontal -= this.tagRect.right - point[0] + this.arrowLength + this.tagGap;
            offsetVertical -= this.tagHeight / 2 + this.tagGap;
            canvas.drawLine(
                    point[0] - this.stemWidth / 2 + 2.5f,
                    point[1] + this.priceOffset + this.stemLength,
                    point[0] - this.stemWidth / 2 - this.arrowLength + 2.5f,
                    point[1] + this.priceOffset + this.stemLength,
                    tagPaint);
        }
        this.tagRect.left += offsetHorizontal;        // 修改左右两边的时候，应该将tag位置也做变换
        this.tagRect.right += offsetHorizontal;
        this.tagRect.top += offsetVertical;
        this.tagRect.bottom += offsetVertical;
        canvas.drawRoundRect(this.tagRect, this.tagHeight / 2, this.tagHeight / 2, tagPaint);
        tagPaint.setStyle(Paint.Style.FILL);
        tagPaint.setColor(fillColor);
        canvas.drawRoundRect(this.tagRect, this.tagHeight / 2, this.tagHeight / 2, tagPaint);
        tagPaint.setColor(borderColor);
        canvas.drawText(tagText, point[0] + offsetHorizontal, this.tagRect.top + this.tagHeight / 2 + this.tagTextHeight / 2, tagPaint);
    }


    /**
     * Draws the price box at the left edge of the content when isKline is true and x is right of
     * centre, and at the right edge otherwise. The box stays below the top and ends no lower than
     * bottom times barSpace.
     */
    public final void drawPriceTag(float[] value, Canvas canvas, float y, boolean isKline) {
        // height is half the text height, so the box is height plus 2 * padding tall. Subtracting
        // half of height and padding from y roughly centres the box on the highlight line.
        highlightPaint.setTextSize(Utils.spToPx(9));
        float xpos = value[0];
        float ypos = value[1];
        float radius = Utils.dpToPx(1);                        // 圆角的半径
        float height = (int) ((Math.ceil(highlightPaint.getFontMetrics().descent -
                highlightPaint.getFontMetrics().top) + 2) / 2);// 计算出文本的高度的一半,
        // 用于价格标记的高度的计算
        float padding = Utils.dpToPx(3);                    // padding 值
        String priceText = Utils.formatFloat(
                y, chart.getCandleData().getDataSet().digits);
        float stringWidth = this.highlightPaint.measureText(priceText);
        boolean drawAtLeft = (isKline) ? (xpos > chart.getContentRect().width() / 2) : (xpos < chart.getContentRect().width() / 2);
        ypos = ypos - 0.5f * height - padding;
        ypos = (ypos < chart.getContentRect().top) ? chart.getContentRect().top : ypos;
        // Keeps the box above bottom times barSpace. For example, with a bottom of 600 and
        // barSpace 0.8, the limit is 480. With height 6 and padding 3, a box starting at 475 would
        // end at 487, so it is moved up to start at 468.
        if ((ypos + height + 2 * padding) > chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace) {// 超下边界, 进行位置调整
            ypos = chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace;
            ypos = ypos - height - 2 * padding;
        }
        highlightPaint.setColor(chart.getCandleData().getDataSet().getHighlightLabelColor());
        highlightPaint.setStyle(Paint.Style.FILL);

        if (drawAtLeft) {
            canvas.drawRoundRect(
                    chart.getContentRect().left, ypos, chart.getContentRect().left + 2 * padding + stringWidth,
                    ypos + height + 2 * padding,
                    radius, radius, highlightPaint);
            highlightPaint.setColor(chart.getCandleData().getDataSet().getHighlightTextColor());
            canvas.drawText(priceText, chart.getContentRect().left + padding, ypos + padding + height, highlightPaint);
        } else {
            // Right-edge text is right-aligned so it ends padding before the edge. Alignment is
            // restored to LEFT afterwards, because the left branch relies on LEFT alignment.
            highlightPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawRoundRect(
                    chart.getContentRect().right - 2 * padding - stringWidth, ypos,
                    chart.getContentRect().right, ypos + height + 2
                            * padding, radius, radius, highlightPaint);
            highlightPaint.setColor(chart.getCandleData().getDataSet().getHighlightTextColor());
            canvas.drawText(priceText, chart.getContentRect().right - padding, ypos + padding + height, highlightPaint);
            highlightPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    /**
     * Converts pixel points back to values in place, using the left axis's transformer.
     */
    public void mapPixelsToValues(float[] pts) {
        Transformer trans = chart
                .getTransformer(YAxis.AxisDependency.LEFT);
        trans.pixelsToValues(pts, 401);
    }

    /**
     * Converts value points to pixels in place, overwriting the array, so each array must be
     * mapped only once.
     */
    public void mapValuesToPixels(float[] pts) {
        Transformer trans = chart
                .getTransformer(YAxis.AxisDependency.LEFT);
        trans.valuesToPixels(pts, 401);
    }
}
