/*
 * Computes the commodity channel index for the candle at getIndex() from typical prices, each the
 * mean of high, close and low, over the CCI_PERIOD candles ending at that candle. compute averages
 * those typical prices, takes their mean absolute deviation from that average, and scales the
 * current typical price's distance from the average by that deviation. The result stays 0 before a
 * full window exists or when the deviation is 0.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;

import java.util.List;

public class CciIndicator extends Indicator {

    /** CCI */
    private float cci;

    public float getCci() {
        return cci;
    }

    public CciIndicator(List<CandleEntry> entryList, int index) {
        super(entryList, index);
    }

    @Override
    public void compute(List<CandleEntry> entryList) {
        if (getIndex() < ChartConstants.CCI_PERIOD - 1) {
            cci = 0;
            return;
        }
        float c = typicalPrice(entryList, getIndex());
        float ma = typicalAverage(entryList, getIndex());
        float md = meanDeviation(entryList, getIndex(), ma);

        // A deviation of 0 means every typical price in the window is equal; cci is set to 0
        // rather than dividing by zero.
        if (md == 0) {
            cci = 0;
            return;
        }
        // A typical price of 105, an average of 100 and a deviation of 2 give 5 / 2 / 0.015, about
        // 166.7.
        cci = (c - ma) / md / 0.015f;
    }

    /**
     * compute only calls this with a full window, so the shorter branch below is never reached
     * from it; a day of 0 returns 0.
     */
    private float typicalAverage(List<CandleEntry> entryList, int day) {
        float average = 0;
        if (day == 0) {
            return average;
        }
        if (day >= ChartConstants.CCI_PERIOD - 1) {
            for (int i = 0; i < ChartConstants.CCI_PERIOD; i++) {
                average += typicalPrice(entryList, day - i);
            }
            average = average / ChartConstants.CCI_PERIOD;
        } else {
            for (int i = 0; i < day; i++) {
                average += typicalPrice(entryList, i);
            }
            average = average / day;
        }
        return average;
    }

    private float typicalPrice(List<CandleEntry> list, int day) {
        CandleEntry shCandle = list.get(day);
        return (shCandle.getHigh() + shCandle.getClose() + shCandle.getLow()) / 3;
    }

    /**
     * Uses the same window as typicalAverage, with ma being that window's average.
     */
    private float meanDeviation(List<CandleEntry> entryList, int day, float ma) {
        float mean = 0;
        if (day == 0) {
            return mean;
        }
        if (day >= ChartConstants.CCI_PERIOD - 1) {
            for (int i = 0; i < ChartConstants.CCI_PERIOD; i++) {
                mean += Math.abs(ma - typicalPrice(entryList, day - i));
            }
            mean = mean / ChartConstants.CCI_PERIOD;
        } else {
            for (int i = 0; i < day; i++) {
                mean += Math.abs(ma - typicalPrice(entryList, i));
            }
            mean = mean / day;
        }
        return mean;
    }

}
