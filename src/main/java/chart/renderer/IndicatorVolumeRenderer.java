/*
 * Renders volume bars in an indicator chart for a KLineDataSet, covering the whole entry list
 * rather than only the visible range. It can also draw a position polyline and a tag pair, a
 * minimum-axis label, and last-value texts. drawVolume sets minIndex/maxIndex to span every entry,
 * populates the VolumeBuffer with four floats per entry, maps them through the left-axis
 * transformer and draws one coloured segment per entry. initBuffers must first run with a non-null
 * data set, since drawVolume uses volumeBuffer and linePaint's colour. drawLegend draws the title;
 * drawHighlighted draws nothing.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.KLineDataSet;
import app.chart.TimedValue;
import chart.buffer.VolumeBuffer;
import chart.api.CombinedChart;
import chart2.DataPoint;
import chart2.TagPairRenderer;
import chart2.Transformer;
import chart2.UnitFormatter;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.axis.YAxis;
import animation.ChartAnimator2;
import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.VolumeEntry;

import java.math.BigDecimal;
import java.util.List;

/**
 * 指标图中的成交量及持仓量
 */
public class IndicatorVolumeRenderer extends AbstractHighlightRenderer
{

    /**
     * buffer used for drawing the lines
     */
    public VolumeBuffer volumeBuffer;

    /**
     * Left inset for the last-value texts, two dp in pixels.
     */
    public float textPadding3 = Utils.dpToPx(2);
    
    /**
     * Created on first use when the highlight radius is positive, then reused.
     */
    public TagPairRenderer tagPairRenderer;

    public Paint linePaint;
    /**
     * Reset after each stroke, so every labelled draw starts a fresh path.
     */
    public Path holdPath = new Path();
    public IndicatorVolumeRenderer(CombinedChart chart, ChartAnimator2 animator,
	    ViewPortHandler viewPortHandler, int id) {
	super(chart, animator, viewPortHandler,id);
	 linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
    }
    
    
    public void drawVolume(Canvas c) {

	KLineDataSet dataSet = getDataSet5();

		
		if (dataSet == null)
		    return;
		
		Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
		
		float phaseX = animator.getPhaseX();
		float phaseY = animator.getPhaseY();
		
		// Raw list: each element is cast to VolumeEntry below, so any other type throws
		// ClassCastException.
		List entries = dataSet.getValues();
		List<TimedValue> qlist = getIndicatorChart().getXVals();
		// Overrides the inherited range on every call; e.g. 200 entries give 0..199, so all
		// entries are populated.
		this.minIndex = 0;
		maxIndex = entries.size() - 1;

		Entry entryFrom = dataSet.getEntryForIndex(this.minIndex);
		Entry entryTo = dataSet.getEntryForIndex(this.maxIndex);

		int minx = Math.max(dataSet.getIndexForEntry(entryFrom), 0);
		int maxx = Math.min(
			dataSet.getIndexForEntry(entryTo) + 1,
			entries.size());

		try {

		    volumeBuffer.setPhase(phaseX, phaseY);
		    volumeBuffer.setMinIndex(minx);
		    volumeBuffer.setMaxIndex(maxx);
		    volumeBuffer.populate(entries, qlist);

		} catch (Exception e)
		{
		    // A populate failure ends the draw silently.
		    return;
		}

		trans.pointValuesToPixel(volumeBuffer.buffer);

		int size = maxx - minx;
		
		float bufferLen = size * 4;

		// With minx at 0 this is ceil(size × phaseX); e.g. 200 entries at phase 0.5 give 100.
		float x = (int) Math.ceil(size * phaseX + minx);
		
		fillPaint.setStrokeWidth(dataSet.getBarSpace());
		
		boolean isShowValue = false;
		
		boolean isFillPath = false;
		
		for (int i = 0; i < bufferLen; i += 4) {
		    float fromX = volumeBuffer.buffer[i];
		    float fromY = volumeBuffer.buffer[i + 1];
		    float toX = volumeBuffer.buffer[i + 2];
		    float toY = volumeBuffer.buffer[i + 3];
		    
		    // Slot i / 4 maps to entry minx + i / 4.
		    VolumeEntry e = (VolumeEntry) entries.get(i / 4 + minx);
		    
		    
		    if (!isInBounds(e.getXIndex(), this.minIndex, x))
			continue;
		    
	            fillPaint.setStyle(Paint.Style.FILL);
	            fillPaint.setStrokeWidth(dataSet.getBarSpace());
		    
		    // At or above the open uses the label colour and draw style; below uses the highlight
		    // text colour and fill style.
		    if(e.getClose()-e.getOpen()>= 0){
    			fillPaint.setColor(dataSet.getLabelColor());
    			fillPaint.setStyle(dataSet.getDrawStyle());
		    }else if(e.getClose() - e.getOpen() < 0){
    			fillPaint.setColor(dataSet.getHighlightTextColor());
    			fillPaint.setStyle(dataSet.getFillStyle());
		    }
		    
		    c.drawLine(fromX, fromY, toX, toY, fillPaint);
		    if(dataSet.drawLabels){
			 // The line begins at the first non-zero position and then takes every later visible
			 // entry.
			 if(!isShowValue && e.getPosition()!=0){
			     isShowValue = true;
			 }
			 float[] pts = new float[]{0,e.getPosition()};
			 trans.pointValuesToPixel(pts);
			 if(isShowValue){
			     if(!isFillPath){
				 holdPath.moveTo((fromX+toX)/2, pts[1]);
			     }else{
				 holdPath.lineTo((fromX+toX)/2, pts[1]);
			     }
			     isFillPath = true;
			 }
		    }
		}
		fillPaint.setStyle(Paint.Style.FILL);
		if(dataSet.drawLabels){
		    c.drawPath(holdPath, linePaint);
		    holdPath.reset();
		}

		// The highlight radius is converted as an x value. Only the x pixel is passed on, with the
		// content rect's left, top and bottom.
		if(dataSet.getHighlightRadius()>0){
		    if(tagPairRenderer == null){
			tagPairRenderer = new TagPairRenderer();
		    }
		    float[] pixels = new float[]{dataSet.getHighlightRadius(), 0};
		    trans.pointValuesToPixel(pixels);
		    tagPairRenderer.drawTagPair(c, "", "", dataSet, chart.getContentRect().left, chart.getContentRect().top, chart.getContentRect().bottom, pixels[0]);
		}

		
		
    }
   

