/*
 * Draws the volume-ratio pane: a line through the buffered values of the visible entries, the
 * VR(n) title with a value, and max and min labels for the right axis. prepare sizes vrBuffer (two
 * floats per entry) and creates the path, and it must run before draw. draw builds and strokes the
 * line, then adds the axis labels. drawLegend shows the value for the entry before the highest
 * visible index, and drawHighlighted shows it for each highlighted entry before calling the
 * parent's highlight drawing.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import com.alnobex.corechart.buffer.VolumeRatioBuffer;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.indicator.VolumeRatioIndicator;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.utils.ChartColors;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;

import java.util.List;

/**
 * Renderer class that is responsible for drawing the line that visualizes the
 * volume ratio of a stock
 */
public class VolumeRatioRenderer extends PriceLineRenderer {

	private Path vrPath;
	/**
	 * Holds x/y per entry; after pointValuesToPixel they are read as right-axis pixel coordinates.
	 */
	private VolumeRatioBuffer vrBuffer;

	public VolumeRatioRenderer(CandleChart chart, ChartAnimator2 animator,
			ViewPortHandler viewPortHandler, int priceType) {
		super(chart, animator, viewPortHandler, priceType);
	}

	@Override
	public void prepare() {

		CandleDataSet set = chart.getCandleData().getDataSet();

		// Sized from the whole data set so any visible slice fits; the path is created once and
		// reused.
		vrBuffer = new VolumeRatioBuffer(set.getSize() * 2);

		if (vrPath == null) {
			vrPath = new Path();
		}
	}

	@Override
	public void draw(Canvas c) {

		drawVolumeRatioLine(c, chart.getCandleData().getDataSet());
		drawAxisLabels(c, true);

	}

	@Override
	public void drawValues(Canvas c) {
	}

	/**
	 * The title is drawn for every index, even when the entry lookup below then skips that index.
	 */
	@Override
	public void drawHighlighted(Canvas c, DataPoint[] indices) {

		for (int i = 0; i < indices.length; i++) {

			textPaint.setTextSize(Utils2.convertDpToPixel(10f));
			Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

			int textHeight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);

			float padding = Utils2.convertDpToPixel(2f);

			// 绘制VR(n)标题
			String textVolRatio = "VR(" + ChartConstants.vrPeriod + ")";
			float volRatioWidth = textPaint.measureText(textVolRatio);

			textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());

			textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
			// Vertical placement is bottom * (barSpaceRatio + 0.08) + textHeight + padding; with
			// bottom 800 and ratio 0.75 the baseline is 664 plus textHeight and padding.
			c.drawText(
					textVolRatio,

					chart.getContentRect().left,

					chart.getContentRect().bottom
							* (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)
							+ textHeight + padding,

					textPaint);

			// 绘制线上标记数据
			int xIndex = indices[i].getIndex();

			CandleDataSet set = chart.getCandleData().getDataSet();

			if (set == null || !set.isHighlightEnabled())
				continue;

			CandleEntry e = set.getEntryForXValue(xIndex);

			if (e == null || e.getXIndex() != xIndex)
				continue;

