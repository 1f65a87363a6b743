/*
 * Draws the closing price as a line over the visible entries, plus a dot at each highlighted
 * entry. drawLineSeries sets the range and animation phase on a CloseBuffer with two floats per
 * entry, populates it and converts it in place to pixels through the right-axis Transformer. It
 * then strokes one path whose width depends on the total entry count. initBuffers must run before
 * drawing so the buffer exists and matches the entry count.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;

import animation.ChartAnimator2;
import chart.buffer.CloseBuffer;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import app.chart.TimedValue;
import chart.api.CandleChart;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import java.util.List;

/**
 * 画收盘价折线
 */
public class PriceLineRenderer extends BaseChartRenderer {

    public CandleChart chart;
    /**
     * Holds x/y pairs, two floats per entry; it is sized in initBuffers.
     */
    public CloseBuffer buffer;

    public PriceLineRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int position) {
        super(animator, viewPortHandler, position);
        this.chart = chart;
    }

    /**
     * 画收盘价折线
     */
    @Override
    public void drawData(Canvas c) {

        CandleData candleData = chart.getCandleData();

        CandleDataSet dataSet = (CandleDataSet) candleData.getDataSet();
        List<TimedValue> dataList = candleData.getTimedValues();

        drawLineSeries(c, dataSet, dataList);
    }

    @Override
    public void drawLegend(Canvas c) {

    }

    @Override
    public void drawLastValue(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] highlightPointsArray) {
        for (int i = 0; i < highlightPointsArray.length; i++) {
            int index = highlightPointsArray[i].getIndex();
            CandleDataSet highLightDataSet = chart.getCandleData().getDataSet();
            List<TimedValue> dataList = chart.getCandleData().getTimedValues();
            if (highLightDataSet == null || !highLightDataSet.isHighlightEnabled()) {
                continue;
            }
            CandleEntry entry = highLightDataSet.getEntryForXIndex(index);
            if (entry == null || entry.getXIndex() != index) {
                continue;
            }
            // The close is scaled by phaseY so the dot follows the vertical animation.
            float valueRate = entry.getClose() * animator.getPhaseY();
            // x comes from the TimedValue at the same index, so both lists must cover index; both
            // values go through the right-axis transformer.
            float[] values = new float[]{dataList.get(index).value, valueRate};
            Transformer transformer = chart.getTransformer(AxisDependency.RIGHT);
            transformer.pointValuesToPixel(values, 403);
            fillPaint.setColor(chart.getCandleData().getDataSet().getValueSize());
            fillPaint.setStrokeWidth(1f);
            fillPaint.setStyle(Style.FILL);
            fillPaint.setTextSize(Utils.convertDpToPixel(9f));
            float circlerRadius = Utils.convertDpToPixel(2);
            fillPaint.setColor(chart.getCandleData().getDataSet().getLabelColor());
            c.drawCircle(values[0], values[1], circlerRadius, fillPaint);
        }

    }

    @Override
    public void initBuffers() {
        ChartDataSet set = chart.getCandleData().getDataSet();
        // Two floats per entry, matching the stride drawLineSeries steps through.
        buffer = new CloseBuffer(set.getEntryCount() * 2);
    }


    /**
     * 画折线图
     * @param c
     * @param dataSet
     * @param dataList
     */
    public final void drawLineSeries(Canvas c, CandleDataSet dataSet, List<TimedValue> dataList) {
        Transformer trans = chart.getTransformer(AxisDependency.RIGHT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        final List<CandleEntry> entries = dataSet.getYVals();
        Entry first = dataSet.getEntryForXIndex(minIndex);
        Entry last = dataSet.getEntryForXIndex(maxIndex);
        int firstIndex = Math.max(dataSet.getEntryIndex(first), 0);
        int lastIndex = Math.min(dataSet.getEntryIndex(last) + 1, entries.size());
        // 限制范围
        if (lastIndex > entries.size() - 1) {
            lastIndex = entries.size() - 1;
        }
        // 限制范围
        if (firstIndex < 1) {
            firstIndex = 1;
        }
        buffer.setPhase(phaseX, phaseY);
        buffer.setMinIndex(firstIndex);
        buffer.setMaxIndex(lastIndex);

        try {
            // If populating fails, this frame draws nothing.
            buffer.populate(entries, dataList);
        } catch (Exception e) {
            return;
        }
        trans.pointValuesToPixel(buffer.buffer, 403);

        int minx = firstIndex;
        int maxx = lastIndex;
        // Two floats per point. For example, firstIndex 1 and lastIndex 99 give 196.
        int range = (maxx - minx) * 2;

        fillPaint.setTextSize(Utils.convertDpToPixel(10f));
        fillPaint.setStyle(Style.FILL);//实心
        fillPaint.getFontMetrics();

        fillPaint.setColor(chart.getCandleData().getDataSet().getLabelColor());

        Path linePath = new Path();
        // Starts at the first pair; the loop joins the rest and skips j == 0.
        linePath.moveTo(buffer.buffer[0], 1.0f * buffer.buffer[1]);
        for (int j = 0; j < range; j += 2) {
            if (j > 0) {
                linePath.lineTo(buffer.buffer[j], 1.0f * buffer.buffer[j + 1]);
            }
        }
        fillPaint.setStyle(Style.STROKE);
        //自适应不同 蜡烛图长度线条的宽度
        int lineCount = entries.size();
        fillPaint.setStrokeWidth(Utils.convertDpToPixel(2));
        // The 2dp set just above is always replaced. Up to 31 entries get 1.5dp, up to 92 get
        // 1.1dp and more get 0.7dp, so 60 entries draw at 1.1dp.
        if (lineCount <= 31) {
            fillPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
        } else if (lineCount <= 92) {
            fillPaint.setStrokeWidth(Utils.convertDpToPixel(1.1f));
        } else {
            fillPaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));
        }

        c.drawPath(linePath, fillPaint);
    }


}
