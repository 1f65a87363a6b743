/*
 * Entry type whose CulcValue calculates nothing, leaving only base-class state.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class RealTimeEntry extends   CandleExtraEntry{



    public RealTimeEntry(List<CandleEntry> xVals, int x) {
        super(xVals, x);
    }

    @Override
    public void CulcValue(List<CandleEntry> xVals) {

    }
}
