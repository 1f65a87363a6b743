/*
 * Draws quote-change markers on the candle chart. drawData keeps only the indicators whose date
 * matches a visible entry outside the trailing maxVisibleCount, and gives each its position in
 * that slice. It then draws a bitmap above the entry's center x, at a height set as a fraction of
 * the view height. Selected markers also get a dashed vertical line up to the content top. Each
 * marker's 14dp bounds are stored on its indicator, and drawExtras hands the filtered list to the
 * touch listener, so hit testing sees what the last drawData produced.
 */
package chart.renderer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import app.chart.ChartIndicator;
import app.chart.TimedValue;
import app.util.AppContext;
import app.resource.ResourceIds;
import animation.ChartAnimator2;
import chart.api.CandleChart;
import chart.buffer.OffsetCandleBuffer;
import app.chart.touch2.ChartTouchListener;
import chart2.DataPoint;
import chart2.NamedValue;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;


/** 绘制异动标记 */
public class QuoteChangeRenderer extends BaseChartRenderer{

    public Paint linePaint;
    /**
     * quoteChanges is the caller's list, and drawData writes index and bounds into those same
     * objects. selectedChanges is rebuilt by every drawData that gets past the null check.
     */
    public List<ChartIndicator> quoteChanges, selectedChanges;
    public OffsetCandleBuffer buffer;
    public CandleChart chart;
    /**
     * Index of the last marker drawn in this frame. A following marker with the same index is not
     * drawn again.
     */
    public int lastDrawnIndex = -1;
    public float dashSize = Utils.dpToPx(2);

    public QuoteChangeRenderer(CandleChart chart, ChartAnimator2 chartAnimator, ViewPortHandler viewPortHandler) {
        super(chartAnimator, viewPortHandler);
        this.chart = chart;
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#80E8A000"));
    }

    public void setQuoteChanges(List<ChartIndicator> values){
        quoteChanges = values;
    }

    @Override
    public void drawData(Canvas c) {
        if(quoteChanges == null) return;
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());
        List<TimedValue> times = chart.getCandleData().getTimedValues();
        List<CandleEntry> values = dataSet.getEntries();
        // Restricts the markers to the visible range. The end of that range is capped so that the
        // last maxVisibleCount entries are excluded.
        Entry minIndexEntry = dataSet.getEntryForXIndex(minIndex);
        // Example: with 100 values, maxVisibleCount 10, index1 80 and a raw index2 of 96, the
        // check 96 > 90 sets index2 to max(90, 80) = 90. With index1 95, index2 becomes 95 and the
        // slice is empty.
        Entry maxIndexEntry = dataSet.getEntryForXIndex(maxIndex);
        int index1 = Math.max(dataSet.getEntryIndex(minIndexEntry), 0),
                index2 = Math.min(dataSet.getEntryIndex(maxIndexEntry) + 1, values.size());
        if(index2 > values.size() - dataSet.maxVisibleCount){
            index2 = Math.max(values.size() - dataSet.maxVisibleCount, index1);
        }
        List<TimedValue> sub_times = times.subList(index1, index2);
        // Maps each visible time name to its position in the slice, not to its absolute entry
        // index. When a name repeats, the last position wins.
        HashMap<String, Integer> mappingIndexes = new HashMap<>();
        for(int i = 0; i < sub_times.size(); ++i){
            mappingIndexes.put(sub_times.get(i).name, i);
        }
        selectedChanges = new ArrayList<>();
        for(int i = 0; i < quoteChanges.size(); ++i){
            if(mappingIndexes.containsKey(quoteChanges.get(i).date)){
                // Indicators whose date is not in the slice are left out and keep whatever index
                // they had before.
                quoteChanges.get(i).index = mappingIndexes.get(quoteChanges.get(i).date);
                selectedChanges.add(quoteChanges.get(i));
            }
        }
        lastDrawnIndex = -1;

