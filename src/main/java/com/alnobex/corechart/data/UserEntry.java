/*
 * Entry type with no values of its own; CulcValue does nothing.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class UserEntry extends CandleExtraEntry {

    public UserEntry(List<CandleEntry> xVals, int x) {
        super(xVals, x);
    }

    @Override
    public void CulcValue(List<CandleEntry> xVals) {

    }
}
