/*
 * Draws the volume sub-chart as one rectangle per visible candle, colored by whether the candle
 * closed at or above its open, and adds a volume readout. prepare() allocates the bar buffer that
 * drawCandles() fills and maps to pixels. draw() paints the bars and then the axis labels for the
 * largest right-axis value. drawLegend() and drawHighlighted() share a text row that starts at
 * contentRect.bottom * (barSpaceRatio + 0.08), and both use formatVolume() to turn a volume into a
 * number and a unit suffix.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;

import com.alnobex.corechart.buffer.CandleVolumeBuffer;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import com.alnobex.corechart.dataprovider.CandleChart;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.Entry;

import java.math.BigDecimal;
import java.util.List;

/**
 * Uses one shared textPaint for bars and text, so methods that change its style or alignment set
 * it back to FILL or LEFT when they finish.
 */
public class CandleVolumeRenderer extends PriceLineRenderer {

	/** buffer holding the rectangles of the volume bars */
	private CandleVolumeBuffer buffer;

	public CandleVolumeRenderer(CandleChart chart, ChartAnimator2 animator,
			ViewPortHandler viewPortHandler, int type) {
		super(chart, animator, viewPortHandler, type);
	}

	@Override
	public void prepare() {
		CandleDataSet dataSet = chart.getCandleData().getDataSet();
		// Four floats per entry hold left, top, right and bottom. buffer stays null until this
		// runs, so prepare() must come before draw().
		buffer = new CandleVolumeBuffer(dataSet.getSize() * 4);
	}

	@Override
	public void draw(Canvas c) {
		// The bars are drawn first so that the axis labels paint over them.
		drawCandles(c, chart.getCandleData().getDataSet());
		drawVolumeLabels(c, true);
	}

	@Override
	public void drawLegend(Canvas c) {
		int xIndex = chart.getHighestVisibleXIndex();
		CandleDataSet candleDataSet = chart.getCandleData().getDataSet();

		if (candleDataSet == null)
			return;

		// The legend shows the entry just before the highest visible x index. It draws nothing
		// unless an entry has exactly that x index.
		CandleEntry entry = candleDataSet.getEntryForXValue(xIndex - 1);

		if (entry == null || entry.getXIndex() != xIndex - 1)
			return;

		textPaint.setColor(chart.getCandleData().getDataSet()
				.getTextColor());
		textPaint.setTextSize(Utils2.convertDpToPixel(10f));
		// 绘制文本
		FontMetrics fm2 = textPaint.getFontMetrics();
		// Half the line height, plus one, truncated. For example, descent - top = 13.2 gives ceil
		// 14, then (14 + 2) / 2 = 8.
		float fontHeight = (int) ((Math.ceil(fm2.descent - fm2.top) + 2.0) / 2);
		float paddingH = Utils2.convertDpToPixel(2f);
		float width = 0f;
		String volume = "成交量:";
		// Scaling by phaseY makes the shown value grow with the vertical animation.
		float v = entry.getVolume() * animator.getPhaseY();
		String[] handValues = formatVolume(v);
		String value = handValues[0] + handValues[1];
		float valueWidth = textPaint.measureText(value);
		width += valueWidth;
		// 绘制文字的背景矩形
		int backgroundColor = 0;
		textPaint.setColor(backgroundColor);
		// With y0 = bottom * (barSpaceRatio + 0.08), the box spans y0 + paddingH to y0 + 2 *
		// paddingH + fontHeight. For example, bottom 400 and ratio 0.12 give y0 = 80.
		c.drawRect(chart.getContentRect().left,
				chart.getContentRect().bottom
						* (candleDataSet.barSpaceRatio + 0.08f) + paddingH,
				chart.getContentRect().left + paddingH * 3 + width,
				chart.getContentRect().bottom
						* (candleDataSet.barSpaceRatio + 0.08f) + 2 * paddingH
						+ fontHeight, textPaint);
		textPaint.setColor(chart.getCandleData().getDataSet()
				.getLabelTextColor());
		c.drawText(volume + value, chart.getContentRect().left,
				chart.getContentRect().bottom
						* (candleDataSet.barSpaceRatio + 0.08f) + fontHeight
						+ paddingH, textPaint);
	}

