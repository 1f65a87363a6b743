/*
 * Draws the moving-average lines and the three Bollinger band lines over the candle chart, and
 * writes a one-line legend of their values at the top-left of the content area. initBuffers sizes
 * a shared buffer of stride floats per entry and creates the paths. drawMaLines fills that buffer
 * for the visible range, converts it to pixels and turns each MA column and the three band columns
 * into paths that are drawn and then reset. drawHighlighted writes the legend for a touched entry
 * and drawLastValue writes it for the last visible entry, both reading MA and band values from the
 * candle entry's left entry. Legend colours come from lineColors, which drawMaLines replaces with
 * the data set's gradient colours.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.CandleDataSet;
import animation.ChartAnimator2;
import chart.api.CandleChart;
import com.alnobex.corechart.axis.YAxis;
import chart.buffer.MaBollBuffer;
import chart2.DataPoint;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.MABOLLEntry;

import java.util.ArrayList;
import java.util.List;

public class CandleMaBollRenderer extends BaseChartRenderer {
    public Path midPath;
    public Path upperPath;
    public Path lowerPath;
    public List<Path> maPaths;
    public MaBollBuffer candleBuffer;
    public CandleChart chart;
    /**
     * Default palette of eight colours, indexed by the values in ChartConstants.selectedMaIndexes,
     * so those values must stay below 8 while it is in use.
     */
    public static int[] colors = {
            Color.parseColor("#abacac"),
            Color.parseColor("#e6c73c"),
            Color.parseColor("#bc64b9"),
            Color.parseColor("#f68b40"),
            Color.parseColor("#4cc2b4"),
            Color.parseColor("#6b66e5"),
            Color.parseColor("#34ae6f"),
            Color.parseColor("#d44c8e"),
    };
    /**
     * Starts as the default palette. drawMaLines replaces it with the data set's gradientColors on
     * every pass, and both legend methods read whichever array is current.
     */
    private int[] lineColors = colors;

    /**
     * Number of MA lines, taken from ChartConstants.selectedMaIndexes.length in initBuffers.
     */
    public int maCount;
    /**
     * Within one entry's block, the x shared by the MA lines is read at offset 0 and MA j's y at
     * 2j+1. The band x and the mid, upper and lower y sit at maCount*2 and then +1, +3 and +5. For
     * example, 2 MAs give a stride of 10 with the band block starting at offset 4.
     */
    public int stride;  // (ma number + 3) * 2: an x/y pair per MA line and per BOLL line

    public CandleMaBollRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int chartIndex) {
        super(animator, viewPortHandler, chartIndex);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        // Only the MA and band lines are drawn here; the legend text comes from drawHighlighted or
        // drawLastValue.
        drawMaLines(c, chart.getCandleData().getFirstDataSet());
    }

    // draw moving average values
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        for (int i = 0; i < indices.length; i++) {

            fillPaint.setTextSize(Utils.convertSpToPixel(10));

            int xIndex = indices[i].getIndex();

            CandleDataSet dataSet = chart.getCandleData().getFirstDataSet();
            // Indices whose data set is missing or has highlighting off are skipped, as are x
            // indices with no exactly matching entry.
            if (dataSet == null || !dataSet.isHighlightEnabled())
                continue;

            CandleEntry e = dataSet.getEntryForXIndex(xIndex);

            if (e == null || e.getXIndex() != xIndex)
                continue;

            Paint.FontMetrics fm = fillPaint.getFontMetrics();
            // Half of the rounded-up text height plus 2 px, cut to a whole number. For example,
            // descent - top = 13.4 gives ceil 14, plus 2 is 16, half is 8, so the baseline sits 4
            // px plus half the legend height below the content top.
            float lineHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
            float baseline = lineHeight / 2 + chart.getCandleData().getFirstDataSet().legendHeight / 2;

            float spacing = this.labelSpacing;

            String titleText = "MA BOLL(" + ChartConstants.bollPeriod + ")";
            float titleWidth = fillPaint.measureText(titleText);

            // getCircleSize supplies the colour of the title text.
            fillPaint.setColor(chart.getCandleData().getFirstDataSet().getCircleSize());
            c.drawText(titleText, chart.getContentRect().left + this.textPadding, chart.getContentRect().top + baseline, fillPaint);

            // The value texts start one label spacing after the title and advance by each text's
            // measured width plus that spacing.
            float xPos2 = chart.getContentRect().left + this.textPadding + titleWidth + spacing;
            float yPos2 = chart.getContentRect().top + baseline;

            fillPaint.setColor(chart.getCandleData().getFirstDataSet().getValueSize());

            // pass non MA entry
            if (!(e.getLeftEntry() instanceof MABOLLEntry)) {
                continue;
            }

            // The title is already drawn at this point, so entries without an MABOLLEntry still
            // show it.
            MABOLLEntry multipleEntry = (MABOLLEntry) e.getLeftEntry();
            if (multipleEntry == null) return;
            // draw moving average index digit
            for (int j = 0; j < multipleEntry.getMa().length; j++) {

                float val = multipleEntry.getMa()[j];
                // emptySizes maps the MA slot to a period table position. The same position also
                // picks the colour, so the colour array must have at least as many entries as the largest
                // value in emptySizes.
                int maIndex = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[j]];

                // A value of exactly 0 is treated as "not yet computed" and shows an empty value.
                // When digits is -1, one more digit than the default formatter is used.
                String maX = val != 0 ? Utils.formatNumber(val, chart.getCandleData().getFirstDataSet().digits == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getFirstDataSet().digits) : "";
                // The colour is picked with the same selectedMaIndexes value, so the label matches
                // the colour drawMaLines uses for this line.
                fillPaint.setColor(lineColors[ChartConstants.selectedMaIndexes[j]]);
                String temp = ("MA" + maIndex + ":" + Utils.emptyToDash(maX));
                c.drawText(temp,
                        xPos2,
                        yPos2,
                        fillPaint);
                xPos2 += fillPaint.measureText(temp) + spacing;
            }

            // Band values are scaled by the vertical animation phase, so while that animation runs
            // the legend shows the scaled numbers.
            float valUPPER = multipleEntry.getUPPER() * animator.getPhaseY();
            String UPPER = formatBollValue(valUPPER, 3);
            float textUPPER = fillPaint.measureText(UPPER);

            float valMID = multipleEntry.getMID() * animator.getPhaseY();
            String MID = formatBollValue(valMID, 4);
            float textMID = fillPaint.measureText(MID);

            // draw LOWER
            float valLOWER = multipleEntry.getLOWER() * animator.getPhaseY();
            String LOWER = formatBollValue(valLOWER, 5);


            // Upper, mid and lower use the same three data set colours as their lines in
            // drawMaLines.
            fillPaint.setColor(chart.getCandleData().getFirstDataSet().getValueStrokeColor());
            c.drawText(UPPER, xPos2, yPos2, fillPaint);

            xPos2 += textUPPER + spacing;
            fillPaint.setColor(chart.getCandleData().getFirstDataSet().getLineDashColor());
            c.drawText(MID, xPos2, yPos2, fillPaint);

            xPos2 += textMID + spacing;
            fillPaint.setColor(chart.getCandleData().getFirstDataSet().getValueFillColor());
            c.drawText(LOWER, xPos2, yPos2, fillPaint);
        }
    }

    @Override
    public void drawLegend(Canvas c) {

    }

    @Override
    public void drawLastValue(Canvas c) {
        fillPaint.setStyle(Paint.Style.FILL);

        fillPaint.setTextSize(Utils.convertSpToPixel(10));

        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        float lineHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float baseline = lineHeight / 2 + chart.getCandleData().getFirstDataSet().legendHeight / 2;

        float spacing = this.labelSpacing;

        String titleText = "MA BOLL(" + ChartConstants.bollPeriod + ")";
        float titleWidth = fillPaint.measureText(titleText);

        // The title is drawn before any entry checks, so it appears even when no values follow it.
        fillPaint.setColor(chart.getCandleData().getFirstDataSet().getCircleSize());
        c.drawText(titleText, chart.getContentRect().left + this.textPadding, chart.getContentRect().top + baseline, fillPaint);

        // The legend shows the entry one before the highest visible x index.
        int xIndex = chart.getHighestVisibleXIndex() - 1;

        CandleDataSet dataSet = chart.getCandleData().getFirstDataSet();

        if (dataSet == null) return;

        CandleEntry e = dataSet.getEntryForXIndex(xIndex);

        // No exact match for that x index, or a left entry that is not an MABOLLEntry, leaves only
        // the title on screen.
        if (e == null || e.getXIndex() != xIndex) return;

        fillPaint.setColor(chart.getCandleData().getFirstDataSet().getValueSize());
        fillPaint.setTextSize(Utils.convertSpToPixel(10));

        if (!(e.getLeftEntry() instanceof MABOLLEntry)) {
            return;
        }

        MABOLLEntry multipleEntry = (MABOLLEntry) e.getLeftEntry();
        if (multipleEntry == null) return;
        float xPos2 = chart.getContentRect().left + this.textPadding + titleWidth + spacing;
        float yPos2 = chart.getContentRect().top + baseline;
        // draw moving average index digit
        for (int j = 0; j < multipleEntry.getMa().length; j++) {

            float val = multipleEntry.getMa()[j];
            int maIndex = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[j]];

            // A value of 0 is shown as empty. digits == -1 means one digit more than the chart's
            // default formatter; any other value is used as the digit count.
            String maX = val != 0 ? Utils.formatNumber(val, chart.getCandleData().getFirstDataSet().digits == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getFirstDataSet().digits) : "";
            fillPaint.setColor(lineColors[ChartConstants.selectedMaIndexes[j]]);
            String temp = ("MA" + maIndex + ":" + Utils.emptyToDash(maX));
            c.drawText(temp,
                    xPos2,
                    yPos2,
                    fillPaint);
            xPos2 += fillPaint.measureText(temp) + spacing;
        }


        // draw UPPER
        float valUPPER = multipleEntry.getUPPER() * animator.getPhaseY();
        String UPPER = formatBollValue(valUPPER, 3);
        float textUPPER = fillPaint.measureText(UPPER);

        float valMID = multipleEntry.getMID() * animator.getPhaseY();
        String MID = formatBollValue(valMID, 4);
        float textMID = fillPaint.measureText(MID);

        // draw LOWER
        float valLOWER = multipleEntry.getLOWER() * animator.getPhaseY();
        String LOWER = formatBollValue(valLOWER, 5);

        fillPaint.setColor(chart.getCandleData().getFirstDataSet().getValueStrokeColor());
        c.drawText(UPPER, xPos2, yPos2, fillPaint);

        xPos2 += textUPPER + spacing;
        fillPaint.setColor(chart.getCandleData().getFirstDataSet().getLineDashColor());
        c.drawText(MID, xPos2, yPos2, fillPaint);

        xPos2 += textMID + spacing;
        fillPaint.setColor(chart.getCandleData().getFirstDataSet().getValueFillColor());
        c.drawText(LOWER, xPos2, yPos2, fillPaint);
    }

    @Override
    public void initBuffers() {
        CandleDataSet dataSet = chart.getCandleData().getFirstDataSet();
        maCount = ChartConstants.selectedMaIndexes.length;

        // For example, 2 MAs give a stride of 2*2 + 6 = 10, and 100 entries a buffer of 1000
        // floats. Both depend on the MA selection and the entry count, so initBuffers must run
        // again when either changes.
        stride = maCount * 2 + 6;
        candleBuffer = new MaBollBuffer(stride * dataSet.getEntryCount());

        // The MA paths are recreated on each call to match maCount, while the three band paths are
        // created once and reused.
        maPaths = new ArrayList<Path>();
        for (int i = 0; i < maCount; i++) {
            maPaths.add(new Path());
        }

        if (midPath == null) {
            midPath = new Path();
            upperPath = new Path();
            lowerPath = new Path();
        }
    }

    public final void drawMaLines(Canvas c, CandleDataSet dataSet) {

        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        // This sets the colours of this instance from the data set's colours.
        lineColors = dataSet.gradientColors;

        List<CandleEntry> entries = dataSet.getEntries();

        // minIndex and maxIndex here are the renderer's visible-range fields, resolved to
        // positions in the entry list.
        Entry entryFrom = dataSet.getEntryForXIndex(minIndex);
        Entry entryTo = dataSet.getEntryForXIndex(maxIndex);

        int minx = Math.max(dataSet.getEntryIndex(entryFrom), 0);
        int maxx = Math.min(dataSet.getEntryIndex(entryTo) + 1, entries.size());

        // The newest maxVisibleCount entries are kept out of the range. For example, 200 entries
        // with maxVisibleCount 5 cap maxx at 195.
        if (maxx > entries.size() - dataSet.maxVisibleCount)
            maxx = entries.size() - dataSet.maxVisibleCount;

        candleBuffer.setPhase(phaseX, phaseY);
        candleBuffer.setMinIndex(minx);
        candleBuffer.setMaxIndex(maxx);

        // If the buffer cannot be generated, nothing is drawn this frame.
        try {
            candleBuffer.generateBollBuffer(entries);
        } catch (Exception e) {
            return;
        }

        trans.pointValuesToPixelByMode(candleBuffer.buffer, 401);

        // Count of floats covering blocks minx..maxx-1; the loops below step through it one entry
        // block at a time.
        float size = (maxx - minx) * stride;

        // Cut-off for the horizontal animation, passed to isInBounds with each entry's x index.
        // For example, minx 10, maxx 60 and phaseX 0.5 give ceil(50 * 0.5 + 10) = 35.
        int pathMove = (int) Math.ceil((maxx - minx) * phaseX + minx);

        // the start point is kept from the previous MA line when a line has no point in the buffer
        float startX = 0f, startY = 0f;
        for (int j = 0; j < maCount; j++) {

            // an MA line only has values from its period on, so its path starts at its first valid point
            int minIndex = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[j]];
            int index2 = minIndex - minx;

            // Start block for this line. For example, period 20 with minx 5 gives index2 15 and
            // start block 14, the entry at list index 19. When minx is already past the period,
            // the start block is 0.
            int startSize = index2 - 1 > 0 ? index2 - 1 : 0;
            // If the start block lies past the buffer, the previous line's start point is kept and
            // this line's path is neither drawn nor reset.
            boolean err = startSize * stride > candleBuffer.buffer.length - 1;
            if (!err) {
                startX = candleBuffer.buffer[startSize * stride];
                startY = candleBuffer.buffer[startSize * stride + j * 2 + 1];
            }
            maPaths.get(j).moveTo(startX, startY);

            for (int k = 0; k < size; k += stride) {
                if (isInBounds(entries.get(k / stride + minx).getXIndex(), minIndex, pathMove)) {
                    // Block 0 is skipped because moveTo already placed the start. Later blocks
                    // join only once k / stride reaches index2, unless minx is at or past the
                    // period; in the example above, points join from block 15 on.
                    if (k > 0
                            && (minx >= minIndex || k / stride >= index2
                    )
                    ) {
                        maPaths.get(j).lineTo(candleBuffer.buffer[k],
                                candleBuffer.buffer[k + j * 2 + 1]);
                    }
                }
            }
            if (!err) {
                // Each line is drawn with gridPaint in the colour picked by its selectedMaIndexes
                // value, then reset so the next frame starts empty.
                gridPaint.setColor(lineColors[ChartConstants.selectedMaIndexes[j]]);
                c.drawPath(maPaths.get(j), gridPaint);
                maPaths.get(j).reset();
            }
        }

        //draw BOLL LINE
        int startIndex = (ChartConstants.bollPeriod - minx - 1) > 0 ? (ChartConstants.bollPeriod - minx - 1) : 0;
        if (startIndex * stride > candleBuffer.buffer.length - 1) return;

        float bollStartX = candleBuffer.buffer[startIndex * stride + maCount * 2];
        float bollStartY = candleBuffer.buffer[startIndex * stride + maCount * 2 + 1];
        midPath.moveTo(bollStartX, bollStartY);
        float upperY = candleBuffer.buffer[startIndex * stride + maCount * 2 + 3];
        upperPath.moveTo(bollStartX, upperY);
        float lowerY = candleBuffer.buffer[startIndex * stride + maCount * 2 + 5];
        lowerPath.moveTo(bollStartX, lowerY);

        for (int k = 0; k < size; k += stride) {
            if (isInBounds(entries.get(k / stride + minx).getXIndex(), minIndex, pathMove)) {
                if (k <= 0) continue;
                // While minx is below the period, blocks before bollPeriod - minx are skipped,
                // matching the start block chosen above.
                if ((minx < ChartConstants.bollPeriod && k / stride < ChartConstants.bollPeriod - minx)
                ) continue;
                // All three band lines share the x at offset maCount*2; their y values are at +1,
                // +3 and +5.
                midPath.lineTo(candleBuffer.buffer[k + maCount * 2],
                        candleBuffer.buffer[k + maCount * 2 + 1]);
                upperPath.lineTo(candleBuffer.buffer[k + maCount * 2],
                        candleBuffer.buffer[k + maCount * 2 + 3]);
                lowerPath.lineTo(candleBuffer.buffer[k + maCount * 2],
                        candleBuffer.buffer[k + maCount * 2 + 5]);
            }
        }

        gridPaint.setColor(chart.getCandleData().getFirstDataSet().getLineDashColor());

        c.drawPath(midPath, gridPaint);

        gridPaint.setColor(chart.getCandleData().getFirstDataSet().getValueStrokeColor());

        c.drawPath(upperPath, gridPaint);

        gridPaint.setColor(chart.getCandleData().getFirstDataSet().getValueFillColor());

        c.drawPath(lowerPath, gridPaint);

        // Resetting keeps the next frame from drawing on top of this frame's points.
        midPath.reset();
        upperPath.reset();
        lowerPath.reset();
    }

    // format boll value
    public final String formatBollValue(float val, int type) {
        String UPPER = "";
        // Type 3 gives "UP:", 4 gives "MID:" and any other value "LOW:". A value of exactly 0
        // leaves the text after the prefix empty; other values are formatted like the MA values
        // and passed through Utils.emptyToDash.
        if (type == 3) {
            if (val != 0) {
                UPPER = Utils.emptyToDash(Utils.formatNumber(val, chart.getCandleData().getFirstDataSet().digits == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getFirstDataSet().digits));
            }
            UPPER = "UP:" + UPPER;
        } else if (type == 4) {
            if (val != 0) {
                UPPER = Utils.emptyToDash(Utils.formatNumber(val, chart.getCandleData().getFirstDataSet().digits == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getFirstDataSet().digits));
            }
            UPPER = "MID:" + UPPER;
        } else {
            if (val != 0) {
                UPPER = Utils.emptyToDash(Utils.formatNumber(val, chart.getCandleData().getFirstDataSet().digits == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getFirstDataSet().digits));
            }
            UPPER = "LOW:" + UPPER;
        }
        return UPPER;
    }
}
