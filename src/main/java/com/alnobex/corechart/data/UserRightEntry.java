/*
 * Entry whose income is the close of the candle at its own index, refreshed on each CulcValue
 * call. setIncome overrides it only until the next call.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class UserRightEntry extends CandleExtraEntry {
    public UserRightEntry(List<CandleEntry> xVals, int x) {
        super(xVals, x);
    }

    @Override
    public void CulcValue(List<CandleEntry> xVals) {
        income = xVals.get(getxIndex()).getClose();
    }

    public float income;

    public float getIncome() {
        return income;
    }

    public void setIncome(float income) {
        this.income = income;
    }
}
