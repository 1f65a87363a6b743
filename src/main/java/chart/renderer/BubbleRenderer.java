/*
 * Draws one small filled circle per entry of the first bubble data set and, on touch, marks each
 * entry that shares the touched entry's time. initBuffers must run first: it sizes the
 * two-floats-per-entry position buffer, creates the paints and copies the data set's six colours
 * into fields. drawBubbles then has the buffer filled with values for the entries and timed values
 * and converts it in place to pixels with the left-axis transformer. drawHighlighted reads those
 * pixel positions back without transforming them again, so it depends on a drawBubbles pass having
 * run for the current data.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.chart.BubbleDataSet;
import app.chart.BubbleGroupData;
import app.chart.CandleData;
import app.chart.TimedValue;
import animation.ChartAnimator2;
import chart.api.ExtendedCandleChart;
import com.alnobex.corechart.axis.YAxis;
import chart.buffer.BubbleBuffer;
import chart2.DataPoint;
import chart2.NamedValue;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import com.alnobex.corechart.charts.BubbleChart;
import com.alnobex.corechart.data.BubberEntry;
import com.alnobex.corechart.indicator.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 泡泡图类: 类似K线，蜡烛图 但显示逻辑有别
 *
 */
public class BubbleRenderer extends BaseChartRenderer {
    /**
     * Interleaved x,y pairs: entry i sits at offsets 2i and 2i+1. After drawBubbles these are
     * screen pixels.
     */
    public BubbleBuffer bubbleBuffer;
    public Paint bubblePaint;
    /**
     * Radius of every normal bubble, set to 3 dp in initBuffers.
     */
    public float bubbleRadius;
    public float highlightRadius;
    public float maxBubbleRadius;
    /**
     * Used as the radius (1.5 dp) of the circles drawHighlighted paints over the touched entries.
     */
    public float lineWidth;
    public float radiusRatio;

    public Paint strokePaint;
    public RectF bounds = new RectF();
    public ExtendedCandleChart chart;

    public BubbleRenderer(ExtendedCandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData cdd = chart.getCandleData();

        ((BubbleChart) chart).setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Only the first data set is drawn, and it must be a BubbleDataSet.
        drawBubbles(c, (BubbleDataSet) cdd.getFirstDataSet(), cdd.getTimedValues());
    }

    @Override
    public void drawExtras(Canvas c, NamedValue event) {

    }

    @Override
    public void drawMarkers(Canvas c, NamedValue event) {

    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        // re-highlight
        BubbleGroupData bgd = chart.getCandleData();
        HashMap<Long, List<Integer>> timeIndexMapArray = bgd.getTimeIndexMap();
        List<BubberEntry> es = ((BubbleDataSet) bgd.getFirstDataSet()).getEntries();

        // Only the first highlighted point is used. A negative index draws nothing, not even the
        // vertical line, and the listener is not called.
        int indx = indices[0].getIndex();
        if (indx < 0) return;

        long indexTime = es.get(indx).time;
        // Every highlight circle and the vertical line share this x: the touched entry's pixel x
        // from the last drawBubbles pass.
        float val = bubbleBuffer.buffer[indx * 2];   // buffer offset multi 2

        List<BubberEntry> mset = new ArrayList<>();
        // all entries at the same time are highlighted in the column of the touched entry
        if (timeIndexMapArray == null || timeIndexMapArray.get(indexTime) == null) {
            mset.add(es.get(indx));
            // priceType 0 maps to the down colour, 1 to up and any other value to neutral, as in
            // resolveColor. That line colour is then swapped for its matching fill colour.
            int color = es.get(indx).priceType == 0 ? downColor : (es.get(indx).priceType == 1 ? upColor : neutralColor);
            int c1 = color == upColor ? upFillColor : (color == downColor ? downFillColor : neutralFillColor);
            bubblePaint.setColor(c1);
            c.drawCircle(val, bubbleBuffer.buffer[indx * 2 + 1], lineWidth, bubblePaint);
        } else {
            // These indices address both the entry list and the buffer, so each must be below the
            // entry count the buffer was sized for. Each circle gets its own entry's y but the
            // touched entry's x.
            List<Integer> ml = timeIndexMapArray.get(indexTime);
            for (int k = 0; k < ml.size(); k++) {
                mset.add(es.get(ml.get(k)));
                int indx1 = ml.get(k);
                int color = es.get(ml.get(k)).priceType == 0 ? downColor : (es.get(ml.get(k)).priceType == 1 ? upColor : neutralColor);
                int c1 = color == upColor ? upFillColor : (color == downColor ? downFillColor : neutralFillColor);
                bubblePaint.setColor(c1);
                c.drawCircle(val, bubbleBuffer.buffer[indx1 * 2 + 1], lineWidth, bubblePaint);
            }
        }
        BubbleChart.OnBubberTouchListener onBubberTouchListener = ((BubbleChart) chart).getOnBubberTouchListener();
        if (onBubberTouchListener != null) {
            // The flag is true when the touched index lies past the middle of the list. With 10
            // entries, index 6 gives 6 > 5, true, while index 5 gives false.
            onBubberTouchListener.onBubbleSelected(mset, indx > es.size() / 2);
        }
        // A 0.5 dp vertical line spans the full content height at the touched x, in the data set's
        // highlight colour.
        drawHighlightLine(c, chart.getCandleData().getFirstDataSet().getHighLightColor(), val, chart.getContentRect().top, val, chart.getContentRect().bottom, Utils.convertDpToPixel(0.5f));
    }

