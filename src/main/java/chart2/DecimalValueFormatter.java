/*
 * Formats floats with thousands grouping and a fixed count of decimals.
 */
package chart2;

import java.text.DecimalFormat;

/**
 * A ValueFormatter that rounds to a fixed number of decimal places and formats with DecimalFormat.
 */
public class DecimalValueFormatter implements ValueFormatter {

    public int decimalPlaces;
    public DecimalFormat formatter;

    public DecimalValueFormatter(int decimals) {
        this.decimalPlaces = decimals;

        // A decimals value of 2 builds ".00", giving the pattern "###,###,###,##0.00"; zero or
        // fewer adds no fraction part.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < decimals; i++) {
            if (i == 0) {
                sb.append(".");
            }
            sb.append("0");
        }

        this.formatter = new DecimalFormat("###,###,###,##0" + sb.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        // Rounds through Utils.roundToDecimals before formatting, and the format uses the default
        // locale's separators.
        float rounded = Utils.roundToDecimals(value, decimalPlaces);
        return formatter.format(rounded);
    }

    @Override
    public int getDecimals() {
        return decimalPlaces;
    }
}
