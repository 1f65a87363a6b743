package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ParabolicSarIndicator;

/**
 * Parabolic SAR dots: per entry the two x bounds of the candle slot, narrowed by the bar space,
 * each with the SAR value.
 */
public class SarBuffer extends CandleEntryBuffer {

    public SarBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        float sar = (float) ((ParabolicSarIndicator) e.getSubIndicator()).getTrailingStop();
        add(e.getXIndex() - 0.5f + barSpace, sar);
        add(e.getXIndex() + 0.5f - barSpace, sar);
    }
}