			// 先填好VR:数字
			textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
			textPaint.setTextSize(Utils2.convertDpToPixel(10));
			// The main indicator is cast to VolumeRatioIndicator; a null indicator skips this
			// index.
			VolumeRatioIndicator indicator = (VolumeRatioIndicator) e.getMainIndicator();
			if (indicator == null)
				continue;
			String upVolumeRatioString = formatVr(indicator.getUpVolumeRatio());
			if (chart.getCandleData().getDataSet().getLineColor0() != ChartColors.colors[0]) {
				textPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());// 标签颜色
			} else {
				textPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());// 标签颜色
			}
			c.drawText(
					upVolumeRatioString,

					chart.getContentRect().left
							+ volRatioWidth + padding,

					chart.getContentRect().bottom
							* (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)
							+ textHeight + padding,
					textPaint);

		}

		// The parent's highlight drawing runs after the VR values.
		super.drawHighlighted(c, indices);

	}

	/**
	 * Labels the right-axis max and min with two decimals. With label count 301 they are 8dp text
	 * right-aligned inside the right edge; otherwise the max label and left margin go to
	 * fitTextSize and both labels are drawn to the left of the content rect.
	 */
	private void drawAxisLabels(Canvas c, boolean isVr) {

		if (isVr) {

			textPaint.setStyle(Paint.Style.FILL);

			textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());// 标签颜色

			String textY = Utils2.formatDecimal((double) chart.getCandleData().getMaxForAxis(AxisDependency.RIGHT)
					, 2);

			if (chart.getCandleData().getDataSet().getLabelCount() == 301) {
				textPaint.setTextSize(Utils2.convertDpToPixel(8f));
			} else {
				fitTextSize(chart.getContentRect().left, textY);
			}

			// 计算 宽度
			float textWidth = textPaint.measureText(textY);

			if (chart.getCandleData().getDataSet().getLabelCount() == 301) {

				Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

				int textHeight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);

				float padding = Utils2.convertDpToPixel(6f);

				float padding2 = Utils2.convertDpToPixel(2f);

				String yr = Utils2.formatDecimal((double) chart.getCandleData()
						.getMinForAxis(AxisDependency.RIGHT), 2) + "";

				// 绘制VRhigh

				textPaint.setTextAlign(Paint.Align.RIGHT);
				// The max label sits at the top of the VR pane and the min label sits padding2
				// above the content bottom.
				c.drawText(
						textY,
						chart.getContentRect().right - padding,

						chart.getContentRect().bottom
								* ((chart.getCandleData()
										.getDataSet()).barSpaceRatio + 0.08f)
								+ textHeight
								+ padding2,

						textPaint);

				// 绘制VRlow

				c.drawText(

						yr + "",
						chart.getContentRect().right - padding,

						chart.getContentRect().bottom - padding2,

						textPaint);
				// Restores left alignment for later text on this paint.
				textPaint.setTextAlign(Paint.Align.LEFT);

			} else {

				Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

				int textHeight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);

				float padding = Utils2.convertDpToPixel(6f);

				float padding2 = Utils2.convertDpToPixel(2f);

				String yr = Utils2.formatDecimal((double) chart.getCandleData()
						.getMinForAxis(AxisDependency.RIGHT), 2) + "";

				// 绘制VRhigh

				c.drawText(
						textY,
						chart.getContentRect().left - textWidth - padding,

						chart.getContentRect().bottom
								* ((chart.getCandleData()
										.getDataSet()).barSpaceRatio + 0.08f)
								+ textHeight
								+ padding2,

						textPaint);

				// 绘制VRlow
				float textWidthyr = textPaint.measureText(yr);

				c.drawText(

						yr,

						chart.getContentRect().left
								- textWidthyr
								- padding,

						chart.getContentRect().bottom - padding2,

						textPaint);

			}

		}

	}

	/**
	 * Same title and value as drawHighlighted, but for the entry at the highest visible x index
	 * minus one.
	 */
	@Override
	public void drawLegend(Canvas c) {

		textPaint.setStyle(Paint.Style.FILL);

		textPaint.setTextSize(Utils2.convertDpToPixel(10f));

		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

		int textHeight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);

		float padding = Utils2.convertDpToPixel(2f);

		// 绘制VR(n)标题

		String textVolRatio = "VR(" + ChartConstants.vrPeriod + ")";
		float volRatioWidth = textPaint.measureText(textVolRatio);

		textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());

		textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
		c.drawText(
				textVolRatio,

				chart.getContentRect().left,

				chart.getContentRect().bottom
						* (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)
						+ textHeight + padding,

				textPaint);

		// 绘制线上标记数据
		int xIndex = chart.getHighestVisibleXIndex() - 1;

		CandleDataSet set = chart.getCandleData().getDataSet();

		if (set == null)
			return;

		CandleEntry e = set.getEntryForXValue(xIndex);

		// Nothing is drawn when no entry has exactly that x index or when it has no indicator.
		if (e == null || e.getXIndex() != xIndex)
			return;

		// 先填好VR:数字
		textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
		textPaint.setTextSize(Utils2.convertDpToPixel(10));

		VolumeRatioIndicator indicator = (VolumeRatioIndicator) e.getMainIndicator();
		if (indicator == null) {
			return;
		}

		String upVolumeRatioString = formatVr(indicator.getUpVolumeRatio());
		if (chart.getCandleData().getDataSet().getLineColor0() != ChartColors.colors[0]) {
			textPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());// 标签颜色
		} else {
			textPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());// 标签颜色
		}

		c.drawText(
				upVolumeRatioString,

				chart.getContentRect().left + volRatioWidth + padding,

				chart.getContentRect().bottom
						* (chart.getCandleData().getDataSet().barSpaceRatio + 0.08f)
						+ textHeight + padding,

				textPaint);

	}

	/**
	 * Draws the VR line.
	 *
	 * @param c
	 * @param set
	 *            VR线数据
	 */
	private void drawVolumeRatioLine(Canvas c, CandleDataSet set) {

		// The VR line is mapped with the right-axis transformer, not the left one used for prices.
		Transformer trans = chart.getTransformer(AxisDependency.RIGHT);

		float phaseX = animator.getPhaseX();
		float phaseY = animator.getPhaseY();

		List<CandleEntry> entries = set.getEntries();

		Entry entryFrom = set.getEntryForXValue(this.minXIndex);
		Entry entryTo = set.getEntryForXValue(this.maxXIndex);

		// Same clamping as for the price line: a missing start maps to 0, and the end is exclusive
		// and capped at the list size.
		int minx = Math.max(set.indexOf(entryFrom), 0);
		int maxx = Math.min(set.indexOf(entryTo) + 1, entries.size());

		// Excludes the last valueIndex entries; with 100 entries and valueIndex 5, maxx is at most
		// 95.
		if (maxx > entries.size() - set.valueIndex) {
			maxx = entries.size() - set.valueIndex;
		}

		vrBuffer.setPhases(phaseX, phaseY);
		vrBuffer.setFrom(minx);
		vrBuffer.setTo(maxx);

		try {
			vrBuffer.feed(entries);
		} catch (Exception ex) {
			return;
		}

		trans.pointValuesToPixel(vrBuffer.buffer, 402);

		// Each entry uses two floats, so the loop runs j over useCount = 2 * size floats, relative
		// to slot minx.
		int size = maxx - minx;

		float useCount = size * 2;

		// The animated end is used as the upper bound in the isInRange check below.
		maxx = (int) Math.ceil((maxx - minx) * phaseX + minx);

		// 拿VR开始点=1的数据索引（日期）
		int vrIndex = ChartConstants.vrPeriod - 1 - minx;
		if (vrIndex <= 0) {
			vrIndex = 0;
		}
		int vrBeginIndex = vrIndex * 2;
		// Stops when the starting slot lies past the buffer, for example when there are too few
		// entries.
		if (vrBeginIndex > vrBuffer.buffer.length - 1) {
			return;
		}
		float X = vrBuffer.buffer[vrBeginIndex];
		float Y = vrBuffer.buffer[vrBeginIndex + 1];
		vrPath.moveTo(X, Y);
		int xIndex;
		// 具体写画曲线算法
		for (int j = 0; j < useCount; j +=
				2) {
			xIndex = j / 2;
			xIndex += minx;
			if (isInRange(entries.get(xIndex).getXIndex(), this.minXIndex,
					maxx)) {
				if (j > 0) {
					// With vrPeriod 26 and minx 10, slots 0 to 15 are skipped here, so the line
					// runs from the moveTo at slot 15 to slot 16 and onward.
					if (!(minx < ChartConstants.vrPeriod && j / 2 < ChartConstants.vrPeriod - minx)) { // 目的是指为了显示从选定第一天开始
						float X2 = vrBuffer.buffer[j];
						float Y2 = vrBuffer.buffer[j + 1];
						vrPath.lineTo(X2, Y2);
					}
				}
			}
		}
		if (chart.getCandleData().getDataSet().getLineColor0() != ChartColors.colors[0]) {
			linePaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
		} else {
			linePaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
		}
		c.drawPath(vrPath, linePaint);
		// The path is reused, so it is cleared after each draw.
		vrPath.reset();
	}

	/**
	 * 格式化VR值
	 *
	 * @param vol
	 * @return
	 */
	private String formatVr(double vol) {
		// The result is the "VR:" prefix followed by the value formatted to two decimals.
		String str = "VR:";
		str += Utils2.formatDecimal(vol, 2);
		return str;
	}

}
