package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.WilliamsRIndicator;

/**
 * WR: per entry one (x, Williams %R) pair.
 */
public class WilliamsRBuffer extends CandleEntryBuffer {

    public WilliamsRBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        add(e.getXIndex(), ((WilliamsRIndicator) e.getMainIndicator()).getWilliamsR());
    }
}
