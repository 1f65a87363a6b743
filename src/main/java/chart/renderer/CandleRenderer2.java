/*
 * Draws each entry as a filled bar from a baseline to its buffered y, with an optional overlay
 * line and a dot on its newest point. On highlight it redraws the selected bar, adds a vertical
 * line, a multi-row text box and a dot. initBuffers must run first, because it creates
 * candleBuffer and lineBuffer. drawCandles fills both buffers, candleWidth and linePath, and
 * drawHighlighted reuses all of them, so highlights follow the latest data pass. Colors, widths
 * and flags come from getSettings(), which casts axisDependency.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.alnobex.corechart.data.GCommonEntry;

import app.chart.BarData;
import app.chart.CandleData;
import app.chart.TimedValue;
import chart.api.CandleSeriesChart;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import chart.buffer.DataLineBuffer;
import chart.buffer.GCommonBuffer;
import chart.config.ExtendedChartOptions;
import chart2.DataPoint;
import chart2.NamedValue;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import java.util.List;

public class CandleRenderer2 extends BaseChartRenderer {

    public CandleSeriesChart chart;


    public Paint linePaint;
    /**
     * Fills the marker box background and then draws each text row, changing color in between.
     */
    public Paint textPaint3;
    public Paint bodyPaint;
    /**
     * Row height from calcTextHeight, computed for the 10dp text size set in the constructor and
     * in drawMarker.
     */
    public float textHeight;
    public float markHeight;
    public float padding;
    public float radius;
    /**
     * Reused for every marker, so it holds the last drawn box.
     */
    public RectF markRect = new RectF();

    public CandleRenderer2(CandleSeriesChart chart, ChartAnimator2 animator,
                           ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);

        this.chart = chart;
        bodyPath = new Path();
        linePath = new Path();
        tempRect = new RectF();

        bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint3.setTextSize(Utils.convertDpToPixel(10));


        padding = Utils.convertDpToPixel(8);
        radius = Utils.convertDpToPixel(3);
        maxCandleWidth = Utils.convertDpToPixel(12);

        // Must run after the text size above is set, because the height comes from the paint's
        // font metrics.
        calcTextHeight();
    }


    // 绘制分时线上的圆点
    public final void drawDot(Canvas c, float x, float y, int color) {
        // A 4.5dp disc in lineColor under a 3dp disc in the given color, giving a ring;
        // highlightPaint is left in FILL style with that color.
        highlightPaint.setColor(getSettings().lineColor);
        highlightPaint.setStyle(Paint.Style.FILL);
        c.drawCircle(x, y, Utils.convertDpToPixel(4.5f), highlightPaint);
        highlightPaint.setColor(color);
        c.drawCircle(x, y, Utils.convertDpToPixel(3), highlightPaint);
    }


    public Path bodyPath;
    public Path linePath;
    public RectF tempRect;
    /**
     * Four floats per entry, of which the first two are read as x and y pixels; sized in
     * initBuffers.
     */
    public GCommonBuffer candleBuffer;
    public float candleWidth;
    public float maxCandleWidth;


    public final void drawCandles(Canvas c, BarData candleData,
                                  List<TimedValue> values) {

        // Five ninths of each entry's share of the width, capped at maxCandleWidth: 900px over 100
        // values gives 9 * 5/9 = 5px.
        candleWidth = (chart.getContentRect().width() / values.size()) * (5f / 9f);
        candleWidth = candleWidth > maxCandleWidth ? maxCandleWidth : candleWidth;

        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<GCommonEntry> entries = candleData.getEntries();

        // getEntryIndex may return a negative index when nothing matches minIndex, so the result
        // is clamped to 0.
        int minx = Math.max(
                candleData.getEntryIndex(candleData.getEntryForXIndex(minIndex)), 0);
        int maxx = entries.size() - 1;

        if (minx < 0)
            minx = 0;


        int bufferSize = (int) (((float) (entries.size()) * 4f));

        candleBuffer.setPhase(phaseX, phaseY);
        candleBuffer.setMinIndex(minx);
        candleBuffer.setMaxIndex(maxx);

        // If populating throws, nothing is drawn for this pass.
        try {
            candleBuffer.populate(entries, values);
        } catch (Exception e) {
            return;
        }

        trans.pointValuesToPixel(candleBuffer.buffer);



        prepareLineBuffer(candleData, values);

        // Pixel position of the data point (0, 0); its y is the baseline when drawFromZero is set.
        float[] pts = new float[2];
        pts[0] = 0f;
        pts[1] = 0f;

        trans.pointValuesToPixel(pts);

        // Scales the last drawn index by the animation phase: minx 0, maxx 99, phaseX 0.5 gives
        // ceil(49.5) = 50, so later entries are skipped while animating.
        maxx = (int) Math.ceil((float) (maxx - minx)
                * phaseX + (float) minx);

        bodyPaint.setStyle(Paint.Style.FILL);


        bodyPaint.setStyle(Paint.Style.FILL);


        float baseY;
        if (((BarData) chart.getCandleData().getDataSet()).drawFromZero)
            baseY = pts[1];
        else
            // 基准线为内容区底部
            baseY = chart.getContentRect().bottom;

        fillPaint.setColor(axisDependency.paddingY);

        linePath.reset();

        boolean isFirstPoint = true;
        float lastLineX = 0;
        float lastLineY = 0;
        boolean hasLastLinePoint = false;
        // Entry j / 4 per step; entries outside minIndex..maxx per isInBounds are skipped.
        for (int j = 0; j < bufferSize; j += 4) {

            int index = j / 4;

            if (!isInBounds(entries.get(index).getXIndex(), minIndex,
                    maxx)) {
                continue;
            }

            bodyPath.reset();
            float x = candleBuffer.buffer[j];
            float y = candleBuffer.buffer[j + 1];

            bodyPath.moveTo(x - candleWidth / 2, baseY);
            bodyPath.lineTo(x - candleWidth / 2, y);
            bodyPath.lineTo(x + candleWidth / 2, y);
            bodyPath.lineTo(x + candleWidth / 2, baseY);
            int color = getSettings().paddingX;

            int callbackDrawColor = getSettings().paddingY;

            // A smaller pixel y means the bar rises above the baseline and takes slot 0 of colors
            // and values, otherwise slot 1; without colors, paddingY and paddingX are used.
            if (getSettings().colors != null) {
                if (y < baseY) {
                    callbackDrawColor = getSettings().colors[0];
                    color = getSettings().values[0];
                } else {
                    callbackDrawColor = getSettings().colors[1];
                    color = getSettings().values[1];
                }
            }

            // Unless smooth is set, the final entry is drawn in the second color with a
            // full-height vertical line at its x.
            if (getSettings().smooth || j !=
                    bufferSize - 4f) {
                // 绘制数据
                bodyPaint.setColor(callbackDrawColor);
                c.drawPath(bodyPath, bodyPaint);
            } else {
                // 最后一个柱使用另一颜色
                bodyPaint.setColor(color);
                c.drawPath(bodyPath, bodyPaint);
                // 最后一个柱的虚线
                drawHighlightLine(c, getSettings().lineColor, x, chart.getContentRect().top, x, chart.getContentRect().bottom, getSettings().lineWidth);
            }


            // draw data line
            if (hasLineData(candleData) && lineBufferReady && candleData.lineEntries.get(index).getVal() != Float.MAX_VALUE) {

                if (isFirstPoint) {
                    // The line buffer holds two floats per entry, so entry j / 4 has its y at j /
                    // 2 + 1.
                    linePath.moveTo(x, lineBuffer.buffer[j / 2 + 1]);
                    isFirstPoint = false;
                } else {
                    linePath.lineTo(x, lineBuffer.buffer[j / 2 + 1]);
                }

                if (j == bufferSize - 4) {
                    lastLineY = lineBuffer.buffer[j / 2 + 1];
                    hasLastLinePoint = true;
                    lastLineX = x;
                }
            }


        }


        if (hasLineData(candleData)) {

            linePaint.setColor(getSettings().pointRadius);
            linePaint.setStrokeWidth(getSettings().pointCount);
            c.drawPath(linePath, linePaint);


        }

        // The newest-value dot appears only when smooth is off and the final entry had a line
        // point.
        if (!getSettings().smooth && hasLastLinePoint) {

            //画最新值的点
            drawDot(c, lastLineX, lastLineY, getSettings().pointRadius);
        }

    }

    public final boolean hasLineData(BarData candleData) {
        return lineBuffer != null && candleData.lineEntries != null;
    }

    /**
     * Width of the widest row, desc + "：" + value; the loop runs over getMarkValue, so getMarkDesc
     * must be at least as long.
     */
    public final float measureMarkWidth(GCommonEntry bean) {
        float max = 0;
        for (int i = 0; i < bean.getMarkValue().length; i++) {
            float right = textPaint3.measureText(bean.getMarkDesc()[i] + "：" + bean.getMarkValue()[i]);
            if (right > max) {
                max = right;
            }
        }
        return max;
    }

    public void drawMarker(Canvas c, GCommonEntry bean, int x) {
        textPaint3.setTextSize(Utils.convertDpToPixel(10));
        textPaint3.setColor(getSettings().textColor);
        float width = padding * 2 + measureMarkWidth(bean);
        float left, right;
        // The box goes on the side away from x: past the middle of the visible range it hugs the
        // left edge, otherwise the right.
        if (x > (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2) {
            left = chart.getContentRect().left;
            right = left + width;
        } else {
            right = chart.getContentRect().right;
            left = right - width;
        }
        // One textHeight per row plus padding above, between and below: 3 rows, textHeight 8,
        // padding 8 give 24 + 32 = 56.
        markHeight = textHeight * bean.getMarkDesc().length + padding * (bean.getMarkDesc().length + 1);
        markRect.left = left;
        markRect.right = right;
        markRect.top = chart.getContentRect().top;
        markRect.bottom = markRect.top + markHeight;
        float drawingLeftBottom = markRect.top + padding;
        // The background uses textColor; the row colors set afterwards replace it.
        c.drawRoundRect(markRect, radius, radius, textPaint3);
        for (int i = 0; i < bean.getMarkDesc().length; i++) {
            String value = bean.getMarkValue()[i];
            String desc = bean.getMarkDesc()[i];
            // drawCallback, when set, chooses label and value colors per x and row; otherwise both
            // use paddingX.
            if (drawCallback != null) {
                drawCallback.setLabelColor(x, i, textPaint3);
            } else {
                textPaint3.setColor(getSettings().paddingX);
            }

            c.drawText(desc + "：", left + padding, drawingLeftBottom + textHeight, textPaint3);

            if (drawCallback != null) {
                drawCallback.setValueColor(x, i, textPaint3);
            } else {
                textPaint3.setColor(getSettings().paddingX);
            }

            float offset = textPaint3.measureText(desc + "：");
            c.drawText(value, left + padding + offset, drawingLeftBottom + textHeight, textPaint3);
            drawingLeftBottom = drawingLeftBottom + textHeight + padding;
        }


    }

    /**
     * 计算字母高度
     */
    public final void calcTextHeight() {
        Paint.FontMetrics metrics = textPaint3.getFontMetrics();
        // descent - top of 11.3 gives ceil 12, then (12 + 2) / 2 = 7.
        textHeight = (float) ((Math.ceil(metrics.descent - metrics.top) + 2) / 2);
    }

    public DataLineBuffer lineBuffer;
    /**
     * True only after the latest prepareLineBuffer populated and transformed the buffer;
     * drawCandles checks it before reading line points.
     */
    private boolean lineBufferReady;

    public final void prepareLineBuffer(BarData data, List<TimedValue> values) {

        if (lineBuffer != null && data.lineEntries != null) {


            // The animated flag selects the right-axis transformer; otherwise the left one, as for
            // the bars.
            Transformer trans = getSettings().animated ? chart.getTransformer(YAxis.AxisDependency.RIGHT) : chart.getTransformer(YAxis.AxisDependency.LEFT);

            float phaseX = animator.getPhaseX();
            float phaseY = animator.getPhaseY();

            List<GCommonEntry> entries = data.lineEntries;

            // Same start index as the bars, so both buffers cover the same entries.
            int minx = Math.max(
                    data.getEntryIndex(data.getEntryForXIndex(minIndex)), 0);
            int maxx = entries.size() - 1;

            if (minx < 0)
                minx = 0;

            lineBuffer.setPhase(phaseX, phaseY);
            lineBuffer.setMinIndex(minx);
            lineBuffer.setMaxIndex(maxx);

            try {
                lineBuffer.populate(entries, values);
            } catch (Exception e) {
                lineBufferReady = false;
                return;
            }

            trans.pointValuesToPixel(lineBuffer.buffer);
            lineBufferReady = true;
        }
    }

    @Override
    public void initBuffers() {
        BarData candleData = (BarData) chart.getCandleData().getDataSet();
        // Sizes match the slot widths read while drawing: 4 floats per entry for bars and 2 for
        // the line, which exists only when line entries do.
        candleBuffer = new GCommonBuffer(candleData.getEntryCount() * 4);

        if (candleData.lineEntries != null) {

            lineBuffer = new DataLineBuffer(candleData.getEntryCount() * 2);
        }
    }

    @Override
    public void drawData(Canvas c) {

        CandleData candleData = chart.getCandleData();
        drawCandles(c, (BarData) candleData.getDataSet(),
                candleData.getTimedValues());
    }

    @Override
    public void drawLegend(Canvas c) {

    }

    @Override
    public void drawGrid(Canvas c) {

    }

    @Override
    public void drawMarkers(Canvas c, NamedValue highlight) {

    }

    @Override
    public void drawLastValue(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c, NamedValue highlight) {
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

        BarData candleData = (BarData) chart.getCandleData().getDataSet();


        for (int i = 0; i < indices.length; i++) {

            int xIndex = indices[i].getIndex();

            if (candleData == null || !candleData.isHighlightEnabled()) {
                continue;
            }

            GCommonEntry e = candleData.getEntryForXIndex(xIndex);

            // An entry whose x-index differs from the requested one is not highlighted.
            if (e == null || e.getXIndex() != xIndex) {
                continue;
            }

            int dataSetIndex = xIndex;

            // The x-index is used directly as the slot number, 4 floats each; out-of-range slots
            // are skipped below.
            dataSetIndex *= 4;

            if (dataSetIndex >= candleBuffer.buffer.length || dataSetIndex < 0)
                continue;

            float[] pts = new float[2];
            pts[0] = 0f;
            pts[1] = 0f;

            chart.getTransformer(
                    YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);

            float baseY;
            if (((BarData) chart.getCandleData().getDataSet()).drawFromZero)
                baseY = pts[1];
            else
                baseY = chart.getContentRect().bottom;

            float x = candleBuffer.buffer[dataSetIndex];
            float y = candleBuffer.buffer[dataSetIndex + 1];


            bodyPath.reset();
            bodyPath.moveTo(x - candleWidth / 2, baseY);
            bodyPath.lineTo(x - candleWidth / 2, y);
            bodyPath.lineTo(x + candleWidth / 2, y);
            bodyPath.lineTo(x + candleWidth / 2, baseY);
            int color = getSettings().paddingX;
            int callbackDrawColor = getSettings().paddingY;
            if (getSettings().colors != null) {
                if (y < baseY) {
                    callbackDrawColor = getSettings().colors[0];
                    color = getSettings().values[0];
                } else {
                    callbackDrawColor = getSettings().colors[1];
                    color = getSettings().values[1];
                }
            }
            // Filled with the second color of the pair, the same one the final bar gets.
            fillPaint.setColor(color);
            c.drawPath(bodyPath, fillPaint);
            drawHighlightLine(c, getSettings().lineColor, x, chart.getContentRect().top, x, chart.getContentRect().bottom, getSettings().lineWidth);
            if (drawCallback != null) {
                drawCallback.onHighlight(e, false, xIndex);
            }
            if (getSettings().enabled) {
                drawMarker(c, e, xIndex);
            }

            if (hasLineData(candleData)) {
                linePaint.setColor(getSettings().pointRadius);
                linePaint.setStrokeWidth(getSettings().pointCount);
                c.drawPath(linePath, linePaint);
                // The path is cleared after drawing, so later highlights in the same array draw no
                // line until drawCandles rebuilds it.
                linePath.reset();
                // Dot at this entry's line y, at dataSetIndex / 2 + 1 in the 2-float layout.
                drawDot(c, x, lineBuffer.buffer[dataSetIndex / 2 + 1], getSettings().pointRadius);
            }


        }
    }

    /**
     * axisDependency must be an ExtendedChartOptions, or this cast throws ClassCastException.
     */
    public ExtendedChartOptions getSettings() {
        return (ExtendedChartOptions) axisDependency;
    }

}
