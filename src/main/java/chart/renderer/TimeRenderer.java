/*
 * Draws an intraday price chart onto an Android Canvas. initBuffers sizes a TimeBuffer at four
 * floats per entry. drawData then clears the per-frame max/min flags and calls drawPrices, which
 * converts the visible entries to pixels, builds the price line, a second line and a filled area,
 * marks the highest and lowest points and draws a labelled line at the last close. drawPrices also
 * caches the left-axis Transformer in valueTransformer and leaves the pixel buffer filled;
 * drawHighlighted reads both to draw holding markers and a crosshair with price and time labels
 * for touched points. drawLastValue runs when no point is selected and redraws the holdings, which
 * share lastLabelY and two saved label widths between calls to push overlapping boxes sideways.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.TimeEntry;

import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.KLineDataSet;
import app.chart.TimedValue;
import com.android.sdk.util.Logger;
import app.util.NumberFormatter;
import animation.ChartAnimator2;
import chart.api.CandleChart;
import com.alnobex.corechart.axis.YAxis;
import chart.buffer.TimeBuffer;
import app.chart.touch2.TimeDetailListener;
import chart2.DataPoint;
import chart2.PriceInfo;
import chart2.SectionGroup;
import chart2.TagPairRenderer;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field here is public and mutable. The draw methods read holdings, tradeMarkers, fillPaint5
 * and dashPaint as they stand at draw time, and none of those four is created in this class.
 */
public class TimeRenderer extends BaseChartRenderer {
    /**
     * Set once the highest-price marker has been drawn in a frame, so only the first buffered
     * point whose pixel y equals the maximum gets one; drawData clears it before each frame.
     */
    public boolean maxDrawn = false;
    /**
     * Left-axis transformer cached by drawPrices and passed to drawHoldings by drawHighlighted and
     * drawLastValue. While it is still null, each holding marker returns without drawing.
     */
    public Transformer valueTransformer;
    /**
     * Created on first use in drawPrices when the highlight radius is positive, then reused.
     */
    public TagPairRenderer labelRenderer;

    /**
     * Positions drawn as paired boxes by drawHoldings; null or empty means no markers are drawn.
     */
    public ArrayList<PriceInfo> holdings;
    /**
     * Indexed by TimeEntry.index in drawHighlighted. The absolute count of the matching group
     * picks the crosshair color through colorForLevel, and an index at or past its size stops the
     * highlight pass.
     */
    public ArrayList<SectionGroup> tradeMarkers;

    public CandleChart chart;

