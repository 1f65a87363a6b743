package com.alnobex.corechart.utils;

/**
 * Formats a value with a fixed number of decimals.
 */
public class DefaultValueFormatter implements ValueFormatter {

    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value) {
        return Utils2.formatNumber(value, digits, false);
    }

    @Override
    public int getDigits() {
        return digits;
    }

    public int getDecimalDigits() {
        return digits;
    }

    public int getDecimalPlaces() {
        return digits;
    }
}
