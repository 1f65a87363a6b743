/*
 * For the candle at index getPeriod(), computes one simple moving average of closes per period
 * chosen through maPeriodIndices, one array slot each. The array is reused, so a slot whose period
 * needs more candles keeps its earlier value, zero at first.
 */
package app.chart.data;

import app.chart.render.CandleDefaults;
import java.util.List;

public class MultiPeriodAverage extends Indicator {

    /** averages over the configured periods **/
    public float[] averages;

    @Override
    public void compute(List<CandleEntry2> entryList) {



        if (averages == null){
            averages = new float[CandleDefaults.maPeriodIndices.length];
        }

        int currentPeriod = getPeriod();

        for (int i = 0; i < CandleDefaults.maPeriodIndices.length; ++i ){

            int p = CandleDefaults.maPeriods[CandleDefaults.maPeriodIndices[i]];

            if (currentPeriod >= p-1){
                float sum = 0;
                for (int v = 0; v < p; ++v){
                    sum+= entryList.get(currentPeriod-(p-1)+v).getClose();
                }

                averages[i]= sum/p;

            }

        }


    }


    public MultiPeriodAverage(List<CandleEntry2> entryList, int i) {
        super(entryList, i);
    }

    public float[] getAverages() {
        return averages;
    }
}
