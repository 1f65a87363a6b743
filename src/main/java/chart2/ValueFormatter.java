package chart2;

/**
 * Supplies the decimal count and display text for a chart value.
 */
public interface ValueFormatter {
    int getDecimals();
    String getFormattedValue(float value);

    /** The decimals under the name the chart renderers ask for them by. */
    default int getDecimalDigits() {
        return getDecimals();
    }
}
