/*
 * Draws one value series from the candle data set as two polylines and a gradient area under the
 * first, plus a dashed reference line, a max callout, a min callout and highlight lines with value
 * and x-label boxes. initBuffers must run before any drawing, because it sizes bodyBuffer and
 * creates the paths that drawCandles reuses. drawData resets the per-frame label flags and calls
 * drawCandles. drawCandles fills bodyBuffer with pixel coordinates for the visible entries and
 * records bufferStart. drawHighlighted reads those same pixels, offset by bufferStart, so it
 * belongs after drawCandles in a frame. phaseX limits how many entries are walked, and phaseY
 * scales each y toward a baseline.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.Log;

import animation.ChartAnimator2;
import com.dradetra.corechart.charts.BarLineChartBase;

import app.chart.buffer.RangePointBuffer;
import com.alnobex.corechart.axis.YAxis;
import data.AxisLabel;
import app.chart.data.CandleDataSet;
import app.chart.data.CandleEntry2;
import app.chart.data.ChartBase;
import app.chart.data.ChartEntry;
import data.RsiIndicator;
import interfaces.CandleChart;
import com.alnobex.corechart.utils.Highlight;
import utils.Marker;
import chart2.Transformer;
import utils.Utils;
import chart2.ViewPortHandler;

import java.util.List;

public class CandleStickRenderer  extends ChartRenderer {
    /**
     * Supplies the candle data, content rectangle, transformer and labels; drawCandles and
     * drawHighlighted also cast it to BarLineChartBase, so it must be one at run time.
     */
    public CandleChart chart;

    public CandleStickRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart=chart;
    }

    /**
     * Allocates four floats per entry, the two x/y pairs bodyBuffer writes for each entry. The
     * paths are created only on the first call; later calls keep the same Path objects and replace
     * only the buffer.
     */
    @Override
    public void initBuffers() {
        CandleDataSet dataSet = (CandleDataSet)chart.getCandleData().getDataSet();

        bodyBuffer = new RangePointBuffer(dataSet.getSize() * 4);


        if(highPath ==null){
            highPath =new Path();
            lowPath=new Path();
            fillPath=new Path();
        }

    }

    /**
     * Draws the single data set of the candle data against the data's x labels.
     */
    @Override
    public void drawData(Canvas canvas) {
        ChartBase cd = chart.getCandleData();
        // Cleared before each pass so the max and min callouts can each be drawn once again in
        // this frame.
        drewMaxLabel=false;
        drewMinLabel=false;
        // Any exception while drawing is logged, so a bad frame draws nothing instead of
        // crashing the view.
        try {
            drawCandles(canvas,
                    (CandleDataSet) cd.getDataSet(),
                    cd.getLabels());
        }
        catch(Exception ex)
        {
            Log.e("CandleStickRenderer", "drawCandles failed", ex);
        }
    }

    /**
     * Set once the callout is drawn in the current pass, so a value reached by several points is
     * labeled only at the first of them.
     */
    public boolean drewMaxLabel =false;
    public boolean drewMinLabel =false;
    public RangePointBuffer bodyBuffer;
    /**
     * Data-set index of the entry in buffer slot 0; written by drawCandles and subtracted in
     * drawHighlighted to turn an entry index into a buffer slot.
     */
    private int bufferStart;
    public final void drawCandles(Canvas c, CandleDataSet dataSet, List<AxisLabel> labels) {
        // A label list holding exactly one label with value 0 counts as no data, so nothing is
        // drawn and bufferStart keeps its earlier value.
        if(chart.getCandleData().getLabelCount()==1 && chart.getCandleData().getLabels().get(0).value==0)
        {
            return;
        }

        Transformer trans = chart.getTransformer(YAxis.AxisSide.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry2> eList = dataSet.getEntries();
        // Turns the x indices minX and maxX into positions in the entry list; maxx is one past the
        // last and capped at the list size, so entries at positions 10 and 49 in a 60-entry list
        // give minx 10 and maxx 50.
        ChartEntry ce = dataSet.getEntryForXIndex(minX);
        ChartEntry ceMax = dataSet.getEntryForXIndex(maxX);
        int minx = Math.max(dataSet.indexOfEntry(ce), 0);
        int maxx = Math.min(dataSet.indexOfEntry(ceMax) + 1, eList.size());


        // Single points in value space: after transforming, lineArr[1] is the pixel y of the bar
        // width value for the dashed line, and rangeArr[1] and rangeArr[3] are the pixel ys of
        // getYRange() and getAverage(), used by the callouts and the fill gradient.
        float[] lineArr={0f,dataSet.getBarWidth()};
        float[] rangeArr={ 0, dataSet.getYRange(), 0, dataSet.getAverage()};

        bodyBuffer.setScale(phaseX, phaseY);
        bodyBuffer.setRangeStart(minx);
        bufferStart = minx;
        bodyBuffer.setRangeEnd(maxx);
        // If filling fails, the method returns before anything of this pass is drawn.
        try{
            bodyBuffer.fill(eList, labels);
        }
        catch(Exception ex)
        {
            return;
        }

        // All three arrays go through the same left-axis transformer, so buffer points and
        // reference values share one pixel space and can be compared directly.
        trans.transformValues(bodyBuffer.data, 403);
        trans.transformValues(lineArr, 403);
        trans.transformValues(rangeArr, 403);


        Paint p =new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setColor(dataSet.getTextColor());

        // highPath briefly holds the dashed line across the content rectangle; it is drawn here
        // and reset below before the series is built into it, so this draw must stay ahead of that
        // reset.
        highPath = new Path();
        highPath.moveTo(chart.getContentRect().left, lineArr[1]);
        highPath.lineTo(chart.getContentRect().right, lineArr[1]);
        p.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));
        c.drawPath(highPath, p);


        // Slots to walk, grown with phaseX: minx 10, maxx 50 and phaseX 0.5 give ceil(40 * 0.5 +
        // 10) = 30 slots, entries 10 to 39; the loop also stops at the end of the entry list.
        int count = (int)Math.ceil(((double)((maxx - minx)*phaseX+minx)));
        this.paint.setTextSize(Utils.convertDpToPixel(10f));
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(1);
        float shdowSize = Utils.convertDpToPixel(2);
        float halfArrowWidth = Utils.convertDpToPixel(10);
        float linewidth = Utils.convertDpToPixel(25);
        Paint.FontMetrics fm = this.paint.getFontMetrics();
        // Half of the rounded text height plus 2 px, in whole pixels: a descent minus top of 13.3
        // gives (14 + 2) / 2 = 8.
        int fontHeight = (int)((Math.ceil((double)(fm.descent - fm.top)) + 2)/2);
        // Baseline for the y animation: a point is drawn at (y - bottomY) * phaseY + bottomY, so
        // bottomY 400, y 100 and phaseY 0.5 give 250.
        float bottomY = chart.getContentRect().bottom*dataSet.bottomRatio;

        // Built only on the first draw, so the gradient keeps the span from rangeArr[1] to the
        // content bottom computed in that frame.
        if(fillPaint==null)
        {
            fillPaint =new Paint();
            LinearGradient mLinearGradient=new LinearGradient(0, rangeArr[1], 0, (float)chart.getContentRect().bottom,
                    new int[]{chart.getCandleData().getDataSet().getShadowColor(),Color.TRANSPARENT}
                    , null, Shader.TileMode.REPEAT);
            fillPaint.setShader(mLinearGradient);
        }

        // Each slot holds two points: data[j] and data[j+1] feed highPath and fillPath, data[j+2]
        // and data[j+3] feed lowPath; slot 0 starts all three paths.
        highPath.reset();
        highPath.moveTo(bodyBuffer.data[0],(bodyBuffer.data[1]-bottomY)*phaseY+bottomY);
        lowPath.moveTo(bodyBuffer.data[2],(bodyBuffer.data[3]-bottomY)*phaseY+bottomY);
        fillPath.moveTo(bodyBuffer.data[0],(bodyBuffer.data[1]-bottomY)*phaseY+bottomY);

        // Slot j/4 holds entry minx + j/4. Entries whose own x index lies outside minX..count are
        // skipped, and segments are added only from slot 1 on, since slot 0 was the moveTo.
        for (int j = 0; j < count * 4; j += 4) {

            int xIndex = j / 4 + minx;
            if (xIndex >= eList.size())
                break;

            if (!this.isInBounds(eList.get(xIndex).getXIndex(), minX, count)) {
                continue;
            }

            if (j > 0) {
                highPath.lineTo(bodyBuffer.data[j],bodyBuffer.data[j+1]);
                lowPath.lineTo(bodyBuffer.data[j+2],(bodyBuffer.data[j+3]-bottomY)*phaseY+bottomY);
                fillPath.lineTo(bodyBuffer.data[j],(bodyBuffer.data[j+1]-bottomY)*phaseY+bottomY);
            }

            // Drawn at the first point whose pixel y equals rangeArr[1], only once phaseY is 1: a
            // stroke halfArrowWidth above the point, a vertical stroke down to it, a filled box
            // and white text.
            if(!drewMaxLabel && bodyBuffer.data[j+1]==rangeArr[1] && phaseY==1)
            {
                String s = Utils.formatNumber(dataSet.getYRange(),dataSet.neutralColor, false);

                this.paint.setColor(dataSet.getBarShadowColor());
                float halfWidth = paint.measureText(s);
                // the label goes left of the point in the later half of the time range
                if(((BarLineChartBase)chart).getEntryAt(j/4).xIndex>dataSet.maxTime/2) {
                    // Left case: the box runs from halfWidth + linewidth + 3 * shdowSize to
                    // linewidth + shdowSize left of the point, and the text starts 2 * shdowSize
                    // in from its left edge.
                    c.drawLine(bodyBuffer.data[j] - linewidth, bodyBuffer.data[j + 1] - halfArrowWidth, bodyBuffer.data[j], bodyBuffer.data[j + 1] - halfArrowWidth, paint);
                    c.drawLine(bodyBuffer.data[j], bodyBuffer.data[j + 1] - halfArrowWidth, bodyBuffer.data[j], bodyBuffer.data[j + 1], paint);
                    c.drawRect(bodyBuffer.data[j] - halfWidth - linewidth - shdowSize * 3, bodyBuffer.data[j + 1] - fontHeight / 2f - shdowSize - halfArrowWidth, bodyBuffer.data[j] - linewidth - shdowSize, bodyBuffer.data[j + 1] + fontHeight / 2f + shdowSize - halfArrowWidth, this.paint);
                    this.paint.setColor(Color.WHITE);
                    c.drawText(s, bodyBuffer.data[j] - halfWidth - linewidth - shdowSize * 2,
                            bodyBuffer.data[j + 1] + fontHeight / 2f - halfArrowWidth,
                            this.paint);
                }
                else {
                    // Mirror of the left case: the stroke runs right of the point and the box
                    // starts linewidth + shdowSize to its right.
                    c.drawLine(bodyBuffer.data[j], bodyBuffer.data[j + 1] - halfArrowWidth, bodyBuffer.data[j] + linewidth, bodyBuffer.data[j + 1] - halfArrowWidth, paint);
                    c.drawLine(bodyBuffer.data[j], bodyBuffer.data[j + 1] - halfArrowWidth, bodyBuffer.data[j], bodyBuffer.data[j + 1], paint);
                    c.drawRect(bodyBuffer.data[j] + linewidth +shdowSize ,
                            bodyBuffer.data[j + 1] - fontHeight / 2f - shdowSize - halfArrowWidth,
                            bodyBuffer.data[j] + halfWidth + linewidth +shdowSize*3,
                            bodyBuffer.data[j + 1] + fontHeight / 2f + shdowSize - halfArrowWidth,
                            this.paint);
                    this.paint.setColor(Color.WHITE);
                    c.drawText(s, bodyBuffer.data[j] + linewidth +shdowSize*2,
                            bodyBuffer.data[j + 1] + fontHeight / 2f - halfArrowWidth,
                            this.paint);
                }

                drewMaxLabel =true;
            }

            // Same layout as the max callout, for the point at rangeArr[3], with the stroke and
            // box halfArrowWidth below the point.
            if(!drewMinLabel && bodyBuffer.data[j+1]==rangeArr[3] && phaseY==1)
            {
                String s = Utils.formatNumber(dataSet.getAverage(),dataSet.neutralColor, false);
                this.paint.setColor(dataSet.getBarBorderWidth());
                float halfWidth = paint.measureText(s);
                if(((BarLineChartBase)chart).getEntryAt(j/4).xIndex>dataSet.maxTime/2) {
                    c.drawLine(bodyBuffer.data[j] - linewidth, bodyBuffer.data[j + 1] + halfArrowWidth, bodyBuffer.data[j], bodyBuffer.data[j + 1] + halfArrowWidth, paint);
                    c.drawLine(bodyBuffer.data[j], bodyBuffer.data[j + 1] + halfArrowWidth, bodyBuffer.data[j], bodyBuffer.data[j + 1], paint);
                    c.drawRect(bodyBuffer.data[j] - halfWidth - linewidth - shdowSize * 3, bodyBuffer.data[j + 1] - fontHeight / 2f - shdowSize + halfArrowWidth, bodyBuffer.data[j] - linewidth - shdowSize, bodyBuffer.data[j + 1] + fontHeight / 2f + shdowSize + halfArrowWidth, this.paint);
                    this.paint.setColor(Color.WHITE);
                    c.drawText(s, bodyBuffer.data[j] - halfWidth - linewidth - shdowSize * 2,
                            bodyBuffer.data[j + 1] + fontHeight / 2f + halfArrowWidth,
                            this.paint);
                }
                else {
                    c.drawLine(bodyBuffer.data[j], bodyBuffer.data[j + 1] +  halfArrowWidth, bodyBuffer.data[j] + linewidth , bodyBuffer.data[j + 1] +  halfArrowWidth, paint);
                    c.drawLine(bodyBuffer.data[j], bodyBuffer.data[j + 1] + halfArrowWidth, bodyBuffer.data[j], bodyBuffer.data[j + 1], paint);

                    c.drawRect(bodyBuffer.data[j] + linewidth +shdowSize,
                            bodyBuffer.data[j + 1] - fontHeight / 2f - shdowSize +  halfArrowWidth,
                            bodyBuffer.data[j] + halfWidth + linewidth + 3*shdowSize,
                            bodyBuffer.data[j + 1]  +  fontHeight / 2f + shdowSize +  halfArrowWidth,
                            this.paint);
                    this.paint.setColor(Color.WHITE);
                    c.drawText(s, bodyBuffer.data[j] + linewidth  + 2 * shdowSize,
                            bodyBuffer.data[j + 1] + fontHeight / 2f + halfArrowWidth,
                            this.paint);
                }
                drewMinLabel =true;
            }

            // Once the y animation is complete, every visited slot asks the chart view for another
            // redraw.
            if(phaseY==1)
                ((BarLineChartBase)chart).chartView.invalidate();
        }

        // Closes the fill area down to the baseline under slot count - 1, then back under slot 0;
        // count 30 reads data[116]. This baseline is not scaled by phaseY, so the area always
        // reaches it.
        if(count>0)
            fillPath.lineTo(bodyBuffer.data[4*(count-1)],(float)chart.getContentRect().bottom*dataSet.bottomRatio);
        fillPath.lineTo(bodyBuffer.data[0],(float)chart.getContentRect().bottom*dataSet.bottomRatio);
        c.drawPath(fillPath,fillPaint);

        // The fill is drawn first so both lines lie on top of it.
        linePaint.setColor(dataSet.getValueColor());
        c.drawPath(highPath, linePaint);

        linePaint.setColor(dataSet.gridColor);
        c.drawPath(lowPath, linePaint);
        // Needed because lowPath and fillPath only get a moveTo at the start of a pass; without
        // these resets their segments would pile up across frames.
        highPath.reset();
        lowPath.reset();
        fillPath.reset();
    }



    public Path highPath;
    public Path lowPath;
    public Path fillPath;
    public Paint fillPaint;

    /**
     * No per-value text is drawn; values show only in the callouts and highlight boxes.
     */
    @Override
    public void drawValues(Canvas c) {

    }

    @Override
    public void drawExtras(Canvas c) {

    }


    /**
     * draws the highlight lines and the value labels for the given highlighted objects
     *
     * @param indices the highlighted objects
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        // Uses bodyBuffer and bufferStart from the latest drawCandles pass.
        for (int i = 0; i < indices.length; i++) {

            int xIndex = indices[i].getXIndex();

            CandleDataSet candleSet = (CandleDataSet)chart.getCandleData().getDataSet();

            if(candleSet==null || !candleSet.isVisible())
                continue;

            CandleEntry2 e = candleSet.getEntryForXIndex(xIndex);

            // Skipped unless an entry sits exactly at the highlighted x index.
            if (e == null || e.getXIndex() != xIndex)
                continue;
            // Entry index 25 with bufferStart 10 reads slot 15, data[60] and data[61]; entries
            // before the first buffered slot give a negative slot and are skipped.
            int bi = candleSet.indexOfEntry(e) - bufferStart;
            if (bi < 0)
                continue;
            paint.setColor( candleSet.getLabelCount());
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(Utils.convertDpToPixel(9));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Same rounding as in drawCandles, for 9 dp text.
            int fontHeight = (int)((Math.ceil((double)(fm.descent - fm.top)) + 2)/2);

            RsiIndicator indicator=(RsiIndicator)e.getIndicator();

            float shdowSize = Utils.convertDpToPixel(2);
            String xS=chart.getCandleData().getLabels().get(xIndex).label;
            float xW = paint.measureText(xS);
            // The shown value follows phaseY, so it rises from 0 while the y animation runs.
            String s = Utils.formatNumber(e.getClose()*animator.getPhaseY(),candleSet.neutralColor, false) ;

            float yW = paint.measureText(s);

            int color=candleSet.getHighlightColor();

            // Left edge of the x-label box, xW + 2 * shdowSize wide and centered on the point,
            // clamped into the content: with content 0..500, xW 40 and shdowSize 2, x 10 gives
            // -12, so 0, and x 495 gives 473, above 456, so 456.
            float left=0;

            if((bodyBuffer.data[bi*4]-xW/2-shdowSize)<chart.getContentRect().left)
                left=chart.getContentRect().left;
            else if((bodyBuffer.data[bi*4]-xW/2-shdowSize)>chart.getContentRect().right-xW-shdowSize*2)
                left=chart.getContentRect().right-xW-shdowSize*2;
            else
                left=bodyBuffer.data[bi*4]-xW/2-shdowSize;

            // Both highlight lines pass through the entry's first buffered point: one across the
            // content at its y, one from the content top to the baseline.
            float top=bodyBuffer.data[bi*4+1];
            float bottom=chart.getContentRect().bottom* candleSet.bottomRatio;

            drawHighlightLine(c,color,
                    chart.getContentRect().left,
                    top,
                    chart.getContentRect().right,
                    top,candleSet,false);

            drawHighlightLine(c,color,
                    bodyBuffer.data[bi*4],
                    chart.getContentRect().top,
                    bodyBuffer.data[bi*4],
                    bottom,candleSet,false);

            // With mode 301 the value box sits inside the content at its left edge with
            // left-aligned text; otherwise it sits just outside that edge, text right-aligned
            // against it. The x-label box hangs below the baseline either way.
            if(candleSet.getMode()==301) {


                paint.setColor(candleSet.getDecreasingColor());
                c.drawRect(
                        left,
                        chart.getContentRect().bottom* candleSet.bottomRatio,
                        left+xW+shdowSize*2,
                        chart.getContentRect().bottom* candleSet.bottomRatio +fontHeight+shdowSize*2,
                        paint);

                c.drawRect(chart.getContentRect().left,
                        top-fontHeight/2f-shdowSize,
                        chart.getContentRect().left+yW+shdowSize*2,
                        top+fontHeight/2f+shdowSize,
                        paint);

                paint.setColor(candleSet.getValueTextDecimals());

                paint.setTextAlign(Paint.Align.RIGHT);


                paint.setTextAlign(Paint.Align.LEFT);
                c.drawText(xS, left+shdowSize,chart.getContentRect().bottom* candleSet.bottomRatio +fontHeight+shdowSize, paint);
                c.drawText(s, chart.getContentRect().left+shdowSize, top+fontHeight/2f, paint);
            }
            else {
                paint.setColor(candleSet.getDecreasingColor());

                c.drawRect(
                        left,
                        chart.getContentRect().bottom* candleSet.bottomRatio,
                        left+xW+shdowSize*2,
                        chart.getContentRect().bottom* candleSet.bottomRatio +fontHeight+shdowSize*2,
                        paint);

                c.drawRect(chart.getContentRect().left-yW-shdowSize*2,
                        top-fontHeight/2f-shdowSize,
                        chart.getContentRect().left,
                        top+fontHeight/2f+shdowSize,

                        paint);

                paint.setColor(candleSet.getValueTextDecimals());

                paint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(s, chart.getContentRect().left-shdowSize, top+fontHeight/2f, paint);


                paint.setTextAlign(Paint.Align.LEFT);
                c.drawText(xS, left+shdowSize,chart.getContentRect().bottom* candleSet.bottomRatio +fontHeight+shdowSize, paint);
            }

        }
    }

    @Override
    public void drawMarkerView(Canvas c, Marker marker) {

    }

    @Override
    public void drawMarker(Canvas c, Marker marker) {

    }
}
