package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.KdjIndicator;

/**
 * KDJ: per entry the (x, y) pairs of K, D and J.
 */
public class IndicatorBuffer extends CandleEntryBuffer {

    public IndicatorBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        KdjIndicator kdj = (KdjIndicator) e.getMainIndicator();
        add(e.getXIndex(), kdj.getKValue());
        add(e.getXIndex(), kdj.getDValue());
        add(e.getXIndex(), kdj.getJValue());
    }
}
