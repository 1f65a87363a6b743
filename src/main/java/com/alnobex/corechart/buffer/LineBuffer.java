package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.MovingAverageIndicator;

/**
 * The BBI line: per entry one (x, average) pair.
 */
public class LineBuffer extends CandleEntryBuffer {

    public LineBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        add(e.getXIndex(), ((MovingAverageIndicator) e.getSubIndicator()).getAverage());
    }
}
