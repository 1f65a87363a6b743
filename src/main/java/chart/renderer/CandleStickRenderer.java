/*
 * Draws K-line candles and their turnover labels from a KLineDataSet taken from a CombinedChart.
 * initBuffers must run with a non-null data set before drawCandles, because it allocates the
 * 4-floats-per-entry buffer that drawCandles fills, converts to pixels and reads in strides of
 * four. drawCandles draws one coloured line per entry, revealed left to right by the animator's X
 * phase, and can add a tag pair marker. drawLegend writes the left axis maximum with its unit, and
 * drawHighlighted writes a turnover amount scaled into 万 or 亿 before calling the superclass.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.chart.KLineDataSet;
import app.chart.TimedValue;
import chart.api.CombinedChart;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import chart.buffer.TurnoverBuffer;
import chart2.DataPoint;
import chart2.TagPairRenderer;
import chart2.Transformer;
import chart2.UnitFormatter;
import chart2.Utils;
import chart2.ViewPortHandler;
import animation.ChartAnimator2;

import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.TimeTurnoverEntry;

import java.math.BigDecimal;
import java.util.List;

/**
 * K线
 */
public class CandleStickRenderer extends AbstractHighlightRenderer {
    /**
     * borderPaint's colour and width are set only later, in initBuffers.
     */
    public CandleStickRenderer(CombinedChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int index) {
        super(chart, animator, viewPortHandler, index);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Stays null until initBuffers runs; in drawCandles the first use is inside the try, so a
     * missing buffer ends the draw without output.
     */
    public TurnoverBuffer candleBuffer;
    public Paint borderPaint;
    public TagPairRenderer marker;
    /**
     * Left inset of the turnover text drawn by drawHighlighted.
     */
    public float textOffset = Utils.dpToPx(2);

    @Override
    public void initBuffers() {
        KLineDataSet dataSet = getDataSet4();
        if (dataSet == null) return;
        // Four floats per entry, matching the stride of four in drawCandles' loop.
        candleBuffer = new TurnoverBuffer(dataSet.getEntryCount() * 4);
        borderPaint.setColor(Color.parseColor("#8D96A2"));
        borderPaint.setStrokeWidth(Utils.dpToPx(1));
    }

    public void drawCandles(Canvas c) {
        KLineDataSet dataSet = getDataSet4();
        if (dataSet == null) return;
        Transformer trans = chart.getTransformer(AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        List<CandleExtraEntry> entrys = dataSet.getEntries();
        List<TimedValue> modifyXVals = getChart().getXVals();

        // Overwrites minIndex and maxIndex on every call so that the whole entry list is
        // considered, regardless of any earlier values.
        minIndex = 0;
        maxIndex = entrys.size() - 1;
        Entry firstVisibleEntry = dataSet.getEntryForIndex(minIndex);
        Entry lastVisibleEntry = dataSet.getEntryForIndex(maxIndex);
        // minx is clamped to 0 or more and maxx is exclusive and capped at the list size; with 50
        // entries, minx is 0 and maxx is 50.
        int minx = Math.max(dataSet.getEntryIndex(firstVisibleEntry), 0);
        int maxx = Math.min(dataSet.getEntryIndex(lastVisibleEntry) + 1, entrys.size());
        // Any exception while setting up or filling the buffer ends the draw before anything is
        // painted.
        try {
            candleBuffer.setPhase(phaseX, phaseY);
            candleBuffer.setMinIndex(minx);
            candleBuffer.setMaxIndex(maxx);
            candleBuffer.populate(entrys, modifyXVals);
        } catch (Exception e) {
            return;
        }
        // Converts the buffer in place from values to pixel coordinates before the loop reads it.
        trans.pointValuesToPixel(candleBuffer.buffer);
        final int DATASIZE = maxx - minx;
        final float entryCount = DATASIZE * 4;
        // Animation reveal limit: with 50 entries, minx 0 and phaseX 0.5, currentX is 25 and desX
        // is 25, so entries whose xIndex is above 25 are skipped.
        float currentX = DATASIZE * phaseX + minx; // 当前阶段的横坐标
        int desX = (int) Math.ceil(currentX);
        fillPaint.setStrokeWidth(dataSet.getBarSpace());
        //singleline绘制

        for (int i = 0; i < entryCount; i += 4) {
            // Maps the buffer slot back to its entry; i = 8 reads entry minx + 2.
            CandleExtraEntry e = entrys.get(i / 4 + minx);
            if (!isInBounds(e.getXIndex(), minIndex, desX))
                continue;
            // These four values are passed to drawLine as startX, startY, stopX and stopY, in that
            // order.
            float open = candleBuffer.buffer[i];
            float closeY = candleBuffer.buffer[i + 1];
            float lowY = candleBuffer.buffer[i + 2];
            float highY = candleBuffer.buffer[i + 3];
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setStrokeWidth(dataSet.getBarSpace());
            //涨
            if (e.getClose() - e.getOpen() >= 0) {
                fillPaint.setColor(dataSet.getLabelColor());
                fillPaint.setStyle(dataSet.getDrawStyle());
            } else if (e.getClose() - e.getOpen() < 0) {
                fillPaint.setColor(dataSet.getHighlightTextColor());
                fillPaint.setStyle(dataSet.getFillStyle());
            }
            // 绘制直线
            c.drawLine(open, closeY, lowY, highY, fillPaint);
        }
        // Restores the FILL style, which the loop may have changed to the data set's draw or fill
        // style.
        fillPaint.setStyle(Paint.Style.FILL);
        //绘制最新价数据、矩阵框和连接线标签
        if (dataSet.getHighlightRadius() > 0) {
            if (marker == null)
                marker = new TagPairRenderer();
            float[] markerLine = new float[]{dataSet.getHighlightRadius(), 0f};
            trans.pointValuesToPixel(markerLine);
            //增加最新价的显示
            marker.drawTagPair(c, "",
                    "", dataSet, getChart().getContentRect().left, getChart().getContentRect().top, getChart().getContentRect().bottom, markerLine[0]);
        }
    }

    public void drawIndicatorLabel(Canvas c, boolean bShow) {
        if (!bShow)
            return;
        KLineDataSet dataSet = getDataSet4();
        if (dataSet == null) return;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(dataSet.getHighlightDashLength());
        String[] labelAmount;
        // Splits the left-axis maximum into a number part and a unit part, which are joined when
        // drawn.
        labelAmount = UnitFormatter.splitUnitsCnAlt(getChart().getIndicatorData().getMaxForAxis(AxisDependency.LEFT));
        fillPaint.setTextSize(labelTextSize);
        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        // Half of the rounded-up text height plus 2; a descent minus top of 11.3 gives (12 + 2) /
        // 2 = 7.
        int topLabelH = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        // Places the baseline half of topLabelH, plus half the legend height, plus 20dp below the
        // content top.
        float labely = 1f * topLabelH / 2 + dataSet.legendHeight / 2f + Utils.dpToPx(20);
        fillPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(labelAmount[0] + labelAmount[1]
                , getChart().getContentRect().right - labelPadding,
                getChart().getContentRect().top + labely, fillPaint);
        // Resets the alignment so that later users of the shared fillPaint draw left-aligned.
        fillPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value before rounding HALF_UP to two places:
     * 1.5 gives "1.50", but 2.675 gives "2.67", since its binary value lies just below 2.675.
     */
    public final String formatDecimal(double d) {
        BigDecimal bd = new BigDecimal(d);
        BigDecimal bd1 = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd1 + "";
    }

    /**
     * The thresholds are strict, so exactly 1e8 falls into the 万 branch as "10000.00". 123456789
     * gives "1.23" and "亿". Values of 1e4 or less, including negatives, are truncated by the int
     * cast, so 9999.9 gives "9999".
     */
    public final String[] formatAmount(double a) {
        String[] s = new String[2];
        if (a > 1e8) {
            s[0] = formatDecimal(a / 1e8) + "";
            s[1] = "亿";
        } else if (a > 1e4) {
            s[0] = formatDecimal(a / 1e4) + "";
            s[1] = "万";
        } else {
            s[0] = (int) a + "";
            s[1] = "";
        }
        return s;
    }

    @Override
    public void drawLastValue(Canvas c) {

    }

    @Override
    public void drawLegend(Canvas c) {
        drawIndicatorLabel(c, true);
    }

    /**
     * For each highlighted index, skips the index when the data set is disabled or no entry sits
     * at that exact xIndex. The entry is cast to TimeTurnoverEntry.
     */
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        KLineDataSet dataSet = getDataSet4();
        if (dataSet == null) return;
        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].getIndex();
            //数据集高亮是否启用
            if (!dataSet.isEnabled())
                continue;
            TimeTurnoverEntry entry = (TimeTurnoverEntry) dataSet.getEntryForIndex(xIndex);
            if (entry == null || entry.getXIndex() != xIndex)
                continue;
            fillPaint.setColor(dataSet.getValueSize());
            //交易量的显示
            fillPaint.setTextSize(Utils.spToPx(10));
            Paint.FontMetrics fm = fillPaint.getFontMetrics();
            int topLabelH = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
            // Scaling by phaseY makes the shown amount grow with the animation.
            double amount = entry.getTurnovr() * animator.getPhaseY();
            float padding = Utils.dpToPx(2);
            String[] s = formatAmount(amount);
            float tw = fillPaint.measureText(s[0] + s[1]);
            fillPaint.setColor(Color.TRANSPARENT);
            c.drawRect(getChart().getContentRect().left, getChart().getContentRect().top + padding, getChart().getContentRect().left + 3 * padding + tw, getChart().getContentRect().bottom + 2 * padding + topLabelH, fillPaint);
            fillPaint.setColor(dataSet.getCircleSize());
            // The baseline lies below the content bottom by topLabelH plus the padding, so the
            // text sits under the chart area.
            c.drawText("成交额:" + s[0] + s[1], getChart().getContentRect().left + textOffset, getChart().getContentRect().bottom + topLabelH + padding, fillPaint);
        }
        // After the turnover text, calls the superclass drawHighlighted with the same indices.
        super.drawHighlighted(c, indices);
    }

    /**
     * Casts the inherited chart field; any other chart type throws ClassCastException here.
     */
    public CombinedChart getChart() {
        return (CombinedChart) chart;
    }

    public KLineDataSet getDataSet4() {
        return getChart().getDataSet();
    }
}