        // buffer must have been created by initBuffers before this runs.
        buffer.setOffset(dataSet.getBarSpacingRatio());
        buffer.setPhase(phaseX, phaseY);
        buffer.setMinIndex(index1);
        buffer.setMaxIndex(index2);
        try {
            // If populating fails, nothing is drawn, and the new selectedChanges keeps bounds from
            // an earlier frame.
            buffer.populate(values);
        }catch (Exception e){
            return;
        }

        fillPaint.setStrokeWidth(dataSet.getStrokeWidth());
        trans.valuesToPixels(buffer.buffer, 401);

        // In an inverted viewport no markers are drawn and no bounds are updated.
        if(!viewPortHandler.isInverted()){
            for(int i = 0; i < selectedChanges.size(); ++i){
                if(selectedChanges.get(i).index == -1) continue;
                // Center x is the midpoint of the group's two x values, with the slice position
                // used directly as the buffer group.
                float cx = buffer.buffer[selectedChanges.get(i).index * 4] + (buffer.buffer[selectedChanges.get(i).index * 4 + 2] - buffer.buffer[selectedChanges.get(i).index * 4]) / 2;
                // The data set's barSpace is used as a fraction of the view height: 0.1 on an
                // 800-pixel view places markers at y = 80.
                float y0 = viewPortHandler.getViewHeight() * chart.getCandleData().getDataSet().barSpace;
                float x0 = cx - Utils.dpToPx(7);
                float y1 = y0 - Utils.dpToPx(7);
                float x1 = cx + Utils.dpToPx(7);
                float y2 = y0 + Utils.dpToPx(7);
                // A 14dp square around (cx, y0) used for touch hit testing. It is stored even when
                // the marker is skipped as a repeat.
                selectedChanges.get(i).bounds = new RectF(x0, y1, x1, y2);
                if(lastDrawnIndex != selectedChanges.get(i).index) {
                    if (selectedChanges.get(i).selected){
                        DashPathEffect pathEffect = new DashPathEffect(new float[]{dashSize, dashSize, dashSize, dashSize}, 1.0f);
                        linePaint.setPathEffect(pathEffect);
                        c.drawLine( cx, y0, cx, chart.getContentRect().top, linePaint);

                        Bitmap bp = BitmapFactory.decodeResource(AppContext.get().getResources(), ResourceIds.quote_change_select);
                        // The bitmap is centered on (cx, y0) using integer half sizes.
                        c.drawBitmap(bp, cx - bp.getWidth() / 2, y0 - bp.getHeight() / 2, fillPaint);

                    }else {
                        Bitmap bp = BitmapFactory.decodeResource(AppContext.get().getResources(), ResourceIds.quote_change);
                        c.drawBitmap(bp, cx - bp.getWidth() / 2, y0 - bp.getHeight() / 2, fillPaint);
                    }
                    lastDrawnIndex = selectedChanges.get(i).index;
                }
            }
        }

    }

    @Override
    public void initBuffers() {
        ChartDataSet candleData = chart.getCandleData().getDataSet();
        // Allocates four floats per entry, matching the layout the candle buffer is populated
        // with.
        buffer = new OffsetCandleBuffer(candleData.getEntryCount() * 4);
    }

    @Override
    public void drawMarkers(Canvas canvas, NamedValue yValue) {

    }

    @Override
    public void drawLegend(Canvas canvas) {

    }

    @Override
    public void drawLastValue(Canvas c) {

    }

    /** 将可见的异动标记交给触摸监听 */
    @Override
    public void drawExtras(Canvas c,NamedValue sbit) {
        // Hands over the same list object that drawData built. It is null if drawData has never
        // got past its null check. Both casts require the chart and its touch listener to be those
        // concrete types.
        BarLineChartBase chart1 = (BarLineChartBase) chart;
        ((ChartTouchListener) chart1.getmChartTouchListener()).highlightBoxes = selectedChanges;
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
    }
}
