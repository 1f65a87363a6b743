/*
 * Entry type with no values of its own; CulcValue leaves the base-class state untouched.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class SupportEntry extends CandleExtraEntry {

    public SupportEntry(List<CandleEntry> xVals, int x) {
        super(xVals, x);
    }

    @Override
    public void CulcValue(List<CandleEntry> xVals) {

    }
}
