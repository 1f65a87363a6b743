package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.BollingerIndicator;
import com.alnobex.corechart.indicator.CandleEntry;

/**
 * The Bollinger bands: per entry the (x, y) pairs of the upper, middle and lower band.
 */
public class BollBuffer extends CandleEntryBuffer {

    public BollBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        BollingerIndicator boll = (BollingerIndicator) e.getSubIndicator();
        add(e.getXIndex(), boll.getUpper());
        add(e.getXIndex(), boll.getMiddle());
        add(e.getXIndex(), boll.getLower());
    }
}
