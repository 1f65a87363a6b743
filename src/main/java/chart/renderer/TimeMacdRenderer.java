/*
 * Draws the MACD indicator panel: histogram bars around the vertical centre of the content, DIF
 * and signal lines, and text labels for the latest values. drawData2 fills a MacdPositionBuffer
 * with eight floats per entry and converts it to pixels. It collects every bar into a positive or
 * a negative path and the two lines into linePath and signalPath, then draws each path once and
 * resets it. drawLastValue writes the title and the DIF, DEA and MACD values of one entry, each
 * formatted by buildLabel. initBuffers must run before drawing because it creates the buffer and
 * all four paths.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.ChartDataSet;
import app.chart.KLineDataSet;
import app.chart.TimedValue;
import com.alnobex.corechart.axis.YAxis;
import chart.api.CombinedChart;
import chart.buffer.MacdPositionBuffer;
import chart2.DataPoint;
import chart2.SizeTable;
import chart2.TagPairRenderer;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.MACDEntry;
import java.util.List;
import animation.ChartAnimator2;

public class TimeMacdRenderer extends AbstractHighlightRenderer {

	public TagPairRenderer valueRenderer;


	public void drawData2(Canvas c) {
		KLineDataSet dataSet = getData2();
		List<TimedValue> xVals = getChart().getXVals();
		if (dataSet == null)
			return;
		Transformer trans = getChart().getTransformer(YAxis.AxisDependency.LEFT);

		float phaseX = animator.getPhaseX();
		float phaseY = animator.getPhaseY();

		List<CandleExtraEntry> entries = dataSet.getValues();
		if (entries.isEmpty())
			return;

		// Resets the range to cover every entry, so the current scroll position has no effect
		// here.
		minIndex = 0;
		maxIndex = entries.size()-1;
		Entry firstEntry =dataSet.getEntryForIndex(minIndex);
		Entry lastEntry = dataSet.getEntryForIndex(maxIndex);
		int from = Math.max(dataSet.getIndexForEntry(firstEntry), 0);
		// to is exclusive, so numBars is the number of entries between from and to.
		int to = Math.min(dataSet.getIndexForEntry(lastEntry) + 1, entries.size());
		int numBars = (to - from);
		int count = numBars * 4 * 2;
		// Last entry drawn while the x animation runs. For example, 100 bars from 0 with phaseX
		// 0.3 give 30.
		final int remainFrom = (int) Math.ceil(numBars * phaseX + from);

		fillPaint.setStrokeWidth(dataSet.getBarSpace());
		buffer.setBarWidth(dataSet.getBarSpacingRatio());
		buffer.setPhase(phaseX, phaseY);
		buffer.setMinIndex(from);
		buffer.setMaxIndex(to);
		try{
			// If building the buffer throws, nothing is drawn this frame.
			buffer.generateMacdBuffer(entries, xVals);
		}catch(Exception e){
			return;
		}
		
		trans.pointValuesToPixel(buffer.buffer);

		// Slots 4, 5 and 7 of the first entry give the line x, the DIF y and the signal y. Both
		// lines start there, so the loop adds points only for j > 0.
		float firstLineDifValueY=buffer.buffer[5];
		float signalValueY=buffer.buffer[7];
		linePath.moveTo(buffer.buffer[4], firstLineDifValueY);
		signalPath.moveTo(buffer.buffer[4], signalValueY);
		// Bars grow from the middle of the content area, not from a transformed zero value.
		float centerY=(float)(chart.getContentRect().top+(chart.getContentRect().bottom-chart.getContentRect().top)*0.5);
		for (int j = 0; j < count; j += 4 * 2) {
			
			Entry e = entries.get(j / (4 * 2) + from);

			if (!isInBounds(e.getXIndex(), minIndex, remainFrom)) {
				continue;
			}

			float left = buffer.buffer[j];
			float right = buffer.buffer[j + 2];

			
			MACDEntry macdEntry = (MACDEntry)e;
			float positiveMacdY=0;
			float histogramBottom;
			// A negative bar spans from the centre down to the value, and is kept at least 1 px
			// tall. For example, with centre 200 and value y 200.4, its end is set to 201.
			if(macdEntry.getMACD()<0){
				fillPaint.setColor(dataSet.getHighlightFillColor());
				positiveMacdY=buffer.buffer[j+1];
				if(positiveMacdY-centerY<1) positiveMacdY=centerY+1;
				histogramBottom=centerY;
				histogramNegativePath.moveTo(left, histogramBottom);
				histogramNegativePath.lineTo(right, histogramBottom);
				histogramNegativePath.lineTo(right, positiveMacdY);
				histogramNegativePath.lineTo(left, positiveMacdY);

			}else if(macdEntry.getMACD()>0){
				fillPaint.setColor(dataSet.getValueTextColor());
				positiveMacdY=buffer.buffer[j+1];
				if(centerY-positiveMacdY<1) positiveMacdY=centerY-1;
				histogramBottom=centerY;
				histogramPositivePath.moveTo(left, positiveMacdY);
				histogramPositivePath.lineTo(right, positiveMacdY);
				histogramPositivePath.lineTo(right, histogramBottom);
				histogramPositivePath.lineTo(left, histogramBottom);

			}else{
				fillPaint.setColor(dataSet.getValueTextColor());
				positiveMacdY=centerY+1;
				histogramBottom=centerY;
				histogramPositivePath.moveTo(left, positiveMacdY);
				histogramPositivePath.lineTo(right, positiveMacdY);
				histogramPositivePath.lineTo(right, histogramBottom);
				histogramPositivePath.lineTo(left, histogramBottom);
			}

			if(j>0){
				linePath.lineTo(buffer.buffer[j+4], buffer.buffer[j+5]);
				signalPath.lineTo(buffer.buffer[j+4], buffer.buffer[j+7]);
			}

		}
		
		fillPaint.setStyle(Paint.Style.FILL);
		// All bars of one sign are filled in a single draw, using colour values read from the data
		// set.
		fillPaint.setColor(dataSet.circleLabelSize);
		c.drawPath(histogramNegativePath, fillPaint);
		histogramNegativePath.reset();
		fillPaint.setColor(dataSet.valueTextSize);
		c.drawPath(histogramPositivePath, fillPaint);
		histogramPositivePath.reset();
		// The DIF line is drawn in the value label colour and the signal line in the line dash
		// colour.
		gridPaint.setColor(getData2().getValueLabelColor());
		c.drawPath(linePath, gridPaint);
		gridPaint.setColor(getData2().getLineDashColor());
		c.drawPath(signalPath, gridPaint);
		linePath.reset();
		signalPath.reset();
		
		// A positive highlight radius is converted with the same transformer, and the first
		// converted coordinate is passed to the tag-pair renderer, which is created once on first
		// use.
		if(dataSet.getHighlightRadius()>0){
			if(valueRenderer==null) valueRenderer = new TagPairRenderer();
			float[] values = new float[] { dataSet.getHighlightRadius(), 0 };
			trans.pointValuesToPixel(values);
			valueRenderer.drawTagPair(c, "", "", dataSet, chart.getContentRect().left, chart.getContentRect().top, chart.getContentRect().bottom, values[0]);
		}
		
	}


	/**
	 * Formats one value with 2 decimals plus the default formatter's decimals when those are
	 * non-negative. Type 0 gives the DIF prefix, 1 the DEA prefix, and any other type the MACD
	 * prefix. A zero value gives the bare prefix with no number. For example, type 2 with
	 * formatter decimals 2 formats the value to 4 places after "MACD:".
	 */
	public final String buildLabel(double value,int type){
		int dots = 2;
		if(getChart().getDefaultValueFormatter().getDecimals()>=0){
			dots += getChart().getDefaultValueFormatter().getDecimals();
		}
		String label="DEA:";
		if(value==0){
			switch(type){
			case 0:
				label="DIF:";
			break;
			case 1:	
			break;
			default:
				label="MACD:";
				break;
			}
		}else{
			switch(type){
			case 0:
				label="DIF:"+Utils.formatValueOrTrim(value,dots);
			break;
			case 1:
				label="DEA:"+Utils.formatValueOrTrim(value,dots);
			break;
			default:
				label="MACD:"+Utils.formatValueOrTrim(value,dots);
				break;
			}
		}
		return label;
	}

	@Override
	public void drawLastValue(Canvas c) {
		if (getData2() == null)
			return;
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setTextSize(this.labelTextSize);
		Paint.FontMetrics metrics = fillPaint.getFontMetrics();
		// Half of the text height (descent minus top) plus 2, rounded down to an int.
		int h = (int)((Math.ceil(metrics.descent-metrics.top)+2.0)/2.0f);
		float margin = Utils.dpToPx(2f);
		String strLabel = "MACD("+SizeTable.shape1Part1+","+SizeTable.shape1Part2+","+SizeTable.shape1Part3+")";
		float labelWidth = fillPaint.measureText(strLabel);
		fillPaint.setColor(getData2().getValueSize());
		fillPaint.setColor(getData2().getCircleSize());
		// The title's y is the content bottom times (barSpace + 0.06), plus h and the margin. The
		// value labels use the same y.
		c.drawText(strLabel,getChart().getContentRect().left+ textPadding,getChart().getContentRect().bottom * (getData2().barSpace+0.06f) + h + margin, fillPaint);
		// Shows the entry one before the highest visible x index, and only if an entry with
		// exactly that x index exists and is a MACDEntry.
		int index = getChart().getHighestVisibleXIndex()-1;
		ChartDataSet dataSet = getData2();
		if (dataSet == null)
			return;
		Entry e = dataSet.getEntryForIndex(index);
		if (e != null && e.getXIndex()==index) {
			fillPaint.setColor(getData2().getValueSize());
			fillPaint.setTextSize(this.labelTextSize);
			if ((e instanceof MACDEntry)) {
				MACDEntry entry = (MACDEntry) e;
				// Values are scaled by phaseY so the labels follow the animation.
				String difLabel = buildLabel(entry.getDIFF() * animator.getPhaseY(),0);
				float difWidth = fillPaint.measureText(difLabel);
				String deaLabel = buildLabel(entry.getDEA() * animator.getPhaseY(),1);
				float deaWidth = fillPaint.measureText(deaLabel);
				String macdLabel = buildLabel(entry.getMACD() * animator.getPhaseY(),2);
				float macdWidth = fillPaint.measureText(macdLabel);
				// Labels run after the title in the order MACD, DIF, DEA. Each x adds the measured
				// widths of the labels before it plus one more labelSpacing per label.
				float labelStartX=getChart().getContentRect().left+ labelWidth+ textPadding;
				float labelY=getChart().getContentRect().bottom * (getData2().barSpace+0.06f) + h + margin;
				fillPaint.setColor(getData2().getCircleLabelColor());
				c.drawText(macdLabel, labelStartX+labelSpacing,labelY , fillPaint);
				fillPaint.setColor(getData2().getValueLabelColor());
				c.drawText(difLabel, labelStartX + macdWidth+labelSpacing*2, labelY, fillPaint);
				fillPaint.setColor(getData2().getLineDashColor());
				c.drawText(deaLabel, labelStartX + macdWidth + difWidth+labelSpacing*3, labelY, fillPaint);
			}
		
		}
		 

	}

	@Override
	public void drawHighlighted(Canvas c, DataPoint[] indices) {

	}

	public MacdPositionBuffer buffer;
	public Path histogramPositivePath,histogramNegativePath;
	public Path signalPath;
	public Path linePath;
	public TimeMacdRenderer(CombinedChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler,int forData) {
		super(chart, animator, viewPortHandler,forData);
	}

	public CombinedChart getChart() {
		return (CombinedChart) chart;
	}
	
	public KLineDataSet getData2() {
		return getChart().getDataSet();
	}

	@Override
	public void initBuffers() {
		ChartDataSet dataSet = getData2();
		if (dataSet == null) {
			return;
		}
		// Eight floats per entry, the stride drawData2 walks with.
		buffer = new MacdPositionBuffer(dataSet.getEntryCount() * 8);
		// Paths are created only once and then reused and reset after each draw.
		if(linePath==null){
			linePath = new Path();
			signalPath = new Path();
			histogramPositivePath=new Path();
			histogramNegativePath=new Path();
		}
		
	}

	@Override
	public void drawLegend(Canvas c) {
		super.drawLegend(c);

	}

}
