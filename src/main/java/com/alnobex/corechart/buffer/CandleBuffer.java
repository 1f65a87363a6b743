package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.RateOfChangeIndicator;

/**
 * BIAS: per entry the (x, y) pairs of its first, second and third line.
 */
public class CandleBuffer extends CandleEntryBuffer {

    public CandleBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        RateOfChangeIndicator bias = (RateOfChangeIndicator) e.getMainIndicator();
        add(e.getXIndex(), bias.getRocFirst());
        add(e.getXIndex(), bias.getRocSecond());
        add(e.getXIndex(), bias.getRocThird());
    }
}
