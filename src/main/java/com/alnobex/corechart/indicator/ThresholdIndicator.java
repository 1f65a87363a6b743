/*
 * Holds a fixed threshold for an index and needs no candle list; since compute does nothing, the
 * value only ever comes from the constructor.
 */
package com.alnobex.corechart.indicator;

import java.util.List;

public class ThresholdIndicator extends Indicator {

    private float threshold;

    public ThresholdIndicator(float threshold, int index) {
        super(index);
        this.threshold = threshold;
    }

    public float getThreshold() {
        return threshold;
    }

    @Override
    public void compute(List<CandleEntry> candles) { }
}
