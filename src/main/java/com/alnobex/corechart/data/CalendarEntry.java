/*
 * Entry that only records its candle index; its CulcValue computes nothing.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class CalendarEntry extends  CandleExtraEntry {
    public CalendarEntry(List<CandleEntry> xValslist, int xIndex) {
        super(xValslist, xIndex);
    }

    @Override
    public void CulcValue(List<CandleEntry> xValslist) {

    }
}
