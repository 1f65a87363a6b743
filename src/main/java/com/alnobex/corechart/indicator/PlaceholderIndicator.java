/*
 * Indicator fixed at index 0 with an empty compute, so it never changes state.
 */
package com.alnobex.corechart.indicator;

import java.util.List;

public class PlaceholderIndicator extends Indicator {

    protected PlaceholderIndicator() {
        super(0);
    }

    @Override
    public void compute(List<CandleEntry> candles) {}
}
