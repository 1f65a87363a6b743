/*
 * Draws the bars of a left-axis candle chart as flat-topped columns rising from the content
 * bottom, highlights selected bars, and can show a detail box with the entry's time, result,
 * forecast and previous values. initBuffers sizes barBuffer at four floats per entry. drawData
 * passes the data to drawCandles, which clamps the visible range, populates the buffer and
 * converts it to pixels. drawHighlighted reuses the pixel slots left by the latest drawCandles
 * pass, so highlights follow that bar layout. The constructor sets the text size before measuring
 * the line height, and only then computes the box height from it.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;

import animation.ChartAnimator2;
import chart.api.CandleChart;
import chart.buffer.OffsetCloseBuffer;
import com.alnobex.corechart.axis.YAxis;
import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import app.chart.TimedValue;
import app.chart.touch2.TimeDetailListener;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import java.util.List;

public class CandleStickRenderer2 extends BaseChartRenderer {
    public CandleChart      chart;
    /**
     * Holds four floats per entry; slots j, j+1 and j+2 of each group are read as left x, top y
     * and right x after transformation. drawHighlighted subtracts its minIndex from an entry
     * position to find that entry's slot.
     */
    public OffsetCloseBuffer barBuffer;
    public RectF            rect;
    public Path             path;
    /**
     * fillPaint6 fills the bars. textPaint8 fills the detail box and also draws its text, so its
     * colour changes several times for each box.
     */
    public Paint            fillPaint6;
    public Paint            textPaint8;
    /**
     * Set by initTextHeight, and used both to space the detail rows and to size the box.
     */
    public float            textLineHeight;
    /**
     * Used as the inner margin of the detail box and also as the gap between its rows.
     */
    public float            padding;
    public float            cornerRadius;
    public float            boxHeight;
    public RectF            detailRect = new RectF();

    public CandleStickRenderer2(CandleChart c, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int kLineType) {
        super(animator, viewPortHandler, kLineType);
        this.chart = c;
        path = new Path();
        rect = new RectF();
        fillPaint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint8 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint8.setTextSize(Utils.dpToPx(10));
        padding = Utils.dpToPx(8);
        cornerRadius = Utils.dpToPx(3f);
        // initTextHeight must follow the text size call above, and calcBoxHeight must come after
        // it because it adds textLineHeight.
        initTextHeight();
        calcBoxHeight();
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = chart.getCandleData();
        CandleDataSet dataSet = (CandleDataSet) candleData.getDataSet();
        List<TimedValue> val = candleData.getTimedValues();
        drawCandles(c, dataSet, val);
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].getIndex();
            // On a BarLineChartBase chart, any listener is told for every index, before the
            // highlight checks, using the close of the entry at list position xIndex. The entries
            // list must therefore reach that position.
            if (chart instanceof BarLineChartBase) {
                TimeDetailListener moreDetailListener = ((BarLineChartBase) chart).getTimeMoreDetailListener();
                if (moreDetailListener != null) {
                    moreDetailListener.onScrolled(true, xIndex, chart.getCandleData().getDataSet().getEntries().get(xIndex).getClose());
                }
            }
            // The drawing steps below are skipped for an index when the set is missing,
            // highlighting is off, or no entry has exactly this x-index.
            ChartDataSet set = chart.getCandleData().getDataSet();
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            CandleEntry e = (CandleEntry) set.getEntryForXIndex(xIndex);
            if (e == null || e.getXIndex() != xIndex) {
                continue;
            }

            if (xIndex * 4 > barBuffer.buffer.length) {
                continue;
            }
            {
                // Buffer slots start at the first drawn entry, which drawCandles clamps to at
                // least 1. Entries before it yield a negative index and are skipped.
                int index = (((CandleDataSet) set).getEntryIndex(e) - barBuffer.minIndex) * 4;
                if (index < 0) {
                    continue;
                }
                // The baseline is the content bottom, where the bars' zero lies.
                float ycopy = chart.getContentRect().bottom;
                // 柱宽超过 10dp 时以中心为准收窄
                float barW = barBuffer.buffer[2] - barBuffer.buffer[0];
                boolean twoWidth = false;
                if (barW > Utils.dpToPx(10)) {
                    barW = Utils.dpToPx(10);
                    twoWidth = true;
                }
                float left;
                float right;
                // With a slot from 100 to 130px and 10dp at 20px, barW is capped at 20 and the
                // outline spans 105 to 125 around the centre at 115.
                if (twoWidth) {
                    left = (barBuffer.buffer[index] + barBuffer.buffer[index + 2]) / 2 - barW / 2;
                    right = (barBuffer.buffer[index] + barBuffer.buffer[index + 2]) / 2 + barW / 2;
                } else {
                    left = barBuffer.buffer[index];
                    right = barBuffer.buffer[index + 2];
                }

                float copy = barBuffer.buffer[index+1];

                path.reset();
                path.moveTo(left,ycopy);
                rect.left=left;rect.top=copy-barW/2;
                rect.right=right;rect.bottom=copy+barW/2;

                // The outline is a rectangle: up the left edge to the bar top, across, then down
                // to the baseline. It is filled over the bar in the highlight colour.
                path.lineTo(left,copy);
                path.lineTo(right,copy);
                path.lineTo(right,ycopy);

                fillPaint.setColor(chart.getCandleData().getDataSet().getHighlightColor());
                c.drawPath(path,fillPaint);

                // The dashed line runs at left + barW / 2 from the baseline to y = ycopy minus the
                // content bottom. That end is 0 because ycopy is the content bottom.
                int axisLabl = chart.getCandleData().getDataSet().getLineDashColor();

                // 写文字框
                BaseChartRenderer.drawDashedLine(c, axisLabl, left + barW / 2, ycopy, left + barW / 2, ycopy
                        - chart.getContentRect().bottom, chart.getCandleData().getDataSet(), true);

                // 显示详情框
                if (chart.getCandleData().getDataSet().isDetailBoxEnabled()) {
                    drawDetailBox(c, e, xIndex);
                }
              }
        }
    }

    /**
     * Draws a rounded box at the top of the content area with four rows: the name of the timed
     * value at xIndex, then the result, forecast and previous values, each shown as "--" when it
     * is 0.
     */
    public void drawDetailBox(Canvas c, CandleEntry e, int xIndex) {
        textPaint8.setTextSize(Utils.dpToPx(10));
        textPaint8.setColor(chart.getCandleData().getDataSet().detailBackgroundColor);// 背景色
        // 先计算有哪些文字行，和最大宽度
        float maxTextW = measureDetailWidth(e) + padding * 2;
        String time = chart.getCandleData().getTimedValues().get(xIndex).name;
        String common = e.getResult() == 0 ? "--" : e.getResult() + "";
        String forecast = e.getForecast() == 0 ? "--" : e.getForecast() + "";
        String previous = e.getPrecast() == 0 ? "--" : e.getPrecast() + "";
        float left;
        float right;
        // The box goes to the half away from the selected index. With visible indices 20 to 60 the
        // midpoint is 40, so xIndex 45 puts it at the left edge, and 40 or below puts it at the
        // right edge.
        if (xIndex > (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2) {
            // left
            left = chart.getContentRect().left;
            right = chart.getContentRect().left + maxTextW;
        } else {
            // right
            right = chart.getContentRect().right;
            left = chart.getContentRect().right - maxTextW;
        }
        detailRect.left = left;
        detailRect.right = right;
        detailRect.top = chart.getContentRect().top;
        // The height comes from calcBoxHeight, which covers the four rows drawn below.
        detailRect.bottom = detailRect.top + boxHeight;

        // The paint still holds the background colour here, so this fills the box before any text
        // colour is set.
        c.drawRoundRect(detailRect, cornerRadius, cornerRadius, textPaint8);
        textPaint8.setColor(chart.getCandleData().getDataSet().detailTimeColor);
        // The baselines are (textLineHeight + padding) * n, counted from detailRect.top.
        c.drawText("时间：" + time, left + padding, detailRect.top + textLineHeight + padding, textPaint8);

        textPaint8.setColor(chart.getCandleData().getDataSet().detailLabelColor);
        c.drawText("公布值：", left + padding, detailRect.top + (textLineHeight + padding) * 2, textPaint8);
        textPaint8.setColor(chart.getCandleData().getDataSet().detailValueColor);
        // The value starts at the label's measured width, so the label and the value can take
        // different colours.
        c.drawText(common, left + padding + textPaint8.measureText("公布值："), detailRect.top + (textLineHeight + padding) * 2, textPaint8);
        textPaint8.setColor(chart.getCandleData().getDataSet().detailLabelColor);

        c.drawText("预测值：" + forecast, left + padding, detailRect.top + (textLineHeight + padding) * 3, textPaint8);
        c.drawText("前值：" + previous, left + padding, detailRect.top + (textLineHeight + padding) * 4, textPaint8);
    }

    public final void initTextHeight() {
        Paint.FontMetrics fm = textPaint8.getFontMetrics();
        // With descent 3 and top -11 the span is 14, so textLineHeight is (14 + 2) / 2 = 8. Row
        // spacing and box height both depend on this value.
        textLineHeight = (float) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
    }

    @Override
    public void drawLegend(Canvas c) {
    }

    @Override
    public void drawLastValue(Canvas c) {
    }

    @Override
    public void initBuffers() {
        ChartDataSet dataSet = chart.getCandleData().getDataSet();
        barBuffer = new OffsetCloseBuffer(dataSet.getEntryCount() * 4);
    }

    /**
     * 计算detail 的宽度
     */
    public final float measureDetailWidth(CandleEntry e) {
        // Measures a fixed sample time row and the three value rows with the current textPaint8
        // settings, and returns the widest. A zero value is measured as "--".
        float pre = 0, maxTextW = 0;
        maxTextW = textPaint8.measureText("时间:2019.10.15");
        if (maxTextW < (pre = textPaint8.measureText("公布值:" + (e.getResult() == 0? "--": e.getResult())
        ))) {
            maxTextW = pre;
        }
        if (maxTextW < (pre = textPaint8.measureText("预测值:" + (e.getForecast() == 0? "--": e.getForecast())
        ))) {
            maxTextW = pre;
        }
        if (maxTextW < (pre = textPaint8.measureText("前值:" + (e.getPrecast() == 0? "--": e.getPrecast())
        ))) {
            maxTextW = pre;
        }
        return maxTextW;
    }

    /**
     * 画蜡烛
     */
    public final void drawCandles(Canvas c, CandleDataSet dataSet, List<TimedValue> list) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        List<CandleEntry> entries = dataSet.getEntries();
        Entry entryFrom = dataSet.getEntryForXIndex(minIndex);
        Entry entryTo   = dataSet.getEntryForXIndex(maxIndex);
        // Entry positions are kept from 1 to size - 1, exclusive at the top. With 6 entries and
        // visible positions 2 to 4, minx is 2 and maxx is min(5, 6) = 5, so entries 2 to 4 are
        // drawn.
        int minx = Math.max(dataSet.getEntryIndex(entryFrom), 0);
        int maxx = Math.min(dataSet.getEntryIndex(entryTo) + 1, entries.size());
        if (maxx > entries.size() - 1) {
            maxx = entries.size() - 1;
        }
        if (minx < 1) {
            minx = 1;
        }

        barBuffer.setOffset(dataSet.getBarSpace());
        barBuffer.setPhase(phaseX, phaseY);
        barBuffer.setMinIndex(minx);
        barBuffer.setMaxIndex(maxx);

        // If populate throws, the whole frame is skipped and buffer contents from the previous frame
        // are left in place.
        try {
            barBuffer.populate(entries);
        } catch (Exception ex) {
            // 数据填充失败时放弃本次绘制
            return;
        }

        // After this call the buffer holds pixels, which drawHighlighted reads later without
        // transforming again.
        trans.valuesToPixels(barBuffer.buffer, 403);
        float count = (maxx - minx) * 4;
        // maxxValue grows with phaseX: minx 1, maxx 11 and phaseX 0.25 give ceil(2.5 + 1) = 4, and
        // isInBounds checks each entry's x-index against minIndex and this value.
        float maxxValue = (int) Math.ceil((maxx - minx) * phaseX + minx);

        fillPaint6.setStyle(Paint.Style.FILL);
        float currenty = chart.getContentRect().bottom;
        float barW = 0;
        float left;
        float right;
        // 柱宽超过 10dp 时以中心为准收窄
        boolean twoWidth = false;
        if (count > 0) {
            // Width comes from the first slot and is applied to all bars. It stays 0 when count is
            // 0, and then the loops do nothing.
            barW = barBuffer.buffer[2] - barBuffer.buffer[0];

            if (barW > Utils.dpToPx(10)) {
                barW = Utils.dpToPx(10);
                twoWidth = true;
            }
        }
        // Below 100 groups each bar is its own path, so bars can differ in colour. Otherwise all
        // bars share one path filled once in the bar colour, with no last-bar marking.
        if (barBuffer.size() / 4 < 100) {
                for (int j = 0; j < count; j += 4) {

                    if (!isInBounds(entries.get(j / 4 + minx).getXIndex(), minIndex, maxxValue)) {
                        continue;
                    }

                        if (twoWidth) {
                            left = (barBuffer.buffer[j] + barBuffer.buffer[j + 2]) / 2 - barW / 2;
                            right = (barBuffer.buffer[j] + barBuffer.buffer[j + 2]) / 2 + barW / 2;
                        } else {
                            left = barBuffer.buffer[j];
                            right = barBuffer.buffer[j + 2];
                        }
                        float copy = barBuffer.buffer[j + 1];

                        path.reset();
                        path.moveTo(left, currenty);
                        rect.left = left;
                        rect.top = copy - barW / 2;
                        rect.right = right;
                        rect.bottom = copy + barW / 2;
                        path.lineTo(left, copy);
                        path.lineTo(right, copy);
                        path.lineTo(right, currenty);

                            // With touch disabled, the slot at count - 4, the last bar in range,
                            // is filled in the highlight colour and gets a dashed line through its
                            // centre. If that bar fails isInBounds, nothing is marked.
                            if (!((CandleStickChart) chart).getTouchEnabled()) {
                                if (j == count - 4) {
                                    fillPaint6.setColor(chart.getCandleData().getDataSet().getHighlightColor());
                                } else {
                                    fillPaint6.setColor(chart.getCandleData().getDataSet().getBarColor());
                                }
                                c.drawPath(path,fillPaint6);
                                if (j == count - 4) {

                                    int axisLabl = chart.getCandleData().getDataSet().getLineDashColor();

                                    // 写文字框
                                    BaseChartRenderer.drawDashedLine(c, axisLabl, left + barW / 2, currenty, left + barW / 2, currenty
                                            - chart.getContentRect().bottom, chart.getCandleData().getDataSet(), true);
                                }
                            } else {

                                fillPaint6.setColor(chart.getCandleData().getDataSet().getBarColor());
                                c.drawPath(path,fillPaint6);
                            }
                }

        } else {

            // The path is reset once, so every bar becomes its own contour in a single path.
            path.reset();
            for (int j = 0; j < count; j += 4) {

                if (!isInBounds(entries.get(j / 4 + minx).getXIndex(), minIndex, maxxValue)) {
                    continue;
                }

                if (twoWidth) {
                    left = (barBuffer.buffer[j] + barBuffer.buffer[j + 2]) / 2 - barW / 2;
                    right = (barBuffer.buffer[j] + barBuffer.buffer[j + 2]) / 2 + barW / 2;
                } else {
                    left = barBuffer.buffer[j];
                    right = barBuffer.buffer[j + 2];
                }

                float copy = barBuffer.buffer[j + 1];
                path.moveTo(left,currenty);
                rect.left=left;rect.top=copy-barW/2;
                rect.right=right;rect.bottom=copy+barW/2;
                path.lineTo(left,copy);
                path.lineTo(right,copy);
                path.lineTo(right,currenty);
            }
            // The merged path is filled once in the bar colour.
            fillPaint6.setColor(chart.getCandleData().getDataSet().getBarColor());
            c.drawPath(path,fillPaint6);

        }

    }
    /**
     * 计算detail 框参数
     */
    public final void calcBoxHeight() {
        // Five paddings and four line heights: with padding 16 and textLineHeight 8 that is 112.
        // The fourth baseline sits at top + (8 + 16) * 4 = 96, which leaves one padding below it.
        boxHeight = padding + textLineHeight + padding
                + textLineHeight + padding
                + textLineHeight + padding
                + textLineHeight + padding;
    }

}
