/*
 * For the candle at index getPeriod(), computes simple moving averages of closes over each
 * configured period, plus Bollinger bands over the last bollingerPeriod closes. Results stay in
 * public fields and are read through the getters. Until enough earlier candles exist, each value
 * keeps its prior value, which is zero on a new instance.
 */
package app.chart.data;

import app.chart.render.CandleDefaults;
import java.util.List;

public class BollingerBands2 extends Indicator {

    public float upperBand;
    public float middleBand;
    public float lowerBand;

    /** averages over the configured periods **/
    public float[] periodAverages;

    @Override
    public void compute(List<CandleEntry2> entryList) {

        int currentPeriod = getPeriod();

        if (periodAverages == null){
            // The array is created once and reused, so a slot whose period is too long keeps its
            // earlier value.
            periodAverages = new float[CandleDefaults.maPeriodIndices.length];
        }

        for (int i = 0; i < CandleDefaults.maPeriodIndices.length; ++i ){

            // Each slot maps through maPeriodIndices to a period length p, then averages the
            // closes from index currentPeriod-p+1 through currentPeriod; p = 3 at index 4 averages
            // closes 2, 3 and 4.
            int p = CandleDefaults.maPeriods[CandleDefaults.maPeriodIndices[i]];

            if (currentPeriod >= p-1){
                float sum = 0;
                for (int v = 0; v < p; ++v){
                    sum+= entryList.get(currentPeriod-(p-1)+v).getClose();
                }

                periodAverages[i]= sum/p;

            }

        }



        if (getPeriod() >=  CandleDefaults.bollingerPeriod-1) {
            float[] averageCalculationArray = new float[CandleDefaults.bollingerPeriod];


            for (int i = 0; i <  CandleDefaults.bollingerPeriod; ++i){
                averageCalculationArray[i] = entryList.get(getPeriod()- CandleDefaults.bollingerPeriod +1+i).getClose();
            }


            // This is the population deviation, dividing by n: closes 1, 2 and 3 give mean 2 and
            // deviation sqrt(2/3) ≈ 0.816, so the bands are about 3.633 and 0.367.
            float standardDeviation = standardDeviation(averageCalculationArray);
            float average = (float) average(averageCalculationArray);
            middleBand =  average;
            upperBand = middleBand+standardDeviation*2;
            lowerBand = middleBand-standardDeviation*2;

        }
    }

    public double average(float[] inputValues) {
        double sum = 0.0;
        for (int i = 0; i < inputValues.length; i++) sum += inputValues[i];
        return sum / inputValues.length;
    }

    public float standardDeviation(float[] inputValues) {
        double av = average(inputValues);
        double sum = 0.0;
        for (int i = 0; i < inputValues.length; i++) sum += (inputValues[i]-av) * (inputValues[i]-av);
        double result = Math.sqrt(sum / inputValues.length);
        return (float) result;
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

    public BollingerBands2(List<CandleEntry2> entryList, int i) {
        super(entryList, i);
    }

    public float[] getPeriodAverages() {
        return periodAverages;
    }
}
