/*
 * Computes Bollinger bands for one candle from the closing prices of the
 * CandleDefaults.bollingerPeriod entries ending at that candle, whose index arrives as the
 * Indicator period. compute runs from the Indicator constructor, so the bands are ready once
 * construction returns.
 */
package app.chart.data;

import java.util.List;

import app.chart.util.CandleDefaults;

public class BollingerBands extends Indicator {

    /**
     * These fields have no initializers, so values written by compute during super() are kept;
     * they stay 0 when the index is too early or compute throws.
     */
    public float upperBand, middleBand, lowerBand;

    public BollingerBands(List<CandleEntry2> values, int period) {
        super(values, period);
    }

    @Override
    public void compute(List<CandleEntry2> values) {
        int dataSize = getPeriod();
        if (dataSize >= CandleDefaults.bollingerPeriod - 1) {
            float[] closingPrices = new float[CandleDefaults.bollingerPeriod];
            int arrayIpointer = 0;
            for (int j = 0; j < CandleDefaults.bollingerPeriod; j++) {
                closingPrices[arrayIpointer] = values.get(getPeriod() - CandleDefaults.bollingerPeriod + 1 + j).getClose();
                arrayIpointer += 1;
            }
            float sD = standardDeviation(closingPrices);
            middleBand = (float) mean(closingPrices);
            upperBand = middleBand + (sD * 2);
            lowerBand = middleBand - (sD * 2);
        }
    }


    public double mean(float[] p) {
        double sum = 0;
        for (int i = 0; i < p.length; i++) {
            sum += p[i];
        }
        return sum / p.length;
    }


    public float standardDeviation(float[] data) {
        double sum2 = 0;
        double mean = mean(data);
        for (int i = 0; i < data.length; i++) {
            sum2 += (data[i] - mean) * (data[i] - mean);
        }
        // This is the population deviation, dividing by n: closes 1, 2 and 3 give mean 2 and
        // sqrt(2/3), about 0.82.
        return (float) Math.sqrt(sum2 / data.length);
    }

    public float getUpperBand() {
        return upperBand;
    }

    public float getMiddleBand() {
        return middleBand;
    }

    public float getLowerBand() {
        return lowerBand;
    }
}
