package com.alnobex.corechart.utils;

/**
 * Converts an axis or label value to display text.
 */
public interface ValueFormatter {

	String getFormattedValue(float value);

	/**
	 * The number of decimal places this formatter uses.
	 */
	int getDigits();
}
