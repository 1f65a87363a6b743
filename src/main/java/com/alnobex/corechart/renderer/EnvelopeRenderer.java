/*
 * Draws an envelope indicator's upper and lower bands over a candle chart, and writes their values
 * in a legend strip at the top-left of the content area. prepare sizes two buffers from the data
 * set's entry count and creates the two reusable paths. draw then feeds the visible entry range
 * into the buffers, maps them to pixels and strokes one path per band. drawLegend labels the last
 * visible entry, drawHighlighted labels each highlighted index, and both share textPaint and
 * formatValue. prepare must run before draw, because the buffers and paths are created there.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import com.android.sdk.util.NumberUtils;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.buffer.EnvelopeBuffer;
import com.alnobex.corechart.buffer.QuadBuffer;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.EnvelopeIndicator;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;

import java.util.List;

public class EnvelopeRenderer extends BaseIndicatorRenderer
{
    protected CandleChart chart;

    /**
     * Holds six floats per entry. The path code reads offset 0 as x, offset 3 as the upper-band y
     * and offset 5 as the lower-band y.
     */
    private EnvelopeBuffer lineBuffer;
    private QuadBuffer rectBuffer;
    /**
     * Reused on every frame and reset at the end of drawEnvelope, so each frame builds its paths
     * from empty.
     */
    private Path upperPath;
    private Path lowerPath;

    public EnvelopeRenderer(CandleChart chart, ChartAnimator2 animator,
                         ViewPortHandler viewPortHandler, int index) {
        super(animator, viewPortHandler, index);

        this.chart = chart;
    }

    @Override
    public void prepare() {

        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        // Both buffers are recreated on each prepare so their capacity follows the current entry
        // count; for example, 100 entries give 600 line floats and 400 quad floats.
        lineBuffer = new EnvelopeBuffer(dataSet.getEntryCount() * 6);
        rectBuffer = new QuadBuffer(dataSet.getEntryCount() * 4);

        // Both paths are assigned together, so checking upperPath alone decides whether both
        // exist.
        if (upperPath == null) {
            upperPath = new Path();
            lowerPath = new Path();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        CandleDataSet set = chart.getCandleData().getDataSet();
        drawEnvelope(canvas, set);
    }

    private void drawEnvelope(Canvas canvas, CandleDataSet dataSet) {

        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();

        Entry equalEntryMin = dataSet.getEntryForXValue(minXIndex);
        Entry equalEntryMax = dataSet.getEntryForXValue(maxXIndex);
        // indexOf of the looked-up entry may be negative, which is clamped to 0. maxX is an
        // exclusive bound capped at the entry count.
        int minX = Math.max(dataSet.indexOf(equalEntryMin), 0);
        int maxX = Math.min(dataSet.indexOf(equalEntryMax) + 1, entries.size());
        // Leaves out the last valueIndex entries; with 50 entries and valueIndex 2, maxX is at
        // most 48.
        if(maxX > entries.size() - dataSet.valueIndex) maxX = entries.size() - dataSet.valueIndex;
        // Highest x index revealed by the X animation: minX 10, maxX 30 and phaseX 0.5 give
        // ceil(10 + 10) = 20.
        int ceiling = (int) Math.ceil((maxX - minX) * phaseX + minX);

        lineBuffer.setBodySpace(dataSet.getBarSpace());
        lineBuffer.setPhases(phaseX, phaseY);
        lineBuffer.limitFrom(minX);
        lineBuffer.limitTo(maxX);
        // If feeding fails, the frame is skipped. The paths were reset at the end of the previous
        // frame, so nothing stale is left in them.
        try {
            lineBuffer.feed(entries);
        } catch (Exception e) {
            Log.e("EnvelopeRenderer", "Failed to populate envelope line buffer", e);
            return; // 数据与缓冲不一致时跳过本次绘制
        }

        // Maps the buffered values through the left-axis transformer before they are read as path
        // points.
        trans.pointValuesToPixel(lineBuffer.buffer, 401);

        rectBuffer.setBodySpace(dataSet.getBarSpace());
        rectBuffer.setPhases(phaseX, phaseY);
        rectBuffer.limitFrom(minX);
        rectBuffer.limitTo(maxX);
        rectBuffer.feed(entries);

        trans.pointValuesToPixel(rectBuffer.buffer, 401);

        float left, top;

        // Six floats per visible entry; the loop below advances one entry per step.
        int limit = (maxX - minX) * 6;

        // path优化
        int start = ChartConstants.envPeriod - minX-1  > 0 ? ChartConstants.envPeriod - minX-1 : 0;
        // Entries before envPeriod - 1 carry no band values, so the paths start at the first one
        // that does. With envPeriod 20 and minX 5, start is 14 and the float offset is 84; with
        // minX 19 or more, start is 0.
        int startPather = start*6;

        // Stops without drawing when the start offset lies past the buffer's last float.
        if (startPather > lineBuffer.buffer.length -1)
            return;

        left = lineBuffer.buffer[startPather];
        top = lineBuffer.buffer[startPather+3];
        // Both bands begin at the same x, each at its own y.
        upperPath.moveTo(left, top);
        top = lineBuffer.buffer[startPather+5];
        lowerPath.moveTo(left, top);

        for (int j = 0; j < limit; j += 6) {

            int k = j / 6;

            // k counts entries within the visible range, so k + minX is the index into the full
            // list.
            Entry e = entries.get(k + minX);

            // Entries whose x index falls outside minXIndex up to ceiling are skipped, so the
            // animation reveals the bands gradually.
            if (!isInRange(e.getXIndex(), minXIndex, ceiling))
                continue;

            // 周期之前的点没有值，不连线
            if (j > 0 && (minX >= ChartConstants.envPeriod || k >= ChartConstants.envPeriod - minX)) {

                //upperPath
                left = lineBuffer.buffer[j];
                // Reached only for entries after the first visible one whose list index k + minX
                // is at least envPeriod. With envPeriod 20 and minX 5 that is k ≥ 15, continuing
                // from the moveTo point at entry 19.
                top = lineBuffer.buffer[j+3];
                upperPath.lineTo(left, top);

                //lowerPath
                top = lineBuffer.buffer[j+5];
                lowerPath.lineTo(left, top);
            }

        }

        // linePaint is shared, so its colour is set just before each band is stroked.
        linePaint.setColor(chart.getCandleData().getDataSet().getUpperColor());
        canvas.drawPath(upperPath,linePaint);

        linePaint.setColor(chart.getCandleData().getDataSet().getLowerColor());
        canvas.drawPath(lowerPath,linePaint);
        // Clears both paths so that the next frame's moveTo starts a new contour.
        upperPath.reset();
        lowerPath.reset();

    }


    /**
     * Band values are shown by drawLegend and drawHighlighted instead.
     */
    @Override
    public void drawValues(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

        // Every highlighted index draws its title and values at the same spot, so a later one
        // paints over an earlier one.
        for (int i = 0; i < indices.length; i++) {

            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Half of ceil(descent - top) + 2, truncated; a span of 11.3 gives (12 + 2) / 2 = 7.
            float textHeight = (float) (int) (((Math.ceil(metrics.descent - metrics.top) + 2.0) / 2.0));
            final float d = Utils2.convertDpToPixel(2f);

            // The title shows the same period and percent that drawEnvelope uses to choose its
            // start point.
            String judule = "ENV("+ ChartConstants.envPeriod + ","+ ChartConstants.envPercent +")";

            float judulWidth = textPaint.measureText(judule);
            textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());

            // Background spans from the content's left edge to past the title, with padding in
            // multiples of d.
            c.drawRect(chart.getContentRect().left, chart.getContentRect().top + d, chart.getContentRect().left + d*3 +judulWidth +d , chart.getContentRect().top +d*2+ textHeight, textPaint);    // ENV 区域背景

            textPaint.setColor(chart.getCandleData().getDataSet().getLegendTextColor());
            c.drawText(judule, chart.getContentRect().left, chart.getContentRect().top + textHeight + d, textPaint); // ENV文字区域

            int ix = indices[i].getIndex();
            CandleDataSet set = chart.getCandleData().getDataSet();
            // The title above is already drawn, so it shows even when highlighting is off.
            if (set == null || !set.isHighlightEnabled())
                continue;

            CandleEntry entry = set.getEntryForXValue(ix);

            // getEntryForXValue may return a nearby entry; only an exact x index match is
            // labelled.
            if (entry == null || entry.getXIndex() != ix)
                continue;


            // 显示十字线下的value
            textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
            // The title above was measured with whatever text size the paint already had; only the
            // values use this 10dp size.
            textPaint.setTextSize(Utils2.convertDpToPixel(10f));

            // Returns rather than continues, so an entry without an envelope indicator ends
            // labelling for all remaining indices.
            if(!(entry.getSubIndicator() instanceof EnvelopeIndicator))
                return;

            EnvelopeIndicator mIndicator = (EnvelopeIndicator) entry.getSubIndicator();
            if(mIndicator == null)
                return;

            // The upper band uses label type 0 and the lower band type 2. Both are scaled by
            // phaseY, so the numbers grow during the Y animation.
            String envClose = formatValue(mIndicator.getUpperBand() * animator.getPhaseY(), 0);
            float floatClose = textPaint.measureText(envClose);
            String midClose = formatValue(mIndicator.getLowerBand() * animator.getPhaseY(), 2);
            float floatMid = textPaint.measureText(midClose);

            float left = chart.getContentRect().left + judulWidth + d;
            float top = chart.getContentRect().top + textHeight + d;

            // A second background behind the values, wide enough for the title plus both value
            // strings.
            c.drawRect(left, chart.getContentRect().top + d, chart.getContentRect().left + judulWidth +d*3+ floatClose + floatMid + d*2, textHeight + (chart.getContentRect().top + d*2), textPaint);
            textPaint.setColor(chart.getCandleData().getDataSet().getUpperColor());
            c.drawText(envClose, left, top, textPaint);
            textPaint.setColor(chart.getCandleData().getDataSet().getLowerColor());
            // The lower value sits after the upper one, separated by a gap of d.
            c.drawText(midClose, left + d + floatClose, top, textPaint);
        }

    }

    @Override
    public void drawLegend(Canvas canvas) {

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Utils2.convertDpToPixel(10f));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = (float)(int)((Math.ceil(metrics.descent - metrics.top) + 2.0) / 2.0);
        final  float d = Utils2.convertDpToPixel(2f);

        String judule = "ENV("+ ChartConstants.envPeriod + ","+ ChartConstants.envPercent +")";

        float judulWidth = textPaint.measureText(judule);
        textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
        canvas.drawRect(chart.getContentRect().left, chart.getContentRect().top + d, chart.getContentRect().left + d*3 +judulWidth +d , chart.getContentRect().top +d*2+ textHeight, textPaint);    // ENV 区域背景
        textPaint.setColor(chart.getCandleData().getDataSet().getLegendTextColor());
        canvas.drawText(judule, chart.getContentRect().left, chart.getContentRect().top + textHeight + d, textPaint); // ENV文字区域

        // Labels the entry one index below the highest visible x index.
        int ix = chart.getHighestVisibleXIndex() - 1;

        CandleDataSet set = chart.getCandleData().getDataSet();
        if (set == null) {
            return;
        }
        CandleEntry entry = set.getEntryForXValue(ix);

        if (entry == null || entry.getXIndex() != ix)
            return;


        // 显示最后一个可见点的value
        textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
        textPaint.setTextSize(Utils2.convertDpToPixel(10f));


        if(!(entry.getSubIndicator() instanceof EnvelopeIndicator))
            return;

        EnvelopeIndicator mIndicator = (EnvelopeIndicator) entry.getSubIndicator();
        if(mIndicator == null)
            return;

        String envClose = formatValue(mIndicator.getUpperBand() * animator.getPhaseY(), 0);
        float floatClose = textPaint.measureText(envClose);
        String midClose = formatValue(mIndicator.getLowerBand() * animator.getPhaseY(), 2);
        float floatMid = textPaint.measureText(midClose);


        float left = chart.getContentRect().left + judulWidth + d;
        float top = chart.getContentRect().top + textHeight + d;

        canvas.drawRect(left, chart.getContentRect().top + d, chart.getContentRect().left + judulWidth + d*3+ floatClose + floatMid + d*2, chart.getContentRect().top + d*2 + textHeight, textPaint);
        textPaint.setColor(chart.getCandleData().getDataSet().getUpperColor());
        canvas.drawText(envClose, left, top, textPaint);
        textPaint.setColor(chart.getCandleData().getDataSet().getLowerColor());
        canvas.drawText(midClose, left + d + floatClose, top, textPaint);
    }

    /**
     * 格式化显示字符串
     * @param d 要显示的数值
     * @param type 0:上线字符串 1.中线字符串 2:下线字符串
     * @return 带标签的字符串，数值为0时只返回标签
     */
    private String formatValue(double d, int type) {

        // A zero value, such as at phaseY 0, yields only the label.
        if (d == 0)
            return type == 0 ? "EnvUp:" :
                    type ==1 ? "MID:" :
                            "EnvLow:";

        // A dataIndex of -1 means one more decimal than the default formatter uses, so 2 digits
        // become 3; otherwise dataIndex itself is the number of decimals.
        if (type == 0)
            return "EnvUp:"+ NumberUtils.format(d, chart.getCandleData().getDataSet().dataIndex ==-1 ? chart.getDefaultValueFormatter().getDecimalDigits()+1 : chart.getCandleData().getDataSet().dataIndex, false);
        else if (type == 1)
            return "MID:"+ NumberUtils.format(d, chart.getCandleData().getDataSet().dataIndex ==-1 ? chart.getDefaultValueFormatter().getDecimalDigits()+1 : chart.getCandleData().getDataSet().dataIndex, false);
        else
            return "EnvLow:"+ NumberUtils.format(d, chart.getCandleData().getDataSet().dataIndex ==-1 ? chart.getDefaultValueFormatter().getDecimalDigits()+1 : chart.getCandleData().getDataSet().dataIndex, false);
    }
}
