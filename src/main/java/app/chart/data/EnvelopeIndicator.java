/*
 * For the candle at index getPeriod(), computes the mean of the last envelopePeriod closes and an
 * envelope a fixed percentage above and below that mean. Until that many candles exist, compute
 * leaves all three band fields unchanged.
 */
package app.chart.data;

import app.chart.render.CandleDefaults;
import java.util.List;

public class EnvelopeIndicator extends Indicator {

    public float upperBand;
    public float middleBand;
    public float lowerBand;

    public EnvelopeIndicator(List<CandleEntry2> entryList, int i) {
        super(entryList, i);
    }

    @Override
    public void compute(List<CandleEntry2> entryList) {
        if (getPeriod() >=  CandleDefaults.envelopePeriod-1) {
            float[] averageCalculationArray = new float[CandleDefaults.envelopePeriod];


            for (int i = 0; i <  CandleDefaults.envelopePeriod; ++i){
                averageCalculationArray[i] = entryList.get(getPeriod()-( CandleDefaults.envelopePeriod -1)+i).getClose();
            }

            float average = (float) average(averageCalculationArray);
            middleBand =  average;
            // envelopePercent is read as a percentage, and the 1f keeps the division in floating
            // point: an average of 100 with a percent of 5 gives bands of 105 and 95.
            upperBand = (1 +    CandleDefaults.envelopePercent*1f/100)*average;
            lowerBand =                                                  (1 - CandleDefaults.envelopePercent*1f/100)*average;
        }
    }

    public double average(float[] inputValues) {
        double sum = 0.0;
        for (int i = 0; i < inputValues.length; i++) sum += inputValues[i];
        return sum / inputValues.length;
    }

    public float getLowerBand() {
        return lowerBand;
    }


    public float getMiddleBand() {
        return middleBand;
    }

    public float getUpperBand() {
        return upperBand;
    }
}
