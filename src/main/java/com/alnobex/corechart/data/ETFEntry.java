/*
 * ETF entry that records only its candle index; its CulcValue computes nothing.
 */
package com.alnobex.corechart.data;

import java.util.List;

/**
 * ETF
 */
public class ETFEntry extends CandleExtraEntry {
    
    public ETFEntry(List<CandleEntry> xValslist, int xIndex) {
        super(xValslist, xIndex);
    }

    @Override
    public void CulcValue(List<CandleEntry> xValslist) {

    }
}
