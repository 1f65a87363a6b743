/*
 * Draws the moving-average lines and the three Bollinger bands over the visible candles, plus a
 * one-line legend of their values. prepare sizes a flat coordinate buffer from the chosen MA
 * count, and draw has MaBollBuffer fill it for the visible range. The Transformer then maps it to
 * pixels, and the renderer walks it stride by stride to build one Path per MA and per band.
 * drawHighlighted and drawLegend share the same title-and-values layout, differing only in which
 * entry supplies the numbers. prepare must run before draw, because the buffer, stride and MA
 * paths are only created there.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.android.sdk.util.NumberUtils;
import animation.ChartAnimator2;
import com.alnobex.corechart.buffer.MaBollBuffer;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.MaBollIndicator;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders MA and BOLL overlays for the candle chart's single candle data set, using the left-axis
 * transformer.
 */
public class MaBollRenderer extends BaseIndicatorRenderer {

    private MaBollBuffer lineBuffer;//BOLL时 包含6个数字，上下线 和中线 有两个点，偏移2

    /**
     * One reusable path per selected MA, rebuilt in prepare whenever the MA count may have
     * changed.
     */
    private List<Path> maPaths;
    /**
     * Eight colours indexed by the selected MA index, not by draw order, so every value in
     * ChartConstants.selectedMaIndexes must be below 8.
     */
    private int[] maColors = new int[]{Color.parseColor("#abacac"), Color.parseColor("#e6c73c")
            , Color.parseColor("#bc64b9"), Color.parseColor("#f68b40"), Color.parseColor("#4cc2b4"), Color.parseColor("#6b66e5")
            , Color.parseColor("#34ae6f"), Color.parseColor("#d44c8e")};

    /**
     * Number of MA lines drawn, taken from selectedMaIndexes in prepare and used to find where the
     * BOLL values start in each stride.
     */
    private int maCount;
    private int pointStride; //每一组坐标的数值个数：每条 MA 两个，BOLL 六个

    /**
     * Source of the data set, transformer, content rect and formatter used by every draw method.
     */
    protected CandleChart chart;

    /**
     * Band paths are created once and reset after each draw, so the same objects are reused across
     * frames.
     */
    private Path upperPath;
    private Path middlePath;
    private Path lowerPath;


