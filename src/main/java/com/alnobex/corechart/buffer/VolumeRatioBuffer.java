package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.VolumeRatioIndicator;

/**
 * VR: per entry one (x, volume ratio) pair.
 */
public class VolumeRatioBuffer extends CandleEntryBuffer {

    public VolumeRatioBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        add(e.getXIndex(), ((VolumeRatioIndicator) e.getMainIndicator()).getUpVolumeRatio());
    }
}
