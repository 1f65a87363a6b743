/*
 * Draws a time-based price chart: a dashed line at the data set's base value, a price path, a
 * close path, a gradient area under the price path, and arrowed labels at the points matching the
 * set's extreme values. drawHighlightLines feeds the visible entries into the shared candleBuffer
 * (four floats per entry), converts them to pixels and strokes the paths. drawHighlighted later
 * reads that same buffer, offset by bufferFrom, to place crosshair lines and tags. initBuffers
 * must run before drawing so the buffer and paths exist. When labelRenderer is set, it draws after
 * each stage.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import com.alnobex.corechart.buffer.TimeLineBuffer;
import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.corechart.indicator.CumulativeIndicator;
import com.alnobex.corechart.indicator.Entry;
import app.chart.TimedValue;
import com.alnobex.corechart.dataprovider.CandleChart;
import chart2.NamedValue;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;

import java.util.List;

/**
 * Renderer that draws the price line with its close line and area fill, the
 * dashed base line and the labels of the highest and lowest value.
 */
public class TimeLineRenderer extends BaseLineRenderer {

	protected CandleChart chart;
	/**
	 * Optional nested renderer; every use is null-checked, and it receives the visible index range
	 * and this renderer's paints.
	 */
	private BaseIndicatorRenderer labelRenderer;
	/**
	 * After pointValuesToPixel, holds pixel coordinates per entry: price x, price y, close x,
	 * close y, starting at list position bufferFrom.
	 */
	private TimeLineBuffer candleBuffer;
	private Path linePath;
	private Path closePath;
	private Path fillPath;
	private Paint fillPaint2;
	/**
	 * These two flags are cleared in drawData so each extreme label is drawn at most once per
	 * frame, even if several points share the extreme pixel y.
	 */
	private boolean drewHighLabel = false;
	private boolean drewLowLabel = false;
	/**
	 * List position of the buffer's first slot; drawHighlighted subtracts it from a data set index
	 * to find the buffer slot.
	 */
	private int bufferFrom = 0;

