/*
 * Draws Bollinger bands on a candle chart. drawBollLines turns the BOLLBuffer output for the
 * visible entries into three paths that share one x per entry, and strokes each in its own data
 * set colour. drawHighlighted and drawLastValue write a "BOLL(period)" caption and then the UP,
 * MID and LOW values of one entry across the top left of the content area. initBuffers must run
 * first to allocate the buffers and, on its first call, the paths, which are reset after each
 * draw. The lines begin at the first entry that covers bollPeriod, and formatLabel builds every
 * value label, showing a dash for a zero value.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import com.alnobex.corechart.axis.YAxis;
import chart.api.CandleChart;
import chart.buffer.BOLLBuffer;
import chart.buffer.HighLowBuffer;
import chart.buffer.OffsetCandleBuffer;
import chart2.DataPoint;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.data.BOLLEntry;
import com.alnobex.corechart.data.CandleEntry;
import java.util.List;
import animation.ChartAnimator2;

/**
 * 布林指标绘制
 */
public class BollRenderer extends BaseChartRenderer{

    /**
     * Six floats per entry after populate: one x and three band values. They are converted to
     * pixels before drawBollLines reads them.
     */
    public BOLLBuffer bandBuffer;
    public OffsetCandleBuffer midBuffer;
    public HighLowBuffer lowerBuffer;

    public CandleChart chart;

    /**
     * Created once in initBuffers and reused on every frame. drawBollLines resets all three paths
     * after stroking.
     */
    public Path upperPath;
    public Path midPath;
    public Path lowerPath;

