/*
 * Fills a shadow column with a rounded top under each visible candle entry, and marks highlighted
 * entries with a small dot. initBuffers sizes shadowBuffer at four floats per entry and must run
 * before drawData. drawData passes the data set and timed values to drawShadows. drawShadows
 * clamps the visible range, has the buffer populate itself, converts it to pixels with the
 * left-axis transformer, and builds each column from the buffer's left, top and right slots down
 * to the content bottom. The path, rect and fillPaint7 fields are shared scratch objects, reset
 * for each column.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;

import animation.ChartAnimator2;
import chart.api.CandleChart;
import chart.buffer.VolumeBarBuffer;
import com.alnobex.corechart.axis.YAxis;
import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import app.chart.TimedValue;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import java.util.List;

public class CandleShadowRenderer extends BaseChartRenderer {
    /**
     * Scratch objects written only by drawShadows and reset before each use, so no state carries
     * from one column to the next.
     */
    public Path  path;
    public RectF rect;
    public Paint fillPaint7;

    public CandleChart      chart;
    /**
     * Holds four floats per entry. After transformation, drawShadows reads slots j, j+1 and j+2 of
     * each group as left x, top y and right x in pixels.
     */
    public VolumeBarBuffer shadowBuffer;

    public CandleShadowRenderer(CandleChart c, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int kLineType) {
        super(animator, viewPortHandler, kLineType);
        this.chart = c;
        path = new Path();
        rect = new RectF();
        fillPaint7 = new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = chart.getCandleData();
        // The cast requires the chart's data set to be a CandleDataSet, because drawShadows reads
        // its bar space and gradient colours.
        CandleDataSet dataSet = (CandleDataSet) candleData.getDataSet();
        List<TimedValue> list = candleData.getTimedValues();
        drawShadows(c, dataSet,list);
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].getIndex();

            ChartDataSet set = chart.getCandleData().getDataSet();
            List<TimedValue> list = chart.getCandleData().getTimedValues();
            // An index is skipped when the set is missing, highlighting is off, or no entry has
            // exactly this x-index.
            if (set==null || !set.isHighlightEnabled()) { continue; }
            CandleEntry e = (CandleEntry) set.getEntryForXIndex(xIndex);
            if (e == null || e.getXIndex()!=xIndex) {
                continue;
            }

            // The dot sits at the entry's volume scaled by the Y animation phase. Its x comes from
            // the timed value at the same index, so list must hold at least xIndex + 1 items.
            float currenty = e.getmVolume() * animator.getPhaseY();
            float[] point = new float[]{list.get(xIndex).value,currenty};
            chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(point,403);

            fillPaint.setColor(chart.getCandleData().getDataSet().getCircleColor());

            // 画点
            fillPaint.setStrokeWidth(1f);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setTextSize(Utils.dpToPx(9));
            float radius = Utils.dpToPx(2);
            // This colour replaces the one set from getCircleColor above, so every dot is drawn in
            // it as a filled 2dp circle.
            fillPaint.setColor(Color.parseColor("#417bc1"));
            c.drawCircle(point[0], point[1], radius, fillPaint);
        }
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
        // The array size is fixed here from the current entry count, so this must run again when
        // the entry count changes.
        shadowBuffer = new VolumeBarBuffer(dataSet.getEntryCount() * 4);
    }

    /**
     * 画阴影
     */
    public final void drawShadows(Canvas c, CandleDataSet dataSet, List<TimedValue> list) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        List<CandleEntry> entries = dataSet.getEntries();
        Entry entryFrom = dataSet.getEntryForXIndex(minIndex);
        Entry entryTo   = dataSet.getEntryForXIndex(maxIndex);
        // Entry positions are clamped to the range 1 to size - 1, exclusive at the top. With 10
        // entries all visible, minx 0 becomes 1 and maxx 10 becomes 9, so entries 1 to 8 are drawn
        // and the first and last entries are not.
        int minx = Math.max(dataSet.getEntryIndex(entryFrom), 0);
        int maxx = Math.min(dataSet.getEntryIndex(entryTo) + 1, entries.size());
        if (maxx > entries.size() - 1) {
            maxx = entries.size() - 1;
        }
        if (minx < 1) {
            minx = 1;
        }

        shadowBuffer.setOffset(dataSet.getBarSpace());
        shadowBuffer.setPhase(phaseX, phaseY);
        shadowBuffer.setMinIndex(minx);
        shadowBuffer.setMaxIndex(maxx);

        try {
            shadowBuffer.populate(entries);
        } catch (Exception ex) {
            // 数据填充失败时放弃本次绘制
            return;
        }

        trans.valuesToPixels(shadowBuffer.buffer, 403);
        // count is the number of buffer floats to walk. maxxValue grows with phaseX: minx 1, maxx
        // 9 and phaseX 0.5 give ceil(4 + 1) = 5, and isInBounds checks each entry's x-index
        // against minIndex and this value.
        float count = (maxx - minx) * 4;
        float maxxValue = (int) Math.ceil((maxx - minx) * phaseX + minx);

        fillPaint7.setStyle(Paint.Style.FILL);
        float currenty = chart.getContentRect().bottom;
        float barW =0 ;
        // 柱宽超过 10dp 时以中心为准收窄
        boolean twoWidth = false;
        // Width is taken from the first slot and applied to every column. With count 0 it stays 0
        // and the loops below do nothing.
        if (count > 0) {
            barW = shadowBuffer.buffer[2] - shadowBuffer.buffer[0];

            if (barW > Utils.dpToPx(10)) {
                barW = Utils.dpToPx(10);
                twoWidth = true;
            }
        }

        float left;
        float right;
        // Below 100 groups by size() / 4, each column gets its own path and a gradient starting at
        // its own cap top. Otherwise all columns join one path, filled once with one gradient
        // running from y 0 to the content bottom.
        if (shadowBuffer.size() / 4 < 100) {

                for (int j = 0; j < count; j += 4) {

                    if (!isInBounds(entries.get(j / 4 + minx).getXIndex(), minIndex, maxxValue)) {
                        continue;
                    }


                    path.reset();
                    if (twoWidth) {
                        // With a slot from 200 to 240px and 10dp at 30px, barW is capped at 30 and
                        // the column spans 205 to 235 around the centre at 220.
                        left = (shadowBuffer.buffer[j] + shadowBuffer.buffer[j + 2]) / 2 - barW / 2;
                        right = (shadowBuffer.buffer[j] + shadowBuffer.buffer[j + 2]) / 2 + barW / 2;
                    } else {
                        left = shadowBuffer.buffer[j];
                        right = shadowBuffer.buffer[j + 2];
                    }
                    float copy = shadowBuffer.buffer[j + 1];
                    path.moveTo(left, currenty);
                    rect.left = left;
                    rect.top = copy - barW / 2;
                    rect.right = right;
                    rect.bottom = copy + barW / 2;
                    // Sweeping 180 degrees clockwise from the left point passes over the top of
                    // rect, so the cap is the upper half of an ellipse barW tall, centred on the
                    // value. With forceMoveTo false the arc joins the bottom-left point by a
                    // straight edge, and lineTo then runs down the right side.
                    path.arcTo(rect, 180, 180, false);
                    path.lineTo(right, currenty);
                    LinearGradient linearGradient = new LinearGradient(0, rect.top, 0, currenty, new int[]{dataSet.fillColorStart, dataSet.fillColorEnd}, null, Shader.TileMode.MIRROR);
                    fillPaint7.setShader(linearGradient);

                    c.drawPath(path, fillPaint7);
                }

        } else {

            // The path is reset once, so each moveTo below starts a new contour in the same path.
            path.reset();
            for (int j = 0; j < count; j += 4) {

                if (!isInBounds(entries.get(j / 4 + minx).getXIndex(), minIndex, maxxValue)) {
                    continue;
                }


                if (twoWidth) {
                    left = (shadowBuffer.buffer[j] + shadowBuffer.buffer[j + 2]) / 2 - barW / 2;
                    right = (shadowBuffer.buffer[j] + shadowBuffer.buffer[j + 2]) / 2 + barW / 2;
                } else {
                    left = shadowBuffer.buffer[j];
                    right = shadowBuffer.buffer[j + 2];
                }
                float copy = shadowBuffer.buffer[j + 1];
                path.moveTo(left, currenty);
                rect.left = left;
                rect.top = copy - barW / 2;
                rect.right = right;
                rect.bottom = copy + barW / 2;
                path.arcTo(rect, 180, 180, false);
                path.lineTo(right, currenty);
            }
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, currenty,
                    new int[]{dataSet.fillColorStart, dataSet.fillColorEnd}, null,
                    Shader.TileMode.MIRROR);
            fillPaint7.setShader(linearGradient);

            c.drawPath(path, fillPaint7);
        }
    }
}
