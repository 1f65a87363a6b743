package com.alnobex.corechart.axis;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Text settings shared by axis labels; sizes and offsets are in pixels.
 */
public abstract class AxisTextStyle {

	/** enabled / disabled labels to draw */
	protected boolean labelsEnabled = true;

	/**
	 * Raw pixel default; AxisStyle overwrites it with a dp-converted value.
	 */
	protected float labelXOffset = 5f;

	protected float labelYOffset = 6f;
	/**
	 * the typeface used for the labels
	 */
	protected Typeface typeface = null;

	/**
	 * the text size of the axis labels
	 */
	protected float textSize = 10f;

	/**
	 * the text color to use for the labels
	 */
	protected int textColor = Color.BLACK;

	public void setLabelXOffset(float offset) {
		labelXOffset = offset;
	}

	public void setLabelYOffset(float offset) {
		labelYOffset = offset;
	}

	public float getLabelXOffset() {
		return this.labelXOffset;
	}

	public float getLabelYOffset() {
		return this.labelYOffset;
	}

	/**
	 * @return
	 *
	 * the Typeface used for the labels
	 */
	public Typeface getTypeface() {
		return typeface;
	}

	/**
	 * @return
	 *
	 * the text size that is currently set for the axis labels, in pixels
	 */
	public float getTextSize() {
		// Value is in pixels, not in sp or dp.
		return textSize;
	}

	public void setTextColor(int color) {
		textColor = color;
	}

	/**
	 * @return
	 *
	 * the text color that is set for the labels
	 */
	public int getTextColor() {
		return textColor;
	}

	/**
	 * if true, the labels are enabled
	 *
	 * @param enabled
	 */
	public void setLabelsEnabled(boolean enabled) {
		labelsEnabled = enabled;
	}

	public boolean isLabelsEnabled() {
		return labelsEnabled;
	}
}
