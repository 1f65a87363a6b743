/*
 * Indicator bound to a candle list and an index whose compute leaves all of its state unchanged.
 */
package com.alnobex.corechart.indicator;

import java.util.List;

public class NoOpIndicator extends Indicator {

    public NoOpIndicator(List<CandleEntry> candles, int index) {
        super(candles, index);
    }

    @Override
    public void compute(List<CandleEntry> candles) { }
}