	@Override
	public void drawValues(Canvas c) {

	}

	/**
	 * Draws the volume bars
	 */
	private void drawCandles(Canvas c, CandleDataSet dataSet) {

		Transformer trans = chart.getTransformer(AxisDependency.RIGHT);

		float phaseX = animator.getPhaseX();
		float phaseY = animator.getPhaseY();

		List<CandleEntry> entries = dataSet.getEntries();
		Entry entryFrom = dataSet.getEntryForXValue(minXIndex);
		Entry entryTo = dataSet.getEntryForXValue(maxXIndex);

		int minx = Math.max(dataSet.indexOf(entryFrom), 0);
		// The end is exclusive. It is capped by the list size and then by size - valueIndex, so
		// 100 entries with valueIndex 5 never draw past entry 94.
		int maxx = Math.min(dataSet.indexOf(entryTo) + 1, entries.size());
		if (maxx > entries.size() - dataSet.valueIndex) {
			maxx = entries.size() - dataSet.valueIndex;
		}

		buffer.setBarSpace(dataSet.getBarSpace());
		buffer.setPhases(phaseX, phaseY);
		buffer.limitFrom(minx);
		buffer.limitTo(maxx);
		// If feed throws, nothing is drawn for this frame.
		try {
			buffer.feed(entries);
		} catch (Exception e) {
			return;
		}

		// The bar values in buffer.buffer are turned into pixel coordinates, which the loop then
		// reads back.
		trans.pointValuesToPixel(buffer.buffer, 402);

		int diff = maxx - minx;

		float max = diff * 4;

		// During the horizontal animation only part of the range is accepted. For example, minx
		// 10, diff 40 and phaseX 0.5 give 30.
		float xRangeEnd = (int) Math.ceil(minx + diff * phaseX);

		textPaint.setStrokeWidth(dataSet.getBarWidth());

		for (int i = 0; i < max; i += 4) {

			// Slot i is read as the rectangle of entry i / 4 + minx, so the buffer is taken to
			// start at the first visible entry.
			CandleEntry entry = entries.get(i / 4 + minx);

			if (!isInRange(entry.getXIndex(), minXIndex, xRangeEnd))
				continue;
			float left = buffer.buffer[i];
			float top = buffer.buffer[i + 1];
			float right = buffer.buffer[i + 2];
			float bottom = buffer.buffer[i + 3];

			// An unchanged close counts as a rise and uses the increase color and stroke style.
			if (entry.getClose() - entry.getOpen() >= 0) {

				textPaint.setColor((chart.getCandleData()
						.getDataSet()).getIncreaseColor());

				textPaint.setStyle((chart.getCandleData()
						.getDataSet()).getStrokeStyle());
			} else if (entry.getClose() - entry.getOpen() < 0) {
				textPaint.setColor((chart.getCandleData()
						.getDataSet()).getDecreaseColor());
				textPaint.setStyle((chart.getCandleData()
						.getDataSet()).getFillStyle());
			}

			c.drawRect(left, top, right, bottom, textPaint);
		}
		textPaint.setStyle(Style.FILL);
	}

	@Override
	public void drawHighlighted(Canvas c, DataPoint[] indices) {

		// Each highlighted index redraws the label in the same place, so with several indices the
		// last one stays visible.
		for (int i = 0; i < indices.length; i++) {

			int xIndex = indices[i].getIndex();

			CandleDataSet candleDataSet = chart.getCandleData().getDataSet();
			if (candleDataSet == null || !candleDataSet.isVisible()) {
				continue;
			}

			CandleEntry entry = candleDataSet.getEntryForXValue(xIndex);

			if (entry == null || entry.getXIndex() != xIndex)
				continue;

			textPaint.setColor((chart.getCandleData()
					.getDataSet()).getTextColor());
			textPaint.setTextSize(Utils2.convertDpToPixel(10f));
			// 绘制文本
			FontMetrics fm2 = textPaint.getFontMetrics();
			float fontHeight = (int) ((Math.ceil(fm2.descent - fm2.top) + 2.0) / 2);
			float paddingH = Utils2.convertDpToPixel(2f);
			float width = 0f;
			float v = entry.getVolume() * animator.getPhaseY();
			String[] handValues = formatVolume(v);
			String value = handValues[0] + handValues[1];
			width += textPaint.measureText(value);
			// 绘制文字的背景矩形
			int backgroundColor = 0;
			textPaint.setColor(backgroundColor);
			String volumeStr = "成交量:";
			c.drawRect(
					chart.getContentRect().left,
					chart.getContentRect().bottom
							* (candleDataSet.barSpaceRatio + 0.08f) + paddingH,
					chart.getContentRect().left + paddingH * 3 + width,
					chart.getContentRect().bottom
							* (candleDataSet.barSpaceRatio + 0.08f)
							+ 2 * paddingH + fontHeight, textPaint);
			textPaint.setColor((chart.getCandleData()
					.getDataSet()).getLabelTextColor());
			c.drawText(volumeStr + value, chart.getContentRect().left,
					chart.getContentRect().bottom
							* (candleDataSet.barSpaceRatio + 0.08f) + fontHeight
							+ paddingH, textPaint);
		}
		// The parent's highlight drawing runs after all labels.
		super.drawHighlighted(c, indices);
	}