	public TimeLineRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
		super(animator, viewPortHandler);
		this.chart = chart;
	}

	@Override
	public void initBuffers() {

		// Sized from the whole data set so any visible slice fits; the paths are created once and
		// reused across frames.
		CandleDataSet set = chart.getCandleData().getDataSet();
		// 4 values per entry: x/y of the price line and x/y of the close line
		candleBuffer = new TimeLineBuffer(set.getSize() * 4);

		if (linePath == null) {
			linePath = new Path();
			closePath = new Path();
			fillPath = new Path();
		}
	}

	@Override
	public void drawData(Canvas c) {
		ChartRangeCalculator candleData = chart.getCandleData();
		drewLowLabel = false;
		drewHighLabel = false;

		// Any exception while drawing is swallowed, so a failing frame is left partly drawn
		// instead of propagating.
		try {
			//draw base line, max min point in this function
			drawHighlightLines(c, candleData.getDataSet(), candleData.getTimedValues());

		} catch (Exception ex) {

		}


	}

	private void drawHighlightLines(Canvas c, CandleDataSet set,
			List<TimedValue> labelList) {

		// 加载的时候某一根标的价格出现问题所导致的异常停盘规避
		if (chart.getCandleData().getDataSetCount() == 1) {
			// A lone point whose label value is 0 (the fake point of a day without quotes) draws
			// nothing, not even the base line.
			if (chart.getCandleData().getTimedValues().get(0).value == 0) {
				return;
			}
		}

		// Every value here is mapped with the left-axis transformer, so the base line, limits and
		// points share one pixel scale.
		Transformer trans = chart.getTransformer(AxisDependency.LEFT);

		// phaseX limits how many points are drawn; phaseY pulls each y toward lineSize for the
		// grow-in animation.
		float phaseX = animator.getPhaseX();
		float phaseY = animator.getPhaseY();

		List<CandleEntry> entries = set.getEntries();

		// Maps the visible x range to list positions: a missing start entry (indexOf -1) clamps to
		// 0, and the end is exclusive and capped at the list size; for example, visible entries at
		// positions 10 through 59 give minx 10 and maxx 60.
		Entry entryFrom = set.getEntryForXValue(minIndex);
		Entry entryTo = set.getEntryForXValue(maxIndex);
		int minx = Math.max(set.indexOf(entryFrom), 0);
		int maxx = Math.min(set.indexOf(entryTo) + 1, entries.size());

		// base line value and the highest / lowest value
		float[] dash = new float[]{0f, set.getBaseValue()};
		// The highest and lowest y values are paired with x 0 so that, after transforming,
		// limit[1] and limit[3] are pixel rows compared exactly against each buffer y.
		float[] limit = new float[]{0f, set.getXMax(), 0f, set.getXMin()};
		candleBuffer.setPhases(phaseX, phaseY);
		candleBuffer.setFrom(minx);
		bufferFrom = minx;
		candleBuffer.setTo(maxx);

		// If feeding fails the frame ends here, before even the base line is drawn.
		try {
			candleBuffer.feed(entries, labelList);
		} catch (Exception ex) {
			return;
		}
		// From here on the buffer, dash and limit arrays are read as pixel positions.
		trans.pointValuesToPixel(candleBuffer.buffer, 403);
		trans.pointValuesToPixel(dash, 403);
		trans.pointValuesToPixel(limit, 403);

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(set.lineColor);
		// linePath is used first for the dashed base line and is reset below to become the price
		// path.
		linePath = new Path();
		linePath.moveTo(chart.getContentRect().left, dash[1]);
		linePath.lineTo(chart.getContentRect().right, dash[1]);
		paint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));
		c.drawPath(linePath, paint);
		// Animated end of the range: with minx 10, maxx 60 and phaseX 0.5, ceil(50 * 0.5 + 10)
		// gives 35.
		maxx = (int) Math.ceil((maxx - minx) * phaseX + minx);
		fillPaint.setTextSize(Utils2.convertDpToPixel(10f));
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setStrokeWidth(1);
		float padding = Utils2.convertDpToPixel(2f);
		float indent = Utils2.convertDpToPixel(10f);
		float arrowLenght = Utils2.convertDpToPixel(25f);
		Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();
		// Half of the rounded-up text height plus 2; for example, descent minus top of 13.4 gives
		// (14 + 2) / 2 = 8.
		int textHeight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);

		float lineSize = 0f;
		// Pixel bottom of the price area, used as the animation origin and the bottom of the fill;
		// with content bottom 800 and ratio 0.75 it is 600.
		lineSize = chart.getContentRect().bottom * set.barSpaceRatio;
		// The gradient runs from fillColor at the highest value's row to transparent at the
		// content bottom; it is built only once, so later changes to fillColor or layout do not
		// reach it.
		if (fillPaint2 == null) {
			fillPaint2 = new Paint();
			Shader mShader;
			mShader = new LinearGradient(0, limit[1], 0,
					chart.getContentRect().bottom, new int[]{
							chart.getCandleData().getDataSet().fillColor, 0}, null,
					Shader.TileMode.REPEAT);
			fillPaint2.setShader(mShader);
		}
		// 一开始就把第一个点放入走势线区域和三角形区域起始点
		linePath.reset();
		// Animated y is lineSize + (y - lineSize) * phaseY: with lineSize 600, y 200 and phaseY
		// 0.5 the point sits at 400; at phaseY 1 it sits at 200.
		linePath.moveTo(
				candleBuffer.buffer[0],
				lineSize
						+ (candleBuffer.buffer[1] - lineSize)
						* phaseY);
		closePath.moveTo(
				candleBuffer.buffer[2],
				lineSize
						+ (candleBuffer.buffer[3] - lineSize)
						* phaseY);

		// 三角形区域路径增加左点
		fillPath.moveTo(candleBuffer.buffer[0],
				lineSize + (candleBuffer.buffer[1] - lineSize) * phaseY);

		// 各个ENTRY点循环(从1开始，因为上面已经做了0的动作）
		for (int k = 0; k < maxx * 4; k = k + 4) {

			// Slots are counted from zero, while entries are looked up at valueIndex + minx; the
			// loop stops at the end of the list and skips entries that fail isInBounds.
			int valueIndex = (k / 4);
			if (valueIndex + minx >= entries.size())
				break;

			if (!isInBounds(entries.get(valueIndex + minx).getXIndex(), minIndex, maxx))
				continue;

			// Slot 0 is skipped here because the moveTo calls above already placed it.
			if (k > 0) {
				linePath.lineTo(
						candleBuffer.buffer[k],
						lineSize
								+ (candleBuffer.buffer[k + 1] - lineSize)
								* phaseY);
				closePath.lineTo(
						candleBuffer.buffer[k + 2],
						lineSize
								+ (candleBuffer.buffer[k + 3] - lineSize)
								* phaseY);
				fillPath.lineTo(
						candleBuffer.buffer[k],
						lineSize
								+ (candleBuffer.buffer[k + 1] - lineSize)
								* phaseY);
			}

			// The high label appears only when fully animated and when this point's pixel y equals
			// limit[1] exactly.
			if (drewHighLabel == false
					&& candleBuffer.buffer[k + 1] == limit[1]
					&& phaseY == 1) {
				fillPaint.setColor(set.getHighlightWidth());
				String text = Utils2.formatNumber(
						set.getXMax(),
						set.dataIndex, false);
				float textWidth = fillPaint.measureText(text);
				// When the point's label value exceeds half of endTime, the arrow and box go to
				// the left of the point; otherwise they go to the right.
				if (labelList.get(valueIndex + minx).value > set.endTime/2) {
					// The arrow is an L shape: a horizontal stroke of arrowLenght at indent above
					// the point, then a vertical stroke down to the point.
					c.drawLine(
							candleBuffer.buffer[k]
									- arrowLenght,
							candleBuffer.buffer[k + 1]
									- indent,
							candleBuffer.buffer[k],
							candleBuffer.buffer[k + 1]
									- indent,
							fillPaint);
					c.drawLine(
							candleBuffer.buffer[k],
							candleBuffer.buffer[k + 1]
									- indent,
							candleBuffer.buffer[k],
							candleBuffer.buffer[k + 1],
							fillPaint);

					// With density 1, x 500 and textWidth 40, the box spans 500 - 40 - 25 - 6 =
					// 429 to 500 - 25 - 2 = 473, and the text starts at 431.
					c.drawRect(
							candleBuffer.buffer[k]
									- textWidth
									- arrowLenght - 3
									* padding,
							candleBuffer.buffer[k + 1] - textHeight
									/ 2f - padding - indent,
							candleBuffer.buffer[k] - arrowLenght - padding,
							candleBuffer.buffer[k + 1] + textHeight
									/ 2f + padding - indent, fillPaint);
					// White text over the colored box; the next label sets its own color again.
					fillPaint.setColor(Color.WHITE);

					c.drawText(
							text,
							candleBuffer.buffer[k]
									- textWidth
									- arrowLenght - 2
									* padding,
							candleBuffer.buffer[k + 1] + textHeight
									/ 2f - indent, fillPaint);
				} else {

					c.drawLine(candleBuffer.buffer[k],
							candleBuffer.buffer[k + 1] - indent,
							candleBuffer.buffer[k]
									+ arrowLenght, candleBuffer.buffer[k + 1]
									- indent, fillPaint);

					c.drawLine(candleBuffer.buffer[k],
							candleBuffer.buffer[k + 1] - indent,
							candleBuffer.buffer[k], candleBuffer.buffer[k + 1],
							fillPaint);

					c.drawRect(
							candleBuffer.buffer[k]
									+ arrowLenght + padding,
							candleBuffer.buffer[k + 1] - textHeight
									/ 2f - padding - indent,
							candleBuffer.buffer[k] + textWidth
									+ arrowLenght + 3 * padding,
							candleBuffer.buffer[k + 1] + textHeight
									/ 2f + padding - indent, fillPaint);
					fillPaint.setColor(Color.WHITE);

					c.drawText(
							text,
							candleBuffer.buffer[k]
									+ arrowLenght + 2 * padding,
							candleBuffer.buffer[k + 1] + textHeight
									/ 2f - indent, fillPaint);
				}

				drewHighLabel = true;
			}

			// Mirrors the high label, but the arrow and box sit indent below the point.
			if (drewLowLabel == false
					&& candleBuffer.buffer[k + 1] == limit[3]
					&& phaseY == 1) {
				fillPaint.setColor(set.getHighlightColor());
				String text = Utils2.formatNumber(
						set.getXMin(),
						set.dataIndex, false);
				float textWidth = fillPaint.measureText(text);
				if (labelList.get(valueIndex + minx).value > set.endTime/2) {
					c.drawLine(
							candleBuffer.buffer[k]
									- arrowLenght,
							candleBuffer.buffer[k + 1]
									+ indent,
							candleBuffer.buffer[k],
							candleBuffer.buffer[k + 1]
									+ indent,
							fillPaint);
					c.drawLine(
							candleBuffer.buffer[k],
							candleBuffer.buffer[k + 1]
									+ indent,
							candleBuffer.buffer[k],
							candleBuffer.buffer[k + 1],
							fillPaint);

					c.drawRect(
							candleBuffer.buffer[k]
									- textWidth
									- arrowLenght - 3
									* padding,
							candleBuffer.buffer[k + 1] - textHeight
									/ 2f - padding + indent,
							candleBuffer.buffer[k] - arrowLenght - padding,
							candleBuffer.buffer[k + 1] + textHeight
									/ 2f + padding + indent, fillPaint);
					fillPaint.setColor(Color.WHITE);

					c.drawText(
							text,
							candleBuffer.buffer[k]
									- textWidth
									- arrowLenght - 2
									* padding,
							candleBuffer.buffer[k + 1] + textHeight
									/ 2f + indent, fillPaint);
				} else {

					c.drawLine(candleBuffer.buffer[k],
							candleBuffer.buffer[k + 1] + indent,
							candleBuffer.buffer[k]
									+ arrowLenght, candleBuffer.buffer[k + 1]
									+ indent, fillPaint);

					c.drawLine(candleBuffer.buffer[k],
							candleBuffer.buffer[k + 1] + indent,
							candleBuffer.buffer[k], candleBuffer.buffer[k + 1],
							fillPaint);

					c.drawRect(
							candleBuffer.buffer[k]
									+ arrowLenght + padding,
							candleBuffer.buffer[k + 1] - textHeight
									/ 2f - padding + indent,
							candleBuffer.buffer[k] + textWidth
									+ arrowLenght + 3 * padding,
							candleBuffer.buffer[k + 1] + textHeight
									/ 2f + padding + indent, fillPaint);
					fillPaint.setColor(Color.WHITE);

					c.drawText(
							text,
							candleBuffer.buffer[k]
									+ arrowLenght + 2 * padding,
							candleBuffer.buffer[k + 1] + textHeight
									/ 2f + indent, fillPaint);
				}

				drewLowLabel = true;
			}

			// Once fully animated, the highlight layer is invalidated on every loop step; the cast
			// requires the chart to be a BarLineChartBase.
			if (phaseY == 1) {
				((BarLineChartBase)chart).highlightLayer.invalidate();
			}

		}

		// The fill polygon is closed down to the price-area bottom under the last animated slot,
		// then back under the first point.
		if (maxx > 0) {
			// 拼接最后一个点
			fillPath.lineTo(candleBuffer.buffer[(maxx - 1) * 4],
					chart.getContentRect().bottom * set.barSpaceRatio);
		}

		// 拼接左下角位置点
		fillPath.lineTo(candleBuffer.buffer[0],
				chart.getContentRect().bottom * set.barSpaceRatio);

		// The fill is painted before the strokes so both lines stay on top of it.
		c.drawPath(fillPath, fillPaint2);

		strokePaint.setColor(set.lineColor);
		c.drawPath(linePath, strokePaint);
		strokePaint.setColor(set.closeLineColor);
		c.drawPath(closePath, strokePaint);

		// The paths are shared across frames, so they are cleared for the next call.
		linePath.reset();
		closePath.reset();
		fillPath.reset();

		if (labelRenderer != null) {
			labelRenderer.minXIndex = minIndex;
			labelRenderer.maxXIndex = maxIndex;
			labelRenderer.draw(c);
		}
	}

	/**
	 * Hands over the same Paint objects, so settings the label renderer changes persist in this
	 * renderer.
	 */
	@Override
	public void drawLastValue(Canvas c) {
		if (labelRenderer != null) {
			labelRenderer.textPaint = fillPaint;
			labelRenderer.linePaint = strokePaint;
			labelRenderer.drawValues(c);
		}
	}

	@Override
	public void drawLegend(Canvas c) {
		if (labelRenderer != null) {
			labelRenderer.drawLegend(c);
		}
	}

	@Override
	public void drawMarkers(Canvas c, NamedValue gridHori) {

	}

	@Override
	public void drawExtras(Canvas c, NamedValue xAxis) {

	}

	/**
	 * For each highlighted index, draws a dashed crosshair through the price point, a name tag
	 * under the price area and a value tag at the left edge. It relies on candleBuffer from the
	 * latest drawHighlightLines.
	 */
	@Override
	public void drawHighlighted(Canvas c, DataPoint[] indices) {

		for (int i = 0; i < indices.length; i++) {

			int xIndex = indices[i].getIndex();

			CandleDataSet set = chart.getCandleData().getDataSet();

			if (set == null || !set.isHighlightEnabled())
				continue;

			CandleEntry e = set.getEntryForXValue(xIndex);

			// Skips indices with no entry at exactly that x index.
			if (e == null || e.getXIndex() != xIndex)
				continue;

			fillPaint.setColor(set.getTextColor());
			fillPaint.setStrokeWidth(1);
			fillPaint.setStyle(Paint.Style.FILL);
			fillPaint.setTextSize(Utils2.convertDpToPixel(9f));
			Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();

			int textHeight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);

			CumulativeIndicator cumulativeIndicator = (CumulativeIndicator) e.getSubIndicator();

			float padding = Utils2.convertDpToPixel(2f);

			int color = set.getHighlightColor();
			String text = chart.getCandleData().getTimedValues().get(
					xIndex).name;

			float textWidth = fillPaint.measureText(text);
			// The shown value is the close scaled by phaseY, so it grows along with the animation.
			String ss = Utils2.formatNumber(e.getClose()
							* animator.getPhaseY(), set.dataIndex, false);
			float textWidth3 = fillPaint.measureText(ss);
			// Turns the index into a buffer slot; an entry at list position 35 with bufferFrom 10
			// uses slot 25, whose x is buffer[100].
			xIndex = set.indexOf(e) - bufferFrom;

			float posX = 0;

			// Centers the name tag on the point but keeps it within the content rect; with left 0,
			// x 10, textWidth 60 and padding 2, 10 - 30 - 2 = -22 lies left of the edge, so posX
			// becomes 0.
			if ((candleBuffer.buffer[xIndex * 4] - textWidth / 2 - padding) < chart
					.getContentRect().left) {
				posX = chart.getContentRect().left;
			} else if ((candleBuffer.buffer[xIndex * 4] - textWidth / 2 - padding) > (chart
					.getContentRect().right - textWidth - padding * 2)) {
				posX = chart.getContentRect().right - textWidth - padding * 2;
			} else {
				posX = candleBuffer.buffer[xIndex * 4] - textWidth / 2
						- padding;
			}

			// 以下为各个虚线的绘制（要改动虚线请在这里做动作）
			drawDashedLine(
					c,
					color,
					chart.getContentRect().left,
					candleBuffer.buffer[xIndex * 4 + 1],
					chart.getContentRect().right,
					candleBuffer.buffer[xIndex * 4 + 1],
					set, false);

			// The vertical dashed line stops at the bottom of the price area.
			drawDashedLine(
					c,
					color,
					candleBuffer.buffer[xIndex * 4 + 0],
					chart.getContentRect().top,
					candleBuffer.buffer[xIndex * 4 + 0],
					chart.getContentRect().bottom * set.barSpaceRatio,
					set, false);

			// With label count 301 the value tag sits inside the content rect at its left edge;
			// otherwise it sits outside, ending at the left edge with right-aligned text.
			if (set.getLabelCount() == 301) {

				fillPaint.setColor(set.getLabelBackgroundColor());// 标签颜色

				c.drawRect(
						posX,

						chart.getContentRect().bottom * set.barSpaceRatio,

						posX + textWidth + padding * 2f,
						chart.getContentRect().bottom
								* set.barSpaceRatio + textHeight
								+ padding * 2f, fillPaint);

				c.drawRect(
						chart.getContentRect().left,
						candleBuffer.buffer[xIndex * 4 + 1]
								- textHeight / 2f
								- padding,
						chart.getContentRect().left + textWidth3
								+ padding * 2,
						candleBuffer.buffer[xIndex * 4 + 1] + textHeight
								/ 2f + padding, fillPaint);

				fillPaint.setColor(set.getLabelTextColor());// 字体颜色

				fillPaint.setTextAlign(Paint.Align.RIGHT);
				// Alignment ends as LEFT, so the name text starts at posX + padding.
				fillPaint.setTextAlign(Paint.Align.LEFT);

				// 绘制日期
				c.drawText(text, posX + padding,
						chart.getContentRect().bottom * set.barSpaceRatio
								+ textHeight + padding, fillPaint);

				// 绘制Y值
				c.drawText(ss, chart.getContentRect().left + padding,
						candleBuffer.buffer[xIndex * 4 + 1] + textHeight
								/ 2f, fillPaint);

			} else {

				fillPaint.setColor(set.getLabelBackgroundColor());

				// 绘制日期的框
				c.drawRect(

				posX,

				chart.getContentRect().bottom * set.barSpaceRatio,

				posX + textWidth + padding * 2f,
						chart.getContentRect().bottom
								* set.barSpaceRatio + textHeight
								+ padding * 2f, fillPaint);

				// 绘制Y值的框
				c.drawRect(
						chart.getContentRect().left - textWidth3 - padding
								* 2.0f,
						candleBuffer.buffer[xIndex * 4 + 1] - textHeight / 2f
								- padding,
						chart.getContentRect().left, candleBuffer.buffer[xIndex * 4 + 1]
								+ textHeight / 2f + padding, fillPaint);

				fillPaint.setColor(set.getLabelTextColor());
				fillPaint.setTextAlign(Paint.Align.RIGHT);
				// 绘制Y值
				c.drawText(ss, chart.getContentRect().left - padding,
						candleBuffer.buffer[xIndex * 4 + 1] + textHeight
								/ 2f, fillPaint);
				// Restores left alignment so later text on this paint is not right-aligned.
				fillPaint.setTextAlign(Paint.Align.LEFT);

				// 绘制日期
				c.drawText(
						text,

						posX + padding,

						chart.getContentRect().bottom
								* set.barSpaceRatio
								+ textHeight
								+ padding, fillPaint);

			}
		}

		if (labelRenderer != null) {
			labelRenderer.drawHighlighted(c, indices);
		}

	}

}
