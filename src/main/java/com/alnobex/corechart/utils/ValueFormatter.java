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

	/** The digits under the other names the renderers ask for them by. */
	default int getDecimalDigits() {
		return getDigits();
	}

	default int getDecimalPlaces() {
		return getDigits();
	}
}
