package com.alnobex.corechart.axis;

import android.graphics.DashPathEffect;

import com.alnobex.corechart.utils.ChartColors;
import com.alnobex.corechart.utils.Utils2;

/**
 * Base style for an axis: holds line, grid and label drawing flags and their colors and widths on
 * top of the text style.
 */
public abstract class AxisStyle extends AxisTextStyle {

	/** the actual array of entries */
	public float[] entries;

	public int labelCount;

	public String[] labels;

	public boolean enabled;

	/** flag indicating if the axis-line (y or x axis) should be drawn or not */
	protected boolean drawAxisLine = true;

	/** flag indicating if the grid lines should be drawn or not */
	protected boolean drawGridLines = true;

	/** color of the grid lines */
	private int gridColor = ChartColors.GRID_COLOR;

	/** width of the grid lines */
	private float gridLineWidth = 1f;

	/** color of the axis-line (line alongside the axis) */
	private int axisLineColor = ChartColors.GRID_COLOR;

	/** width of the axis-line */
	private float axisLineWidth = 1f;

	/** flag indicating if the draw the labels of the axis*/
	protected boolean drawLabels = true;

	/** the path effect applied to the grid lines */
	private DashPathEffect gridDashPathEffect = null;

	/**
	 * Off by default; no setter is shown here, so only subclasses can turn the zero line on.
	 */
	protected boolean drawZeroLine = false;

	public boolean drawBottomLine = true;

	public boolean drawTopLine = true;

	/**
	 * Text size and label offsets are converted from dp, so they replace the raw pixel defaults
	 * set in AxisTextStyle.
	 */
	public AxisStyle() {
		this.textSize = Utils2.convertDpToPixel(10f);
		this.labelXOffset = Utils2.convertDpToPixel(5f);
		this.labelYOffset = Utils2.convertDpToPixel(5f);
	}

	/***
	 * 是否绘制 轴线
	 *
	 * @return
	 */
	public boolean isDrawAxisLine() {
		return drawAxisLine;
	}

	public void setDrawAxisLine(boolean enabled) {
		drawAxisLine = enabled;
	}

	/***
	 * 是否绘制 网格线
	 *
	 * @return
	 */

	public boolean isDrawGridLines() {
		return drawGridLines;
	}

	public void setDrawGridLines(boolean enabled) {
		drawGridLines = enabled;
	}

	public void setAxisLineWidth(float width) {
		axisLineWidth = width;
	}

	/** Dashes the grid lines: lineLength on, spaceLength off, starting at phase. */
	public void setGridDashedLine(float lineLength, float spaceLength, float phase) {
		gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
	}

	public void setGridColor(int color) {
		gridColor = color;
	}

	/**
	 * @return
	 *
	 * the color of the grid lines for this axis
	 */
	public int getGridColor() {
		return gridColor;
	}

	/**
	 * @return
	 *
	 * the width of the axis line (line alongside the axis) in pixels
	 */
	public float getAxisLineWidth() {
		return axisLineWidth;
	}

	/**
	 * @return
	 *
	 * the width of the grid lines
	 */
	public float getGridLineWidth() {
		return gridLineWidth;
	}

	public void setAxisLineColor(int axisLineColor) {
		this.axisLineColor = axisLineColor;
	}

	public int getAxisLineColor() {
		return axisLineColor;
	}

	public boolean isDrawLabels() {
		return drawLabels;
	}

	/**
	 * @return
	 *
	 * the DashPathEffect that is used for the grid lines
	 */
	public DashPathEffect getGridDashPathEffect() {
		// May return null, which the default leaves as solid grid lines.
		return gridDashPathEffect;
	}

}
