package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.CciIndicator;

/**
 * CCI: per entry one (x, CCI) pair.
 */
public class TwoPointBuffer extends CandleEntryBuffer {

    public TwoPointBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        add(e.getXIndex(), ((CciIndicator) e.getMainIndicator()).getCci());
    }
}
