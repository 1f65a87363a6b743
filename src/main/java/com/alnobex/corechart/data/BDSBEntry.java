/*
 * Entry that carries two public values, CORE_C and CORE_G, which start at Float.MIN_VALUE; its
 * CulcValue computes nothing.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class BDSBEntry extends CandleExtraEntry {
    public float CORE_C = Float.MIN_VALUE;
    public float CORE_G = Float.MIN_VALUE;


    public BDSBEntry(List<CandleEntry> xValslist, int xIndex) {
        super(xValslist, xIndex);
    }

    @Override
    public void CulcValue(List<CandleEntry> xValslist) {

    }
}