    public BollRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int endIndex) {
        super(animator, viewPortHandler, endIndex);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {

         drawBollLines(c, chart.getCandleData().getDataSet());
    }

    @Override
    public void drawLegend(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas canvas, DataPoint[] highlighted) {
        // Here the caption is drawn only for a highlighted point whose entry sits exactly at its x
        // index, and a missing data set or disabled highlighting skips the point entirely.
        for (int i = 0; i < highlighted.length; i++){
            fillPaint.setTextSize(Utils.convertDpToPixel(10));

            int xIndex = highlighted[i].getIndex();

            ChartDataSet set = chart.getCandleData().getDataSet();



            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }

            CandleEntry ce = (CandleEntry) set.getEntryForXIndex(xIndex);

            if (ce != null && ce.getXIndex() == xIndex) {
                Paint.FontMetrics m = fillPaint.getFontMetrics();
                // Same vertical placement as drawLastValue: half the rounded-up text height plus
                // 2, truncated, then halved again and offset by half of legendHeight.
                float height = (int)((Math.ceil(m.descent - m.top) + 2)/2);

                float textMarginTop = height/2 + chart.getCandleData().getDataSet().legendHeight/2f;

                float leftMarginSpace = labelSpacing;
                String expBOLL = "BOLL(" + ChartConstants.bollPeriod + ")";
                float expWidth = fillPaint.measureText(expBOLL);
                fillPaint.setColor(chart.getCandleData().getDataSet().getCircleSize());
                canvas.drawText(expBOLL,
                        chart.getContentRect().left + textPadding,
                        chart.getContentRect().top + textMarginTop, fillPaint);

                fillPaint.setColor(chart.getCandleData().getDataSet().getValueTextColor());
                // A left entry that is not a BOLLEntry skips this highlight and moves on
                // to the next one.
                if (!(ce.getLeftEntry() instanceof BOLLEntry)) continue;
                BOLLEntry be = (BOLLEntry) ce.getLeftEntry();
                if(be == null) continue;

                // Values are scaled by the y animation phase, so the labels climb from 0 along
                // with the chart. At phase 0 the product is 0, so formatLabel shows the dash form.
                String upperText = formatLabel(be.getUPPER() * animator.getPhaseY(), 0);
                float upperWidth = fillPaint.measureText(upperText);

                String midText = formatLabel(be.getMID() * animator.getPhaseY(), 1);
                float midWidth = fillPaint.measureText(midText);

                String lowerText = formatLabel(be.getLOWER() * animator.getPhaseY(), 2);
                float lowerWidth = fillPaint.measureText(lowerText);

                fillPaint.setColor(chart.getCandleData().getDataSet().getValueStrokeColor());
                // The three labels follow the caption with one spacing before each. With expWidth
                // 40, spacing 8, UP 50 wide and MID 45 wide, they start 48, 106 and 159 pixels
                // past left + textPadding.
                canvas.drawText(upperText, chart.getContentRect().left + textPadding + expWidth + leftMarginSpace,
                        chart.getContentRect().top + textMarginTop, fillPaint);

                fillPaint.setColor(chart.getCandleData().getDataSet().getLineDashColor());
                canvas.drawText(midText, chart.getContentRect().left + textPadding + expWidth + leftMarginSpace + leftMarginSpace + upperWidth,
                        chart.getContentRect().top + textMarginTop, fillPaint);
                fillPaint.setColor(chart.getCandleData().getDataSet().getValueFillColor());
                canvas.drawText(lowerText, chart.getContentRect().left + textPadding + expWidth + leftMarginSpace + leftMarginSpace * 2 + upperWidth + midWidth,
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
        String expBOLL = "BOLL(" + ChartConstants.bollPeriod + ")";
        float expWidth = fillPaint.measureText(expBOLL);
        fillPaint.setColor(chart.getCandleData().getDataSet().getCircleSize());
        // The caption is drawn before the null check on the data set, so it shows even when no
        // values follow.
        canvas.drawText(expBOLL,
                chart.getContentRect().left + textPadding,
                chart.getContentRect().top + textMarginTop, fillPaint);

        // Uses the entry just below the highest visible x index instead of a highlighted point.
        int xIndex = chart.getHighestVisibleXIndex() - 1;

        ChartDataSet set = chart.getCandleData().getDataSet();

        if (set == null) {
            return;
        }

        fillPaint.setColor(chart.getCandleData().getDataSet().getValueTextColor());
        fillPaint.setTextSize(Utils.convertDpToPixel(10));

        CandleEntry ce = (CandleEntry) set.getEntryForXIndex(xIndex);


        if (ce != null && ce.getXIndex() == xIndex) {
            if (!(ce.getLeftEntry() instanceof BOLLEntry)) return;
            BOLLEntry be = (BOLLEntry) ce.getLeftEntry();
            if(be == null) return;

            String upperText = formatLabel(be.getUPPER() * animator.getPhaseY(), 0);
            float upperWidth = fillPaint.measureText(upperText);

            String midText = formatLabel(be.getMID() * animator.getPhaseY(), 1);
            float midWidth = fillPaint.measureText(midText);

            String lowerText = formatLabel(be.getLOWER() * animator.getPhaseY(), 2);
            float lowerWidth = fillPaint.measureText(lowerText);

            fillPaint.setColor(chart.getCandleData().getDataSet().getValueStrokeColor());
            canvas.drawText(upperText, chart.getContentRect().left + textPadding + expWidth + leftMarginSpace,
                    chart.getContentRect().top + textMarginTop, fillPaint);

            fillPaint.setColor(chart.getCandleData().getDataSet().getLineDashColor());
            canvas.drawText(midText, chart.getContentRect().left + textPadding + expWidth + leftMarginSpace + leftMarginSpace + upperWidth,
                    chart.getContentRect().top + textMarginTop, fillPaint);
            fillPaint.setColor(chart.getCandleData().getDataSet().getValueFillColor());
            canvas.drawText(lowerText, chart.getContentRect().left + textPadding + expWidth + leftMarginSpace + leftMarginSpace * 2 + upperWidth + midWidth,
                    chart.getContentRect().top + textMarginTop, fillPaint);
        }
    }

    @Override
    public void initBuffers() {
        ChartDataSet set = chart.getCandleData().getDataSet();

        // Sized for the whole set at six, four and four floats per entry. Each call allocates
        // fresh arrays, while the paths below are created only on the first call.
        bandBuffer = new BOLLBuffer(set.getEntryCount() * 6);
        midBuffer = new OffsetCandleBuffer(set.getEntryCount() * 4);
        lowerBuffer = new HighLowBuffer(set.getEntryCount() * 4);

        if (upperPath == null) {
            upperPath = new Path();
            midPath = new Path();
            lowerPath = new Path();
        }

    }


    /** 布林线条 */
    public final void drawBollLines(Canvas canvas, CandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();
        // First list position to draw: the list index of the entry found for minIndex, clamped so
        // that a negative result starts at 0.
        int minx = Math.max(dataSet.getEntryIndex(dataSet.getEntryForXIndex(minIndex)), 0);

        // The end is clamped to the list size and then reduced by maxVisibleCount, as in the BBI
        // line.
        int maxx = Math.min(dataSet.getEntryIndex(dataSet.getEntryForXIndex(maxIndex)) + 1, entries.size());
        if(maxx > entries.size() - dataSet.maxVisibleCount)
            maxx = (entries.size() - dataSet.maxVisibleCount);

        bandBuffer.setOffset(dataSet.getBarSpacingRatio());

        bandBuffer.setPhase(phaseX, phaseY);

        bandBuffer.setMinIndex(minx);
        bandBuffer.setMaxIndex(maxx);

        // A failing populate prints the stack trace and skips the frame before any path is
        // touched.
        try{
            bandBuffer.populate(entries);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        trans.pointValuesToPixel(bandBuffer.buffer, 401);

        midBuffer.setOffset(dataSet.getBarSpacingRatio());

        midBuffer.setPhase(phaseX, phaseY);

        midBuffer.setMinIndex(minx);
        midBuffer.setMaxIndex(maxx);

            midBuffer.populate(entries);
        trans.pointValuesToPixel(midBuffer.buffer, 401);

        lowerBuffer.setPhase(phaseX, phaseY);

        lowerBuffer.setMinIndex(minx);
        lowerBuffer.setMaxIndex(maxx);

        lowerBuffer.populate(entries);
        trans.pointValuesToPixel(lowerBuffer.buffer, 401);

        // 画BOLL线
        int count = (maxx - minx);

        // the buffer to iterate (not the data array as some points might be off-screen so need to skip them)
        int max = count * 6;

        // Last entry position reached by the x animation. With minx 10, maxx 60 and phaseX 0.5 it
        // is ceil(10 + 25) = 35.
        int toX = (int) Math.ceil(minx + ((maxx - minx) * phaseX));

        // Entry just before the first full bollPeriod window, relative to minx. With bollPeriod 20
        // and minx 5 this is 14, the entry at list index 19, and multiplying by 6 gives float
        // offset 84.
        int initMaxPeriod = ChartConstants.bollPeriod - minx - 1;
        if(initMaxPeriod <= 0)
            initMaxPeriod = 0;

        initMaxPeriod *= 6;

        // If that offset lies past the buffer, the method returns before any path is started, so
        // nothing is drawn this frame.
        if(initMaxPeriod > bandBuffer.buffer.length - 1)
            return;
        upperPath.moveTo(bandBuffer.buffer[initMaxPeriod], bandBuffer.buffer[initMaxPeriod + 1]);
        // All three lines share the x at offset 0; offsets 1, 3 and 5 hold the middle, upper and
        // lower y values.
        midPath.moveTo(bandBuffer.buffer[initMaxPeriod], bandBuffer.buffer[initMaxPeriod + 3]);
        lowerPath.moveTo(bandBuffer.buffer[initMaxPeriod], bandBuffer.buffer[initMaxPeriod+5]);
        for (int i = 0; i < max; i += 6) {
            // 画线
            int periodValue = (i / 6);
            int index = (i / 6) + minx;
            float curX = entries.get(index).getXIndex();
            // isInBounds, checked against minIndex and the animated end toX, decides which entries
            // can be joined into the lines.
            if (!isInBounds(curX, minIndex , toX))
                continue;
            // With bollPeriod 20 and minx 5, the first joined point has periodValue 15, list index
            // 20, right after the start point at 19. Once minx reaches bollPeriod, every in-range
            // point after the first is joined.
            if(i > 0 && (minx >= ChartConstants.bollPeriod || periodValue >= ChartConstants.bollPeriod - minx)) {
                    upperPath.lineTo(bandBuffer.buffer[i], bandBuffer.buffer[i + 1]);
                    midPath.lineTo(bandBuffer.buffer[i], bandBuffer.buffer[i + 3]);
                    lowerPath.lineTo(bandBuffer.buffer[i], bandBuffer.buffer[i + 5]);
            }
        }
        // Each path is stroked with its own colour set just before it. BOLLBuffer writes the
        // middle band at offset 1 and the upper band at offset 3, so upperPath holds the middle
        // band and gets the mid colour, and midPath the upper band with the up colour.
        gridPaint.setColor(chart.getCandleData().getDataSet().getLineDashColor());
        canvas.drawPath(upperPath, gridPaint);
        gridPaint.setColor(chart.getCandleData().getDataSet().getValueStrokeColor());
        canvas.drawPath(midPath, gridPaint);
        gridPaint.setColor(chart.getCandleData().getDataSet().getValueFillColor());
        canvas.drawPath(lowerPath, gridPaint);

        // Clearing the paths keeps the next frame from adding onto this one, since initBuffers
        // creates them only once.
        upperPath.reset();
        midPath.reset();
        lowerPath.reset();

    }

    /**
     * Builds the label for one band: t 0 gives "UP:", 1 gives "MID:" and any other value gives
     * "LOW:", followed by the value passed through Utils.formatFloat and Utils.emptyToDash. A
     * value of exactly 0 becomes "UP:--", "MID:--" or "LOW:--" without formatting. A digits value
     * of -1 falls back to the default formatter's decimal digits plus one, so 2 becomes 3.
     */
    public final String formatLabel(float value, int t){
        return value != 0 ? (t == 0 ? "UP:" + Utils.emptyToDash((Utils.formatFloat(value,
                chart.getCandleData().getDataSet().digits == - 1 ?
                        chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getDataSet().digits))) :
                (t == 1 ? "MID:" + Utils.emptyToDash(Utils.formatFloat(value,
                        chart.getCandleData().getDataSet().digits == - 1 ?
                                chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getDataSet().digits)): "LOW:" + Utils.emptyToDash(Utils.formatFloat(value,
                        chart.getCandleData().getDataSet().digits == - 1 ?
                                chart.getDefaultValueFormatter().getDecimalDigits() + 1 : chart.getCandleData().getDataSet().digits)))) : (t == 0 ? "UP:--" :
                (t == 1 ? "MID:--" : "LOW:--"));
    }
}
