package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;

/**
 * Volume bars: per entry the left x with the volume and the right x with 0, the slot narrowed by the bar space on each side.
 */
public class CandleVolumeBuffer extends CandleEntryBuffer {

    public CandleVolumeBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        add(e.getXIndex() - 0.5f + barSpace, e.getVolume());
        add(e.getXIndex() + 0.5f - barSpace, 0f);
    }
}
