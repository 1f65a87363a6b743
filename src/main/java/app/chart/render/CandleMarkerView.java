/*
 * Draws marker icons for highlighted change marks on a candle chart. On each drawData call,
 * highlights are filtered to the marks whose label falls in the visible x range, and each kept
 * mark gets its position within that range. The candle buffer is then filled and mapped to pixels,
 * and a bitmap is drawn for each kept mark, plus a dashed line for selected ones. initBuffers must
 * run before drawData, because it creates candleBuffer. initHighlights hands the list built by the
 * last drawData to the chart's touch listener.
 */
package app.chart.render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.chart.buffer.OffsetPointBuffer;
import app.chart.data.CandleDataSet;
import app.chart.data.CandleEntry2;
import chartdata.ChangeMark;
import app.chart.data.ChartEntry;
import app.chart.data.LabeledValue;
import app.chart.touch.CandleTouchListener;
import app.resource.ResourceIds;
import app.util.AppContext;
import chart4.CandleChart;
import chart5.Marker;
import chart2.Transformer;
import chart5.Utils;
import chart2.ViewPortHandler;

import animation.ChartAnimator2;
import com.dradetra.corechart.charts.BarLineChartBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CandleMarkerView extends ChartRenderer {
	
	/**
	 * Supplied from outside; while it is null, drawData returns at once and draws nothing.
	 */
	public List<ChangeMark> highlights;
	/**
	 * Rebuilt on every drawData, and each entry's index is overwritten with its position within
	 * the visible labels.
	 */
	public List<ChangeMark> visibleHighlights;
	public OffsetPointBuffer candleBuffer;
    /**
     * Reset to -1 at the start of each drawData; it stops a bitmap being drawn twice when
     * consecutive visible marks share an index.
     */
    public int lastDrawnIndex = -1;
    public CandleChart chart;
    public Paint highlightLinePaint;

    public CandleMarkerView(CandleChart chart, ChartAnimator2 animator, ViewPortHandler vh) {
        super(animator, vh);
        this.chart = chart;
        highlightLinePaint = new Paint();
        highlightLinePaint.setColor(Color.parseColor("#80E8A000"));
    }

    @Override
    public void initBuffers() {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        // Reserves four floats per entry, which matches the index * 4 stride used when reading
        // marker positions.
        candleBuffer = new OffsetPointBuffer(dataSet.getSize() * 4);
    }

    /**
     * Passes visibleHighlights from the last drawData to the touch listener; before any drawData
     * it passes null.
     */
    @Override
    public void initHighlights(Canvas c, Marker marker) {
        ((CandleTouchListener) ((BarLineChartBase) chart).getmChartTouchListener())
                .visibleHighlights = visibleHighlights;
    }
    
    @Override
    public void drawData(Canvas c) {
    	
    	if (highlights == null) {
    		return;
    	}

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        Transformer trans = chart.getTransformer(dataSet.getAxis());

        List<LabeledValue> labels = chart.getCandleData().getXLabels();
        List<CandleEntry2> es = dataSet.getEntries();
        ChartEntry minEntry = dataSet.getEntryForXIndex(minX);
        ChartEntry maxEntry = dataSet.getEntryForXIndex(maxX);
        // indexOfEntry can give -1, so the start is clamped to 0; the end is exclusive, so 1 is
        // added and the result is capped at the entry count (max entry at 9 of 10 gives 10).
        int minIndex = Math.max(dataSet.indexOfEntry(minEntry), 0);
        int maxIndex = Math.min(dataSet.indexOfEntry(maxEntry) + 1, es.size());
        // When lineWidth would reach past the end, the end is pulled back by it but not below
        // minIndex; for example, 100 entries and lineWidth 3 give 97.
        if (maxIndex + dataSet.lineWidth > es.size()) {
            maxIndex =  Math.max(es.size() - (int) dataSet.lineWidth, minIndex);
        }
        // After this, map values are positions relative to minIndex rather than absolute entry
        // indices.
        labels = labels.subList(minIndex, maxIndex);

        //Update label map for visible highlights
        HashMap<String, Integer> highlightMap = new HashMap<String, Integer>();
        // If a label repeats, the later position overwrites the earlier one.
        for (int i = 0; i < labels.size(); i++) {
        	highlightMap.put(labels.get(i).label, i);
        }
        visibleHighlights = new ArrayList<>();
        for (int i = 0; i < highlights.size(); i++) {
        	if (highlightMap.containsKey(highlights.get(i).label)) {
        		// This relative index is later multiplied by four to read the mark's x pair from
        		// candleBuffer.
        		highlights.get(i).index = highlightMap.get(highlights.get(i).label);
        		visibleHighlights.add(highlights.get(i));
        	}
        }
        lastDrawnIndex = -1;
        candleBuffer.setOffset(dataSet.getBarBorderWidth());
        candleBuffer.setPhase(phaseX, phaseY);
        candleBuffer.setMinIndex(minIndex);
        candleBuffer.setMaxIndex(maxIndex);
        // If filling fails, the draw stops, but visibleHighlights has already been rebuilt for the
        // touch listener.
        try {
            candleBuffer.fill(es);
        } catch (Exception e) {
            return;
        }
        fillPaint.setStrokeWidth(dataSet.getX());
        highlightLinePaint.setStrokeWidth(Utils.dpToPx(.5f));
        // Converts the buffer values to pixel coordinates in place, so the reads below are screen
        // positions.
        trans.mapPointsForMode(candleBuffer.buffer, 401);
        // Markers are drawn only while dragging is disabled.
        if (!viewPortHandler.isDragEnabled()) {
	        for (int i = 0; i < visibleHighlights.size(); i++) {
	        	if (visibleHighlights.get(i).index != -1) {
		            int index = (visibleHighlights.get(i).index * 4);
		            // Centre between the two x values of the entry; for example, 100 and 120 give
		            // 110.
		            float xPos = candleBuffer.buffer[index] + (candleBuffer.buffer[index + 2] - candleBuffer.buffer[index]) / 2f;
		            // A fraction of the content bottom; for example, labelOffset 0.9 with bottom
		            // 500 gives 450.
		            float yPos = viewPortHandler.getContentBottom() * ((CandleDataSet) chart.getCandleData().getDataSet()).labelOffset;
	                float left = xPos - Utils.dpToPx(7);
	                float top = yPos - Utils.dpToPx(7);
	                float right = xPos + Utils.dpToPx(7);
	                float bottom = yPos + Utils.dpToPx(7);
	                // A 14dp square around the marker centre, stored on the mark.
	                visibleHighlights.get(i).bounds = new RectF(left, top, right, bottom);
                    if (lastDrawnIndex != visibleHighlights.get(i).index) {
                        if (visibleHighlights.get(i).selected) {
    				    	// Selected marks also get a dashed line from the marker up to the top
    				    	// of the content area.
    				    	drawDashedLine(c, xPos, yPos, xPos, chart.getContentRect().top, highlightLinePaint);
                            Bitmap b = BitmapFactory.decodeResource(AppContext.getContext().getResources(),
                                    ResourceIds.quote_change_select);
                            // The bitmap is centred on the marker point by offsetting it by half
                            // its width and half its height.
                            c.drawBitmap(b, xPos - b.getWidth() / 2, yPos - b.getHeight() / 2, fillPaint);
                        } else {
                            Bitmap b = BitmapFactory.decodeResource(AppContext.getContext().getResources(),
                                    ResourceIds.quote_change);
                            c.drawBitmap(b, xPos - b.getWidth() / 2, yPos - b.getHeight() / 2, fillPaint);
                        }
                        lastDrawnIndex = visibleHighlights.get(i).index;
                    }
	        	}
	        }
        }
    }

    @Override
    public void drawValues(Canvas c) { }

    @Override
    public void drawExtras(Canvas c, chartutil.Highlight[] indices) { }

    @Override
    public void drawHighlighted(Canvas c, chart5.Marker marker) { }

    @Override
    public void drawLabels(Canvas c) { }
}