    @Override
    public void drawLegend(Canvas c) {

    }

    @Override
    public void drawValues(Canvas c) {

    }

    @Override
    public void drawLastValue(Canvas c) {

    }


    @Override
    public void initBuffers() {
        BubbleDataSet dataSet = (BubbleDataSet) chart.getCandleData().getFirstDataSet();

        bubbleRadius = Utils.convertDpToPixel(3);
        //highlight circle radius
        highlightRadius = Utils.convertDpToPixel(4);
        //max bubble radius
        maxBubbleRadius = Utils.convertDpToPixel(20);

        //radius of highlighted circles
        lineWidth = Utils.convertDpToPixel(1.5f);

        radiusRatio = Utils.convertDpToPixel(8);

        // Two floats per entry. If the entry count changes, initBuffers must run again before
        // drawing, since drawBubbles reads a pair for every entry.
        bubbleBuffer = new BubbleBuffer(dataSet.getEntryCount() * 2);

        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bounds.set(0, 0, 800, 600);

        // The colours are copied once here, so later changes on the data set show only after
        // initBuffers runs again.
        upColor = ((BubbleDataSet) chart.getCandleData().getFirstDataSet()).upColor;
        downColor = ((BubbleDataSet) chart.getCandleData().getFirstDataSet()).downColor;
        neutralColor = ((BubbleDataSet) chart.getCandleData().getFirstDataSet()).neutralColor;
        upFillColor = ((BubbleDataSet) chart.getCandleData().getFirstDataSet()).upFillColor;
        downFillColor = ((BubbleDataSet) chart.getCandleData().getFirstDataSet()).downFillColor;
        neutralFillColor = ((BubbleDataSet) chart.getCandleData().getFirstDataSet()).neutralFillColor;
    }

    public int upColor;
    public int downColor;
    public int neutralColor;
    public int upFillColor;
    public int downFillColor;
    public int neutralFillColor;

    /**
     * Computes the visible index range, has the buffer populated and converted to pixels, then
     * draws a circle per entry in the colour from resolveColor.
     */
    public final void drawBubbles(Canvas c, BubbleDataSet dataSet, List<TimedValue> m) {

        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<BubberEntry> entries = dataSet.getEntries();

        Entry entryFrom = dataSet.getEntryForXIndex(lowestVisibleIndex);
        Entry entryTo = dataSet.getEntryForXIndex(highestVisibleIndex);

        // minx is raised to at least 1 and maxx cut to at most size - 1. With 50 entries all
        // visible, the entry indices are 0 and 49, so maxx = min(50, 50) = 50, cut to 49, and minx
        // = 0, raised to 1.
        int minx = Math.max(dataSet.getEntryIndex(entryFrom), 0);
        int maxx = Math.min(dataSet.getEntryIndex(entryTo) + 1, entries.size());

        if (maxx > entries.size() - 1)
            maxx = entries.size() - 1;

        if (minx < 1)
            minx = 1;

        bubbleBuffer.setPhase(phaseX, phaseY);
        bubbleBuffer.setMinIndex(minx);
        bubbleBuffer.setMaxIndex(maxx);

        bubbleBuffer.populate(entries, m);

        trans.pointValuesToPixel(bubbleBuffer.buffer);

        // The loop covers every entry, not only minx..maxx, drawing each buffer pair at radius
        // bubbleRadius.
        for (int i = 0; i < entries.size(); i++) {
            int color = resolveColor(entries.get(i));

            bubblePaint.setColor(color);

            radiusRatio = 0.4f * bubbleRadius;
            c.drawCircle(bubbleBuffer.buffer[i * 2], bubbleBuffer.buffer[i * 2 + 1], bubbleRadius, bubblePaint);
        }
    }

    /**
     * Same mapping as in drawHighlighted: priceType 0 is down, 1 is up, anything else neutral.
     */
    public final int resolveColor(BubberEntry entry) {
        return entry.priceType == 0 ? downColor : (entry.priceType == 1 ? upColor : neutralColor);
    }
}
