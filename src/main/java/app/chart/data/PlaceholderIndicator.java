/*
 * An indicator with period 0 whose compute does nothing, made only through its protected
 * constructor.
 */
package app.chart.data;

import java.util.List;

public class PlaceholderIndicator extends Indicator {
    @Override
    public void compute(List<CandleEntry2> entryList) {

    }

    protected PlaceholderIndicator() {
        super(0);
    }
}