	private void drawVolumeLabels(Canvas c, boolean always) {

		// When always is false nothing is drawn.
		if (always) {

			textPaint.setStyle(Style.FILL);
			textPaint.setColor((chart.getCandleData()
					.getDataSet()).getTextColor());

			float yMax = chart.getCandleData().getMaxForAxis(AxisDependency.RIGHT);

			String left;

			float paddingConst = Utils2.convertDpToPixel(6f);
			float bottomSpace = Utils2.convertDpToPixel(2f);
			String[] handValues = formatVolume(yMax);
			// Only the number is drawn at the top of the axis, and the unit suffix goes at the
			// bottom.
			left = handValues[0];
			// position 301: the whole label is drawn right-aligned at the right edge
			if (chart.getCandleData().getDataSet().getLabelCount() == 301) {
				textPaint.setTextSize(Utils2.convertDpToPixel(8f));
			} else {
				fitTextSize(chart.getContentRect().left, left);
			}

			float leftWidth = textPaint.measureText(left);

			FontMetrics fm = textPaint.getFontMetrics();
			float topFontHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2.0) / 2);
			if (chart.getCandleData().getDataSet().getLabelCount() == 301) {
				// The alignment is set back to LEFT right after, because later text on the shared
				// paint expects left alignment.
				textPaint.setTextAlign(Align.RIGHT);
				c.drawText(handValues[0] + handValues[1], chart.getContentRect().right,
						chart.getContentRect().bottom
								* (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)
								+ topFontHeight + bottomSpace, textPaint);
				textPaint.setTextAlign(Align.LEFT);
			} else {
				// The number sits to the left of the content rect, 6dp away, and its baseline is
				// just under the text row.
				c.drawText(left, chart.getContentRect().left - leftWidth
						- paddingConst, chart.getContentRect().bottom
						* (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)
						+ topFontHeight + bottomSpace, textPaint);
				float right2 = textPaint.measureText(handValues[1]);
				// The suffix is right-aligned against the same gap and sits 2dp above the content
				// bottom.
				c.drawText(handValues[1], chart.getContentRect().left
						- right2 - paddingConst, chart.getContentRect().bottom
						- bottomSpace, textPaint);
			}

		}
	}

	/**
	 * Values above 100000000 or above 10000 are divided and rounded to two decimals with a
	 * matching suffix; smaller values are truncated to an int. For example, 123456 becomes "12.35"
	 * plus the second suffix, and 9999.7 becomes "9999".
	 */
	private String[] formatVolume(float v) {
		String[] handValues = new String[2];
		if (v > 100000000) {
			handValues[0] = "" + roundTwo(v / 100000000);
			handValues[1] = "亿手";
		} else if (v > 10000) {
			handValues[0] = "" + roundTwo(v / 10000);
			handValues[1] = "万手";
		} else {
			handValues[0] = "" + (int) v;
			handValues[1] = "手";
		}
		return handValues;
	}

	private Float roundTwo(float m) {
		BigDecimal b = new BigDecimal(m);
		// new BigDecimal(float) holds the exact binary value, which is rounded half-up at scale 2
		// and converted back to float. For example, 12.3456 gives 12.35.
		return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
	}
}
