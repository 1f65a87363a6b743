/*
 * Computes three percentage values for the candle at getIndex(), one for each ROC period. Each
 * compares the candle's close with the mean close over that period's window, and compute fills all
 * three on every call.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;

import java.util.List;

public class RateOfChangeIndicator extends Indicator {

    /** ROC line */
    private float rocFirst;
    private float rocSecond;
    private float rocThird;

    public float getRocFirst() {
        return rocFirst;
    }

    public float getRocSecond() {
        return rocSecond;
    }

    public float getRocThird() {
        return rocThird;
    }

    public RateOfChangeIndicator(List<CandleEntry> entryList, int index) {
        super(entryList, index);
    }

    @Override
    public void compute(List<CandleEntry> values) {
        rocFirst = rateOfChange(values, ChartConstants.ROC1_PERIOD);
        rocSecond = rateOfChange(values, ChartConstants.ROC2_PERIOD);
        rocThird = rateOfChange(values, ChartConstants.ROC3_PERIOD);
    }

    /**
     * Returns 0 when there is no data or too little history. Otherwise it returns (close - mean) /
     * mean * 100, so a close of 110 against a mean of 100 gives 10. A mean of 0 makes the float
     * division give infinity or NaN.
     */
    private float rateOfChange(List<CandleEntry> values, int n) {
        int index = getIndex();
        float average = 0;
        if (values == null || values.size() <= 0 || !(index >= n - 1)) {
            return average;
        }
        float price = values.get(index).getClose();
        if (index >= n - 1) {
            for (int i = 0; i < n; i++) {
                price = values.get(index - i).getClose();
                average += price;
            }
            average = average / n;
        }
        return ((values.get(index).getClose() - average) / average) * 100;
    }
}
