/*
 * Draws the BBI indicator on a candle chart. drawData builds one path from the BBI values that
 * BBIBuffer produces for the visible entry range and strokes it in the data set's bbiColor.
 * drawHighlighted and drawLastValue write a "BBI(p1,p2,p3,p4)" caption and then the BBI value of
 * one entry at the top left of the content area. initBuffers must run before any drawing, because
 * it allocates lineBuffer and linePath, which drawBbiLine fills and reuses on every frame. The
 * line starts only after enough entries exist to cover the longest of the four periods, which
 * maxPeriod supplies.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import com.alnobex.corechart.axis.YAxis;
import chart.api.CandleChart;
import chart.buffer.BBIBuffer;
import chart2.DataPoint;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.data.BBIEntry;
import com.alnobex.corechart.data.CandleEntry;
import java.util.List;
import animation.ChartAnimator2;

/**
 * BBI指标绘制
 */
public class BbiRenderer extends BaseChartRenderer{
    /**
     * Holds one x/y pair per entry after populate. The array is then passed to the transformer for
     * pixel coordinates, and drawBbiLine reads the points back from that same array.
     */
    public BBIBuffer lineBuffer;
    /**
     * Number of floats stored per entry in lineBuffer, x then y. drawBbiLine steps through the
     * buffer by this amount and maps offset i to list entry i / valuesPerEntry + minx.
     */
    public int valuesPerEntry = 2;
    /**
     * Reused on every frame. drawBbiLine appends segments to it and resets it after stroking, so
     * no segments carry over from one draw to the next.
     */
    public Path linePath;

    public CandleChart chart;

