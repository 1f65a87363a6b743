package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;

/**
 * Candle bodies: per entry the left x with the close and the right x with the open, the slot
 * narrowed by the bar space on each side.
 */
public class QuadBuffer extends CandleEntryBuffer {

    public QuadBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        add(e.getXIndex() - 0.5f + barSpace, e.getClose());
        add(e.getXIndex() + 0.5f - barSpace, e.getOpen());
    }
}