    /**
     * Only stores the chart; no buffer exists until prepare is called.
     */
    public MaBollRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler,int dataSetIndex) {
        super(animator, viewPortHandler,dataSetIndex);
        this.chart = chart;
    }

    /**
     * Reads the data set at call time, so it must be called again when the entry count or the MA
     * selection changes, or the buffer will be too small.
     */
    @Override
    public void prepare() {
        CandleDataSet   candleDataSet = chart.getCandleData().getDataSet();

        // With three selected MAs, the stride is 3*2+6 = 12 floats per candle: an x, one y per MA
        // at offsets 1, 3 and 5, then upper, middle and lower band pairs from offset 6.
        int[] maDayCountPairs = ChartConstants.selectedMaIndexes;
        maCount = maDayCountPairs.length;
        pointStride = maCount * 2 + 6;
        // Sized for every entry in the data set, not just the visible ones.
        lineBuffer = new MaBollBuffer(candleDataSet.getSize() * pointStride);

        maPaths = new ArrayList<Path>();
        for (int i = 0; i < maCount; i++) {
            maPaths.add(new Path());
        }

        // The null check makes repeated prepare calls keep the existing band paths.
        if (upperPath == null){
            upperPath = new Path();
            middlePath = new Path();
            lowerPath = new Path();
        }
    }

    /**
     * Only the visible-range overlay is drawn here; text comes from drawHighlighted and
     * drawLegend.
     */
    @Override
    public void draw(Canvas c) {
        drawBollBands(c,chart.getCandleData().getDataSet());
    }

    /**
     * Builds all lines from one buffer pass; entry i of the visible range starts at buffer offset
     * (i - minx)*pointStride.
     */
    private void drawBollBands(Canvas c, CandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entryDataSet = dataSet.getEntries();

        // Turns the field x bounds into list positions: minx is clamped to 0, and maxx is
        // exclusive and capped at the list size.
        int minx = Math.max(dataSet.indexOf(dataSet.getEntryForXValue(minXIndex)), 0);
        int maxx = Math.min(
                dataSet.indexOf(dataSet.getEntryForXValue(maxXIndex)) + 1,
                entryDataSet.size());
        // Also keeps the last valueIndex entries out of the drawn range, e.g. 100 entries with
        // valueIndex 2 gives maxx at most 98.
        if (maxx > entryDataSet.size() - dataSet.valueIndex){
            maxx = entryDataSet.size() - dataSet.valueIndex;
        }

        lineBuffer.setPhases(phaseX, phaseY);
        lineBuffer.limitFrom(minx);
        lineBuffer.limitTo(maxx);
        // If filling the buffer throws, the whole frame's MA and BOLL drawing is skipped instead
        // of drawing partial data.
        try {
            lineBuffer.feed(entryDataSet);
        }catch (Exception e){
            return;
        }
        // From here the buffer holds pixel coordinates, read below as x/y pairs for the paths.
        trans.pointValuesToPixel(lineBuffer.buffer, 401);

        // Count of buffer floats for the visible range; the loops step through it one stride at a
        // time.
        float bufferSize = (maxx - minx) * pointStride;
        int entrySize = maxx - minx;//当前显示柱状图个数
        // Shadows the field of the same name with an animated upper bound, e.g. 40 visible
        // entries, phaseX 0.5 and minx 10 give ceil(30) = 30.
        float maxXIndex = (int) Math.ceil(entrySize * phaseX + minx);

//         画 ma
        // 起点超出缓冲区时沿用上一条 MA 的起点
        float sx = 0f;
        float sy = 0f;
        for (int k = 0; k < maCount; k++) {
            // The MA period in days, used to skip the first period-1 candles, whose MA window is
            // not yet full.
            int xIndex = ChartConstants.maDays[ChartConstants.selectedMaIndexes[k]];

            // For MA5 with minx 0, the offset is 5 and the path starts at visible entry 4, the
            // fifth candle. With minx 20 the offset is -15 and the start clamps to entry 0.
            int xIndexOffset = xIndex - minx;
            int xIndexOffsetPrev = xIndexOffset - 1;
            if (xIndexOffsetPrev <= 0){
                xIndexOffsetPrev = 0;
            }
            boolean isDraw;
            // When the start lies past the buffer end, this MA is not drawn and its moveTo reuses
            // the previous MA's start point.
            if (xIndexOffsetPrev * pointStride > lineBuffer.buffer.length - 1){
                isDraw = false;
            } else {
                sx = lineBuffer.buffer[xIndexOffsetPrev * pointStride];
                sy = lineBuffer.buffer[xIndexOffsetPrev * pointStride + k * 2 + 1];
                isDraw = true;
            }
            // Each MA path always begins with a moveTo, so lineTo calls never join onto the
            // previous frame's path.
            maPaths.get(k).moveTo(sx, sy);

            // j is the stride start of each visible entry, so buffer[j] is that candle's x pixel.
            for (int j = 0; j < bufferSize; j += pointStride) {

                CandleEntry entry = entryDataSet.get(j / pointStride + minx);
                // Entries outside the field minimum and the animated bound are skipped, which
                // makes the lines grow in as phaseX rises.
                if (!isInRange(entry.getXIndex(), this.minXIndex, maxXIndex)){
                    continue;
                }

                // j > 0 keeps the first entry as the moveTo point only. For MA10 with minx 3,
                // points are added from visible entry 7 onward; once minx reaches 10, every entry
                // qualifies.
                if (j > 0 && (minx >= xIndex || (j / pointStride >= xIndexOffset))){
                    float x = lineBuffer.buffer[j];
                    float y = lineBuffer.buffer[j + k * 2 + 1];
                    maPaths.get(k).lineTo(x, y);
                }
            }

            // The path is only drawn and reset when a valid start point was found.
            if (isDraw) {
                linePaint.setColor(maColors[ChartConstants.selectedMaIndexes[k]]);
                c.drawPath(maPaths.get(k), linePaint);
                maPaths.get(k).reset();
            }
        }

        //画 boll
        int bollWithMostXValueIndex = ChartConstants.bollPeriod - minx - 1 > 0 ? ChartConstants.bollPeriod - minx - 1 : 0;
        // The band start is max(bollPeriod - minx - 1, 0), e.g. a period of 20 with minx 5 starts
        // at visible entry 14. If that lies past the buffer, no band is drawn.
        if (bollWithMostXValueIndex * pointStride > lineBuffer.buffer.length - 1){
            return;
        }
        // The x of all three bands is read from the same offset, maCount*2. Only the y differs, at
        // +1, +3 and +5.
        float sxUp = lineBuffer.buffer[bollWithMostXValueIndex * pointStride + maCount * 2];
        float syUp = lineBuffer.buffer[bollWithMostXValueIndex * pointStride + maCount * 2 + 1];
        upperPath.moveTo(sxUp, syUp);

        float sxMid = lineBuffer.buffer[bollWithMostXValueIndex * pointStride + maCount * 2];
        float syMid = lineBuffer.buffer[bollWithMostXValueIndex * pointStride + maCount * 2 + 3];
        middlePath.moveTo(sxMid, syMid);

        float sxLow = lineBuffer.buffer[bollWithMostXValueIndex * pointStride + maCount * 2];
        float syLow = lineBuffer.buffer[bollWithMostXValueIndex * pointStride + maCount * 2 + 5];
        lowerPath.moveTo(sxLow, syLow);

        // Same stepping and animation filter as the MA loop, so the bands and MAs stay aligned.
        for (int j = 0; j < bufferSize; j += pointStride) {
            CandleEntry entry = entryDataSet.get(j / pointStride + minx);
            if (!isInRange(entry.getXIndex(), this.minXIndex, maxXIndex)){
                continue;
            }
            // Mirrors the MA rule with bollPeriod, e.g. period 20 with minx 5 adds points from
            // visible entry 15.
            if (j > 0 && (minx >= ChartConstants.bollPeriod || (j / pointStride >= ChartConstants.bollPeriod - minx)) ) {
                float upX = lineBuffer.buffer[j + maCount * 2];
                float upY = lineBuffer.buffer[j + maCount * 2 + 1];
                upperPath.lineTo(upX, upY);

                float midX = lineBuffer.buffer[j + maCount * 2];
                float midY = lineBuffer.buffer[j + maCount * 2 + 3];
                middlePath.lineTo(midX, midY);

                float lowX = lineBuffer.buffer[j + maCount * 2];
                float lowY = lineBuffer.buffer[j + maCount * 2 + 5];
                lowerPath.lineTo(lowX, lowY);
            }
        }

        // Each band gets its colour from the data set, read again at every draw call.
        linePaint.setColor(chart.getCandleData().getDataSet().getBollUpColor());
        c.drawPath(upperPath, linePaint);

        linePaint.setColor(chart.getCandleData().getDataSet().getBollMidColor());
        c.drawPath(middlePath, linePaint);

        linePaint.setColor(chart.getCandleData().getDataSet().getBollLowColor());
        c.drawPath(lowerPath, linePaint);

        // Resetting after drawing lets the next frame start the shared paths empty.
        upperPath.reset();
        middlePath.reset();
        lowerPath.reset();
    }

    /**
     * Draws the legend for highlighted points, using the highlighted entry's own values instead of
     * the last visible one.
     */
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        // The title is drawn once per highlight in the same spot, so several highlights overwrite
        // one another.
        for (int i = 0; i < indices.length; i++){
            int xIndex = indices[i].getIndex();
            CandleDataSet candleDataSet =  chart.getCandleData().getDataSet();
            // A missing or hidden data set skips only this highlight, not the rest.
            if (candleDataSet == null || !candleDataSet.isVisible()) {
                continue;
            }

            // Only an exact x match is used, so a nearest-entry lookup landing elsewhere draws
            // nothing.
            CandleEntry e = candleDataSet.getEntryForXValue(xIndex);
            if (e == null || e.getXIndex() != xIndex) {
                continue;
            }
            //画左上角文字
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Half the text height plus one, truncated: a descent-to-top span of 27.3 gives ceil
            // 28, then (28+2)/2 = 15.
            float strHeight = (int)((Math.ceil(fm.descent - fm.top) + 2) / 2);
            float left = Utils2.convertDpToPixel(2f);
            String tips = "MA" + " " + "BOLL(" + ChartConstants.bollPeriod + ")";
            //画背景
            float strWidth = textPaint.measureText(tips);
            textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
            // The background spans strWidth + 4*left wide and strHeight + left tall, starting left
            // below the content top.
            c.drawRect(chart.getContentRect().left, chart.getContentRect().top + left, chart.getContentRect().left + left * 3 + strWidth + left, chart.getContentRect().top + left * 2 + strHeight, textPaint);

            textPaint.setColor(chart.getCandleData().getDataSet().getLegendTextColor());
            c.drawText(tips,  chart.getContentRect().left , chart.getContentRect().top + strHeight + left, textPaint);
            textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
            // The value text that follows uses a 10dp size and starts just right of the title.
            textPaint.setTextSize(Utils2.convertDpToPixel(10));

            // The MA/BOLL title and its background are drawn before this check, so entries without
            // a MaBollIndicator still show the title.
            if (!(e.getSubIndicator() instanceof MaBollIndicator)) {
                return;
            }
            MaBollIndicator boll = (MaBollIndicator) e.getSubIndicator();
            if (boll == null) {
                return;
            }
            // The values share the title's baseline and are laid out left to right.
            float startLeft = chart.getContentRect().left + strWidth + left;
            float startHeight = chart.getContentRect().top + strHeight + left;

            // Each MA value takes its day count and colour from selectedMaIndexes at the same
            // position, so there cannot be more MA values than selected indexes.
            for(int position = 0; position<boll.getMaValues().length; ++position) {
                float val = boll.getMaValues()[position];
                int day = ChartConstants.maDays[ChartConstants.selectedMaIndexes[position]];
                String valString = "";
                // A zero value prints only the label. Otherwise it prints formatter digits + 1
                // decimal places when dataIndex is -1, or dataIndex places when it is not.
                if (val != 0.0f){
                    valString = NumberUtils.format(val, chart.getCandleData().getDataSet().dataIndex == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getDataSet().dataIndex);
                }

                textPaint.setColor(maColors[ChartConstants.selectedMaIndexes[position]]);
                String tip = "MA" + day + ":" + valString;
                c.drawText(tip, startLeft,startHeight,textPaint);
                // Each label advances the cursor by its measured width plus a 2dp gap.
                startLeft += textPaint.measureText(tip) + left;
            }

            // Band values are scaled by phaseY, so they count up with the vertical animation.
            String bollUp = formatBandValue(boll.getUpper() * animator.getPhaseY(), 3);
            String bollMiddle = formatBandValue(boll.getMiddle() * animator.getPhaseY(), 4);
            String bollLow = formatBandValue(boll.getLower() * animator.getPhaseY(), 5);
            float bollUpWidth = textPaint.measureText(bollUp);
            float bollMiddleWidth = textPaint.measureText(bollMiddle);
            textPaint.setColor(chart.getCandleData().getDataSet().getBollUpColor());
            c.drawText(bollUp, startLeft, startHeight, textPaint);
            startLeft += bollUpWidth + left;
            textPaint.setColor(chart.getCandleData().getDataSet().getBollMidColor());
            c.drawText(bollMiddle, startLeft, startHeight, textPaint);
            startLeft += bollMiddleWidth + left;
            textPaint.setColor(chart.getCandleData().getDataSet().getBollLowColor());
            c.drawText(bollLow, startLeft, startHeight, textPaint);
        }
    }

    /**
     * Left empty because this renderer draws no per-point value labels.
     */
    @Override
    public void drawValues(Canvas c) {

    }

    /**
     * Draws the default legend, with values from the entry just before the highest visible x
     * index.
     */
    @Override
    public void drawLegend(Canvas c) {
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Utils2.convertDpToPixel(10));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float strHeight = (int)((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float  left = Utils2.convertDpToPixel(2f);

        String tips = "MA" + " " + "BOLL(" + ChartConstants.bollPeriod + ")";
        //画背景
        float strWidth = textPaint.measureText(tips);
        textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
        c.drawRect(chart.getContentRect().left, chart.getContentRect().top + left, chart.getContentRect().left + left * 3 + strWidth + left, chart.getContentRect().top + left * 2 + strHeight, textPaint);
        textPaint.setColor(chart.getCandleData().getDataSet().getLegendTextColor());
        c.drawText(tips,  chart.getContentRect().left , chart.getContentRect().top + strHeight + left, textPaint);

        // Uses the highest visible x index minus one as the x value looked up below.
        int mDreamXIndex = chart.getHighestVisibleXIndex() - 1;

        CandleDataSet candleDataSet = chart.getCandleData().getDataSet();
        if (candleDataSet == null){
            return;
        }
        CandleEntry e = candleDataSet.getEntryForXValue(mDreamXIndex);
        if (e == null || e.getXIndex() != mDreamXIndex) {
            return;
        }

        textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
        textPaint.setTextSize(Utils2.convertDpToPixel(10));

        // As in drawHighlighted, the title stays on screen even when the entry has no MA/BOLL
        // indicator.
        if (!(e.getSubIndicator() instanceof MaBollIndicator)) {
            return;
        }
        MaBollIndicator boll = (MaBollIndicator) e.getSubIndicator();
        if (boll == null) {
            return;
        }
        float startLeft = chart.getContentRect().left + strWidth + left;
        float startHeight = chart.getContentRect().top + strHeight + left;

        for(int position = 0; position<boll.getMaValues().length; ++position) {
            float val = boll.getMaValues()[position];
            int day = ChartConstants.maDays[ChartConstants.selectedMaIndexes[position]];
            String valString = "";
            if (val != 0.0f){
                valString = NumberUtils.format(val, chart.getCandleData().getDataSet().dataIndex == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getDataSet().dataIndex);
            }

            textPaint.setColor(maColors[ChartConstants.selectedMaIndexes[position]]);
            String tip = "MA" + day + ":" + valString;
            c.drawText(tip, startLeft,startHeight,textPaint);
            startLeft += textPaint.measureText(tip) + left;
        }

        String bollUp = formatBandValue(boll.getUpper() * animator.getPhaseY(), 3);
        String bollMiddle = formatBandValue(boll.getMiddle() * animator.getPhaseY(), 4);
        String bollLow = formatBandValue(boll.getLower() * animator.getPhaseY(), 5);
        float bollUpWidth = textPaint.measureText(bollUp);
        float bollMiddleWidth = textPaint.measureText(bollMiddle);
        textPaint.setColor(chart.getCandleData().getDataSet().getBollUpColor());
        c.drawText(bollUp, startLeft, startHeight, textPaint);
        startLeft += bollUpWidth + left;
        textPaint.setColor(chart.getCandleData().getDataSet().getBollMidColor());
        c.drawText(bollMiddle, startLeft, startHeight, textPaint);
        startLeft += bollMiddleWidth + left;
        textPaint.setColor(chart.getCandleData().getDataSet().getBollLowColor());
        c.drawText(bollLow, startLeft, startHeight, textPaint);
    }

    /**
     * Prefixes the value with UP for 3 and MID for 4; any other band type gets LOW. Zero gives
     * only the prefix, and the decimal rule matches the MA values.
     */
    private String formatBandValue(float value,int bandType) {
        String valueString = "";
        if (bandType == 3){
            valueString = "UP:" + (value == 0.0f ? "" : NumberUtils.format(value, chart.getCandleData().getDataSet().dataIndex == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getDataSet().dataIndex));
        }
        else if (bandType == 4){
            valueString = "MID:" + (value == 0.0f ? "" : NumberUtils.format(value, chart.getCandleData().getDataSet().dataIndex == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getDataSet().dataIndex));
        }
        else {
            valueString = "LOW:" + (value == 0.0f ? "" : NumberUtils.format(value, chart.getCandleData().getDataSet().dataIndex == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getDataSet().dataIndex));
        }

        return valueString;
    }
}
