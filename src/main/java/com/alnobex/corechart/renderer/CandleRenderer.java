/*
 * Draws the chart's candle data set as up to three coloured polylines, and also draws a highlight
 * marker and a legend. initBuffers must run before drawData, because drawDataLine reads the
 * CandleBuffer it creates. drawDataLine feeds the entries and timed values into that buffer,
 * converts them to pixels through the left-axis Transformer, and splits them into paths at the
 * buffer's break indices. drawHighlighted and drawLegend read the same data set for colours, the
 * timed values for labels and the content rect for placement. Every method that draws here uses
 * the inherited fillPaint, so each one sets its own style, size and alignment first.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.buffer.CandleBuffer;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import app.chart.TimedValue;
import chart2.NamedValue;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import java.util.List;

public class CandleRenderer extends BaseLineRenderer {

    /**
     * Holds interleaved x,y floats that hold data values after feed and pixels after
     * pointValuesToPixel; it is assigned only in initBuffers.
     */
    private CandleBuffer buffer;
    protected CandleChart chart;
    /**
     * Pipe-separated legend labels, one per line colour; when empty, drawLegend draws nothing.
     */
    private String descriptionText = "";

    public CandleRenderer(CandleChart chart, ChartAnimator2 animator,
                          ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }


    @Override
    public void initBuffers() {
        CandleDataSet candleDataSet = chart.getCandleData().getCandleDataSet();
        // Sized at twice the entry count so that each entry has one x and one y slot.
        buffer = new CandleBuffer(candleDataSet.getSize() * 2);

    }

    @Override
    public void drawData(Canvas c) {
        ChartRangeCalculator candleData = chart.getCandleData();
        drawDataLine(c, candleData.getCandleDataSet(),candleData.getTimedValues());

    }

    private void drawDataLine(Canvas c, CandleDataSet dataSet, List<TimedValue> markers) {

        // An empty buffer has no first pair, so the values[0] and values[1] reads below would
        // fail.
        if (buffer.values.length==0){
            return;
        }
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> pEntries = dataSet.getEntries();
        // Finds the entry at the renderer's minIndex so that drawing starts from its position in
        // the list.
        Entry leftEntry = dataSet.getEntryForXValue(this.minIndex);
        dataSet.getEntryForXValue(this.maxIndex);
        // indexOf gives a negative result when the entry is not found, and the clamp then starts
        // drawing from the first entry.
        int minIndex = Math.max(dataSet.indexOf(leftEntry), 0);
        // The end bound is always the entry count, so the visible range runs from minIndex to the
        // last entry.
        int maxIndex =  pEntries.size();

        buffer.setPhase(phaseX, phaseY);
        buffer.setMinIndex(minIndex);
        buffer.setMaxIndex(maxIndex);
        // If feeding fails, the frame draws no lines and the previous buffer contents are left
        // unused.
        try {
            this.buffer.feed(pEntries, markers);
        }catch (Exception ex){
            return;
        }
        // Converts the fed values to screen pixels in place; every y read below is then scaled by
        // barSpaceRatio.
        trans.pointValuesToPixel(buffer.values);
        // Number of floats covering the pairs from minIndex to the last entry. For example, minIndex 3
        // with 10 entries gives 14.
        int i = (maxIndex-minIndex)*2;
        fillPaint.setTextSize(Utils.dpToPx(10));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(dataSet.getBarWidth());
        fillPaint.getFontMetrics();

        // 分段点的下一个点下标，-1 表示没有分段或分段点在末尾
        int lastIndex = -1;
        // Same meaning as lastIndex, but for the second break, which starts the third path.
        int lastIndex2 = -1;
        // buffer.breakIndices holds the pair indices where the line breaks into a new segment.
        // lastIndex is the pair just after the first break. When that equals the pair count, the
        // break is the last point, so no second segment exists. For example, 20 values make 10
        // pairs, and a break at 9 gives 10, which becomes -1.
        if (buffer.breakIndices.size()>0){
            lastIndex = buffer.breakIndices.get(0)+1;
            if (lastIndex == buffer.values.length/2){
                lastIndex = -1;
            }
        }
        if (buffer.breakIndices.size()>1){
            lastIndex2 = buffer.breakIndices.get(1)+1;
            if (lastIndex2 == buffer.values.length/2){
                lastIndex2 = -1;
            }
        }

        Path mPath = new Path();
        // The first path always starts at pair 0, even when that pair lies below the chart height
        // that the loop checks.
        mPath.moveTo(buffer.values[0], buffer.values[1] * chart.getCandleData().getCandleDataSet().barSpaceRatio);


        Path mPath2 = new Path();
        // The second path gets a start point only when the first break leaves points after it.
        if (lastIndex != -1){
            mPath2.moveTo(buffer.values[lastIndex*2], buffer.values[lastIndex*2+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio);

        }

        Path mPath3 = new Path();
        if (lastIndex2 != -1){
            mPath3.moveTo(buffer.values[lastIndex2*2], buffer.values[lastIndex2*2+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio);

        }

        // The loop starts at pair 1 because pair 0 is already the moveTo of the first path.
        // Segments are added only when there are one or two breaks; with any other count, each
        // path keeps only its start point.
        for (int index = 2 ; index < i; index+=2) {

            // Trace with 10 pairs and breakIndices [4]: lastIndex is 5, so mPath takes index 2 to
            // 6 (pairs 1 to 3), and mPath2 takes index 12 to 18 (pairs 6 to 9) after its moveTo at
            // pair 5. Pair 4 is added to neither path. A point is skipped whenever its scaled y
            // reaches the chart height.
            if (buffer.breakIndices.size() ==1){
                //只有一个分段点
                if (lastIndex == -1){
                    //分段点在末尾，全部画在第一条线上，并判断是否越界
                    if (index < buffer.values.length - 2 && buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio < chart.getHeight()) {
                            mPath.lineTo(buffer.values[index], buffer.values[index+1]* chart.getCandleData().getCandleDataSet().barSpaceRatio);

                    }
                }else {
                    //分段点之前画第一条线，之后画第二条线
                    if (index < 2*lastIndex-2 && buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio < chart.getHeight()) {
                          mPath.lineTo(buffer.values[index], buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio);
                    }else if (index > 2*lastIndex && buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio < chart.getHeight()) {
                          mPath2.lineTo(buffer.values[index], buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio);
                    }

                }
            }else if (buffer.breakIndices.size() ==2 ){
                // With two breaks, the first path runs up to the first break, and the later points
                // are split between the second and third paths by lastIndex2.
                if (index < 2*lastIndex-2 && buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio < chart.getHeight()) {
                    mPath.lineTo(buffer.values[index], buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio);

                }else if (index > 2*lastIndex){
                    //第一个分段点之后
                    if (lastIndex2 == -1){
                        //第二个分段点在末尾，全部画在第二条线上，并判断是否越界
                        if (index < buffer.values.length - 2 && buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio < chart.getHeight()) {
                            mPath2.lineTo(buffer.values[index], buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio);

                        }
                    }else {
                        //第二个分段点之前画第二条线，之后画第三条线
                        if (index < 2*lastIndex2-2 && buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio < chart.getHeight()) {
                             mPath2.lineTo(buffer.values[index], buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio);
                        }else if (index > 2*lastIndex2 && buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio < chart.getHeight()) {
                             mPath3.lineTo(buffer.values[index], buffer.values[index+1] * chart.getCandleData().getCandleDataSet().barSpaceRatio);
                        }

                    }
                }
            }


        }

        // The third and then the second path are drawn before the first, so the first line ends up
        // on top where they overlap.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(dataSet.calcSum());
        if (lastIndex2 != 0) {
            fillPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor2());
            c.drawPath(mPath3, fillPaint);
        }
          fillPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor1());
          c.drawPath(mPath2, fillPaint);
          fillPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor0());
          c.drawPath(mPath, fillPaint);

    }

    @Override
    public void drawLastValue(Canvas c) {
    }


    @Override
    public void drawMarkers(Canvas c, NamedValue drawTime) {
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        // Each highlighted point draws a dashed vertical line at its time value's x, and a time
        // label below the content area.
        for (int i = 0; i < indices.length; i++) {
        // This index selects the TimedValue whose name is the label text and whose value is the x
        // position.
        int phasisXMin = indices[i].getIndex();
        CandleDataSet dataSet = chart.getCandleData().getCandleDataSet();
        if (dataSet!= null && dataSet.isVisible()){
            fillPaint.setColor(chart.getCandleData().getCandleDataSet().getHighlightColor());
            fillPaint.setStrokeWidth(1);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setTextSize(Utils.dpToPx(9));
            Paint.FontMetrics ft = fillPaint.getFontMetrics();
            // This is half of the text height plus 2. For example, descent minus top of 13.4
            // rounds up to 14, plus 2 gives 16, which halves to 8.
            float fontHeight = (int) ((Math.ceil(ft.descent - ft.top) + 2) / 2);
            float padding = Utils.dpToPx(2);
            TimedValue firsEntrt = chart.getCandleData().getTimedValues().get(phasisXMin);
            String timeString = firsEntrt.name;
            float textWidth = fillPaint.measureText(timeString);
            Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
            // Only x matters here; the y of 0 is transformed but never read.
            float []entrys = new float[] {firsEntrt.value,0};
            trans.pointValuesToPixel(entrys);

            // The line runs from the content top to the content bottom scaled by barSpaceRatio,
            // which is the same baseline where the label box sits.
            drawDashedLine(c,chart.getCandleData().getCandleDataSet().getHighlightColor(),entrys[0],chart.getContentRect().top,entrys[0],chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio , chart.getCandleData().getCandleDataSet(),false);
            // 绘制标签背景
            float left = 0;
            // Keeps the label inside the content rect. With left 0, right 300, text width 40 and
            // padding 4, an x of 10 gives -14 and clamps to 0. An x of 290 gives 266, which is
            // above 252, so the label is set to 252. Any other x centres the label on the line.
            if (entrys[0]-textWidth/2-padding<chart.getContentRect().left){
                left = chart.getContentRect().left;
            }else if (entrys[0]-textWidth/2-padding>chart.getContentRect().right - textWidth-2*padding){
                left = chart.getContentRect().right - textWidth-2*padding;
            }else {
                left = entrys[0] - textWidth/2 - padding;
            }

                // Both branches fill a box of increase colour from the scaled bottom, fontHeight
                // plus two paddings high, and draw the text one padding in from its left.
                if (chart.getCandleData().getCandleDataSet().getLabelCount() == 301){
                    fillPaint.setColor(chart.getCandleData().getCandleDataSet().getIncreaseColor());
                    c.drawRect(left,chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio,left + textWidth+2*padding,chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio +fontHeight+2*padding,fillPaint);
                    fillPaint.setColor(chart.getCandleData().getCandleDataSet().getLabelColor());
                    fillPaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(timeString,left+padding,chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio+fontHeight+padding,fillPaint);
                }else {
                    fillPaint.setColor(chart.getCandleData().getCandleDataSet().getIncreaseColor());
                    c.drawRect(left,chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio,left + textWidth+2*padding,chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio +fontHeight+2*padding,fillPaint);
                    fillPaint.setColor(chart.getCandleData().getCandleDataSet().getLabelColor());
                    fillPaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(timeString,left+padding,chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio+fontHeight+padding,fillPaint);
                }

        }
        }
    }

    @Override
    public void drawLegend(Canvas c) {
        // The paint is set up before the empty check, so fillPaint keeps this fill style, text
        // size and right alignment even when nothing is drawn.
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(Utils.dpToPx(10));
        Paint.FontMetrics ft = fillPaint.getFontMetrics();
        float fontHeight = (int) ((Math.ceil(ft.descent - ft.top) + 2) / 2);
        float padding = Utils.dpToPx(2);
        float textWidth;
        fillPaint.setTextAlign(Paint.Align.RIGHT);
        fillPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor0());
        if(TextUtils.isEmpty(descriptionText)){
            return;
        }
        // The labels must have at least two parts, because text[1] is always read; a third part is
        // drawn only if present.
        String[] text = descriptionText.split("\\|");
       textWidth = fillPaint.measureText(text[0]);
        // Each dot is placed from the width of the first label, so all dots line up in one column.
        // Each row sits fontHeight plus two paddings below the one before it.
        c.drawCircle(chart.getContentRect().right -textWidth -3*padding - padding,chart.getContentRect().top + padding + fontHeight/2,padding,fillPaint);
        c.drawText(text[0], chart.getContentRect().right - padding,chart.getContentRect().top+fontHeight+padding,fillPaint);

        // Legend colours follow the same order as the path colours in drawDataLine: lineColor0 for
        // the first segment, then 1, then 2.
        fillPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor1());
        c.drawCircle(chart.getContentRect().right -textWidth -3*padding - padding,chart.getContentRect().top + padding + fontHeight/2+fontHeight+2*padding,padding,fillPaint);
        c.drawText(text[1], chart.getContentRect().right - padding,chart.getContentRect().top+2*fontHeight+3*padding,fillPaint);

        if (text.length>2){
            fillPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor2());
            c.drawCircle(chart.getContentRect().right -textWidth -3*padding - padding,chart.getContentRect().top + padding + fontHeight/2+2*fontHeight+4*padding,padding,fillPaint);
            c.drawText(text[2], chart.getContentRect().right - padding,chart.getContentRect().top+3*fontHeight+5*padding,fillPaint);
        }

        // Sets the shared paint back to left alignment so that later users of fillPaint do not
        // inherit right-aligned text.
        fillPaint.setTextAlign(Paint.Align.LEFT);

    }

    @Override
    public void drawExtras(Canvas c, NamedValue extraLine) {

    }


}
