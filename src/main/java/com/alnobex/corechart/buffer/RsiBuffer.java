package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.DirectionalMovementIndicator;

/**
 * RSI: per entry the (x, y) pairs of the first and the second line, then the x with 0.
 */
public class RsiBuffer extends CandleEntryBuffer {

    public RsiBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        DirectionalMovementIndicator rsi = (DirectionalMovementIndicator) e.getMainIndicator();
        add(e.getXIndex(), rsi.getPlusDi());
        add(e.getXIndex(), rsi.getMinusDi());
        add(e.getXIndex(), 0f);
    }
}