    /**
     * Exact binary float value, rounded half-up to two decimal places.
     */
    private String formatDecimal2(float value) {
	return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP) + "";

    }

    /**
     * Draws the left axis's minimum with unit, right-aligned labelPadding inside the content's
     * right edge. Its y is top + legendHeight / 2 + textOffset / 2 + 20dp; e.g. legendHeight 30
     * and fontHeight 16 give 15 + 4 + 20dp.
     */
    public void drawTitle(Canvas c,boolean isShowVolume)
    {
	
	if(isShowVolume){
	    KLineDataSet dataSet = getDataSet5();
	    if(dataSet!=null){
		 fillPaint.setStyle(Paint.Style.FILL);
		 fillPaint.setColor(dataSet.getHighlightLineColor());
		String[] strings1 = UnitFormatter.splitUnitsCnAlt(getIndicatorChart().getIndicatorData().getMinForAxis(YAxis.AxisDependency.LEFT));
	    	fillPaint.setTextSize(labelTextSize);
	    	Paint.FontMetrics fm = fillPaint
	    		    .getFontMetrics();
	    	
	    	int fontHeight = (int) Math.ceil(fm.descent - fm.top) + 2;
	    	int textOffset = fontHeight / 2;
	    	
		float offset = dataSet.legendHeight / 2.0f;
		float ps = offset + textOffset / 2.0f;
		ps += Utils.dpToPx(20);
	    	
	    	fillPaint.setTextAlign(Paint.Align.RIGHT);
	    	c.drawText(strings1[0] + strings1[1], getIndicatorChart().getContentRect().right - labelPadding,
	    		getIndicatorChart().getContentRect().top + ps, fillPaint);
		// Restores LEFT alignment on the shared fillPaint for later text draws.
		fillPaint.setTextAlign(Paint.Align.LEFT);
			
	    }
	}
	
    }
    
    /**
     * Same thresholds as formatVolume3; e.g. 250000000 gives {"2.50", "亿"}.
     */
    public final String[] formatVolume2(float volume){
		String[] strings = new String[2];

 		if(volume > 100000000){
 			strings[0] = (""+formatDecimal2(volume/100000000));
 			strings[1] = "亿";
				    		
 		}else if(volume > 10000){
 			
 			strings[0] = (""+formatDecimal2(volume/10000));
 			strings[1] = "万";
 			
 		}else{
 			strings[0] = (""+(int)volume);
 			strings[1] = "";
 		}
 		
		
		return strings;
	    
	}

    @Override
    public void drawLastValue(Canvas c)
    {
	int lstVisible = chart.getHighestVisibleXIndex();
	KLineDataSet mDataSet = getDataSet5();
	if (mDataSet == null)
	    return;
	VolumeEntry lastEntry = (VolumeEntry) mDataSet.getEntryForIndex(lstVisible);
	if(lastEntry==null)
	return;
	// Draws only when the last visible x index matches an entry exactly.
	if (lastEntry.getXIndex() == lstVisible)
	{
	    fillPaint.setColor(mDataSet.getValueSize());
	    fillPaint.setTextSize(Utils.spToPx(10));

	    Paint.FontMetrics fm = fillPaint
		    .getFontMetrics();
	    float fontHeight = (float) Math.ceil(fm.descent - fm.top) + 2;
	    float textOffset = (int) (fontHeight / 2);

	    float y = lastEntry.getVolume() * animator.getPhaseY();

	    float padding = Utils.dpToPx(2);
	    
	    String[] strings1 = formatVolume2(y);
	    

	    fillPaint.setColor(Color.TRANSPARENT);
		
	    
	    fillPaint.setColor(mDataSet.getCircleSize());
	    // The baseline sits below the content rect's bottom, by textOffset plus padding.
	    c.drawText("成交量:" + strings1[0] + strings1[1], chart.getContentRect().left+textPadding3, chart.getContentRect().bottom+textOffset+padding , fillPaint);

	    if (mDataSet.drawLabels)
	    {
		

		float space = chart.getContentRect().left + textPadding3 + (fillPaint.measureText(
			"成交量:" + strings1[0] + strings1[1]) + labelSpacing);
		// The position figure comes from the first cover value, so that array needs at least one
		// element.
		String[] strings2 = formatVolume2(lastEntry.getCoverValues()[0]);
		c.drawText("持仓量:" + strings2[0] + strings2[1],
			space ,
			chart.getContentRect().bottom+textOffset+padding,
			fillPaint);
	    }

	}

    }
    
    public IndicatorCandleStickChart getIndicatorChart()
    {
	// Throws ClassCastException unless the chart is an IndicatorCandleStickChart.
	return (IndicatorCandleStickChart) this.chart;
    }

    public KLineDataSet getDataSet5()
    {
	return getIndicatorChart().getDataSet();
    }
    
    @Override
    public void drawHighlighted(Canvas paramCanvas,
	    DataPoint[] paramArrayOfDataPoint)
    {
	
    }
	    
    @Override
    public void drawLegend(Canvas c)
    {
	drawTitle(c,true);
    }
    
    @Override
    public void initBuffers()
    {
	KLineDataSet dataSet = getDataSet5();

	// With a null data set nothing is created; drawVolume also returns early in that case.
	if (dataSet != null)
	{

	    // Four floats per entry, sized from the entry count at this call.
	    volumeBuffer = new VolumeBuffer(
		    dataSet.getEntryCount() * 4);
	    linePaint.setColor(Color.parseColor("#8D96A2"));
	    linePaint.setStrokeWidth(Utils.dpToPx(1));
	}

    }

    

    }
