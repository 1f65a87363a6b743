/*
 * Draws an indicator as up to three colored polylines over the candle chart, plus a crosshair
 * readout and a legend. initBuffers must run before drawData: it sizes the LineBuffer, which
 * drawLines fills with entries and timed values. drawLines then converts the points to pixels and
 * splits them at the buffer's break indices into main, high and low paths. drawHighlighted maps a
 * touch position back to a data value for dashed crosshair lines and labels. drawLegend lays out
 * the '|'-separated text given to setText as one colored row per line.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.buffer.LineBuffer;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import app.chart.TimedValue;
import com.alnobex.corechart.dataprovider.CandleChart;
import chart2.NamedValue;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;

import java.util.List;

public class LineIndicatorRenderer extends BaseLineRenderer {

	/**
	 * Holds x,y pairs for the fed entries after feed; its breakIndices mark where one line ends
	 * and the next begins, splitting the points into up to three lines.
	 */
	private LineBuffer buffer;

	/**
	 * Legend source: each '|'-separated part becomes one legend row, and empty text makes
	 * drawLegend draw nothing.
	 */
	private String text = "";

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Supplies the data set, timed values, transformer, chart height and content rect that every
	 * draw method reads.
	 */
	protected CandleChart chart;

	public LineIndicatorRenderer(CandleChart chart, ChartAnimator2 animator,
			ViewPortHandler viewPortHandler) {
		super(animator, viewPortHandler);

		this.chart = chart;
	}

	@Override
	public void initBuffers() {
		CandleDataSet dataSet = chart.getCandleData().getDataSet();

		// Two floats per entry, one x,y pair each, so the capacity follows the data set size at
		// the time of this call.
		buffer = new LineBuffer(2 * dataSet.getSize());

	}

	@Override
	public void drawData(Canvas c) {

		ChartRangeCalculator candleData = chart.getCandleData();

		// The timed values are fed to the buffer together with the candle entries.
		List<TimedValue> strlist = candleData.getTimedValues();
		CandleDataSet dataSet = candleData.getDataSet();

		drawLines(c, dataSet, strlist);

	}

	private void drawLines(Canvas c, CandleDataSet dataSet,
			List<TimedValue> strlist) {

		// With an empty data set at initBuffers time the buffer has no points and nothing is
		// drawn.
		if (buffer.points.length == 0) {
			return;
		}

		// 得到转化器，yVals->pix
		Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

		float phaseX = animator.getPhaseX();
		float phaseY = animator.getPhaseY();

		List<CandleEntry> es = dataSet.getEntries();
		Entry from = dataSet.getEntryForXIndex(minIndex);
		dataSet.getEntryForXIndex(maxIndex);

		// Drawing starts at the entry found for minIndex, with a negative index clamped to 0; the
		// end X1 is always the full entry count.
		int X0 = Math.max(dataSet.indexOf(from), 0);// 计算起始开始画k线位置
		int X1 = es.size();

		buffer.setPhases(phaseX, phaseY);
		buffer.limitFrom(X0);
		buffer.limitTo(X1);
		// A failing feed ends this frame quietly, before any path is built or drawn.
		try {
			buffer.feed(es, strlist);
		} catch (Exception e) {
			return;
		}
		trans.pointValuesToPixel(buffer.points);

		// Float count for the X0..X1 range, two floats per entry; the path loop walks only this
		// many floats.
		int bufferSize = (X1 - X0) * 2;

		// buffer里是key线从X0到X1的点的信息

		fillPaint.setTextSize(Utils2.convertDpToPixel(10));
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setStrokeWidth(dataSet.getBarWidth());
		fillPaint.getFontMetrics();

		// Pair indices, meaning point index divided by 2, where the high and low lines begin: one
		// past each break index. -1 means that line gets no points, including when the break is
		// the last pair. Example: 10 pairs with breakIndices [4] give highIndex 5, so main covers
		// pairs 0 to 3 and the high line starts at pair 5.
		int highIndex = -1;
		int lowIndex = -1;

		if (buffer.breakIndices.size() > 0) {
			highIndex = buffer.breakIndices.get(0) + 1;

			if (highIndex == buffer.points.length / 2) {
				highIndex = -1;
			}
		}

		if (buffer.breakIndices.size() > 1) {
			lowIndex = buffer.breakIndices.get(1) + 1;

			if (lowIndex == buffer.points.length / 2) {
				lowIndex = -1;
			}
		}

		// Paths are created on every call, so no geometry carries over between frames.
		Path mainPath = new Path();
		Path highPath = new Path();
		Path lowPath = new Path();

		// Every y is multiplied by the data set's barSpaceRatio after the pixel transform. The height
		// checks below use these scaled values too.
		mainPath.moveTo(buffer.points[0], buffer.points[1]
				* chart.getCandleData().getDataSet().barSpaceRatio);

		if (highIndex != -1) {
			highPath.moveTo(buffer.points[highIndex * 2],
					buffer.points[highIndex * 2 + 1]
							* chart.getCandleData().getDataSet().barSpaceRatio);
		}

		if (lowIndex != -1) {
			lowPath.moveTo(buffer.points[lowIndex * 2],
					buffer.points[lowIndex * 2 + 1]
							* chart.getCandleData().getDataSet().barSpaceRatio);
		}

		// i steps by two floats, so points[i] is the x and points[i + 1] the y of pair i / 2. A
		// point whose scaled y reaches the chart height is skipped, not clamped, and the path
		// bridges straight over it.
		for (int i = 2; i < bufferSize; i += 2) {

			// One break: if it is the final pair, every point except the last goes to mainPath.
			// Otherwise points before the break pair go to mainPath and points after highIndex go
			// to highPath; pair highIndex is already the highPath start and the break pair itself
			// is left out.
			if (buffer.breakIndices.size() == 1) {
				if (highIndex == -1) {
					if (i < buffer.points.length - 2
							&& buffer.points[i + 1]
									* chart.getCandleData().getDataSet().barSpaceRatio < chart
									.getHeight()) {
						mainPath.lineTo(buffer.points[i], buffer.points[i + 1]
								* chart.getCandleData().getDataSet().barSpaceRatio);
					}
				} else {
					if (i < highIndex * 2 - 2
							&& buffer.points[i + 1]
									* chart.getCandleData().getDataSet().barSpaceRatio < chart
									.getHeight()) {
						mainPath.lineTo(buffer.points[i], buffer.points[i + 1]
								* chart.getCandleData().getDataSet().barSpaceRatio);
					} else if (i > highIndex * 2
							&& buffer.points[i + 1]
									* chart.getCandleData().getDataSet().barSpaceRatio < chart
									.getHeight()) {
						highPath.lineTo(buffer.points[i], buffer.points[i + 1]
								* chart.getCandleData().getDataSet().barSpaceRatio);
					}
				}
			} else if (buffer.breakIndices.size() == 2) {
				if (i < highIndex * 2 - 2
						&& buffer.points[i + 1]
								* chart.getCandleData().getDataSet().barSpaceRatio < chart
								.getHeight()) {

					mainPath.lineTo(buffer.points[i], buffer.points[i + 1]
							* chart.getCandleData().getDataSet().barSpaceRatio);
				} else if (i > highIndex * 2) {
					// 如果有最小值并且最小值在要绘制的最大距离之内
					if (lowIndex == -1) {
						if (i < buffer.points.length - 2
								&& buffer.points[i + 1]
										* chart.getCandleData().getDataSet().barSpaceRatio < chart
										.getHeight()) {
							highPath.lineTo(buffer.points[i],
									buffer.points[i + 1]
											* chart.getCandleData().getDataSet().barSpaceRatio);
						}
					} else {
						if (i < lowIndex * 2 - 2
								&& buffer.points[i + 1] * chart.getCandleData().getDataSet().barSpaceRatio < chart
										.getHeight()) {
							highPath.lineTo(buffer.points[i], buffer.points[i + 1]
									* chart.getCandleData().getDataSet().barSpaceRatio);

						} else if (i > lowIndex * 2
								&& buffer.points[i + 1] * chart.getCandleData().getDataSet().barSpaceRatio < chart
										.getHeight()) {
							lowPath.lineTo(buffer.points[i], buffer.points[i + 1]
									* chart.getCandleData().getDataSet().barSpaceRatio);
						}
					}
				}
			}

		}

		// Lines are stroked with the width from calcSum; drawing low, then high, then main puts
		// mainPath on top where the lines overlap.
		fillPaint.setStyle(Paint.Style.STROKE);
		fillPaint.setStrokeWidth(dataSet.calcSum());
		if (lowIndex != 0) {
			this.fillPaint.setColor(chart.getCandleData().getDataSet().getLineColor2());
			c.drawPath(lowPath, this.fillPaint);
		}

		this.fillPaint.setColor(chart.getCandleData().getDataSet().getLineColor1());
		c.drawPath(highPath, this.fillPaint);

		this.fillPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
		c.drawPath(mainPath, this.fillPaint);

	}

	@Override
	public void drawLastValue(Canvas c) {

	}

	@Override
	public void drawHighlighted(Canvas c, DataPoint[] indices) {
		for (int i = 0; i < indices.length; i++) {
			float value = indices[i].getValue();

			// The touch y is clamped to the content rect scaled by barSpaceRatio, so the crosshair never
			// leaves the chart area.
			if (value < chart.getContentRect().top
					* chart.getCandleData().getDataSet().barSpaceRatio) {
				value = chart.getContentRect().top
						* chart.getCandleData().getDataSet().barSpaceRatio;
			}

			if (value > chart.getContentRect().bottom
					* chart.getCandleData().getDataSet().barSpaceRatio) {
				value = chart.getContentRect().bottom
						* chart.getCandleData().getDataSet().barSpaceRatio;
			}

			int xIndex = indices[i].getIndex();
			CandleDataSet set = chart.getCandleData().getDataSet();
			if (set != null && set.isHighlightEnabled()) {
				CandleEntry e = set.getEntryForXIndex(xIndex);
				// Skips a highlight whose x index has no exactly matching entry.
				if (e == null || e.getXIndex() != xIndex)
					continue;
				TimedValue strs = chart.getCandleData()
						.getTimedValues().get(xIndex);

				Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
				// x comes from the timed value at xIndex and y is the touch pixel y; after the
				// transform only ps[0], the crosshair's pixel x, is read.
				float[] ps = new float[] { strs.value, value };
				trans.pointValuesToPixelByType(ps, 403);

				this.fillPaint.setColor(set.getLabelBackgroundColor());
				this.fillPaint.setStrokeWidth(1);
				this.fillPaint.setStyle(Paint.Style.FILL);
				this.fillPaint.setTextSize(Utils2.convertDpToPixel(9));
				Paint.FontMetrics fm = this.fillPaint.getFontMetrics();
				// Half of the rounded-up text height plus 2, truncated to an int: descent - top of
				// 11.3 gives (12 + 2) / 2 = 7. Each label box is h + 2 * margin tall.
				float h = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
				float margin = Utils2.convertDpToPixel(2);
				// The bottom label shows the timed value's name for this entry.
				String text = (chart.getCandleData().getTimedValues()
						.get(xIndex)).name;
				float strWidth = this.fillPaint.measureText(text);

				e.getClose();
				animator.getPhaseY();

				// The pixel y is divided by barSpaceRatio before the inverse transform, which undoes the
				// scaling applied when drawing.
				float[] vals = new float[] {
						0,
						value / chart.getCandleData().getDataSet().barSpaceRatio };
				// Only vals[1], the data value under the touch, is used; it is formatted with the
				// set's dataIndex.
				chart.getTransformer(set.getAxisDependency()).pixelsToValue(vals);

				float strValue = vals[1];
				String mText = Utils2.formatNumber(strValue, set.dataIndex, false);

				float strValueWih = this.fillPaint.measureText(mText);

				int containerColor = set.getHighlightColor();
				// The bottom label is centred on ps[0], then kept within the content: it starts at
				// the left edge when it would spill left, and at right - strWidth - 2 * margin
				// when it would spill right. Example: left 0, right 500, strWidth 60, margin 4,
				// ps[0] 490 gives 456, which exceeds 432, so markLeft is 432 and the box ends at
				// 500.
				float markLeft = 0f;
				if (ps[0] - strWidth / 2 - margin < chart.getContentRect().left) {
					markLeft = chart.getContentRect().left;
				} else {
					markLeft = (ps[0] - strWidth / 2 - margin) > chart
							.getContentRect().right
							- strWidth - margin - margin ? (chart
							.getContentRect().right - strWidth - margin - margin)
							: ps[0] - strWidth / 2 - margin;
				}

				// A horizontal dashed line spans the content at the touch y, and a vertical one
				// runs at the entry's x down to the scaled bottom.
				drawDashedLine(c, containerColor, chart.getContentRect().left,
						value, chart.getContentRect().right, value, set, false);

				drawDashedLine(c, containerColor, ps[0],
						chart.getContentRect().top, ps[0],
						chart.getContentRect().bottom
								* chart.getCandleData().getDataSet().barSpaceRatio, set, false);
				// Label count 301 puts the value box inside the content rect at its left edge with
				// left-aligned text; any other count puts the box outside, ending at the left
				// edge, with right-aligned text.
				if (set.getLabelCount() == 301) {
					this.fillPaint.setColor(set.highlightBackgroundColor);
					// The time label box sits just below the scaled content bottom; its text
					// baseline is at bottom + h + margin.
					c.drawRect(markLeft, chart
							.getContentRect().bottom
							* chart.getCandleData().getDataSet().barSpaceRatio, markLeft
							+ strWidth + margin + margin, chart
							.getContentRect().bottom
							* chart.getCandleData().getDataSet().barSpaceRatio + h + margin
							+ margin, this.fillPaint);

					c.drawRect(chart.getContentRect().left,
							value - h / 2 - margin,
							chart.getContentRect().left + strValueWih + margin
									+ margin, value + h / 2 + margin,
							this.fillPaint);

					this.fillPaint.setColor(set.labelTextColor);
					this.fillPaint.setTextAlign(Paint.Align.RIGHT);
					this.fillPaint.setTextAlign(Paint.Align.LEFT);
					c.drawText(
							text,
							markLeft + margin,
							chart.getContentRect().bottom
									* chart.getCandleData().getDataSet().barSpaceRatio + h + margin,
							this.fillPaint);
					c.drawText(mText, chart.getContentRect().left + margin, value
							+ h / 2, this.fillPaint);
				} else {
					this.fillPaint.setColor(set.highlightBackgroundColor);
					c.drawRect(markLeft, chart
							.getContentRect().bottom
							* chart.getCandleData().getDataSet().barSpaceRatio, markLeft
							+ strWidth + margin + margin, chart
							.getContentRect().bottom
							* chart.getCandleData().getDataSet().barSpaceRatio + h + margin
							+ margin, this.fillPaint);

					// This box ends at the content's left edge, so its right-aligned text is drawn
					// at left - margin.
					c.drawRect(chart.getContentRect().left - strValueWih
							- margin - margin, value - h / 2 - margin,
							chart.getContentRect().left, value + h / 2 + margin,
							this.fillPaint);

					this.fillPaint.setColor(set.labelTextColor);
					this.fillPaint.setTextAlign(Paint.Align.RIGHT);
					c.drawText(mText, chart.getContentRect().left - margin, value
							+ h / 2, this.fillPaint);
					this.fillPaint.setTextAlign(Paint.Align.LEFT);
					c.drawText(
							text,
							markLeft + margin,
							chart.getContentRect().bottom
									* chart.getCandleData().getDataSet().barSpaceRatio + h + margin,
							this.fillPaint);

				}
			}
		}
	}

	@Override
	public void drawLegend(Canvas c) {
		this.fillPaint.setStyle(Paint.Style.FILL);
		this.fillPaint.setTextSize(Utils2.convertDpToPixel(10));
		Paint.FontMetrics fm = this.fillPaint.getFontMetrics();
		float h = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
		float margin = Utils2.convertDpToPixel(2);

		this.fillPaint.setTextAlign(Paint.Align.RIGHT);

		this.fillPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());

		// Empty text returns after the paint setup, so no legend rows are drawn.
		if (TextUtils.isEmpty(text)) {
			return;
		}

		// At least two parts are needed, because contents[1] is read without a length check; a
		// third part adds a row in lineColor2.
		String[] contents = text.split("\\|");

		// Every dot is placed using the first part's width, so all three dots share one x whatever
		// the widths of the other parts.
		float w = this.fillPaint.measureText(contents[0]);

		// Rows step down by h + 2 * margin, with text baselines at top + h + margin, top + 2h + 3
		// margin and top + 3h + 5 margin. Each dot's center sits h / 2 above its row's baseline.
		c.drawCircle(chart.getContentRect().right - w - margin * 3 - margin,
				chart.getContentRect().top + margin + h / 2, margin,
				this.fillPaint);
		c.drawText(contents[0], chart.getContentRect().right - margin,
				chart.getContentRect().top + h + margin, this.fillPaint);

		this.fillPaint.setColor(chart.getCandleData().getDataSet().getLineColor1());
		c.drawCircle(chart.getContentRect().right - w - margin * 3 - margin,
				chart.getContentRect().top + margin + h / 2 + h + margin * 2,
				margin, this.fillPaint);

		c.drawText(contents[1], chart.getContentRect().right - margin,
				chart.getContentRect().top + h * 2 + margin * 3, this.fillPaint);

		if (contents.length > 2) {
			this.fillPaint.setColor(chart.getCandleData().getDataSet().getLineColor2());
			c.drawCircle(chart.getContentRect().right - w - margin * 3 - margin,
					chart.getContentRect().top + margin + h / 2 + h * 2
							+ margin * 4, margin, this.fillPaint);

			c.drawText(contents[2], chart.getContentRect().right - margin,
					chart.getContentRect().top + h * 3 + margin * 5,
					this.fillPaint);
		}

		// Restores left alignment for later text drawn with fillPaint.
		this.fillPaint.setTextAlign(Paint.Align.LEFT);
	}

	@Override
	public void drawExtras(Canvas c, NamedValue line) {
	}

	@Override
	public void drawMarkers(Canvas c, NamedValue line) {
	}
}
