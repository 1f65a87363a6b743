/*
 * Draws the Williams %R sub-chart: a path through each visible entry's indicator value, horizontal
 * guides at -50, -20 and -80, and a legend of the form "WR(period)" followed by the value.
 * prepare() allocates a two-floats-per-entry point buffer and a reusable Path. draw() traces the
 * line and labels the guides, and drawValues() draws the same guides as grid lines. drawLegend()
 * reports the last visible entry, and drawHighlighted() reports each touched entry before handing
 * off to the parent. All of them share textPaint and place the legend at contentRect.bottom *
 * (barSpaceRatio + 0.08).
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.alnobex.corechart.buffer.WilliamsRBuffer;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.indicator.WilliamsRIndicator;

import java.util.List;

public class WilliamsRRenderer extends PriceLineRenderer {

	/**
	 * Holds an x and y pair per entry, converted to pixels in place on every draw.
	 */
	private WilliamsRBuffer buffer;

	/**
	 * Pairs of x and level, converted in place so that the odd slots hold pixel y values.
	 */
	private float[] guideValues;

	/**
	 * Reused across frames and reset after each draw, so every frame starts with an empty path.
	 */
	private Path linePath;

	public WilliamsRRenderer(CandleChart chart, ChartAnimator2 animator,
			ViewPortHandler viewPortHandler, int type) {
		super(chart, animator, viewPortHandler, type);
	}

	@Override
	public void prepare() {
		CandleDataSet dataSet = chart.getCandleData().getDataSet();
		// Two floats per entry. Both fields must exist before draw() reads them.
		buffer = new WilliamsRBuffer(dataSet.getSize() * 2);
		if (linePath == null) {
			linePath = new Path();
		}
	}

	@Override
	public void draw(Canvas c) {
		drawWrLine(c, chart.getCandleData().getDataSet());
		// With always set to true, only the guide labels are drawn; drawValues() passes false for
		// the lines.
		drawGuideLines(c, true);
	}

	@Override
	public void drawHighlighted(Canvas c, DataPoint[] indices) {

		// Each index first redraws the "WR(period)" tag and then, if its entry and indicator
		// exist, the value to the right of it.
		for (int i = 0; i < indices.length; i++) {

			// Font metrics are read at the 10dp text size used by the legend.
			textPaint.setTextSize(Utils2.convertDpToPixel(10f));
			FontMetrics fm3 = textPaint.getFontMetrics();
			float fontHeight2 = (int) ((Math.ceil(fm3.descent - fm3.top) + 2.0) / 2);
			float paddingH2 = Utils2.convertDpToPixel(2f);
			String wrTextSpec = "WR(" + ChartConstants.WR_PERIOD + ")";
			float volWidth = textPaint.measureText(wrTextSpec);

			// 绘制默认文字
			textPaint.setColor(chart.getCandleData().getDataSet()
					.getTextColor());
			textPaint.setColor(chart.getCandleData().getDataSet()
					.getLabelTextColor());
			c.drawText(wrTextSpec, chart.getContentRect().left, chart
					.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)
					+ fontHeight2 + paddingH2, textPaint);

			int xIndex = indices[i].getIndex();

			CandleDataSet candleDataSet = chart.getCandleData().getDataSet();
			if (candleDataSet == null || !candleDataSet.isVisible()) {
				continue;
			}

			CandleEntry entry = candleDataSet.getEntryForXValue(xIndex);

			if (entry == null || entry.getXIndex() != xIndex)
				continue;

			textPaint.setColor(chart.getCandleData().getDataSet()
					.getTextColor());
			textPaint.setTextSize(Utils2.convertDpToPixel(10f));
			// Casts without a type check, unlike drawLegend; an entry without its indicator is
			// skipped.
			WilliamsRIndicator indicator = (WilliamsRIndicator) entry.getMainIndicator();
			if (indicator == null)
				continue;
			String wrText = formatWr(indicator.getWilliamsR());
			textPaint.setColor(chart.getCandleData().getDataSet()
					.getTextColor());
			c.drawText(wrText, chart.getContentRect().left + volWidth
					+ paddingH2, chart.getContentRect().bottom
					* (candleDataSet.barSpaceRatio + 0.08f) + fontHeight2
					+ paddingH2, textPaint);
		}
		// The parent's highlight drawing runs after the labels.
		super.drawHighlighted(c, indices);
	}

	@Override
	public void drawValues(Canvas c) {

		// Passing false draws the guide lines in the grid color instead of their labels.
		drawGuideLines(c, false);
	}

	@Override
	public void drawLegend(Canvas c) {

		textPaint.setStyle(Style.FILL);
		textPaint.setTextSize(Utils2.convertDpToPixel(10f));
		FontMetrics fm3 = textPaint.getFontMetrics();
		float fontHeight2 = (int) ((Math.ceil(fm3.descent - fm3.top) + 2.0) / 2);
		float paddingH2 = Utils2.convertDpToPixel(2f);
		String wrTextSpec = "WR(" + ChartConstants.WR_PERIOD + ")";
		float volWidth = textPaint.measureText(wrTextSpec);
		// 绘制默认文字
		textPaint.setColor(chart.getCandleData().getDataSet()
				.getTextColor());
		textPaint.setColor(chart.getCandleData().getDataSet()
				.getLabelTextColor());
		c.drawText(wrTextSpec, chart.getContentRect().left, chart
				.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)
				+ fontHeight2 + paddingH2, textPaint);

		// The reported entry is the one at the highest visible x index minus one. Nothing more is
		// drawn unless that entry exists and carries a WilliamsRIndicator.
		int xIndex = chart.getHighestVisibleXIndex();
		CandleDataSet candleDataSet = chart.getCandleData().getDataSet();

		if (candleDataSet == null)
			return;

		CandleEntry entry = candleDataSet.getEntryForXValue(xIndex - 1);

		if (entry == null || entry.getXIndex() != xIndex - 1)
			return;

		textPaint.setColor(chart.getCandleData().getDataSet()
				.getTextColor());
		textPaint.setTextSize(Utils2.convertDpToPixel(10f));
		if(!(entry.getMainIndicator() instanceof WilliamsRIndicator)){
			return;
		}
		String wrText = this.formatWr(((WilliamsRIndicator)entry.getMainIndicator()).getWilliamsR());
		textPaint.setColor(chart.getCandleData().getDataSet()
				.getLineColor0());
		// The value uses line color 0, the same color as the %R path, and starts one tag width
		// plus 2dp to the right.
		c.drawText(wrText, chart.getContentRect().left + volWidth
				+ paddingH2, chart.getContentRect().bottom
				* (candleDataSet.barSpaceRatio + 0.08f) + fontHeight2
				+ paddingH2, textPaint);

	}

	/**
	 * Draws each guide level either as a label (always is true) or as a full-width line in the
	 * grid color (always is false). The -50 and -80 levels appear only when their pixel y lies
	 * below the top of the legend row, so they never cover the legend text. The -20 level is
	 * always drawn.
	 */
	private void drawGuideLines(Canvas c, boolean always) {

		textPaint.setStyle(Style.FILL);
		textPaint.setStrokeWidth(Utils2.convertDpToPixel(0.55f));
		Transformer trans = chart.getTransformer(AxisDependency.RIGHT);

		// guide levels -50, -20 and -80
		guideValues = new float[] { 0, -50, 0, -20, 0, -80 };

		trans.pointValuesToPixel(guideValues, 402);

		textPaint.setTextSize(Utils2.convertDpToPixel(8f));
		FontMetrics fm = textPaint.getFontMetrics();
		float topFontHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2.0) / 2);
		float paddingConst = Utils2.convertDpToPixel(6f);// 数值与Y线之间的间距

		float value = guideValues[1];

		// This width, measured for "-50", is reused for that label in the left-side branch.
		float width = textPaint.measureText("-50");
		// With label count 301, labels are right-aligned just inside the right edge; otherwise
		// they sit to the left of the content rect, each offset by its own measured width plus
		// 6dp.
		if (chart.getCandleData().getDataSet().getLabelCount() == 301) {

			textPaint.setTextAlign(Align.RIGHT);

			if (value > chart.getContentRect().bottom
					* (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)) {
				if (always) {
					textPaint.setStyle(Style.FILL);
					textPaint.setColor((chart.getCandleData()
							.getDataSet()).getLabelTextColor());
					// Adding half the font height moves the baseline so the text roughly centers
					// on the guide's y.
					c.drawText("-50", chart.getContentRect().right
							- paddingConst, value + topFontHeight / 2, textPaint);
				} else {

					textPaint.setStyle(Style.STROKE);
					textPaint
							.setColor((chart.getCandleData()
									.getDataSet()).getGridColor());

					c.drawLine(chart.getContentRect().left, value,
							chart.getContentRect().right, value, textPaint);

				}

			}
			value = guideValues[3];

			if (always) {

				textPaint.setColor((chart.getCandleData()
						.getDataSet()).getLabelTextColor());
				textPaint.setStyle(Style.FILL);
				c.drawText("-20", chart.getContentRect().right
						- paddingConst, value + topFontHeight / 2, textPaint);

			} else {

				textPaint
						.setColor(chart.getCandleData().getDataSet()
								.getGridColor());
				textPaint.setStyle(Style.STROKE);
				c.drawLine(chart.getContentRect().left, value,
						chart.getContentRect().right, value, textPaint);

			}

			value = guideValues[5];

			if (value > chart.getContentRect().bottom
					* (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)) {

				if (always) {

					textPaint.setColor((chart.getCandleData()
							.getDataSet()).getLabelTextColor());
					textPaint.setStyle(Style.FILL);
					c.drawText("-80", chart.getContentRect().right
							- paddingConst, value + topFontHeight / 2, textPaint);

				} else {

					textPaint.setColor((chart.getCandleData()
							.getDataSet()).getGridColor());
					textPaint.setStyle(Style.STROKE);
					c.drawLine(chart.getContentRect().left, value,
							chart.getContentRect().right, value, textPaint);

				}
			}
			// Alignment goes back to LEFT because the shared paint is later used for left-aligned
			// text.
			textPaint.setTextAlign(Align.LEFT);

		} else {
			if (value > chart.getContentRect().bottom
					* (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)) {
				if (always) {
					textPaint.setColor((chart.getCandleData()
							.getDataSet()).getLabelTextColor());
					textPaint.setStyle(Style.FILL);
					c.drawText("-50", chart.getContentRect().left - width
							- paddingConst, value + topFontHeight / 2, textPaint);
				} else {

					textPaint.setColor((chart.getCandleData()
							.getDataSet()).getGridColor());
					textPaint.setStyle(Style.STROKE);
					c.drawLine(chart.getContentRect().left, value,
							chart.getContentRect().right, value, textPaint);

				}

			}
			value = guideValues[3];
			width = textPaint.measureText("-20");
			if (always) {

				textPaint.setColor((chart.getCandleData()
						.getDataSet()).getLabelTextColor());
				textPaint.setStyle(Style.FILL);
				c.drawText("-20", chart.getContentRect().left - width
						- paddingConst, value + topFontHeight / 2, textPaint);

			} else {

				textPaint
						.setColor(chart.getCandleData().getDataSet()
								.getGridColor());
				textPaint.setStyle(Style.STROKE);
				c.drawLine(chart.getContentRect().left, value,
						chart.getContentRect().right, value, textPaint);

			}

			value = guideValues[5];

			if (value > chart.getContentRect().bottom
					* (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)) {

				width = textPaint.measureText("-80");

				if (always) {

					textPaint.setColor((chart.getCandleData()
							.getDataSet()).getLabelTextColor());
					textPaint.setStyle(Style.FILL);
					c.drawText("-80", chart.getContentRect().left - width
							- paddingConst, value + topFontHeight / 2, textPaint);

				} else {

					textPaint.setColor((chart.getCandleData()
							.getDataSet()).getGridColor());
					textPaint.setStyle(Style.STROKE);
					c.drawLine(chart.getContentRect().left, value,
							chart.getContentRect().right, value, textPaint);

				}

			}
			textPaint.setStyle(Style.FILL);
		}
	}

	private void drawWrLine(Canvas c, CandleDataSet dataSet) {

		Transformer trans = chart.getTransformer(AxisDependency.RIGHT);

		float phaseX = animator.getPhaseX();
		float phaseY = animator.getPhaseY();

		List<CandleEntry> entries = dataSet.getEntries();
		Entry entryFrom = dataSet.getEntryForXValue(minXIndex);
		Entry entryTo = dataSet.getEntryForXValue(maxXIndex);

		// The range is exclusive at maxx and capped at size - valueIndex. For example, 100 entries
		// with valueIndex 5 stop at entry 94.
		int minx = Math.max(dataSet.indexOf(entryFrom), 0);
		int maxx = Math.min(dataSet.indexOf(entryTo) + 1, entries.size());
		if (maxx > entries.size() - dataSet.valueIndex) {
			maxx = entries.size() - dataSet.valueIndex;
		}

		guideValues = new float[] { 0, -50, 0, 0, 0, -100 };
		trans.pointValuesToPixel(guideValues);
		buffer.setPhases(phaseX, phaseY);
		buffer.limitFrom(minx);
		buffer.limitTo(maxx);
		// If feed throws, no line is drawn this frame.
		try {
			buffer.feed(entries);
		} catch (Exception e) {
			return;
		}

		trans.pointValuesToPixel(buffer.buffer, 402);

		int diff = maxx - minx;

		float max = diff * 2;

		// Entries whose x index isInRange rejects against minXIndex and this bound are skipped,
		// which lets the line grow with phaseX.
		float xRangeEnd = (int) Math.ceil(minx + diff * phaseX);
		// the line starts at the first point that has a full WR period
		int index = 0;
		// The path starts at entry WR_PERIOD - 1 when that entry lies past minx. For example, with
		// a period of 10 and minx 3, it starts at point 6, buffer slot 12; when minx is at or
		// beyond the period it starts at slot 0.
		if (ChartConstants.WR_PERIOD - minx - 1 > 0) {
			index = (ChartConstants.WR_PERIOD - minx - 1);
		}
		index *= 2;
		
		// If the start slot falls outside the buffer, there are too few points to draw and the
		// method returns.
		if(index > buffer.buffer.length - 1){
			return;
		}

		linePath.moveTo(buffer.buffer[index], buffer.buffer[index + 1]);

		for (int i = 0; i < max; i += 2) {

			if (!isInRange(entries.get(i / 2 + minx).getXIndex(), minXIndex,
					xRangeEnd))
				continue;
			// The two tests together mean that i / 2 + minx reaches WR_PERIOD, so segments only
			// join points after the moveTo start and leave earlier entries off the path.
			if (i > 0 && (minx >= ChartConstants.WR_PERIOD || i / 2 >= (ChartConstants.WR_PERIOD - minx))) {
				float bi0 = buffer.buffer[i];
				float bi1 = buffer.buffer[i + 1];

				linePath.lineTo(bi0, bi1);
			}
		}
		linePaint.setColor(chart.getCandleData().getDataSet()
				.getLineColor0());
		c.drawPath(linePath, linePaint);
		// Clearing the path keeps the next frame from adding points onto this one.
		linePath.reset();
	}

	private String formatWr(double d) {
		// Prefixes "WR:" to the value, which Utils2.formatNumber is given together with 2.
		return "WR:" + Utils2.formatNumber(d, 2);
	}

}
