/*
 * Draws one vertical bar per entry of a candle chart's bar data set, each running from a baseline
 * to the entry's value. drawData fetches the data set and x values and passes them to drawBars.
 * drawBars fills the shared buffer with four floats per entry, converts them to pixels, and turns
 * each entry into a rectangle path. initBuffers must run before drawing because it sizes that
 * buffer. drawHighlighted reads the same buffer and the barWidth left by the last drawBars call,
 * so it depends on drawBars having run first. Colors come from the options object returned by
 * getStyle.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.BarData;
import app.chart.ChartDataSet;
import app.chart.TimedValue;
import com.alnobex.corechart.axis.YAxis;
import chart.api.CandleSeriesChart;
import chart.buffer.GCommonBuffer;
import chart.config.ChartConfigurator;
import chart2.DataPoint;
import chart2.NamedValue;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.data.GCommonEntry;
import java.util.List;
import animation.ChartAnimator2;

public class AlternateLineRenderer extends BaseChartRenderer {
	/**
	 * Four floats per entry, with the x and y of entry i in slots i*4 and i*4+1. It is filled in
	 * drawBars and read again by drawHighlighted.
	 */
	public GCommonBuffer buffer;
	public CandleSeriesChart chart;
	/**
	 * Width from the most recent drawBars call, reused by drawHighlighted so highlighted bars
	 * match the drawn ones.
	 */
	public float barWidth;
	public float maxBarWidth;
	public Path path;
	public Paint paint;

	public AlternateLineRenderer(CandleSeriesChart chart,
			ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
		super(animator, viewPortHandler);
		this.chart = chart;
		path = new Path();
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		maxBarWidth = Utils.dpToPx(12);
	}

	@Override
	public void drawLegend(Canvas c) {
		
	}

	@Override
	public void drawData(Canvas c) {
		app.chart.CandleData candleData = chart.getCandleData();
		BarData dataSet = (BarData) candleData.getDataSet();
		List<TimedValue> xvals = candleData.getXVals();
		drawBars(c, dataSet, xvals);
	}

	public final void drawBars(Canvas c, BarData dataSet,List<TimedValue> xvals) {
		float phaseX = animator.getPhaseX();
		float phaseY = animator.getPhaseY();
		// Per-slot width times a fixed factor. For example, a content width of 900 with 100 x
		// values gives 9 * 0.5555556 = 5 px, which the next line caps at maxBarWidth.
		float width = this.chart.getContentRect().width() / xvals.size() * 0.5555556f;
		barWidth = width > maxBarWidth ? maxBarWidth : width;
		Transformer trans = this.chart.getTransformer(axisDependency.dependsOnLeftAxis ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT);
		List<GCommonEntry> entries = dataSet.getEntries();
		if (entries == null) {
			return;
		}
		// Start index comes from mapping minIndex to an entry and back, clamped at 0.
		int from = Math.max(dataSet.getIndexForEntry(dataSet.getEntryForIndex(minIndex)), 0);
		int to = entries.size()-1;
		from = from < 0 ? 0 : from;
		
		// Bound on buffer floats (four per entry), so j / 4 in the loop is the entry index.
		float count = entries.size() * 4;
		buffer.setPhase(phaseX, phaseY);
		buffer.setMinIndex(from);
		buffer.setMaxIndex(to);
		// If populating the buffer throws, nothing is drawn this frame.
		try{
			buffer.populate(entries, xvals);
		}catch(Exception e){
			return;
		}
		trans.pointValuesToPixel(buffer.buffer);
		float[] baseValues = new float[] {
				0, 0 };
		// Pixel position of the value zero; its y is the baseline when fromBaseline is set.
		trans.pointValuesToPixel(baseValues);
		// Last index drawn while the x animation runs. For example, from 0, to 99 and phaseX 0.5
		// give ceil(49.5) = 50.
		final int remainingTo = (int) Math.ceil((to - from) * phaseX + from);
		// 填充色画笔
		paint.setStyle(Paint.Style.FILL);
		paint.setStyle(Paint.Style.FILL);

		float baseLine = ((BarData) chart.getCandleData().getDataSet()).fromBaseline?baseValues[1]:chart.getContentRect().bottom;
		float minLine = chart.getContentRect().top;
		float maxLine = chart.getContentRect().bottom;
		markPaint.setColor(axisDependency.paddingY);
		for (int j = 0; j < count; j += 4) {
			if (!isInBounds(entries.get(j / 4).getXIndex(), minIndex,remainingTo))
				continue;
			path.reset();
			float left = buffer.buffer[j];
			float currentPrice = buffer.buffer[j+1];
			// Outline of a rectangle centred on the entry's x, from the baseline to the value; the
			// fill style closes it.
			path.moveTo(left-barWidth/2, baseLine);
			path.lineTo(left-barWidth/2, currentPrice);
			path.lineTo(left+barWidth/2, currentPrice);
			path.lineTo(left+barWidth/2, baseLine);
			
			int fillColor = getStyle().paddingX;
			int strokeColor = getStyle().paddingY;
			if(getStyle().colors!=null){
				// Screen y grows downward, so a value above the baseline picks the index-0 colors
				// and any other value picks index 1.
				if(currentPrice<baseLine){
					fillColor = getStyle().values[0];
					strokeColor = getStyle().colors[0];
				}else{
	
					fillColor = getStyle().values[1];
					strokeColor = getStyle().colors[1];
				}
			}
			// When smooth is off, the final entry is filled with fillColor and gets a full-height
			// highlight line. Every other bar is filled with strokeColor, since the paint style is
			// FILL.
			if(!getStyle().smooth && j==count-4){
				paint.setColor(fillColor);
				c.drawPath(path, paint);
				drawHighlightLine(c, getStyle().maxVisible, left, minLine, left, maxLine, getStyle().dashLength);
			}else{
				paint.setColor(strokeColor);
				c.drawPath(path, paint);
			}
		}
	}

	@Override
	public void drawExtras(Canvas c, NamedValue yVal) {
		
	}

	@Override
	public void drawValues(Canvas c) {
		
	}

	@Override
	public void drawNamedValue(Canvas c, NamedValue yVal) {
		
	}

	@Override
	public void drawLastValue(Canvas c) {
	}

	@Override
	public void drawHighlighted(Canvas c, DataPoint[] indices) {
		// Redraws the bar of each highlighted index from buffer positions left by the last
		// drawBars call.
		ChartDataSet dataSet = (BarData) this.chart.getCandleData().getDataSet();
		for (int i = 0; i < indices.length; i++) {
			int index = indices[i].getIndex();
			if (dataSet == null || !dataSet.isHighlightEnabled())
				continue;
			GCommonEntry e = (GCommonEntry) dataSet.getEntryForIndex(index);
			// Skips indices that have no entry with exactly that x index.
			if (e == null || e.getXIndex() != index)
				continue;
			int j = index * 4;
			// Guards against a buffer smaller than the index implies, for example when data
			// changed after initBuffers.
			if(j >= buffer.buffer.length || j<0){
				continue;
			}
			float[] pos = new float[] {0,0};
			if(axisDependency.dependsOnLeftAxis){
				this.chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pos);
			}else{
				this.chart.getTransformer(YAxis.AxisDependency.RIGHT).pointValuesToPixel(pos);
			}
			
			// Same baseline rule as drawBars: pixel y of zero, or the content bottom.
			float baseLine = ((BarData) this.chart.getCandleData().getDataSet()).fromBaseline?pos[1]:this.chart.getContentRect().bottom;
			
			float left =  buffer.buffer[j++];
			float currentPrice = buffer.buffer[j];
			path.reset();
			
			path.moveTo(left-barWidth/2, baseLine);
			path.lineTo(left-barWidth/2, currentPrice);
			path.lineTo(left+barWidth/2, currentPrice);
			path.lineTo(left+barWidth/2, baseLine);
			
			int fillColor = getStyle().paddingX;
			int strokeColor = getStyle().paddingY;
			
			if(getStyle().colors!=null){
				if(currentPrice<baseLine){
					fillColor = getStyle().values[0];
					strokeColor = getStyle().colors[0];
				}else{
					fillColor = getStyle().values[1];
					strokeColor = getStyle().colors[1];
				}
			}
			
			// Fills over the existing bar using markPaint in the highlight colour.
			markPaint.setColor(fillColor);
			c.drawPath(path, markPaint);
			
			drawHighlightLine(c,getStyle().maxVisible,left,this.chart.getContentRect().top,left,this.chart.getContentRect().bottom,getStyle().dashLength);
			if(drawCallback!=null){
				drawCallback.drawEntry(e,false, index);
			}
		}
	}

	@Override
	public void initBuffers() {

		BarData barData = (BarData) chart.getCandleData().getDataSet();
		// Four floats per entry, matching the stride used in drawBars and drawHighlighted.
		buffer = new GCommonBuffer(barData.getEntryCount() * 4);

	}

	public ChartConfigurator.ChartOptions getStyle() {
		return axisDependency;
	}

}
