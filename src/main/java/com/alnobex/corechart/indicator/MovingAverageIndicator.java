/*
 * Computes, for the candle at getIndex(), four simple moving averages of closing prices over the
 * bbiPeriod1 to bbiPeriod4 windows, and stores their plain mean in average, which getAverage
 * returns. compute does nothing until the candle has enough history for the longest of the four
 * periods, so earlier candles keep an average of 0.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;

import java.util.List;

public class MovingAverageIndicator extends Indicator {

    private float ma10;

    private float ma20;

    private float ma30;

    private float ma60;

    private float average;

    private int ma5;

    public float getAverage() {
        return average;
    }

    public MovingAverageIndicator(List<CandleEntry> entryList, int index) {
        super(entryList, index);
    }

    @Override
    public void compute(List<CandleEntry> entryList) {
        // Despite its name, this holds the index of the first candle with enough history for the
        // longest period; e.g. a longest period of 24 gives 23.
        ma5 = maxPeriod() - 1;
        if (getIndex() < ma5) {
            return;
        }
        ma10 = calcAverage(entryList, ChartConstants.bbiPeriod1);
        ma20 = calcAverage(entryList, ChartConstants.bbiPeriod2);
        ma30 = calcAverage(entryList, ChartConstants.bbiPeriod3);
        ma60 = calcAverage(entryList, ChartConstants.bbiPeriod4);
        // Averages of 10, 11, 12 and 13 give 11.5.
        average = (ma10 + ma20 + ma30 + ma60) / 4;
    }

    /**
     * Averages the n closes ending at getIndex(), that candle included; n of 3 at index 5 sums
     * closes 3, 4 and 5 and divides by 3. A null or empty list, or too little history, returns 0.
     */
    private float calcAverage(List<CandleEntry> values, int n) {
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
        return average;
    }

    /**
     * Returns the largest of the four periods, which is how much history compute needs.
     */
    private int maxPeriod() {
        int max = ChartConstants.bbiPeriod1;
        if (ChartConstants.bbiPeriod2 > max) {
            max = ChartConstants.bbiPeriod2;
        }
        if (ChartConstants.bbiPeriod3 > max) {
            max = ChartConstants.bbiPeriod3;
        }
        if (ChartConstants.bbiPeriod4 > max) {
            max = ChartConstants.bbiPeriod4;
        }
        return max;
    }
}
