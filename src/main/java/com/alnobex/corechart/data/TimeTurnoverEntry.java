/*
 * Holds a turnover value given at construction. CulcValue computes nothing, so the value changes
 * only through setTurnovr.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class TimeTurnoverEntry extends CandleExtraEntry {
    private double turnovr;

    public TimeTurnoverEntry(double turnovr, int x) {
        super(x);
        this.turnovr = turnovr;
    }

    @Override
    public void CulcValue(List<CandleEntry> xVals) {


    }

    public double getTurnovr() {
        return turnovr;
    }

    public void setTurnovr(double turnovr) {
        this.turnovr = turnovr;
    }
}
