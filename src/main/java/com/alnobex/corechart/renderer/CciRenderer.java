/*
 * Draws the CCI as a single line on the right-axis scale, together with a header and labels for
 * the axis's highest and lowest values. prepare sizes a buffer of two floats per entry and creates
 * the reusable path. draw traces the visible entries from the first point that has a full CCI
 * period, then places the axis labels. drawLegend writes the header for the latest visible entry,
 * and drawHighlighted writes it for each highlighted entry before passing on to the parent's
 * highlight drawing.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.buffer.TwoPointBuffer;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.CciIndicator;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

public class CciRenderer extends PriceLineRenderer{
    private Path cciPath;

    /**
     * Holds x and y for each entry, two floats per entry.
     */
    private TwoPointBuffer buffer;
    /**
     * Three (x, value) pairs for the levels 100, 0 and 50, converted to pixels in place on each
     * draw.
     */
    private float levelValues[];


    public CciRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int dataSetIndex) {
        super(chart, animator, viewPortHandler, dataSetIndex);
    }

    @Override
    public void prepare() {
        CandleDataSet data = chart.getCandleData().getDataSet();
        // Reallocated on every call, so its size follows the data set.
        buffer = new TwoPointBuffer(data.getSize() * 2);
        if (cciPath==null) {
            cciPath = new Path();
        }
    }

    @Override
    public void draw(Canvas c) {
        drawCciLine(c, chart.getCandleData().getDataSet());
        drawAxisLabels(c,true);
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        for (int i = 0; i < indices.length; i++) {
            textPaint.setTextSize(Utils2.dpToPx(10));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
            float padding = Utils2.dpToPx( 2);
            String centerBg = "CCI(" + ChartConstants.CCI_PERIOD + ")";
            float length = textPaint.measureText(centerBg);
            textPaint.setColor(chart.getCandleData().getDataSet().getPanelColor());
            textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
            // The header's y is the content bottom scaled by barSpaceRatio plus 0.08, then moved
            // down by the baseline and padding. With a bottom of 1000 and a ratio of 0.7, it
            // starts from 780.
            c.drawText(centerBg, chart.getContentRect().left, (chart.getContentRect().bottom)*(chart.getCandleData().getDataSet().barSpaceRatio+0.08f)+baseline + padding, textPaint);

            int xIndex = indices[i].getIndex(); // get the x-position

            CandleDataSet data = chart.getCandleData().getDataSet();

            if (data != null && data.isVisible()){
                CandleEntry obj = data.getEntryForXValue(xIndex);
                if (obj != null && obj.getXIndex() == xIndex){
                    textPaint.setColor(chart.getCandleData().getDataSet().getPanelColor());
                    textPaint.setTextSize(Utils2.dpToPx((10)));
                    // The entry's main indicator must be a CciIndicator, because the cast throws
                    // for any other type.
                    CciIndicator cciIndicator = (CciIndicator) obj.getMainIndicator();
                    String string = formatCci(cciIndicator.getCci());
                    textPaint.setColor(Color.parseColor("#ffbb22"));
                    c.drawText(string, chart.getContentRect().left + length + padding, (chart.getContentRect().bottom)*(chart.getCandleData().getDataSet().barSpaceRatio+0.08f)+baseline + padding, textPaint);
                }
            }
        }
        // The parent's highlight drawing runs after the CCI header, so it draws on top of it.
        super.drawHighlighted(c, indices);
    }

    @Override
    public void drawValues(Canvas c) {
        // With false, drawAxisLabels draws nothing; draw has already placed the labels.
        drawAxisLabels(c,false);
    }

    private void drawAxisLabels(Canvas c, boolean legend) {

        if(legend) {
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(chart.getCandleData().getDataSet().getShadowColor());

            // The highest and lowest right-axis values are shown with two decimals.
            String highest = Utils2.formatNumber(chart.getCandleData().getMaxForAxis(YAxis.AxisDependency.RIGHT), 2);

            // A label count of 301 selects a fixed 8dp size, with the labels right-aligned inside
            // the content's right edge. Otherwise the size is fitted to the left margin (the
            // content's left offset) using only the highest value, and the lowest value shares
            // that size.
            if(chart.getCandleData().getDataSet().getLabelCount() == 301){
                textPaint.setTextSize(Utils2.dpToPx((8)));
            } else{
                fitTextSize(chart.getContentRect().left, highest);
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);

            float padding = Utils2.dpToPx(6);
            float top = Utils2.dpToPx(2);

            float lengthHigh = textPaint.measureText(highest);

            if(chart.getCandleData().getDataSet().getLabelCount() == 301) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                // The top label shares the header's y formula, while the bottom label sits 2dp
                // above the content bottom.
                c.drawText(highest, chart.getContentRect().right - padding, (chart.getContentRect().bottom)*(chart.getCandleData().getDataSet().barSpaceRatio+0.08f)+baseline + top, textPaint);
                String lowest = Utils2.formatNumber(chart.getCandleData().getMinForAxis(YAxis.AxisDependency.RIGHT), 2);
                textPaint.measureText(lowest);
                c.drawText(lowest, chart.getContentRect().right - padding, chart.getContentRect().bottom - top, textPaint);
                // Restores left alignment because textPaint is shared with the header drawing.
                textPaint.setTextAlign(Paint.Align.LEFT);
            } else {
                //画最大值
                c.drawText(highest, chart.getContentRect().left - lengthHigh - padding, (chart.getContentRect().bottom)*(chart.getCandleData().getDataSet().barSpaceRatio+0.08f)+baseline + top, textPaint);
                // draw lowest
                String lowest = Utils2.formatNumber(chart.getCandleData().getMinForAxis(YAxis.AxisDependency.RIGHT), 2);
                // In the left margin, each label's x is the content left minus the label's own
                // width minus padding, so both labels end one padding short of the content edge.
                float lengthLow = textPaint.measureText(lowest);
                //画最小值
                c.drawText(lowest, chart.getContentRect().left - lengthLow - padding, chart.getContentRect().bottom - top, textPaint);
            }

        }
    }

    /**
     * Header for the entry at the highest visible x index minus one: the title, followed by its
     * CCI value in the line colour.
     */
    public void drawLegend(Canvas c){
        //画图例
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Utils2.dpToPx(10));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float padding = Utils2.dpToPx(2);
        String legend = "CCI(" + ChartConstants.CCI_PERIOD + ")";
        float legendlength = textPaint.measureText(legend);
        textPaint.setColor(chart.getCandleData().getDataSet().getPanelColor());
        textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
        c.drawText(legend, chart.getContentRect().left, (chart.getContentRect().bottom)*(chart.getCandleData().getDataSet().barSpaceRatio+0.08f)+baseline + padding, textPaint);

        // get index
        int index = chart.getHighestVisibleXIndex() - 1;

        CandleDataSet data = chart.getCandleData().getDataSet();
        if (data == null) return;

        CandleEntry obj = data.getEntryForXValue(index);
        // When no entry sits exactly at that index, only the title is drawn.
        if (obj == null || obj.getXIndex() != index) return;

        textPaint.setColor(chart.getCandleData().getDataSet().getPanelColor());
        textPaint.setTextSize(Utils2.dpToPx((10)));
        CciIndicator cciIndicator = (CciIndicator) obj.getMainIndicator();
        String string = formatCci(cciIndicator.getCci());
        textPaint.setColor(Color.parseColor("#ffbb22"));
        c.drawText(string, chart.getContentRect().left + legendlength + padding, (chart.getContentRect().bottom)*(chart.getCandleData().getDataSet().barSpaceRatio+0.08f)+baseline + padding, textPaint);
    }

    /**
     * cci线
     */
    private void drawCciLine(Canvas c, CandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.RIGHT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();

        Entry xEntry = dataSet.getEntryForXValue(minXIndex);
        Entry xMEntry = dataSet.getEntryForXValue(maxXIndex);
        int minx = Math.max(dataSet.indexOf(xEntry), 0);
        int maxx = Math.min(dataSet.indexOf(xMEntry) + 1, entries.size());

        if (maxx > entries.size() - dataSet.valueIndex) {
            maxx = entries.size() - dataSet.valueIndex;
        }

        levelValues = new float[]{0f, 100f, 0f, 0f, (float) 0, 50f};
        // transformValues converts the array in place, which is why it is rebuilt from data values
        // on every frame.
        trans.transformValues(levelValues);

        buffer.setPhases(phaseX, phaseY);
        buffer.setFrom(minx);
        buffer.setTo(maxx);
        // A failure while feeding ends the frame with no line drawn and no stack trace printed.
        try {
            buffer.feed(entries);
        }catch (Exception e){
            return;
        }

        trans.pointValuesToPixel(buffer.buffer, 402);

        int count = maxx - minx;
        // max limits drawing during the x animation. With count 50, minx 10 and phaseX 0.5, max is
        // 35, so only entries whose x index lies between minXIndex and 35 are joined.
        int max = (int) Math.ceil(count * phaseX + minx);

        int step = 2;
        float x;
        // startIndex is the first window position that has a full CCI period. With a period of 20
        // and minx 5 it is 14; once minx reaches period - 1 it is 0.
        int startIndex = (ChartConstants.CCI_PERIOD - minx -1) > 0 ? (ChartConstants.CCI_PERIOD -minx -1) : 0;

        // Returns before any moveTo when startIndex lies past the last entry held in the buffer.
        if(startIndex*step > buffer.buffer.length-1){
            return;
        }
        cciPath.moveTo(buffer.buffer[startIndex*step],buffer.buffer[startIndex*step+1]);
        for (int j = 0, cp = count * step ; j < cp; j+=(step)) {
            int xIndex = j/step;
            x = entries.get(xIndex + minx).getXIndex();
            if (isInRange(x, minXIndex, max)) {
                // j of 0 is only the start point, so it is skipped. Positions below period - minx
                // are skipped too, so the first lineTo uses the entry right after startIndex.
                if(j>0){
                    if(minx < ChartConstants.CCI_PERIOD){
                        if (xIndex < ChartConstants.CCI_PERIOD - minx) {
                            continue;
                        }
                    }
                    float x1 = buffer.buffer[j];
                    float y1 = buffer.buffer[j+1];
                    cciPath.lineTo(x1, y1);
                }
            }
        }

        linePaint.setColor(Color.parseColor("#ffbb22"));
        c.drawPath(cciPath, linePaint);
        // Reset so the next frame begins with an empty path.
        cciPath.reset();
    }

    private String formatCci(double cci){
        return "CCI:" + Utils2.formatNumber(cci, 2);
    }
}
