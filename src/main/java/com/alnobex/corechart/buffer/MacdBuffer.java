package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.MacdIndicator;

/**
 * MACD: per entry the (x, y) pairs of the bar, the zero line, DIF and DEA.
 */
public class MacdBuffer extends CandleEntryBuffer {

    public MacdBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        MacdIndicator macd = (MacdIndicator) e.getMainIndicator();
        add(e.getXIndex(), macd.getMacd());
        add(e.getXIndex(), 0f);
        add(e.getXIndex(), macd.getDif());
        add(e.getXIndex(), macd.getDea());
    }
}