    public BbiRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int endIndex) {
        super(animator, viewPortHandler, endIndex);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        // 画BBI线条
        drawBbiLine(c, chart.getCandleData().getDataSet());
    }

    @Override
    public void drawLegend(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas canvas, DataPoint[] highlighted) {
        // The caption and value are drawn at fixed coordinates for each highlighted point, so
        // several highlights print over the same spot.
        for (int i = 0; i < highlighted.length; i++){
            fillPaint.setTextSize(Utils.convertDpToPixel(10));

            Paint.FontMetrics m = fillPaint.getFontMetrics();
            // Half of the rounded-up text height plus 2, truncated to a whole number. With descent
            // - top of 13.4 this gives (14 + 2) / 2 = 8, so textMarginTop becomes 4 plus half of
            // legendHeight.
            float height = (int)((Math.ceil(m.descent - m.top) + 2)/2);

            float textMarginTop = height/2 + chart.getCandleData().getDataSet().legendHeight/2f;

            float leftMarginSpace = labelSpacing;

            String expMA = "BBI(" + ChartConstants.bbiPeriod1 + "," + ChartConstants.bbiPeriod2 + "," + ChartConstants.bbiPeriod3 +"," + ChartConstants.bbiPeriod4 + ") ";
            float expWidth = fillPaint.measureText(expMA);
            fillPaint.setColor(chart.getCandleData().getDataSet().getCircleSize());
            // The caption is drawn before the data set and highlight checks below, so it appears
            // even when no value follows it.
            canvas.drawText(expMA,chart.getContentRect().left + textPadding, chart.getContentRect().top + textMarginTop, fillPaint);

            int xIndex = highlighted[i].getIndex();

            ChartDataSet set = chart.getCandleData().getDataSet();

            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            CandleEntry ce = (CandleEntry) set.getEntryForXIndex(xIndex);

            if (ce != null && ce.getXIndex() == xIndex) {
                fillPaint.setColor(chart.getCandleData().getDataSet().getValueTextColor());
                // Returning here ends the whole method, so any remaining highlighted points are
                // not drawn either.
                if (!(ce.getLeftEntry() instanceof BBIEntry)) return;
                BBIEntry be = (BBIEntry) ce.getLeftEntry();
                if(be == null) return;
                String leftText = "BBI:";

                // A BBI of exactly 0 leaves the text as the bare "BBI:" label. A digits value of
                // -1 means the default formatter's decimal digits plus one, so 2 becomes 3
                // decimals.
                if(be.getBBIValue() != 0){
                    leftText += Utils.formatFloat(be.getBBIValue(),
                            chart.getCandleData().getDataSet().digits == - 1 ?
                                    chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getDataSet().digits);
                }

                fillPaint.setColor(chart.getCandleData().getDataSet().bbiColor);
                canvas.drawText(leftText, chart.getContentRect().left + textPadding + expWidth + leftMarginSpace,
                        chart.getContentRect().top + textMarginTop, fillPaint);
            }
        }

    }

    @Override
    public void drawLastValue(Canvas canvas) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(Utils.convertDpToPixel(10));

        Paint.FontMetrics m = fillPaint.getFontMetrics();
        float height = (int)((Math.ceil(m.descent - m.top) + 2)/2);

        float textMarginTop = height/2 + chart.getCandleData().getDataSet().legendHeight/2f;

        float leftMarginSpace = labelSpacing;

        String expMA = "BBI(" + ChartConstants.bbiPeriod1 + "," + ChartConstants.bbiPeriod2 + "," + ChartConstants.bbiPeriod3 +"," + ChartConstants.bbiPeriod4 + ") ";
        float expWidth = fillPaint.measureText(expMA);
        fillPaint.setColor(chart.getCandleData().getDataSet().getCircleSize());
        canvas.drawText(expMA,chart.getContentRect().left + textPadding, chart.getContentRect().top + textMarginTop, fillPaint);

        // Shows the entry just below the highest visible x index, not a highlighted one.
        int xIndex = chart.getHighestVisibleXIndex() - 1;

        ChartDataSet set = chart.getCandleData().getDataSet();

        if (set == null) {
            return;
        }

        CandleEntry ce = (CandleEntry) set.getEntryForXIndex(xIndex);

        // Nothing beyond the caption is drawn when no entry sits exactly at xIndex.
        if (ce != null && ce.getXIndex() == xIndex) {
            fillPaint.setColor(chart.getCandleData().getDataSet().getValueTextColor());
            fillPaint.setTextSize(Utils.convertDpToPixel(10));

            if (!(ce.getLeftEntry() instanceof BBIEntry)) return;
            BBIEntry be = (BBIEntry) ce.getLeftEntry();
            if(be == null) return;
            String leftText = "BBI:";

            if(be.getBBIValue() != 0){
                leftText += Utils.formatFloat(be.getBBIValue(),
                        chart.getCandleData().getDataSet().digits == - 1 ?
                                chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getDataSet().digits);
            }
            float leftWidth = leftMarginSpace + fillPaint.measureText(leftText);

            fillPaint.setColor(chart.getCandleData().getDataSet().bbiColor);
            canvas.drawText(leftText, chart.getContentRect().left + textPadding + expWidth + leftMarginSpace,
                    chart.getContentRect().top + textMarginTop, fillPaint);
        }
    }

    @Override
    public void initBuffers() {
        ChartDataSet set = chart.getCandleData().getDataSet();


        // Sized for every entry in the set at valuesPerEntry floats each. populate fills only the
        // minx..maxx part, starting at offset 0.
        lineBuffer = new BBIBuffer(set.getEntryCount() * valuesPerEntry);

        linePath = new Path();
    }



    /** BBI线条 */
    public final void drawBbiLine(Canvas canvas, CandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();
        // First list position to draw: the list index of the entry found for minIndex, clamped so
        // that a negative result starts at 0.
        int minx = Math.max(dataSet.getEntryIndex(dataSet.getEntryForXIndex(minIndex)), 0);

        // The end is clamped to the entry list and then cut back by maxVisibleCount, so
        // trailing placeholder entries are never drawn.
        int maxx = Math.min(dataSet.getEntryIndex(dataSet.getEntryForXIndex(maxIndex)) + 1, entries.size());
        if(maxx > entries.size() - dataSet.maxVisibleCount)
            maxx = (entries.size() - dataSet.maxVisibleCount);

        lineBuffer.setOffset(dataSet.getBarSpacingRatio());

        lineBuffer.setPhase(phaseX, phaseY);

        lineBuffer.setMinIndex(minx);
        lineBuffer.setMaxIndex(maxx);

        // If populate throws, nothing is drawn for this frame and linePath is left untouched.
        try{
            lineBuffer.populate(entries);
        }catch (Exception e){

            return;
        }
        trans.pointValuesToPixel(lineBuffer.buffer, 401);



        boolean skip = true;

        // count of datapoints to iterate over
        int count = (maxx - minx);

        // the buffer to iterate (not the data array as some points might be off-screen so need to skip them)
        int max = count * valuesPerEntry;

        // Last entry position reached by the x animation. With minx 10, maxx 60 and phaseX 0.5 it
        // is ceil(10 + 25) = 35.
        int toX = (int) Math.ceil(minx + ((maxx - minx) * phaseX));

        int maxPeriod = maxPeriod();
        // Position, counted from minx, where the longest period is first covered. With a longest
        // period of 24 and minx 10 the path starts at position 14, which is entry 24. Once minx is
        // past the period, this clamps to 0.
        int initMaxPeriod = maxPeriod - minx;
        if(initMaxPeriod <= 0)
            initMaxPeriod = 0;

        // 起始偏移
        if(initMaxPeriod * valuesPerEntry <= lineBuffer.buffer.length - 1) {
            linePath.moveTo(lineBuffer.buffer[initMaxPeriod * valuesPerEntry], lineBuffer.buffer[initMaxPeriod * valuesPerEntry + 1]);
            skip = false;
        }

        fillPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < max; i += valuesPerEntry) {
            // 画线
            int index = (i / valuesPerEntry) + minx;
            float curX = entries.get(index).getXIndex();

            // isInBounds, checked against minIndex and the animated end toX, decides which entries
            // can be joined into the line.
            if (!isInBounds(curX, minIndex , toX))
                continue;

            //下标比最大周期大，才开始画
            if (i > 0 && !skip && (minx >= maxPeriod + 1 || (i / valuesPerEntry + 1) >= initMaxPeriod)) {
                linePath.lineTo(lineBuffer.buffer[i], lineBuffer.buffer[i + 1]);
            }
        }
        if (skip == false) {
            gridPaint.setColor(chart.getCandleData().getDataSet().bbiColor);
            canvas.drawPath(linePath, gridPaint);
        }
        linePath.reset();
    }


    /**
     * Returns the largest of the four BBI periods in ChartConstants; ties keep the earlier one.
     * For example, 3, 6, 12 and 24 give 24. drawBbiLine uses the result to decide where the line
     * starts.
     */
    public final int maxPeriod(){
        int ret = ChartConstants.bbiPeriod1;
        if(ChartConstants.bbiPeriod2 > ret){
            ret = ChartConstants.bbiPeriod2;
        }
        if(ChartConstants.bbiPeriod3 > ret){
            ret = ChartConstants.bbiPeriod3;
        }

        if(ChartConstants.bbiPeriod4 > ret){
            ret = ChartConstants.bbiPeriod4;
        }

        return ret;
    }
}
