package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.EnvelopeIndicator;

/**
 * The envelope: per entry the (x, y) pairs of the middle, upper and lower band.
 */
public class EnvelopeBuffer extends CandleEntryBuffer {

    public EnvelopeBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        EnvelopeIndicator env = (EnvelopeIndicator) e.getSubIndicator();
        add(e.getXIndex(), env.getMiddleBand());
        add(e.getXIndex(), env.getUpperBand());
        add(e.getXIndex(), env.getLowerBand());
    }
}
