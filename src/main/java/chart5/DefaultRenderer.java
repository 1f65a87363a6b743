/*
 * Implements Renderer by first rounding a value with Utils.roundTo and then formatting it with a
 * grouped DecimalFormat built once from the decimal count.
 */
package chart5;

import java.text.DecimalFormat;

public class DefaultRenderer implements Renderer {

    public DecimalFormat decimalFormat;

    public int decimals;

    public DefaultRenderer(int decimals) {
        this.decimals = decimals;
        StringBuffer pattern = new StringBuffer();
        for (int i = 0; i < decimals; i++) {

            if (i == 0) {
                pattern.append(".");

            }
            pattern.append("0");

        }

        // For decimals 2 the pattern is "###,###,###,##0.00", so 1234.5 prints as "1,234.50". Zero
        // or fewer decimals leaves no fractional part, and the default locale's symbols apply.
        decimalFormat = new DecimalFormat("###,###,###,##0" + pattern.toString());

    }

    @Override
    public String getFormattedValue(float value) {
        value = Utils.roundTo( value,  decimals);

        return decimalFormat.format(value);
    }

    @Override
    public int getDecimals() {
        return decimals;
    }
}
