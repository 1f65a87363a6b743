package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;

/**
 * Candle shadows: per entry the high and the low at the middle of the slot.
 */
public class QuadBuffer2 extends CandleEntryBuffer {

    public QuadBuffer2(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        add(e.getXIndex(), e.getHigh());
        add(e.getXIndex(), e.getLow());
    }
}
