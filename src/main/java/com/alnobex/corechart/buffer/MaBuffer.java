package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.MaIndicator;
import com.alnobex.corechart.utils.ChartConstants;

/**
 * The moving averages: per entry an (x, y) pair for each line of ChartConstants.selectedMaIndexes.
 */
public class MaBuffer extends CandleEntryBuffer {

    public MaBuffer(int size) {
        super(size);
    }

    @Override
    protected void feedEntry(CandleEntry e) {
        float[] averages = ((MaIndicator) e.getSubIndicator()).getAverages();
        for (int j = 0; j < ChartConstants.selectedMaIndexes.length; j++) {
            add(e.getXIndex(), averages != null && j < averages.length ? averages[j] : 0f);
        }
    }
}
