package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.MaBollIndicator;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.utils.ChartConstants;

/**
 * Moving averages with Bollinger bands: per entry an (x, y) pair for each selected average, then
 * the pairs of the upper, middle and lower band.
 */
public class MaBollBuffer extends CandleEntryBuffer {

    public MaBollBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        MaBollIndicator boll = (MaBollIndicator) e.getSubIndicator();
        float[] ma = boll.getMaValues();
        for (int k = 0; k < ChartConstants.selectedMaIndexes.length; k++) {
            add(e.getXIndex(), ma != null && k < ma.length ? ma[k] : 0f);
        }
        add(e.getXIndex(), boll.getUpper());
        add(e.getXIndex(), boll.getMiddle());
        add(e.getXIndex(), boll.getLower());
    }
}
