package com.alnobex.corechart.utils;

/**
 * Converts an axis or label value to display text. It is the chart2 formatter of the newer chart
 * code under the digits name the older code uses, so a chart's formatter serves both.
 */
public interface ValueFormatter extends chart2.ValueFormatter {

	String getFormattedValue(float value);

	/**
	 * The number of decimal places this formatter uses.
	 */
	int getDigits();

	/** The digits under the other names the renderers ask for them by. */
	default int getDecimals() {
		return getDigits();
	}

	default int getDecimalDigits() {
		return getDigits();
	}

	default int getDecimalPlaces() {
		return getDigits();
	}
}
