/*
 * Draws Bollinger bands as three lines on the left-axis scale, plus a header that shows their
 * values. prepare must run first: it sizes the point buffers to the data set and creates the three
 * reusable paths. draw feeds the visible entries into the buffers, converts them to pixels and
 * traces the upper, middle and lower paths from a buffer with six floats per entry, skipping
 * entries that come before a full band period. drawLegend shows the header for the latest visible
 * entry, and drawHighlighted shows it for each highlighted entry; both format their values through
 * formatValue.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.android.sdk.util.NumberUtils;
import com.alnobex.corechart.buffer.BollBuffer;
import com.alnobex.corechart.buffer.QuadBuffer;
import com.alnobex.corechart.buffer.QuadBuffer2;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.BollingerIndicator;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

public class BollRenderer extends BaseIndicatorRenderer{

    protected CandleChart chart;

    /**
     * The paths are created once and reset after each draw, so every frame starts from an empty
     * path.
     */
    private Path upperPath, midPath, lowerPath;

    private BollBuffer upperBuffer;
    private QuadBuffer midBuffer;
    private QuadBuffer2 lowerBuffer;


    public BollRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int dataSetIndex) {
        super(animator, viewPortHandler,dataSetIndex);
        this.chart = chart;
    }

    @Override
    public void prepare() {
        CandleDataSet candleData = chart.getCandleData().getDataSet();
        // The upper buffer holds six floats per entry. drawLines reads x at offset 0 and the
        // upper, middle and lower y values at offsets 1, 3 and 5. The other two buffers hold four
        // floats per entry. All three are reallocated on every call, so their size follows the
        // current data.
        upperBuffer = new BollBuffer(candleData.getSize() * 6);
        midBuffer = new QuadBuffer(candleData.getSize() * 4);
        lowerBuffer = new QuadBuffer2(candleData.getSize() * 4);

        // Only the first call creates the paths. All three are made together, so checking one is
        // enough.
        if (upperPath == null){
            upperPath = new Path();
            midPath = new Path();
            lowerPath = new Path();
        }
    }

    @Override
    public void draw(Canvas c) {
        drawLines(c, chart.getCandleData().getDataSet());
    }

    /**
     * boll线
     */
    private void drawLines(Canvas c, CandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();
        Entry xEntry = dataSet.getEntryForXValue(minXIndex);
        Entry xMEntry = dataSet.getEntryForXValue(maxXIndex);

        // minx is clamped to at least 0. maxx is an exclusive end, one past the last visible
        // entry, and is capped at the list size.
        int minx = Math.max(dataSet.indexOf(xEntry), 0);
        int maxx = Math.min(dataSet.indexOf(xMEntry) + 1, entries.size());

        // Trims valueIndex entries from the end: with 100 entries and a valueIndex of 5, maxx is
        // at most 95.
        if (maxx > entries.size() - dataSet.valueIndex){
            maxx = entries.size() - dataSet.valueIndex;
        }


        upperBuffer.setBarSpace(dataSet.getBarSpace());
        upperBuffer.setPhases(phaseX, phaseY);
        upperBuffer.setFrom(minx);
        upperBuffer.setTo(maxx);
        // If feeding fails, the stack trace is printed and nothing is drawn this frame. The other
        // two buffers are then not fed.
        try {
            upperBuffer.feed(entries);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        trans.pointValuesToPixel(upperBuffer.buffer, 401);

        midBuffer.setBarSpace(dataSet.getBarSpace());
        midBuffer.setPhases(phaseX, phaseY);
        midBuffer.setFrom(minx);
        midBuffer.setTo(maxx);
        midBuffer.feed(entries);
        trans.pointValuesToPixel(midBuffer.buffer, 401);

        lowerBuffer.setPhases(phaseX, phaseY);
        lowerBuffer.setFrom(minx);
        lowerBuffer.setTo(maxx);
        lowerBuffer.feed(entries);
        trans.pointValuesToPixel(lowerBuffer.buffer, 401);

        // max limits drawing during the x animation. With count 50, minx 10 and phaseX 0.5, max is
        // ceil(35) = 35, so only entries whose x index lies between minXIndex and 35 get a
        // segment.
        int count = maxx - minx;
        int max = (int) Math.ceil(count * phaseX + minx);
        int step = 6;

        // startIndex is the first window position that has a full period. With a period of 20 and
        // minx 5 it is 14, which is the entry at list position 19. Once minx reaches period - 1,
        // startIndex is 0.
        int startIndex = (ChartConstants.BOLL_PERIOD - minx -1) > 0 ? (ChartConstants.BOLL_PERIOD -minx -1) : 0;
        // Returns before any moveTo when startIndex lies past the last entry held in the buffer.
        if(startIndex*step > upperBuffer.buffer.length-1)
            return;
        // All three paths start at the same x, with their y values taken from offsets 1, 3 and 5
        // of that entry.
        upperPath.moveTo(upperBuffer.buffer[startIndex*step], upperBuffer.buffer[startIndex*step+1]);
        midPath.moveTo(upperBuffer.buffer[startIndex*step], upperBuffer.buffer[startIndex*step+3]);
        lowerPath.moveTo(upperBuffer.buffer[startIndex*step], upperBuffer.buffer[startIndex*step+5]);
        // j walks the buffer six floats per entry, and xIndex is the entry's position within the
        // window.
        for (int j = 0, cp = count * step; j < cp; j+=step) {
            int xIndex = j/step;
            float x = entries.get(xIndex + minx).getXIndex();
            if (isInRange(x, minXIndex, max)) {
                // j of 0 is skipped because that point can only be the moveTo start. The inner
                // test also skips window positions below period - minx, so the first lineTo uses
                // the entry right after startIndex.
                if(j>0){
                    if(minx < ChartConstants.BOLL_PERIOD){
                        if (xIndex < ChartConstants.BOLL_PERIOD - minx) {
                            continue;
                        }
                    }

                    float x1 = upperBuffer.buffer[j];
                    float y1 = upperBuffer.buffer[j + 1];
                    upperPath.lineTo(x1, y1);

                    float y2 = upperBuffer.buffer[j + 3];
                    midPath.lineTo(x1, y2);

                    float y3 = upperBuffer.buffer[j + 5];
                    lowerPath.lineTo(x1, y3);
                }
            }
        }

        // The upper line uses the decrease color and the middle line the increase color, as do
        // their value labels.
        linePaint.setColor(chart.getCandleData().getDataSet().getDecreaseColor());
        c.drawPath(upperPath, linePaint);
        linePaint.setColor(chart.getCandleData().getDataSet().getIncreaseColor());
        c.drawPath(midPath, linePaint);
        linePaint.setColor(chart.getCandleData().getDataSet().getLowerColor());
        c.drawPath(lowerPath, linePaint);

        // Resetting here stops the next frame from appending to this frame's lines.
        upperPath.reset();
        midPath.reset();
        lowerPath.reset();
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].getIndex(); // get the x-position

            CandleDataSet data = chart.getCandleData().getDataSet();

            if (data == null || !data.isVisible())
                continue;

            CandleEntry obj = data.getEntryForXValue(xIndex);

            // Only an entry whose x index equals the highlighted index is used; any other entry
            // returned by the lookup is skipped.
            if (obj == null || obj.getXIndex() != xIndex)
                continue;

            //画背景
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Half the text height, rounded. If descent minus top is 27.3, ceil gives 28, adding 2
            // gives 30, and halving gives 15.
            float baseline = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
            float padding = Utils2.dpToPx(2);
            String centerBg = "BOLL(" + ChartConstants.BOLL_PERIOD + ")";
            // The title is measured at the paint's current size, because the 10dp size is only set
            // further down.
            float length = textPaint.measureText(centerBg);
            textPaint.setColor(chart.getCandleData().getDataSet().getPanelColor());
            // Panel behind the title. It runs from the content's left edge across the title width
            // plus four paddings, and from one padding below the top down to the baseline plus two
            // paddings.
            c.drawRect(chart.getContentRect().left, padding + chart.getContentRect().top, chart.getContentRect().left + padding * 3 + length + padding, chart.getContentRect().top + padding * 2 + baseline, textPaint);
            textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
            c.drawText(centerBg, chart.getContentRect().left, chart.getContentRect().top + baseline + padding, textPaint);

            textPaint.setColor(chart.getCandleData().getDataSet().getPanelColor());
            textPaint.setTextSize(Utils2.dpToPx(10));

            // A sub indicator that is not a BollingerIndicator returns from the whole method, so
            // any later highlighted points get no header.
            if(!(obj.getSubIndicator() instanceof BollingerIndicator))
                return;


            BollingerIndicator bollingerIndicator = (BollingerIndicator) obj.getSubIndicator();
            if(bollingerIndicator==null) {
                return;
            }

            // Values are scaled by phaseY, so they grow with the y animation. At phase 0 they read
            // as bare labels through formatValue.
            String upperString = formatValue(bollingerIndicator.getUpper() * animator.getPhaseY(), 0);
            float upperStringLength = textPaint.measureText(upperString);
            String midString = formatValue(bollingerIndicator.getMiddle() * animator.getPhaseY(), 1);
            float midStringLength = textPaint.measureText(midString);
            String lowerString = formatValue(bollingerIndicator.getLower() * animator.getPhaseY(), 2);
            float lowerStringLength = textPaint.measureText(lowerString);
            float left = chart.getContentRect().left + length + padding;
            float baseY = chart.getContentRect().top + baseline + padding;

            // A second panel, in panel colour, starts after the title and spans all three value
            // strings and their gaps. It is drawn before the coloured text that sits on it.
            c.drawRect(left, padding + chart.getContentRect().top, chart.getContentRect().left + length + padding * 3 + upperStringLength + midStringLength + lowerStringLength + padding * 2 ,baseline + (chart.getContentRect().top + padding*2), textPaint);

            textPaint.setColor(chart.getCandleData().getDataSet().getDecreaseColor());
            c.drawText(upperString, left, baseY, textPaint);
            textPaint.setColor(chart.getCandleData().getDataSet().getIncreaseColor());
            // Each label starts one padding after the end of the previous label.
            c.drawText(midString, left+padding+upperStringLength, baseY, textPaint);
            textPaint.setColor(chart.getCandleData().getDataSet().getLowerColor());
            c.drawText(lowerString, left+padding*2+upperStringLength+midStringLength, baseY, textPaint);
        }
    }

    /**
     * Draws the same header as drawHighlighted, but for the entry at the highest visible x index
     * minus one. The FILL style makes the panel rectangles solid.
     */
    public void drawLegend(Canvas c){
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Utils2.dpToPx(10));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float padding = Utils2.dpToPx(2);
        String legend = "BOLL(" + ChartConstants.BOLL_PERIOD + ")";
        float legendlength = textPaint.measureText(legend);
        textPaint.setColor(chart.getCandleData().getDataSet().getPanelColor());
        c.drawRect(chart.getContentRect().left, padding + chart.getContentRect().top, chart.getContentRect().left + padding * 3 + legendlength + padding, chart.getContentRect().top + padding * 2 + baseline, textPaint);
        textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
        c.drawText(legend, chart.getContentRect().left, chart.getContentRect().top + baseline + padding, textPaint);

        // get index
        int index = chart.getHighestVisibleXIndex() - 1;
        CandleDataSet data = chart.getCandleData().getDataSet();
        if (data == null) return;

        textPaint.setColor(chart.getCandleData().getDataSet().getPanelColor());
        textPaint.setTextSize(Utils2.dpToPx(10));

        CandleEntry obj = data.getEntryForXValue(index);
        // When no entry sits exactly at that index, only the title and its panel are drawn.
        if (obj == null || obj.getXIndex() != index){
            return;
        }

        if (obj.getSubIndicator() instanceof BollingerIndicator) {
            BollingerIndicator bollingerIndicator = (BollingerIndicator) obj.getSubIndicator();
            if(bollingerIndicator==null) {
                return;
            }
            String upperString = formatValue(bollingerIndicator.getUpper() * animator.getPhaseY(), 0);
            float upperStringLength = textPaint.measureText(upperString);
            String midString = formatValue(bollingerIndicator.getMiddle() * animator.getPhaseY(), 1);
            float midStringLength = textPaint.measureText(midString);
            String lowerString = formatValue(bollingerIndicator.getLower() * animator.getPhaseY(), 2);
            float lowerStringLength = textPaint.measureText(lowerString);
            float left = chart.getContentRect().left + legendlength + padding;
            float baseY = chart.getContentRect().top + baseline + padding;

            c.drawRect(left, padding + chart.getContentRect().top, chart.getContentRect().left + legendlength + padding * 3 + upperStringLength + midStringLength + lowerStringLength + padding * 2 ,baseline + (chart.getContentRect().top + padding*2), textPaint);

            textPaint.setColor(chart.getCandleData().getDataSet().getDecreaseColor());
            c.drawText(upperString, left, baseY, textPaint);
            textPaint.setColor(chart.getCandleData().getDataSet().getIncreaseColor());
            c.drawText(midString, left+padding+upperStringLength, baseY, textPaint);
            textPaint.setColor(chart.getCandleData().getDataSet().getLowerColor());
            c.drawText(lowerString, left+padding*2+upperStringLength+midStringLength, baseY, textPaint);
        }
    }

    /**
     * Draws nothing; in this class the band values appear as header text from drawLegend and
     * drawHighlighted.
     */
    @Override
    public void drawValues(Canvas c) {

    }

    /**
     * bollId picks the prefix: 0 gives UP, 1 gives MID and any other value gives LOW. A value of
     * exactly 0 gives the bare prefix with no number.
     */
    private String formatValue(float value, int bollId){
        if(value==0) {
            switch (bollId) {
                case 0:
                    return "UP:";
                case 1:
                    return "MID:";
                default:
                    return "LOW:";
            }
        }
        switch (bollId){
            case 0:
                // Decimals come from the data set's dataIndex. When dataIndex is -1, one more than
                // the default formatter's digits is used, so a formatter with 2 digits gives 3
                // decimals.
                return "UP:"+ NumberUtils.format(value, chart.getCandleData().getDataSet().dataIndex==-1 ? (chart.getDefaultValueFormatter().getDecimalDigits() + 1):chart.getCandleData().getDataSet().dataIndex);
            case 1:
                return "MID:"+NumberUtils.format(value, chart.getCandleData().getDataSet().dataIndex==-1 ? (chart.getDefaultValueFormatter().getDecimalDigits() + 1):chart.getCandleData().getDataSet().dataIndex);
            default:
                return "LOW:"+NumberUtils.format(value, chart.getCandleData().getDataSet().dataIndex==-1 ? (chart.getDefaultValueFormatter().getDecimalDigits() + 1):chart.getCandleData().getDataSet().dataIndex);
        }
    }
}
