/*
 * Factor return entry that records only its candle index; its CulcValue computes nothing.
 */
package com.alnobex.corechart.data;

import java.util.List;

/**
 * 因子收益率
 */
public class IncomeEntry extends CandleExtraEntry {
    
    public IncomeEntry(List<CandleEntry> xValslist, int xIndex) {
        super(xValslist, xIndex);
    }

    @Override
    public void CulcValue(List<CandleEntry> xValslist) {

    }
}