    /**
     * Converts the marker and label spacings from dp to pixels and creates the tooltip paint (8dp
     * text) and the close-label paint. fillPaint5 and dashPaint are not created here and must be
     * assigned before holding markers can draw.
     */
    public TimeRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler,
                        int xShift)
    {
        super(animator, viewPortHandler, xShift);
        this.chart = chart;

        markerRadius = Utils.dpToPx(3.5f);
        markerInset = Utils.dpToPx(2);
        labelInset = Utils.dpToPx(5);
        arrowSize = Utils.dpToPx(3);
        markerGap = Utils.dpToPx(2);

        textPaint7 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint7.setStyle(Paint.Style.FILL);
        textPaint7.setTextSize(Utils.dpToPx(8));
        textPaint7.setStrokeWidth(1);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    // buffer
    public TimeBuffer pointBuffer;
    /**
     * Price line path; drawPrices replaces it with a new Path every frame, and all three paths are
     * reset after drawing.
     */
    public Path linePath;
    public Path ma5Path;
    public Path fillPath;
    // paint
    public Paint fillPaint5;
    public Paint dashPaint;
    // value
    public int maxIndex2;
    public int minIndex2;
    /**
     * Min-marker counterpart of maxDrawn, also cleared by drawData.
     */
    public boolean minDrawn = false;
    public float markerRadius = 0;
    public float markerInset = 0;
    public float labelInset = 0;
    public float arrowSize = 0;
    public float markerGap;
    /**
     * When false, the second line joins every point's third and fourth buffered floats. When true,
     * drawPrices looks up each entry's MA5 and, unless showMa5 is set, breaks the line around zero
     * values.
     */
    public boolean drawMa5 = false;
    /**
     * Copied from the data set's averageLabel in initBuffers; drawHoldingMarker uses it as the
     * left box text when exactly one holding exists.
     */
    public String sessionLabel = "";

    public Paint textPaint7;
    public Paint labelPaint;
    public RectF textRect = new RectF();
    public RectF markerRect = new RectF();

    // Colors
    public int buyColor = Color.rgb(0xE2, 0x55, 0x34);    // Red
    public int sellColor = Color.rgb(0x47, 0xB0, 0x18);   // Green
    /**
     * False while the first holding of a drawHoldings pass is drawn and true afterwards. Collision
     * checks against lastLabelY run only when it is true, and lastLabelY is only written while it
     * is false.
     */
    public boolean drawnPrev = false;
    /**
     * Left and right box widths of the previously drawn holding; on a collision the next holding's
     * boxes shift inward by these amounts.
     */
    public float leftLabelWidth = 0;
    public float rightLabelWidth = 0;
    /**
     * Vertical center of the first holding's boxes in the current pass, the reference for every
     * later collision check.
     */
    public float lastLabelY = 0;
    /**
     * Copied from CandleData in initBuffers. When drawMa5 is true and this is set, every MA5 point
     * is joined, zeros included.
     */
    public boolean showMa5;

    /**
     * Reads display options from the current data, then allocates a fresh buffer of four floats
     * per entry, zero-sized when there is no data set. The three paths are created only the first
     * time. This must run before drawData, since drawPrices writes into pointBuffer, ma5Path and
     * fillPath without creating them.
     */
    @Override
    public void initBuffers() {
        CandleData candle_data = chart.getCandleData();

        showMa5 = candle_data.isShowMa5();

        CandleDataSet data_Set= (CandleDataSet) candle_data.getDataSet();
        if(data_Set!=null){
            sessionLabel = data_Set.averageLabel;
        }
        // 四个float像素坐标
        pointBuffer = new TimeBuffer(data_Set != null ? data_Set.getEntryCount() * 4 : 0);
        if (linePath == null) {
            linePath = new Path();
            ma5Path = new Path();
            fillPath = new Path();
        }
    }

    public ArrayList<SectionGroup> getTradeMarkers() {
        return tradeMarkers;
    }

    public void setDrawMa5(boolean drawMa5) {
        this.drawMa5 = drawMa5;
    }

    /**
     * Clears both extreme-marker flags so each frame can mark one maximum and one minimum, then
     * draws the data set with its timed values.
     */
    @Override
    public void drawData(Canvas c) {
        CandleData candle_data = chart.getCandleData();
        minDrawn = false;
        maxDrawn = false;

        drawPrices(c, (CandleDataSet) candle_data.getDataSet(), candle_data.getTimedValues());
    }

    /**
     * 绘制分时线、均线、填充区及最高/最低价标记
     */
    public final void drawPrices(Canvas c, CandleDataSet candle_data, List<TimedValue> time_vales) {
        // A single timed value of zero is treated as no data: the frame draws nothing and
        // pointBuffer keeps its previous contents.
        if (chart.getCandleData().getTimedValues().size() == 1
                && chart.getCandleData().getTimedValues().get(0).value == 0) {
            return;
        }

        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // Cached for drawHoldings, which runs from the highlight and release paths.
        valueTransformer = trans;
        float phase_x = animator.getPhaseX();
        float phase_y = animator.getPhaseY();

        List<CandleEntry> entries = candle_data.getEntries();
        // minIndex and maxIndex come from the base class and are mapped through entries to
        // positions. min_index is clamped at 0; max_index is exclusive and capped at the entry
        // count. Example: entries at positions 10 and 49 of 50 give min_index 10 and max_index 50,
        // so 40 points are buffered.
        Entry first_in_range = candle_data.getEntryForIndex(minIndex);
        Entry last_in_range = candle_data.getEntryForIndex(maxIndex);
        int min_index = Math.max(candle_data.indexOfEntry(first_in_range), 0);
        int max_index = Math.min(candle_data.indexOfEntry(last_in_range) + 1, entries.size());

        // After the transform, element 1 holds the pixel y of the base value.
        float[] sort_array = new float[2];
        sort_array[0] = 0;
        sort_array[1] = candle_data.getBaseValue();

        // 最高/最低值
        float[] max_min = new float[4];
        // After the transform, elements 1 and 3 hold the pixel y of the highest and lowest values.
        // The loop finds the extreme points by exact float equality with these.
        max_min[0] = 0.0f;
        max_min[1] = candle_data.getMaxValue();

        max_min[2] = 0.0f;
        max_min[3] = candle_data.getMinValue();

        // Phase and the [min_index, max_index) window are set before generateBuffer is called.
        pointBuffer.setPhase(phase_x, phase_y);

        pointBuffer.setMinIndex(min_index);
        pointBuffer.setMaxIndex(max_index);

        // Any exception while buffering abandons the frame before anything is drawn.
        try {
            pointBuffer.generateBuffer(entries, time_vales);
        } catch (Exception e) {
            return;
        }

        // Converts the buffered values, the base value and the extremes to pixel coordinates in
        // place.
        trans.pointValuesToPixel(pointBuffer.buffer, 403);
        trans.pointValuesToPixel(sort_array, 403);
        trans.pointValuesToPixel(max_min, 403);

        linePath = new Path();
        linePath.moveTo(chart.getContentRect().left, sort_array[1]);
        linePath.lineTo(chart.getContentRect().right, sort_array[1]);
        // lastIndex is the number of visible points and pointCount the number of floats for them.
        // With 40 points, pointCount is 160 and the loop visits j = 0, 4, ..., 156.
        int lastIndex = max_index - min_index;
        int pointCount = lastIndex * 4;
        if (pointCount <= 0) {
            return;
        }
        float size = Utils.dpToPx(1);
        double currentViewLength = Math.ceil(lastIndex * phase_x + min_index) ;
        fillPaint.setTextSize(Utils.dpToPx(10));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1);
        float Hdiv = Utils.dpToPx(2);
        float linepiont = Utils.dpToPx(10);
        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        // 这里的y 是想要绘制的值的一半
        int y = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        // Restarts the price line at the first buffered point.
        linePath.reset();
        linePath.moveTo(pointBuffer.buffer[0], pointBuffer.buffer[1]);

        // With drawMa5 off, the second line starts at the first point's third and fourth floats.
        if (!drawMa5) {
            ma5Path.moveTo(pointBuffer.buffer[2],pointBuffer.buffer[3]);
        }
        // 填充色区
        fillPath.moveTo(pointBuffer.buffer[0], pointBuffer.buffer[1]);

        // MA5 of the previously visited entry. It starts at 0, so in the gap-breaking mode the
        // first nonzero MA5 only moves the pen. Example: MA5 values 0, 3.1, 3.2 give moveTo,
        // moveTo, lineTo.
        float lastMA5 = 0;
        CandleEntry entry = null;

        CandleDataSet candleDataSet =  chart.getCandleData().getDataSet();

        // Each point uses four floats: the price point at j and j+1, and the second line's point
        // at j+2 and j+3.
        for (int j = 0; j < pointCount; j+= 4) {
            if (j > 0) {
                linePath.lineTo(pointBuffer.buffer[j],
                        pointBuffer.buffer[j + 1]);
                //画底部渐变区域
                fillPath.lineTo(pointBuffer.buffer[j],
                        pointBuffer.buffer[j + 1]);
                if (!drawMa5) {
                    ma5Path.lineTo(pointBuffer.buffer[j + 2], pointBuffer.buffer[j + 3]);
                } else {
                    // Each continue in this branch also skips the max/min markers and the
                    // last-point color check for that point.
                    if (candleDataSet == null) {
                        continue;
                    }
                    // The buffer starts at min_index, so the data set index is min_index plus j / 4.
                    int index = min_index + (j) / 4;
                    entry = candleDataSet.getEntryForIndex(index);
                    if (entry == null) {
                        continue;
                    }
                    TimeEntry my_entry = (TimeEntry) entry.getMainEntry();
                    if(my_entry==null){
                        continue;
                    }

                    if (showMa5) {
                        // 绘制全部ma5
                        ma5Path.lineTo(pointBuffer.buffer[j + 2], pointBuffer.buffer[j + 3]);
                    } else {
                        // ma5 为0 不绘制
                        if (my_entry.getMA5() == 0 || lastMA5 == 0) {
                            Logger.d("devuser", "ma5");
                            ma5Path.moveTo(pointBuffer.buffer[j + 2], pointBuffer.buffer[j + 3]);
                        } else {
                            ma5Path.lineTo(pointBuffer.buffer[j + 2], pointBuffer.buffer[j + 3]);
                        }
                        lastMA5 = my_entry.getMA5();
                    }
                }
            } else if (j == 0) {
                // 首个点为虚拟点时
                if (candle_data.getEntries().get(0).virtualPoint&&pointBuffer.buffer.length>=5) {
                    // A virtual first point becomes a flat step: the line runs at the first
                    // point's y to the second point's x. The length check keeps j + 4 inside the
                    // buffer.
                    linePath.lineTo(pointBuffer.buffer[j + 4], pointBuffer.buffer[1]);
                    fillPath.lineTo(pointBuffer.buffer[j + 4], pointBuffer.buffer[1]);
                }
                // A missing first entry skips the second line's start and the markers for the
                // first point.
                if (candleDataSet.getEntryForIndex(0) == null) {
                    continue;
                }
                ma5Path.moveTo(pointBuffer.buffer[j + 2], pointBuffer.buffer[j + 3]);
            }

            // The color is reset for each point, since the min marker and the last-point check
            // change it.
            fillPaint.setColor(chart.getCandleData().getDataSet()
                    .getHighlightRiseColor());

            // The first point lying exactly on the maximum's pixel y gets a short line, a dot and
            // the formatted max price, raised by Hdiv.
            if (chart.getCandleData().getDataSet().isShowMaxValue() && !maxDrawn) {
                if (pointBuffer.buffer[j + 1] == max_min[1]) {
                    fillPaint.setColor(chart.getCandleData().getDataSet()
                            .getHighlightRiseColor());
                    fillPaint.setTextAlign(Paint.Align.LEFT);
                    fillPaint.setStrokeWidth(Utils.dpToPx(0.6f));
                    String content = Utils.formatNumber(candle_data.getMaxPrice(),
                            candle_data.digits);
                    float w = fillPaint.measureText(content);
                    // Points right of half the view width put the marker on their left so the text
                    // stays inside. getWidth() / 2L is integer division, so a width of 1081 splits
                    // at 540. Example at 1px per dp: a point at x 700 draws its line from 690 to
                    // 700, the dot at 689 and text ending at 686.
                    if (pointBuffer.buffer[j] > ((BarLineChartBase) chart).getWidth() / 2L) {
                        c.drawLine(
                                pointBuffer.buffer[j]
                                        - linepiont,
                                pointBuffer.buffer[j + 1] - Hdiv,
                                pointBuffer.buffer[j], pointBuffer.buffer[j + 1] - Hdiv,
                                fillPaint);
                        c.drawCircle(
                                pointBuffer.buffer[j]
                                        - linepiont - size,
                                pointBuffer.buffer[j + 1] - Hdiv, size,
                                fillPaint);
                        c.drawText(content, pointBuffer.buffer[j]
                                        - linepiont
                                        - size * 2 - Hdiv - w,
                                pointBuffer.buffer[j + 1] + y / 2.0f
                                        - Hdiv, fillPaint);

                    } else {
                        c.drawLine(
                                pointBuffer.buffer[j],
                                pointBuffer.buffer[j + 1] - Hdiv,
                                pointBuffer.buffer[j] + linepiont,
                                pointBuffer.buffer[j + 1] - Hdiv,
                                fillPaint);

                        c.drawCircle(pointBuffer.buffer[j] + linepiont + size,
                                pointBuffer.buffer[j + 1] - Hdiv, size,
                                fillPaint);
                        c.drawText(content, pointBuffer.buffer[j] + linepiont
                                        + size * 2 + Hdiv,
                                pointBuffer.buffer[j + 1] + y / 2.0f
                                        - Hdiv, fillPaint);
                    }
                    // Records where the max marker went and blocks further max markers this frame.
                    maxIndex2 = j;
                    maxDrawn = true;
                }
            }

            if (chart.getCandleData().getDataSet().isShowMinValue() && !minDrawn) {
                // Same layout as the max marker but in the fall color, placed Hdiv below the
                // lowest point.
                if (pointBuffer.buffer[j + 1] == max_min[3]) {
                    fillPaint.setStrokeWidth(Utils.dpToPx(0.6f));
                    fillPaint
                            .setColor(chart.getCandleData().getDataSet().getHighlightFallColor());
                    fillPaint.setTextAlign(Paint.Align.LEFT);
                    String content = Utils.formatNumber(candle_data.getMinPrice(),
                            candle_data.digits);
                    float w = fillPaint.measureText(content);

                    if (pointBuffer.buffer[j] > ((BarLineChartBase) chart).getWidth() / 2L) {
                        c.drawLine(
                                pointBuffer.buffer[j]
                                        - linepiont,
                                pointBuffer.buffer[j + 1] + Hdiv,
                                pointBuffer.buffer[j], pointBuffer.buffer[j + 1] + Hdiv,
                                fillPaint);
                        c.drawCircle(
                                pointBuffer.buffer[j]
                                        - linepiont - size,
                                pointBuffer.buffer[j + 1] + Hdiv, size,
                                fillPaint);
                        c.drawText(
                                content,
                                pointBuffer.buffer[j]
                                        - w
                                        - linepiont
                                        - size * 2 - Hdiv,
                                pointBuffer.buffer[j + 1] + y / 2.0f + Hdiv
                                        , fillPaint);
                    } else {
                        c.drawLine(
                                pointBuffer.buffer[j],
                                pointBuffer.buffer[j + 1] + Hdiv,
                                pointBuffer.buffer[j] + linepiont,
                                pointBuffer.buffer[j + 1] + Hdiv,
                                fillPaint);
                        c.drawCircle(pointBuffer.buffer[j] + linepiont + size,
                                pointBuffer.buffer[j + 1] + Hdiv, size,
                                fillPaint);

                        c.drawText(content, pointBuffer.buffer[j] + linepiont
                                        + size * 2 + Hdiv,
                                pointBuffer.buffer[j + 1] + y / 2.0f + Hdiv
                                , fillPaint);
                    }
                    minIndex2 = j;
                    minDrawn = true;
                }
            }

            // On the last visible point, the chart's point view takes one color for a point at the
            // maximum, another at the minimum and the line color otherwise.
            if (j == pointCount - 4) {
                String text = candle_data.getEntries().get(j / 4)
                        .getClose() + "";
                float w = fillPaint.measureText(text);
                if (pointBuffer.buffer[j + 1] == max_min[1]) {
                    ((BarLineChartBase) chart).pointView.color = chart.getCandleData().getDataSet().getValueTextColor();
                } else if (pointBuffer.buffer[j + 1] == max_min[3]) {
                    ((BarLineChartBase) chart).pointView.color = chart.getCandleData().getDataSet().getHighlightFillColor();
                } else {
                    ((BarLineChartBase) chart).pointView.color = chart.getCandleData().getDataSet().getHighlightLineColor();
                    fillPaint.setColor(
                            chart.getCandleData().getDataSet().getHighlightLineColor());
                }
            }
        }
        // Closing the fill polygon down to bottom * barSpace and back to the first x lets the
        // gradient fill the area under the line. pointCount is at least 4 here, as empty frames
        // return earlier.
        fillPath.lineTo(pointBuffer.buffer[pointCount - 4], (chart.getContentRect().bottom) * (chart.getCandleData().getDataSet().barSpace));
        fillPath.lineTo(pointBuffer.buffer[0], chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpace));

        // With highlighting enabled, the area gets a vertical gradient from the content top to
        // bottom * barSpace; otherwise it gets a flat grid color. The shader is cleared after
        // drawing so later uses of fillPaint draw solid.
        if (chart.getCandleData().getDataSet().isHighlightEnabled()) {
            LinearGradient radialGradient = new LinearGradient(0, chart.getContentRect().top, 0, chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpace), chart.getCandleData().getDataSet().fillColorStart, chart.getCandleData().getDataSet().fillColorEnd, Shader.TileMode.MIRROR);
            fillPaint.setShader(radialGradient);
        } else {
            fillPaint.setColor(chart.getCandleData().getDataSet().getGridColor());
        }
        c.drawPath(fillPath, fillPaint);
        fillPaint.setShader(null);

        //绘制主图折线
        gridPaint.setStrokeWidth(Utils.dpToPx(1));
        gridPaint.setColor(chart.getCandleData().getDataSet().getHighlightLineColor());
        c.drawPath(linePath, gridPaint);

        //绘制ma5
        gridPaint.setColor(chart.getCandleData().getDataSet().lineColorSecondary);
        if (chart.getCandleData().getDataSet().isMa5Visible()) {
            c.drawPath(ma5Path, gridPaint);
        }
        linePath.reset();
        ma5Path.reset();
        fillPath.reset();

        // A positive highlight radius is a chart x value. Its pixel x goes to the tag pair
        // renderer along with the night-session and day-session labels and the content bounds.
        if (candle_data.getHighlightRadius() > 0) {
            if (labelRenderer == null) {
                labelRenderer = new TagPairRenderer();
            }
            float[] pixelsRazius = new float[2];
            pixelsRazius[0] = candle_data.getHighlightRadius();
            pixelsRazius[1] = 0;
            trans.pointValuesToPixel(pixelsRazius, 403);
            labelRenderer.drawTagPair(c, "夜盘", "日盘", (KLineDataSet) chart.getCandleData().getDataSet(),
                    chart.getContentRect().left, chart.getContentRect().top, chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpace), pixelsRazius[0]);
        }
        // 绘制值
        if (candle_data.drawCircles) {
            // max_index is exclusive, so max_index - 1 is the last buffered point; its offset is
            // taken relative to min_index.
            int lastOffset = (max_index - 1 - min_index) * 4;
            // The close label uses the last entry's close as its value and the last buffered
            // point's pixel y as its height.
            drawCloseLabel(c,pointBuffer.buffer[lastOffset],candle_data.getEntries().get(candle_data.getEntries().size()-1).getClose(),pointBuffer.buffer[lastOffset + 1]);
        }
    }

    /**
     * Draws a dashed line across the content at y and a rounded label at the right edge. The label
     * holds the legend text, or the formatted value when the legend is empty or "--". Colors come
     * from three data-set fields chosen by whether value is above, below or equal to the base
     * value. The box width is measured from the formatted value even when legend text is shown.
     */
    public final void drawCloseLabel(Canvas canvas, float x, float value, float y) {
        float startX12 = chart.getContentRect().left;
        float stopX12 = chart.getContentRect().right - Utils.dpToPx(1);
        labelPaint.setStrokeWidth(Utils.dpToPx(1));
        float Hdiv12 = Utils.dpToPx(2);
        float linepiont12 = Utils.dpToPx(2);

        labelPaint.setTextSize(Utils.dpToPx(9));
        float measureText = labelPaint.measureText(NumberFormatter.format(value, chart.getCandleData().getDataSet().digits, false));
        labelPaint.setTextAlign(Paint.Align.LEFT);

        // Fixed label box height of 17dp.
        float LABEL_FILLING = Utils.dpToPx(17);
        int textColor;
        int fillColor;
        int divColor;

        if (value > chart.getCandleData().getDataSet().getBaseValue()) {// 涨
            textColor = chart.getCandleData().getDataSet().valueTextSize;
            fillColor = chart.getCandleData().getDataSet().chartLabelColor;
            divColor = textColor;
        }else  if (value < chart.getCandleData().getDataSet().getBaseValue()) { // 跌
            textColor = chart.getCandleData().getDataSet().circleLabelSize;
            fillColor = chart.getCandleData().getDataSet().textOffset;
            divColor = textColor;
        }else { // 平盘
            textColor = chart.getCandleData().getDataSet().legendAlpha;
            fillColor = chart.getCandleData().getDataSet().legendWidth;
            divColor = textColor;
        }
        labelPaint.setColor(divColor);
        labelPaint.setStyle(Paint.Style.STROKE);
        drawDashedLineWithLength(canvas, startX12,
                y, stopX12, y,Utils.dpToPx(3),labelPaint);
        float right = stopX12;
        float sx = linepiont12;
        float left = right - sx * 2 - measureText;
        // The box sits above the line unless that would cross the content top, in which case it
        // flips below. Example at 1px per dp, content top 20 and y 30: 30 - 2 - 1 - 17 = 10 lies
        // above 20, so the box spans 32 to 49.
        float top, bottom;
        // 如果框出界，以点上下反转绘制
        if (y - Hdiv12 - labelPaint.getStrokeWidth()  - LABEL_FILLING < chart.getContentRect().top) {
            top = y + Hdiv12;
            bottom = top + LABEL_FILLING;
        } else {
            bottom = y- Hdiv12 - labelPaint.getStrokeWidth();
            top = bottom - LABEL_FILLING;
        }
        // Clears any path effect left on labelPaint so the box outline is solid, then draws the
        // outline in the line color and the fill over it.
        labelPaint.setPathEffect(null);
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setStrokeWidth(Utils.dpToPx(0.5f));
        canvas.drawRoundRect(left, top, right, bottom, Utils.dpToPx(1), Utils.dpToPx(1),  labelPaint);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(fillColor);
        canvas.drawRoundRect(left, top, right, bottom, Utils.dpToPx(1), Utils.dpToPx(1),  labelPaint);
        labelPaint.setColor(textColor);
        String legend = chart.getCandleData().getDataSet().legendLabel;

        if (TextUtils.isEmpty(legend) || TextUtils.equals("--", legend)) {
            legend = NumberFormatter.format(value, chart.getCandleData().getDataSet().digits, false);
        }
        // Text starts one padding in from the box's left edge and is vertically centered by
        // textOffset.
        canvas.drawText(legend, left + sx, (bottom + top) / 2f + textOffset(labelPaint), labelPaint);
    }

    /**
     * Returns the baseline shift that centers text on a y: half the font height minus the descent
     * below the baseline. Example: top -10 and bottom 3 give 6.5 - 3 = 3.5, truncated to 3.
     */
    public final int textOffset(Paint paint2){

        Paint.FontMetrics fontMetrics = paint2.getFontMetrics();
        float result = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        return (int) result;
    }

    /**
     * Draws each holding with drawHoldingMarker and makes the first one the collision reference.
     * Returns early when there are no holdings or no fillPaint5, and fetches the font metrics once
     * for all markers.
     */
    public void drawHoldings(Transformer trans, Canvas c) {
        if (holdings == null || holdings.size() <= 0) {
            return;
        }
        if (fillPaint5 == null) {
            return;
        }

        drawnPrev = false;

        Paint.FontMetrics fm = fillPaint5.getFontMetrics();
        for (PriceInfo holding : holdings) {
            drawHoldingMarker(c, holding.up, holding, trans, fm);
            drawnPrev = true;
        }
    }

    /**
     * Padding around holding and badge text.
     */
    public float smallGap = Utils.dpToPx(3);
    public float mediumGap = Utils.dpToPx(4);
    public float largeGap = Utils.dpToPx(6);

    /**
     * Draws one holding as two colored boxes joined by a dashed line: the left box at the
     * content's left edge shows a session or direction label, and the right box at the right edge
     * shows the holding's own label. A buy (up) uses price and label in buyColor; otherwise
     * changePercent and code in sellColor. The pixel y of that value picks one of three rows:
     * pinned to the top, pinned to 92% of the bottom, or centered on the value.
     */
    public void drawHoldingMarker(Canvas c, boolean up, PriceInfo y_val,
                                  Transformer trans, Paint.FontMetrics fm) {
        if (trans == null || y_val == null) {
            return;
        }

        float y_price;
        String label_text;

        if (up) {
            y_price = (float) y_val.price;
            label_text = y_val.label;
            fillPaint5.setColor(buyColor);
            dashPaint.setColor(buyColor);
        } else {
            y_price = (float) y_val.changePercent;
            label_text = y_val.code;
            fillPaint5.setColor(sellColor);
            dashPaint.setColor(sellColor);
        }

        // About half the text height plus one. With descent 3 and top -12, (15 + 2) / 2 = 8.5,
        // cast to 8.
        int y2 = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float topLimit = chart.getContentRect().top;
        float bottomLimit = chart.getContentRect().bottom * 0.92f;
        // Box height is the text half-height plus padding above and below.
        float boxHeight = y2 + smallGap * 2;
        float[] firstPointPrice = new float[2];
        firstPointPrice[0] = 0;
        firstPointPrice[1] = y_price;
        trans.pointValuesToPixel(firstPointPrice, 403);
        float p1PriceY = firstPointPrice[1];
        String labelText;
        // A lone holding shows sessionLabel; several holdings show the buy-holding or sell-holding
        // text by direction.
        if (holdings.size() == 1) {
            labelText = sessionLabel;
        } else {
            if (y_val.up) {
                labelText = "买入持仓";
            } else {
                labelText = "卖出持仓";
            }
        }

        float leftBoxWidth = fillPaint5.measureText(labelText) + smallGap * 2;
        float rightBoxWidth = fillPaint5.measureText(label_text) + smallGap * 2;
        float priceY;
        // Values above the top limit plus half a box are pinned to the first row. Example: content
        // top 20 and boxHeight 14 pin any y below 27.
        if (p1PriceY < topLimit + boxHeight / 2) { // 超出顶部，放在第一行
            float left = chart.getContentRect().left;
            float right = left + fillPaint5.measureText(labelText) + smallGap * 2;
            float top = chart.getContentRect().top;
            float bottom = top + y2 + smallGap * 2;
            priceY = (top + bottom) / 2;
            // When this box is within one box height of the first holding's box, it moves right
            // past the previous left box's width.
            if (drawnPrev) {
                if (Math.abs(lastLabelY - priceY) < boxHeight) {// 与之前的箱体发生碰撞检测
                    left = chart.getContentRect().left + leftLabelWidth;
                    right = left + fillPaint5.measureText(labelText) + smallGap * 2;
                }
            } else {
                lastLabelY = priceY;
            }
            float x = (right + left) / 2;
            // Baseline that centers the text on priceY; x is the box's horizontal center.
            float y = (int) (priceY - fm.top / 2 - fm.bottom / 2);
            c.drawRect(left, top, right,
                    bottom,
                    fillPaint5);
            float leftBoxRight = right;

            left = chart.getContentRect().right - rightBoxWidth - smallGap * 2;
            right = chart.getContentRect().right;
            top = chart.getContentRect().top;
            bottom = top + y2 + smallGap * 2;
            if (drawnPrev) {
                if (Math.abs(lastLabelY - priceY) < boxHeight) {// 与之前的箱体发生碰撞检测
                    // A colliding right box moves left: its right edge takes the old left edge and
                    // its width is the previous right box width.
                    right = left;
                    left = left - rightLabelWidth;
                }
            } else {
                lastLabelY = priceY;
            }
            c.drawRect(left, top, right,
                    bottom,
                    fillPaint5);

            fillPaint5.setColor(Color.WHITE);
            c.drawText(labelText,
                    x,
                    y,
                    fillPaint5);
            fillPaint5.setColor(Color.WHITE);
            c.drawText(label_text,
                    (right + left) / 2,
                    y,
                    fillPaint5);
            // The dashed connector runs along the row's top edge between the two boxes.
            drawDashedSegment(c,
                    leftBoxRight,
                    top,
                    left, top);
        } else if (p1PriceY > bottomLimit + boxHeight / 2) { // 超出底部，放在最后一行
            float left = chart.getContentRect().left;
            float right = left + fillPaint5.measureText(labelText) + smallGap * 2;
            float top = bottomLimit - y2 - smallGap * 2;
            float bottom = bottomLimit;
            priceY = (top + bottom) / 2;
            if (drawnPrev) {
                if (Math.abs(lastLabelY - priceY) < boxHeight) {// 与之前的箱体发生碰撞检测
                    left = chart.getContentRect().left + leftLabelWidth;
                    right = left + fillPaint5.measureText(labelText) + smallGap * 2;
                }
            } else {
                lastLabelY = priceY;
            }
            float x = (right + left) / 2;
            float y = (int) (priceY - fm.top / 2 - fm.bottom / 2);
            c.drawRect(left, top, right,
                    bottom,
                    fillPaint5);
            float leftBoxRight = right;

            left = chart.getContentRect().right - fillPaint5.measureText(label_text) - smallGap * 2;
            right = chart.getContentRect().right;
            top = bottomLimit - y2 - smallGap * 2;
            bottom = bottomLimit;
            if (drawnPrev) {
                if (Math.abs(lastLabelY - priceY) < boxHeight) {// 与之前的箱体发生碰撞检测
                    right = left;
                    left = left - rightLabelWidth;
                }
            } else {
                lastLabelY = priceY;
            }
            c.drawRect(left,
                    top,
                    right,
                    bottom,
                    fillPaint5);

            fillPaint5.setColor(Color.WHITE);
            c.drawText(labelText,
                    x,
                    y,
                    fillPaint5);
            c.drawText(label_text,
                    (right + left) / 2,
                    y,
                    fillPaint5);

            // In the bottom row, the connector runs along the bottom limit.
            drawDashedSegment(c,
                    leftBoxRight,
                    bottomLimit,
                    left, bottomLimit);
        } else { // 位于箱体之内
            // 换算回像素坐标
            trans.pointValuesToPixel(firstPointPrice, 403);
            // Otherwise both boxes center on the value's pixel y, and the connector runs at that
            // y.
            float left = chart.getContentRect().left;
            float right = left + fillPaint5.measureText(labelText) + smallGap * 2;
            float top = p1PriceY - y2 / 2f - smallGap;
            float bottom = p1PriceY + y2 / 2f + smallGap;
            priceY = p1PriceY;
            if (drawnPrev) {
                if (Math.abs(lastLabelY - priceY) < boxHeight) {// 与之前的箱体发生碰撞检测
                    left = chart.getContentRect().left + leftLabelWidth;
                    right = left + fillPaint5.measureText(labelText) + smallGap * 2;
                }
            } else {
                lastLabelY = priceY;
            }
            float x = (right + left) / 2;
            float y = (int) (p1PriceY - fm.top / 2 - fm.bottom / 2);
            c.drawRect(left, top,
                    right,
                    bottom,
                    fillPaint5);
            float leftBoxRight = right;

            left = chart.getContentRect().right - fillPaint5.measureText(label_text) - smallGap * 2;
            right = chart.getContentRect().right;
            top = p1PriceY - y2 / 2f - smallGap;
            bottom = p1PriceY + y2 / 2f + smallGap;
            if (drawnPrev) {
                if (Math.abs(lastLabelY - priceY) < boxHeight) {// 与之前的箱体发生碰撞检测
                    right = left;
                    left = left - rightLabelWidth;
                }
            } else {
                lastLabelY = priceY;
            }
            c.drawRect(left,
                    top,
                    right,
                    bottom,
                    fillPaint5);

            fillPaint5.setColor(Color.WHITE);
            c.drawText(labelText,
                    x,
                    y,
                    fillPaint5);
            c.drawText(label_text,
                    (right + left) / 2,
                    y,
                    fillPaint5);
            drawDashedSegment(c,
                    leftBoxRight,
                    p1PriceY,
                    left, p1PriceY);

        }

        // Saved so the next holding can shift past this one on a collision.
        leftLabelWidth = leftBoxWidth;
        rightLabelWidth = rightBoxWidth;
    }

    /***
     * 绘制值
     */
    public final void drawValueTag(float[] firstPointPrice, Canvas c, int index, float x, boolean left) {
        // Draws a rounded price box at the content edge opposite the point; firstPointPrice holds
        // the pixel (x, y) and x is the price shown. With left true, a point right of the middle
        // puts the box at the left edge; left false reverses that. The box is kept below the
        // content top and above bottom * barSpace, moving up when clipped at the bottom.
        Paint paint_text = fillPaint;

        fillPaint.setTextSize(Utils.spToPx(9));
        float w = firstPointPrice[0];
        float h = firstPointPrice[1];
        float r = Utils.dpToPx(1);
        Paint.FontMetrics fm = paint_text.getFontMetrics();
        int hh = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float Hdiv = Utils.dpToPx(3);
        String content = Utils.formatNumber(x, chart.getCandleData().getDataSet().digits);
        float w2 = paint_text.measureText(content) + (Hdiv * 2);

        boolean isRight = left ? w > chart.getContentRect().width() / 2 : w < chart.getContentRect().width() / 2;
        // Example with hh 8 and Hdiv 3: a point at y 100 gives a box from 93 to 107.
        float h1 = h - (hh * 0.5f) - Hdiv;
        if (h1 < chart.getContentRect().top) {
            h1 = chart.getContentRect().top;
        }
        float h2 = h1 + hh + Hdiv * 2;
        if (h2 > chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpace)) {
            h2 = chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpace);
            h1 = h2 - hh - Hdiv * 2;
        }
        paint_text.setColor(chart.getCandleData().getDataSet().getFillColor());
        paint_text.setStyle(Paint.Style.FILL);

        if (isRight) {
            c.drawRoundRect(chart.getContentRect().left,
                    h1,
                    chart.getContentRect().left + w2,
                    h2,
                    r,
                    r,
                    paint_text);
            paint_text.setColor(chart.getCandleData().getDataSet().getCircleHoleRadius());
            c.drawText(content, chart.getContentRect().left + Hdiv, h1 + hh + Hdiv, paint_text);
        } else {
            // Right-aligned text ends one Hdiv in from the right edge. The align is set back to
            // LEFT afterwards so later users of fillPaint are not affected.
            paint_text.setTextAlign(Paint.Align.RIGHT);
            c.drawRoundRect(chart.getContentRect().right - w2,
                    h1,
                    chart.getContentRect().right,
                    h2,
                    r,
                    r,
                    paint_text);
            paint_text.setColor(chart.getCandleData().getDataSet().getCircleHoleRadius());
            c.drawText(content, chart.getContentRect().right - Hdiv, h1 + hh + Hdiv, paint_text);
            paint_text.setTextAlign(Paint.Align.LEFT);
        }
    }


    /**
     * For each touched index: notifies the detail listener, clamps the index to the buffer and
     * draws dashed crosshair lines through the point's x and the touched y. It then draws price
     * and time labels in one of two layouts, chosen by the data set's ZIndex. Holdings are drawn
     * first, so the crosshair is drawn over them.
     */
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

        drawHoldings(valueTransformer, c);

        for (int i = 0; i < indices.length; i++) {
            int x = indices[i].getIndex();
            if (chart instanceof BarLineChartBase) {
                TimeDetailListener timeMoreDetailListener = ((BarLineChartBase) chart).getTimeMoreDetailListener();
                if (timeMoreDetailListener != null) {
                    timeMoreDetailListener.onScrolled(true, x, animator.getPhaseY());
                }
            }

            // make sure the lines don't do shitty things outside bounds
            if (x >= pointBuffer.size() / 4) {
                // Keeps x below the buffered point count, size() / 4.
                x = pointBuffer.size() / 4 - 1;
            }
            CandleDataSet set = chart.getCandleData().getDataSet();
            if (set == null || !set.isVisible()) {
                continue;
            }

            // get the Entry for the selected value
            CandleEntry e = set.getEntryForIndex(x);
            // Skips the index unless the data set has an entry whose own x index matches it.
            if (e == null || e.getXIndex() != x) {
                continue;
            }

            // draw highlight lines
            fillPaint.setColor(chart.getCandleData().getDataSet().getValueSize());
            fillPaint.setStrokeWidth(1);
            fillPaint.setStyle(Paint.Style.FILL);

            fillPaint.setTextSize(Utils.spToPx(9));

            Paint.FontMetrics fm = fillPaint.getFontMetrics();
            int y = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);

            TimeEntry my_entry = (TimeEntry) e.getMainEntry();
            if (my_entry == null) {
                // A highlighted entry without a time entry ends the whole pass, so the remaining
                // indices are not drawn.
                return;
            }

            float padding = Utils.dpToPx(2);
            String text = chart.getCandleData().getTimedValues().get(x).name;

            float timeTextWidth = fillPaint.measureText(text);

            String price_text = Utils.formatNumber(e.getClose() * animator.getPhaseY(),
                    chart.getCandleData().getDataSet().digits);
            float priceTextWidth = fillPaint.measureText(price_text);

            int feedcolor = chart.getCandleData().getDataSet().getDefaultColor();

            // Entries tied to a trade marker take the marker count's color; the rest keep the
            // default color.
            if (my_entry.index != -1) {
                if (my_entry.index >= tradeMarkers.size()) {
                    return;
                }
                int count = tradeMarkers.get(my_entry.index).count;
                feedcolor = colorForLevel(Math.abs(count));
            }

            // 绘制十字坐标轴
            float price = indices[i].getValue();
            // Clamps the crosshair y between the content top and bottom * barSpace.
            if (price > (chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpace))) {
                price = (chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpace));
            }
            if (price < chart.getContentRect().top) {
                price = chart.getContentRect().top;
            }
            float y_price = price;
            // The buffer starts at pointBuffer.minIndex, so x = 25 with minIndex 10 reads offset
            // 60.
            int bufferOffset = (x - pointBuffer.minIndex) * 4;
            float w1;
            // The time label is centered on the point's x and clamped so it stays between the
            // content's left and right edges.
            if (pointBuffer.buffer[bufferOffset] - timeTextWidth / 2 - padding < chart.getContentRect().left) {
                w1 = chart.getContentRect().left;
            } else if (pointBuffer.buffer[bufferOffset] - timeTextWidth / 2 - padding > chart.getContentRect().right - timeTextWidth - padding * 2) {
                w1 = chart.getContentRect().right - timeTextWidth - padding * 2;
            } else {
                w1 = pointBuffer.buffer[bufferOffset] - timeTextWidth / 2 - padding;
            }
            drawDashedLine(c,
                    feedcolor,
                    chart.getContentRect().left,
                    y_price,
                    chart.getContentRect().right, y_price, chart.getCandleData().getDataSet(), false);
            drawDashedLine(c,
                    feedcolor,
                    pointBuffer.buffer[bufferOffset],
                    chart.getContentRect().top,
                    pointBuffer.buffer[bufferOffset], chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpace), chart.getCandleData().getDataSet(), false);

            // This layout converts the touched pixel y back to a price for drawValueTag and puts
            // the time badge at the bottom through drawLastBadge. Its height and totalHeight
            // parameters receive the text half-height and the time text width.
            if (chart.getCandleData().getDataSet().getZIndex() == 301) {
                int k = x;
                float price1 = 0;
                float pixelsY = y_price;
                float[] pixelsValues = {0, pixelsY};
                chart.getTransformer(set.getAxisDependency()).pixelsToValues(pixelsValues, 403);
                price1 = pixelsValues[1];
                float[] pixelsValues2 = {k, 0};
                chart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pixelsValues2, 403);
                drawValueTag(new float[]{pointBuffer.buffer[bufferOffset], pixelsY}, c, k, price1, true);
                drawLastBadge(w1, y_price, y, timeTextWidth, text, c);
            } else {
                fillPaint.setColor(chart.getCandleData().getDataSet().getFillColor());
                if (chart.getCandleData().getDataSet().isShowPriceLabel()) {
                    // The price label sits in the margin left of the content with right-aligned
                    // text; the time label sits at top * barSpace.
                    c.drawRect(chart.getContentRect().left - priceTextWidth - padding * 2, y_price - y / 2f - padding, chart.getContentRect().left, y_price + y / 2f + padding, fillPaint);
                }
                if (chart.getCandleData().getDataSet().isShowTimeLabel()) {
                    c.drawRect(w1, chart.getContentRect().top * (chart.getCandleData().getDataSet().barSpace), w1 + timeTextWidth + padding * 2, chart.getContentRect().top * (chart.getCandleData().getDataSet().barSpace) + y + padding * 2, fillPaint);
                }

                fillPaint.setColor(chart.getCandleData().getDataSet().getCircleHoleRadius());
                fillPaint.setTextAlign(Paint.Align.RIGHT);
                if (chart.getCandleData().getDataSet().isShowPriceLabel()) {
                    c.drawText(price_text, chart.getContentRect().left - padding, y_price + y / 2f, fillPaint);
                }

                fillPaint.setTextAlign(Paint.Align.LEFT);
                if (chart.getCandleData().getDataSet().isShowTimeLabel()) {
                    c.drawText(text, w1 + padding, chart.getContentRect().top * (chart.getCandleData().getDataSet().barSpace) + y + padding, fillPaint);
                }
                if (chart.getCandleData().getDataSet().isShowTimeTooltip()) {
                    // The tooltip is anchored at the point's x on the content top.
                    drawTimeTooltip(c, e, x, pointBuffer.buffer[bufferOffset], chart.getContentRect().top);
                }
            }

            // Star views are enabled and pointed at the trade marker index only for entries tied
            // to a marker.
            if (my_entry.index != -1) {
                ((BarLineChartBase) chart).starViews.drawEnabled = true;
                ((BarLineChartBase) chart).starViews.highlightIndex = my_entry.index;
                ((BarLineChartBase) chart).starViews.invalidate();
            } else {
                ((BarLineChartBase) chart).starViews.drawEnabled = false;
            }
        }
    }

    /**
     * 松开后通知监听并重绘持仓标记
     */
    @Override
    public void drawLastValue(Canvas c) {
        // The listener gets false and index -1 as the no-selection signal; the star views are then
        // hidden.
        if (chart instanceof BarLineChartBase) {
            TimeDetailListener timeMoreDetailListener =
                    ((BarLineChartBase) chart).getTimeMoreDetailListener();
            if (timeMoreDetailListener != null) {
                timeMoreDetailListener.onScrolled(false, -1, 0);
            }
        }
        drawHoldings(valueTransformer, c);

        ((BarLineChartBase) chart).starViews.drawEnabled = false;
    }

    /**
     * Draws a two-row tooltip box next to x. The first row holds the time, with its label
     * left-aligned and its value right-aligned; the second holds the reference price text. The box
     * goes right of x when the space between the content's left edge and x is narrower than the
     * text, otherwise left of x. Example: left 40, x 100 and text width 120 leave 60, so it opens
     * to the right.
     */
    public void drawTimeTooltip(Canvas canvas, CandleEntry entry, int i, float x, float y) {

        // textPaint7 is filled with labelAlpha for the box and switched to labelOffset for the
        // text; each call resets it first.
        textPaint7.setColor(chart.getCandleData().getDataSet().labelAlpha);
        String timeText = chart.getCandleData().getTimedValues().get(i).name;
        String priceText = "参考金价：" + Utils.formatNumber(entry.getClose(), chart.getCandleData().getDataSet().digits) + "元/克";
        float tip_width = Math.max(textPaint7.measureText(timeText), textPaint7.measureText(priceText));
        Logger.d("TimeRenderer","x坐标"+ x + "  "+ tip_width +" " + textPaint7.measureText(priceText));
        float w = x;
        Paint.FontMetrics fm = textPaint7.getFontMetrics();
        w -= chart.getContentRect().left;
        int y5 = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float h5 = Utils.dpToPx(6);
        float h5__ = Utils.dpToPx(4);
        float Hdiv = Utils.dpToPx(8);
        float Vdiv = Utils.dpToPx(2);
        float h5_ = 2 * y5;
        // At 1px per dp with y5 6, the box is 28 tall, with row baselines at y + 12 and y + 22.
        float tipBottom = y + h5 * 2 + h5_ + h5__;
        if (w < tip_width) {
            markerRect.set(x + Vdiv, y, x + tip_width + 2 * Hdiv + Vdiv, tipBottom);
            canvas.drawRect(markerRect, textPaint7);
            // 时间
            textPaint7.setColor(chart.getCandleData().getDataSet().labelOffset);
            textPaint7.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(timeText, x + tip_width + Hdiv + Vdiv, y + y5 + h5, textPaint7);
            textPaint7.setTextAlign(Paint.Align.LEFT);
            canvas.drawText("时间：", x + Hdiv + Vdiv, y + y5 + h5, textPaint7);

            canvas.drawText(priceText, x + Hdiv + Vdiv, y + h5_ + h5 + h5__, textPaint7);
        } else {
            markerRect.set(x - tip_width - 2 * Hdiv - Vdiv, y, x - Vdiv, tipBottom);
            canvas.drawRect(markerRect, textPaint7);
            // 时间
            textPaint7.setColor(chart.getCandleData().getDataSet().labelOffset);
            textPaint7.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(timeText, x - Vdiv - Hdiv, y5 + y + h5, textPaint7);
            textPaint7.setTextAlign(Paint.Align.LEFT);
            canvas.drawText("时间：", x - tip_width - Hdiv - Vdiv, y5 + y + h5, textPaint7);

            canvas.drawText(priceText, x - tip_width - Hdiv - Vdiv, y + h5_ + h5 + h5__, textPaint7);
        }
    }

    /**
     * Builds a new one-segment path and dashes it in 2dp on/off steps; the dash effect stays on
     * dashPaint after the call.
     */
    public void drawDashedSegment(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        float dash = Utils.dpToPx(2);
        DashPathEffect effect = new DashPathEffect(new float[]{dash, dash, dash, dash}, 1.0f);
        dashPaint.setPathEffect(effect);
        canvas.drawPath(path, dashPaint);
    }

    /**
     * Maps a trade-marker count to the crosshair color. Counts 0 to 2 and anything outside 0 to 5
     * share one color. drawHighlighted passes the absolute count, so -4 maps like 4.
     */
    public int colorForLevel(int count) {
        switch (count) {
            case 0:
            case 1:
            case 2:
                return Color.rgb(0x3F, 0x97, 0xE3);    // Blue
            case 3:
                return Color.rgb(0x47, 0xB0, 0x18);    // Green
            case 4:
                return Color.rgb(0xFE, 0xAD, 0x2E);    // Orange
            case 5:
                return Color.rgb(0xF3, 0x53, 0x2E);    // Red
            default:
                return Color.rgb(0x3F, 0x97, 0xE3);    // Blue
        }
    }

    /**
     * 绘制时间轴标签
     */
    public final void drawLastBadge(float left, float right, float height, float totalHeight, String text, Canvas c) {

        // Draws a rounded badge at bottom * barSpace. left is the box's left edge, totalHeight its
        // text width and height its text half-height, each padded by smallGap. Text is
        // left-aligned one padding in from the left edge.
        float r = Utils.dpToPx(1);

        fillPaint.setColor(chart.getCandleData().getDataSet().getFillColor());

        c.drawRoundRect(left,
                chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpace),
                totalHeight + left + smallGap * 2,
                chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpace) + height + smallGap * 2,
                r,
                r,
                fillPaint);

        fillPaint.setColor(chart.getCandleData().getDataSet().getCircleHoleRadius());
        fillPaint.setTextAlign(Paint.Align.RIGHT);
        fillPaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(text,
                left + smallGap,
                chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpace) + height + smallGap,
                fillPaint);

    }

    /**
     * This renderer draws no legend.
     */
    @Override
    public void drawLegend(Canvas canvas) {
    }

}
