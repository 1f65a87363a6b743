/*
 * Computes Bollinger bands for the candle at getIndex(). The middle band is the mean close of the
 * BOLL_PERIOD candles ending at that candle, and the upper and lower bands sit two standard
 * deviations above and below it. Candles without a full window of history leave all three at 0.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;

import java.util.List;

public class BollingerIndicator extends Indicator {

    /** Bollinger Bands */
    private float upper;
    private float middle;
    private float lower;

    public BollingerIndicator(List<CandleEntry> entryList, int index) {
        super(entryList, index);
    }

    public float getUpper() {
        return upper;
    }

    public float getMiddle() {
        return middle;
    }

    public float getLower() {
        return lower;
    }

    @Override
    public void compute(List<CandleEntry> entryList) {
        if (getIndex() < ChartConstants.BOLL_PERIOD - 1) {
            return;
        }
        // Copies the window's closes, oldest first; with a period of 20, index 30 reads candles 11
        // to 30.
        float[] blinger = new float[ChartConstants.BOLL_PERIOD];
        for (int i = 0; i < ChartConstants.BOLL_PERIOD; i++) {
            blinger[i] = entryList.get(getIndex() - ChartConstants.BOLL_PERIOD + 1 + i).getClose();
        }
        float stdev = standardDeviation(blinger);
        middle = (float) mean(blinger);
        upper = middle + 2 * stdev;
        lower = middle - 2 * stdev;
    }

    public double mean(float[] m) {
        double sum = 0;
        for (int i = 0; i < m.length; i++) {
            sum += m[i];
        }
        return sum / m.length;
    }

    /**
     * Population deviation, dividing by the count: closes 1, 2 and 3 give mean 2, variance 2/3 and
     * about 0.816, so the bands come out near 3.63 and 0.37.
     */
    public float standardDeviation(float[] blinger) {
        // Get the mean
        double mean = mean(blinger);
        // Get the sum of the squares
        double squareSum = 0.0;
        for (int i = 0; i < blinger.length; i++) {
            squareSum += (blinger[i] - mean) * (blinger[i] - mean);
        }
        // Divide by the number of scores
        double variance = squareSum / blinger.length;
        // Take the square root
        return (float) Math.sqrt(variance);
    }
}
