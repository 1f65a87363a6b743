package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.WilliamsRIndicator;

/**
 * WR: per entry one (x, Williams %R) pair.
 */
public class LineBuffer6 extends CandleEntryBuffer {

    public LineBuffer6(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        add(e.getXIndex(), ((WilliamsRIndicator) e.getMainIndicator()).getWilliamsR());
    }
}
