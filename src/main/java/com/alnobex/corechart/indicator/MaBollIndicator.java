/*
 * For one candle, fills a simple moving average of the close for each selected period, plus a band
 * of bollPeriod closes set at the mean plus and minus two population standard deviations. An
 * average whose period reaches back before the first candle stays 0. The band stays 0 until
 * bollPeriod candles end here, which CandleEntry reads as no data.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;
import java.util.List;

/**
 * A Bollinger band together with several moving averages of the close, one for each entry in
 * selectedMaIndexes.
 */
public class MaBollIndicator extends Indicator {

    private float[] maValues;
    private float upper;
    private float middle;
    private float lower;

    public MaBollIndicator(List<CandleEntry> values, int index) {
        super(values, index);
    }

    public float[] getMaValues() {
        return maValues;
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
    public void compute(List<CandleEntry> values) {

        // The array is created inside compute because compute runs from the super constructor; its
        // slots follow the order of selectedMaIndexes.
        if(maValues == null) {
            maValues = new float[ChartConstants.selectedMaIndexes.length];
        }

        for (int i = 0; i < ChartConstants.selectedMaIndexes.length; i++) {
            // Slot i uses the period maPeriods[selectedMaIndexes[i]]: a period of 5 at index 4
            // averages closes 0 to 4.
            int k = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[i]];
            if (getIndex() >= k - 1) {
                float sum = 0.f;
                for (int j = 0; j < k; j++) {
                    float value = values.get(getIndex() - (k - 1) + j).getClose();
                    sum += value;
                }
                sum = sum/k;
                maValues[i] = sum;
            }

        }


        if (getIndex() >= ChartConstants.bollPeriod - 1) {
            float[] tempValues = new float[ChartConstants.bollPeriod];
            for (int i = 0; i < ChartConstants.bollPeriod; i++) {
                tempValues[i] = values.get(getIndex() - ChartConstants.bollPeriod + 1 + i).getClose();
            }

            float stddev = calcStdDev(tempValues);
            middle = (float) calcMean(tempValues);
            upper = middle + 2 * stddev;
            lower = middle - 2 * stddev;
        }
    }

    public double calcMean(float[] data) {
        double sum = 0.0;
        for (int i = 0; i < data.length; i++) {
            sum += data[i];
        }
        return sum / data.length;
    }


    /**
     * Divides by the count, not the count minus 1: closes 1, 2 and 3 have mean 2 and give sqrt(2 /
     * 3), about 0.816.
     */
    public float calcStdDev(float[] data) {
        double mean = calcMean(data);
        double standardDeviation = 0.0;

        for (int i = 0; i < data.length; i++) {
            standardDeviation += (data[i] - mean) * (data[i] - mean);
        }

        return (float) Math.sqrt(standardDeviation / data.length);
    }
}
