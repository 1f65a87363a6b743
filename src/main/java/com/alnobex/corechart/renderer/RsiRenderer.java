/*
 * Draws two RSI lines in their own chart pane, with the axis min/max labels, an "RSI(p1,p2)" title
 * and per-entry value labels. prepare() sizes an RsiBuffer at six floats per entry and creates the
 * two Paths. draw() fills that buffer for the visible entries, converts it to pixels with the
 * right-axis transformer, builds and strokes both paths, then draws the axis labels. drawLegend
 * and drawHighlighted both write the title and, when the entry's main indicator is a
 * DirectionalMovementIndicator, two values coloured like the lines. prepare() must run before
 * draw(), because drawRsiLines uses lineBuffer and the paths without null checks.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.buffer.RsiBuffer;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.utils.ChartColors;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.corechart.indicator.DirectionalMovementIndicator;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

public class RsiRenderer extends PriceLineRenderer {

    /**
     * Stride is six floats per entry. Slot 0 is read as x, slot 1 as the first line's y and slot 3
     * as the second line's y; after pointValuesToPixel these are pixels.
     */
    private RsiBuffer lineBuffer;//用来转换点坐标

    /**
     * Both paths are reused across frames and emptied at the end of every drawRsiLines call.
     */
    private Path rsi1Path;
    private Path rsi2Path;

    public RsiRenderer(CandleChart chart, ChartAnimator2 animator,
                       ViewPortHandler viewPortHandler, int chartType) {
        super(chart, animator, viewPortHandler, chartType);
    }

    @Override
    public void prepare() {
        CandleDataSet dataSet = chart.getCandleData().getCandleDataSet();
        // The buffer is rebuilt on every call so its length follows the current data set size; six
        // per entry matches the stride used when reading values.
        lineBuffer=new RsiBuffer(dataSet.getSize()*6);
        // The paths are created only once; later calls keep the same objects.
        if(rsi1Path==null){
            rsi1Path=new Path();
            rsi2Path=new Path();
        }
    }

    @Override
    public void draw(Canvas c) {
        ChartRangeCalculator data = chart.getCandleData();
        CandleDataSet dataSet  = data.getCandleDataSet();
        drawRsiLines(c,dataSet);
        // The argument is true because drawAxisLabels returns at once when it is false.
        drawAxisLabels(c,true);
    }

    /**
     * 绘制Rsi
     */
    private void drawRsiLines(Canvas c, CandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(AxisDependency.RIGHT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        final List<CandleEntry> entries = dataSet.getEntries();

        // minXIndex and maxXIndex are x values, so the entries at both ends are looked up and
        // turned into list positions; minx is inclusive and maxx exclusive.
        final Entry entryFrom = dataSet.getEntryForXValue(minXIndex);
        final Entry entryTo = dataSet.getEntryForXValue(maxXIndex);
        // A negative position is clamped to 0, and maxx is capped at the list size.
        int minx = Math.max(dataSet.indexOf(entryFrom), 0);
        int maxx = Math.min(dataSet.indexOf(entryTo) + 1, entries.size());


        // Trims valueIndex entries off the end, e.g. 100 entries with valueIndex 2 give maxx at
        // most 98.
        if (maxx > entries.size() - dataSet.valueIndex)
            maxx = entries.size() - dataSet.valueIndex;

        lineBuffer.setBarSpace(dataSet.getBarSpace());
        lineBuffer.setPhase(phaseX, phaseY);
        lineBuffer.setFromIndex(minx);
        lineBuffer.setToIndex(maxx);
        // If fill throws, nothing is drawn this frame and the paths stay empty.
        try {
            lineBuffer.fill(entries);
        } catch (Exception ex) {
            return;
        }

        //坐标转换
        trans.pointValuesToPixel(lineBuffer.values, 402);

        // Only entries accepted by isInRange against minXIndex and "to" are added, so the lines
        // grow with phaseX. Example: size 40, minx 10, phaseX 0.5 gives to = ceil(20 + 10) = 30.
        int size = maxx - minx;
        float from  = minx;
        float to  =(int) Math.ceil((size * phaseX + from));

        // Rsi的起点和终点
        int prePoint=1;//第一个点为空
        // prePoint is 1 only when minx is 0, and zero or negative otherwise. Example: minx 0 gives
        // prePoint 1, so the start slot is 6 (the second entry); minx 5 gives -4, so the start
        // slot is 0.
        prePoint-=minx;

        int index1;
        index1 = prePoint>0? prePoint:0;

        index1*=6;
        // Returns when the buffer has no slot for the start point. Example: one entry gives a
        // buffer of length 6, so start slot 6 is past index 5.
        if(index1>lineBuffer.values.length-1){
            return;
        }

        float x1 = lineBuffer.values[index1];
        float y1 = lineBuffer.values[index1 + 1];
        rsi1Path.moveTo(x1, y1);

        int index2;
        index2 = prePoint>0? prePoint:0;

        index2*=6;
        if(index2>lineBuffer.values.length-1){
            return;
        }

        float x2 = lineBuffer.values[index2];
        // The second line shares x with the first and reads its y from slot 3.
        float y2 = lineBuffer.values[index2 + 3];
        rsi2Path.moveTo(x2, y2);

        if (index2>lineBuffer.values.length-1){
            return;
        }
        // 构造大部分Rsi
        int points = size * 6;
        // i advances one entry (six floats) per step; i / 6 + minx maps back to the entries list.
        for (int i = 0; i < points; i += 6) {
            int val = entries.get(i / 6 + minx).getXIndex();
            if (isInRange(val, minXIndex, to)) {
                // Step 0 is skipped because the start point was already set with moveTo.
                if (i > 0) {
                    // 前一天与当前天数据都要有效
                    // index 0代表第一天的数据
                    if(minx<ChartConstants.rsiPeriod1+1 && i/6<prePoint){
                        continue;
                    }

                    x1 = lineBuffer.values[i];
                    y1 = lineBuffer.values[i + 1];
                    rsi1Path.lineTo(x1, y1);

                    // The same test against rsiPeriod2 comes after the first line's lineTo, so the
                    // first line can still gain a point that the second line skips.
                    if(minx<ChartConstants.rsiPeriod2+1 && i/6<prePoint){
                        continue;
                    }
                    y2 = lineBuffer.values[i + 3];
                    // x1 is reused because both lines share the entry's x.
                    rsi2Path.lineTo(x1, y2);
                }
            }
        }

        // 画线
        if (chart.getCandleData().getCandleDataSet().getLineColor0() != ChartColors.defaultColors[0]) {
            linePaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor0());
        } else
            linePaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor0());
        c.drawPath(rsi1Path, linePaint);

        if (chart.getCandleData().getCandleDataSet().getLineColor1() != ChartColors.defaultColors[1]) {
            linePaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor1());
        } else
            linePaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor1());
        c.drawPath(rsi2Path, linePaint);

        // Without the reset, the next frame would append its segments to this frame's paths.
        rsi1Path.reset();
        rsi2Path.reset();
    }

    @Override
    public void drawValues(Canvas c) {
    }

    /**
     * For each highlighted point, draws the title and then that entry's two values;
     * super.drawHighlighted runs once after the loop.
     */
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        //在图表左上角写上当前是什么RSI以及选择的颜色
        for (int i = 0; i < indices.length; i++) {
            textPaint.setTextSize(Utils2.convertDpToPixel(10f));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // The cast applies before the division, so the division is an integer one. Example:
            // descent - top = 13.4 gives ceil 14, plus 2 is 16, halved is 8.
            float textHeight = (int) (Math.ceil(fm.descent - fm.top) + 2)/2;

            float offset = Utils2.convertDpToPixel(2f);

            String rsi="RSI"+"("+ChartConstants.rsiPeriod1+","+ChartConstants.rsiPeriod2+")";
            float wordWidth = textPaint.measureText(rsi);
            textPaint.setColor(chart.getCandleData().getCandleDataSet().getTextColor());
            textPaint.setColor(chart.getCandleData().getCandleDataSet().getLabelColor());
            // The title baseline is contentBottom * (barSpaceRatio + 0.08) + textHeight + offset.
            // Example: bottom 300 and ratio 0.02 give 30 + 8 + offset. The same row is used for
            // the value labels and the max axis label.
            c.drawText(rsi, chart.getContentRect().left, (chart.getContentRect().bottom * (chart.getCandleData().getCandleDataSet().barSpaceRatio + 0.08F)) + textHeight + offset, textPaint);

            // 获取选中的最后的那一天的数据
            int lastIndex = indices[i].getIndex();
            CandleEntry jEntry = null;
            final CandleDataSet dataSet = chart.getCandleData().getCandleDataSet();

            // The title is already drawn before this check, so a null or hidden data set still
            // shows it.
            if (dataSet == null || !dataSet.isVisible())
                continue;
            jEntry = dataSet.getEntryForXValue(lastIndex);

            // When the entry found does not carry exactly the highlighted x index, no values are
            // written for it.
            if (jEntry == null || jEntry.getXIndex() != lastIndex)
                continue;

            // 绘制对应indcator的label info
            // 前景颜色
            textPaint.setColor(chart.getCandleData().getCandleDataSet().getTextColor());
            textPaint.setTextSize(Utils2.convertDpToPixel(10f));

            if (jEntry.getMainIndicator() instanceof DirectionalMovementIndicator) {
                DirectionalMovementIndicator dmEntry = (DirectionalMovementIndicator) jEntry.getMainIndicator();
                // Values are scaled by phaseY so they follow the vertical animation; flag 0 and
                // flag 1 choose the two label prefixes.
                String rsi1 = formatRsiLabel(dmEntry.getPlusDi() * animator.getPhaseY(), 0);
                float plusDiWidth = textPaint.measureText(rsi1);
                String rsi2 = formatRsiLabel(dmEntry.getMinusDi() * animator.getPhaseY(), 1);
                float minusDiWidth = textPaint.measureText(rsi2);

                // The values start just after the measured title width. The second value begins at
                // xLeft + offset + plusDiWidth.
                float xLeft = chart.getContentRect().left + wordWidth + offset;
                float yBottom = chart.getContentRect().bottom * (chart.getCandleData().getCandleDataSet().barSpaceRatio + 0.08F) + textHeight + offset;

                textPaint.setColor(Color.TRANSPARENT);   //设置透明文字
                //绘制背景框
                c.drawRect(xLeft, chart.getContentRect().bottom * (chart.getCandleData().getCandleDataSet().barSpaceRatio + 0.08F) + offset, chart.getContentRect().left + (offset * 3f) + plusDiWidth + minusDiWidth + (offset * 2f), chart.getContentRect().bottom * (chart.getCandleData().getCandleDataSet().barSpaceRatio + 0.08F) + (offset * 2f) + textHeight, textPaint);

                //绘制文字
                if (chart.getCandleData().getCandleDataSet().getLineColor0() != ChartColors.defaultColors[0]) {
                    textPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor0());
                } else
                    textPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor0());
                c.drawText(rsi1, xLeft, yBottom, textPaint);

                if (chart.getCandleData().getCandleDataSet().getLineColor1() != ChartColors.defaultColors[1]) {
                    textPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor1());
                } else
                    textPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor1());
                c.drawText(rsi2, xLeft + offset + plusDiWidth, yBottom, textPaint);
            }
        }
        super.drawHighlighted(c, indices);
    }

    /**
     * 绘制左侧和右侧坐标轴标签
     * @param c
     * @param left
     */
    private void drawAxisLabels(Canvas c, boolean left) {
        if (!left)
            return;

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(chart.getCandleData().getCandleDataSet().getShadowColor());

        double minValue = chart.getCandleData().getMinForAxis(AxisDependency.RIGHT);
        String minText = Utils2.formatNumber(minValue, 2);
        // When the label count is 301, the text is a fixed 8 dp and drawn right-aligned inside the
        // content's right edge. Otherwise fitTextSize sizes it from the content's left offset and
        // the min text, and the labels are placed left of the content area.
        if (chart.getCandleData().getCandleDataSet().getLabelCount() == 301)
            textPaint.setTextSize(Utils2.convertDpToPixel(8f));
        else
            fitTextSize(chart.getContentRect().left, minText);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = (int) (Math.ceil(fm.descent - fm.top) + 2)/2;

        float minBox = Utils2.convertDpToPixel(6f);
        float minOffset = Utils2.convertDpToPixel(2f);

        float textWidth = textPaint.measureText(minText);
        if (chart.getCandleData().getCandleDataSet().getLabelCount() == 301) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            // The min label sits just above the content bottom; the max label uses the same
            // baseline as the title row.
            c.drawText(minText, chart.getContentRect().right-minBox, chart.getContentRect().bottom-minOffset, textPaint);
            double maxValue = chart.getCandleData().getMaxForAxis(AxisDependency.RIGHT);
            String maxText = Utils2.formatNumber(maxValue,2);
            float maxTextWidth = textPaint.measureText(maxText);

            c.drawText(maxText, chart.getContentRect().right-minBox,(chart.getContentRect().bottom*(chart.getCandleData().getCandleDataSet().barSpaceRatio+0.08F))+ textHeight+minOffset,textPaint);
            // Alignment is restored to LEFT because textPaint is shared with the legend and
            // highlight drawing, which assume left alignment.
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            // x = left - textWidth - 6 dp, so the text ends 6 dp before the content area.
            float xLeft = chart.getContentRect().left - textWidth - minBox;         // 左侧
            c.drawText(minText, xLeft, chart.getContentRect().bottom - minOffset, textPaint);

            double maxValue = chart.getCandleData().getMaxForAxis(AxisDependency.RIGHT);
            String maxText = Utils2.formatNumber(maxValue,2);
            float maxTextWidth = textPaint.measureText(maxText);
            float maxLeft = chart.getContentRect().left - maxTextWidth - minBox;
            c.drawText(maxText, maxLeft,(chart.getContentRect().bottom * (chart.getCandleData().getCandleDataSet().barSpaceRatio + 0.08F)) + textHeight + minOffset,textPaint);
        }
    }

    /**
     * Same output as drawHighlighted, but for the entry just before the highest visible x index,
     * and it returns instead of looping.
     */
    @Override
    public void drawLegend(Canvas c) {
        //在图表左上角写上当前是什么RSI以及选择的颜色
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Utils2.convertDpToPixel(10f));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = (int) (Math.ceil(fm.descent - fm.top) + 2)/2;

        float offset = Utils2.convertDpToPixel(2f);

        String rsi="RSI"+"("+ChartConstants.rsiPeriod1+","+ChartConstants.rsiPeriod2+")";
        float wordWidth = textPaint.measureText(rsi);
        textPaint.setColor(chart.getCandleData().getCandleDataSet().getTextColor());
        textPaint.setColor(chart.getCandleData().getCandleDataSet().getLabelColor());
        c.drawText(rsi, chart.getContentRect().left, (chart.getContentRect().bottom * (chart.getCandleData().getCandleDataSet().barSpaceRatio + 0.08F)) + textHeight + offset, textPaint);

        // 获取选中的最后的那一天的数据
        int lastIndex = chart.getHighestVisibleXIndex() - 1;

        CandleEntry jEntry = null;
        final CandleDataSet dataSet = chart.getCandleData().getCandleDataSet();

        // Returns after the title is drawn, so the title still appears without data.
        if (dataSet == null)
            return;
        jEntry = dataSet.getEntryForXValue(lastIndex);

        if (jEntry == null || jEntry.getXIndex() != lastIndex)
            return;

        // 绘制对应indcator的label info
        // 前景颜色
        textPaint.setColor(chart.getCandleData().getCandleDataSet().getTextColor());
        textPaint.setTextSize(Utils2.convertDpToPixel(10f));

        if (jEntry.getMainIndicator() instanceof DirectionalMovementIndicator) {
            DirectionalMovementIndicator dmEntry = (DirectionalMovementIndicator) jEntry.getMainIndicator();
            String rsi1= formatRsiLabel(dmEntry.getPlusDi() * animator.getPhaseY(),0);
            float plusDiWidth = textPaint.measureText(rsi1);
            String rsi2= formatRsiLabel(dmEntry.getMinusDi() * animator.getPhaseY(),1);
            float minusDiWidth = textPaint.measureText(rsi2);

            float xLeft = chart.getContentRect().left + wordWidth + offset;
            float yBottom = chart.getContentRect().bottom * (chart.getCandleData().getCandleDataSet().barSpaceRatio + 0.08F) + textHeight + offset;

            textPaint.setColor(Color.TRANSPARENT);   //设置透明文字
            //绘制背景框
            c.drawRect(xLeft, chart.getContentRect().bottom * (chart.getCandleData().getCandleDataSet().barSpaceRatio + 0.08F) + offset, chart.getContentRect().left + (offset * 3f) + plusDiWidth + minusDiWidth + (offset * 2f), chart.getContentRect().bottom * (chart.getCandleData().getCandleDataSet().barSpaceRatio + 0.08F) + (offset * 2f) + textHeight, textPaint);

            //绘制文字
            if (chart.getCandleData().getCandleDataSet().getLineColor0() != ChartColors.defaultColors[0]) {
                textPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor0());
            } else
                textPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor0());
            c.drawText(rsi1, xLeft, yBottom, textPaint);

            if (chart.getCandleData().getCandleDataSet().getLineColor1() != ChartColors.defaultColors[1]) {
                textPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor1());
            } else
                textPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor1());
            c.drawText(rsi2, xLeft + offset + plusDiWidth, yBottom, textPaint);
        }
    }

    /**
     * 格式化显示文字：[名称+数值]
     * @param per RSI的值
     * @param flag 0为RSI1，1为RSI2
     */
    private String formatRsiLabel(double per, int flag) {
        // Any flag other than 0 or 1 returns an empty string.
        String value = "";

        if(flag == 0){
            value = "RSI1" + ":" + Utils2.formatNumber(per,2);
        } else if(flag == 1){
            value = "RSI2" + ":" + Utils2.formatNumber(per,2);
        }

        return value;
    }
}
