/*
 * Draws a line with a filled area beneath it for the candle data set's visible entries. On
 * highlight, it draws a name box along a bottom row and a price box at the left edge. drawEtfLine
 * populates the ETFBuffer for the visible range, maps it to pixels with the left-axis transformer
 * and records bufferMinIndex. drawHighlighted later reads that same pixel buffer at (index -
 * bufferMinIndex) * 2, so it relies on the last drawData having covered the highlighted index.
 * Every y coordinate is multiplied by the data set's barSpace, which scales the line vertically
 * within the content area. drawLastValue and drawLegend draw nothing.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import app.chart.TimedValue;
import chart.buffer.ETFBuffer;
import chart.api.CandleChart;
import animation.ChartAnimator2;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.ETFEntry;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

    /**
     * 图表渲染器.
     *
     */
    public class  EtfLineRenderer extends BaseChartRenderer {
    	
    	/**
    	 * Both flags are cleared at the start of each drawData call.
    	 */
    	public boolean lineDrawn = false;
    	public boolean fillDrawn = false;
    	/**
    	 * The base class receives only the animator, viewport handler and id, so the chart is kept
    	 * here.
    	 */
    	public CandleChart chart;
	public ETFBuffer buffer;
	/**
	 * Entry position stored in buffer slot 0 by the last successful populate; drawHighlighted
	 * subtracts it to find an entry's x/y pair.
	 */
	private int bufferMinIndex;

    	
        public EtfLineRenderer(CandleChart chart,ChartAnimator2 animator, ViewPortHandler viewPortHandler,int id
        ) {
            super(animator, viewPortHandler,id);
            this.chart = chart;
        }
        @Override
        public void initBuffers()
        {
            CandleDataSet dataSet =  chart.getCandleData().getCandleDataSet();
            	// Two floats (x, y) per entry.
            	buffer = new ETFBuffer(dataSet.getEntryCount()*2);
        }
        
        @Override
        public void drawData(Canvas c) {
            CandleData etfData = chart.getCandleData();
            fillDrawn = false;
    	    lineDrawn = false;
    	    drawEtfLine(c, (CandleDataSet)etfData.getCandleDataSet(), etfData.getTimedValues());
        }
        
        public final void drawEtfLine(Canvas c,CandleDataSet dataSet,List<TimedValue> qlist){
            Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
            
        	float phaseX = animator.getPhaseX();
        	float phaseY = animator.getPhaseY();
    
        	List<CandleEntry> entries = dataSet.getValues();
        	
        	// Resolves the inherited index range to list positions, clamped to [0, entries.size()]
        	// with an exclusive end.
        	Entry entryFrom = dataSet.getEntryForIndex(this.minIndex);
        	Entry entryTo = dataSet.getEntryForIndex(this.maxIndex);
        	
        	int minx = Math.max(dataSet.getIndexForEntry(entryFrom), 0);
        	int maxx = Math.min(dataSet.getIndexForEntry(entryTo) + 1, entries.size());
        	
    		buffer.setPhase(phaseX, phaseY);
        	buffer.setMinIndex(minx);
        	buffer.setMaxIndex(maxx);
        	
        	// On failure the warning is logged and the method returns, leaving bufferMinIndex from
        	// the previous successful frame.
        	try{
        	buffer.populate(entries, qlist);
        	}catch(Exception e){
        		Log.w("EtfLineRenderer", "buffer populate failed", e);
        		return;
        	}
        	// Set only after populate succeeds, so it matches what the buffer holds.
        	bufferMinIndex = minx;
        	
        	trans.pointValuesToPixel(buffer.buffer);
        	
            int size = maxx - minx;
        	
        	// E.g. 50 visible entries give 100 floats.
        	int bufferLen = size * 2;
        	
        	float x = (int) Math.ceil(size * phaseX + minx);
        	
        	fillPaint.setTextSize(Utils.dpToPx(10));
        	fillPaint.setStyle(Paint.Style.FILL);
        	fillPaint.setStrokeWidth(1.0f);
        	
        	  float textPadding4 = Utils.dpToPx(2);
        	  float portPadding4 = Utils.dpToPx(10);
        	  float portHeight = Utils.dpToPx(25);
                  Paint.FontMetrics fm = fillPaint.getFontMetrics();
                  float height = (float) Math.ceil(fm.descent - fm.top);
        	
                // path is the stroked line. path1 follows the same points and is then closed down
                // to the bottom to form the fill area. bufferLen must be at least 2, since
                // buffer[bufferLen - 2] is read below.
                Path path = new Path();
                path.moveTo(buffer.buffer[0],
                buffer.buffer[1] * chart.getCandleData().getCandleDataSet().barSpace);
                
                Path path1 = new Path();
        	path1.moveTo(buffer.buffer[0],
                buffer.buffer[1] * chart.getCandleData().getCandleDataSet().barSpace);
                
                // Point 0 is skipped because moveTo has already placed it.
                for (int i = 0; i < bufferLen; i+=2) {
                    
                    if (i > 0) {
                	
                        path.lineTo(buffer.buffer[i],
                            buffer.buffer[i + 1] * chart.getCandleData().getCandleDataSet().barSpace);
                        
                        path1.lineTo(buffer.buffer[i],
                        buffer.buffer[i + 1] * chart.getCandleData().getCandleDataSet().barSpace);
                       }
                    }

                    Paint paint2 = new Paint();
                    paint2.setStyle(Paint.Style.FILL);
                    
                    paint2.setColor(chart.getCandleData().getCandleDataSet().getGridColor());
                    
                    // Drops from the last point to the scaled bottom, then runs back to the first
                    // x. Filling closes the path implicitly. E.g. bottom 600 and barSpace 0.8 put
                    // the base at y = 480.
                    path1.lineTo(buffer.buffer[bufferLen-2],
                    chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpace);
                    
                    
                    
                    path1.lineTo(buffer.buffer[0],
                    chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpace);
                    
                    
                    
                    
                    //填充折线下方区域
    		        c.drawPath(path1, paint2);
                    
                    // The stroke is drawn after the fill, so the line stays visible on top of the
                    // filled area.
                    fillPaint.setColor(chart.getCandleData().getCandleDataSet().getLineColor());
                    
                    fillPaint.setStyle(Paint.Style.STROKE);
                    fillPaint.setStrokeWidth(dataSet.getStrokeWidth());
                    c.drawPath(path, fillPaint);
            
        }
        
        @Override
        public void drawLastValue(Canvas c)
        {
        }
        @Override
        public void drawLegend(Canvas c)
        {
        }
      @Override
      public void drawHighlighted(Canvas c, DataPoint[] indices)
      {
    	  // For each highlight, the same presence, visibility and exact-x-index checks as the
    	  // candle renderer decide whether anything is drawn.
    	  for (int i = 0; i < indices.length; i++)
    	    {

    		int index = indices[i].getIndex();

    		ChartDataSet dataSet = chart.getCandleData().getCandleDataSet();

    		if (dataSet == null || !dataSet.isVisible())
    		    continue;

    		CandleEntry e = (CandleEntry) dataSet.getEntryForIndex(index);

    		if (e == null || e.getXIndex() != index)
    		    continue;

    		fillPaint.setColor(chart.getCandleData().getCandleDataSet().getValueSize());
    	        fillPaint.setStrokeWidth(1.0f);
    	        fillPaint.setStyle(Paint.Style.FILL);
    	        fillPaint.setTextSize(Utils.dpToPx(9));
    	        Paint.FontMetrics fm = fillPaint.getFontMetrics();
    	        // E.g. descent - top = 11.2 gives height 12, and middle = (12 + 2) / 2 = 7.
    	        float height = (int) Math.ceil(fm.descent - fm.top);
    	        float middle = (int) ((height + 2) / 2);
    	        ETFEntry le=(ETFEntry)e.getLeftEntry();
    	        float price52x;

    	        // The timed-values list is indexed by the same x index, so it needs an element for
    	        // every highlighted index.
    	        String moneydistrubuter = chart.getCandleData().getTimedValues().get(index).name;
    	        float moneyRectWidth = fillPaint.measureText(moneydistrubuter);
    	        // The close scaled by phaseY, as plain float text.
    	        String currentPrice = e.getClose() * animator.getPhaseY()+"";

    	        float priceWidth = fillPaint.measureText(currentPrice);
    	        // Percentage change from the base value; e.g. close 10.5 and base 10 give 5.00%.
    	        // The base value is the divisor.
    	        String moneyString3 = Utils.formatFloat(((e.getClose() - chart.getCandleData().getCandleDataSet().getBaseValue()) / chart.getCandleData().getCandleDataSet().getBaseValue())*100, 2)+ "%";

    	        float moneyPadding = Utils.dpToPx(2);
    	        float moneyWidth = fillPaint.measureText(moneyString3);
    	        int minx = (chart.getHighestVisibleXIndex()+ chart.getLowestVisibleXIndex()) / 2;
    	        // index must lie in the range the last drawEtfLine populated; otherwise the read
    	        // falls outside the populated slots.
    	        float x = buffer.buffer[(index - bufferMinIndex)*2];
    	        
    	        float y =  buffer.buffer[(index - bufferMinIndex)*2+1]*chart.getCandleData().getCandleDataSet().barSpace;
    	                
    	        // The name box is centred on the point's x and clamped to the content edges. E.g.
    	        // right 1000, text width 80, padding 4: the rightmost left edge is 912, so a point
    	        // at x = 990 (990 - 44 = 946) is moved to 912.
    	        if (x - moneyRectWidth / 2- moneyPadding < chart
    	                .getContentRect().left) {

    	            price52x = chart.getContentRect().left ;
    	        } else if (buffer.buffer[(index - bufferMinIndex)*2] - moneyRectWidth
    	                / 2 - moneyPadding > (chart.getContentRect().right
    	                - moneyRectWidth - 2 * moneyPadding)) {
    	            price52x = (chart.getContentRect().right
    	                    - moneyRectWidth - 2 * moneyPadding);
    	        } else {
    	            price52x = (buffer.buffer[(index - bufferMinIndex)*2]
    	                    - moneyRectWidth / 2 - moneyPadding);

    	        }

    	                

    	        // With a z index of 301, the price box is drawn inside the content area from its
    	        // left edge. Otherwise it sits outside, ending at the left edge.
    	        if (chart.getCandleData().getCandleDataSet().getZIndex() == 301) {

    	            fillPaint.setColor(chart.getCandleData().getCandleDataSet().getFillColor());
    	            // Bottom box: its top is at barSpace × bottom and its height is middle + 2 ×
    	            // padding.
    	            c.drawRect(
    	                    price52x,
    	                    (chart.getCandleData().getCandleDataSet().barSpace * chart
    	                            .getContentRect().bottom),
    	                    price52x + moneyRectWidth + 2 * moneyPadding,
    	                    (chart.getCandleData().getCandleDataSet().barSpace * chart.getContentRect().bottom
    	                            + middle + 2 * moneyPadding),
    	                    fillPaint);
    	            // Price box centred vertically on the point's scaled y.
    	            c.drawRect(
    	                    chart.getContentRect().left,
    	                    y - middle / 2 - moneyPadding,
    	                    chart.getContentRect().left + priceWidth + 2 * moneyPadding,
    	                    y + middle / 2 + moneyPadding,
    	                    fillPaint);
    	            fillPaint.setColor(chart.getCandleData().getCandleDataSet().getCircleHoleRadius());

    	            fillPaint.setTextAlign(Paint.Align.RIGHT);
    	            fillPaint.setTextAlign(Paint.Align.LEFT);
    	            // Baseline at the box top plus middle plus padding, inside the box drawn
    	            // above.
    	            c.drawText(moneydistrubuter, (price52x
    	                    + moneyPadding),
    	                    (chart.getCandleData().getCandleDataSet().barSpace * chart
    	                    .getContentRect().bottom+middle+moneyPadding
    	                    ), fillPaint);

    	            c.drawText(currentPrice, chart.getContentRect().left + moneyPadding,
    	                    y + middle / 2, fillPaint);

    	            }else {

    	                    fillPaint.setColor(chart.getCandleData().getCandleDataSet().getFillColor());
    	                    c.drawRect(
    	                        price52x,
    	                        (chart.getCandleData().getCandleDataSet().barSpace * chart
    	                                .getContentRect().bottom),
    	                        price52x + moneyRectWidth + 2 * moneyPadding,
    	                        (chart.getCandleData().getCandleDataSet().barSpace * chart.getContentRect().bottom
    	                                + middle + 2 * moneyPadding),
    	                        fillPaint);


    	                    c.drawRect(
    	                            (chart.getContentRect().left
    	                                    - priceWidth - 2 * moneyPadding),
    	                            y - middle / 2 - moneyPadding,
    	                            chart.getContentRect().left,
    	                            y + middle / 2 + moneyPadding,
    	                            fillPaint);

    	                    fillPaint.setColor(chart.getCandleData().getCandleDataSet().getCircleHoleRadius());

    	                    // Right alignment makes the price text end moneyPadding to the left of
    	                    // the content edge, inside the outside box.
    	                    fillPaint.setTextAlign(Paint.Align.RIGHT);
    	                    c.drawText(currentPrice, chart
    	                            .getContentRect().left
    	                            - moneyPadding,
    	                            y + middle / 2, fillPaint);

    	                    // Switched back to LEFT so the name label starts at price52x + padding
    	                    // and later users of fillPaint get left alignment.
    	                    fillPaint.setTextAlign(Paint.Align.LEFT);
    	                    c.drawText(moneydistrubuter, (price52x
    	                            + moneyPadding),
    	                            (chart.getCandleData().getCandleDataSet().barSpace * chart
    	                            .getContentRect().bottom+middle+moneyPadding
    	                            ), fillPaint);
    	                
    	                

    	                }

    	            }

    	      }

}
