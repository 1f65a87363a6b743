/*
 * Computes an envelope for one candle: the mean close over the last envPeriod candles, with bands
 * envPercent above and below it. Until envPeriod candles end at this index all three values stay
 * 0, which CandleEntry treats as no data.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;
import java.util.List;

public class EnvelopeIndicator extends Indicator {

    private float upperBand;
    private float middleBand;
    private float lowerBand;

    public EnvelopeIndicator(List<CandleEntry> values, int index) {
        super(values, index);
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


    @Override
    public void compute(List<CandleEntry> values) {

        // If envPeriod were 5 and envPercent 2, index 4 would average closes 0 to 4, and a mean of
        // 100 would give bands of 102 and 98.
        if (getIndex() >= ChartConstants.envPeriod - 1) {
            float[] tempValues = new float[ChartConstants.envPeriod];
            for (int i = 0; i < ChartConstants.envPeriod; i++) {
                tempValues[i] = values.get(getIndex() - (ChartConstants.envPeriod - 1) + i).getClose();
            }

            middleBand = (float) calcMean(tempValues);
            upperBand = (float) middleBand * (1 + ChartConstants.envPercent * 1.f / 100);
            lowerBand = (float) middleBand * (1 - ChartConstants.envPercent * 1.f / 100);
        }
    }

    public double calcMean(float[] data) {
        double sum = 0.0;
        for (int i = 0; i < data.length; i++) {
            sum += data[i];
        }
        // An empty array gives 0.0 / 0, which is NaN.
        return sum / data.length;
    }
}
