/*
 * Averages closing prices over four windows, CandleDefaults.averagePeriod1 to 4, each ending at
 * the candle index that arrives as the Indicator period, then averages those four results.
 */
package app.chart.data;

import java.util.List;

import app.chart.util.CandleDefaults;

public class MultiMovingAverage extends Indicator {

    public int lastIndex;
    public float average1, average2, average3, average4, averageOfAverages;

    public MultiMovingAverage(List<CandleEntry2> values, int period) {
        super(values, period);
    }

    @Override
    public void compute(List<CandleEntry2> values) {
        lastIndex = maxPeriod() - 1;
        // An index below the longest period minus 1 returns early, leaving averageOfAverages 0,
        // which makes CandleEntry2 fall back to high and low.
        if (getPeriod() < lastIndex) return;
        average1 = computeAverage(values, CandleDefaults.averagePeriod1);
        average2 = computeAverage(values, CandleDefaults.averagePeriod2);
        average3 = computeAverage(values, CandleDefaults.averagePeriod3);
        average4 = computeAverage(values, CandleDefaults.averagePeriod4);
        averageOfAverages = (average1 + average2 + average3 + average4) / 4;
    }

    public final int maxPeriod() {
        int maxPeriod = CandleDefaults.averagePeriod1;
        maxPeriod = CandleDefaults.averagePeriod2 > maxPeriod ? CandleDefaults.averagePeriod2 : maxPeriod;
        maxPeriod = CandleDefaults.averagePeriod3 > maxPeriod ? CandleDefaults.averagePeriod3 : maxPeriod;
        return CandleDefaults.averagePeriod4 > maxPeriod ? CandleDefaults.averagePeriod4 : maxPeriod;
    }

    /**
     * Sums the closes of entries index down to index - period + 1, so index 4 with period 3
     * averages entries 4, 3 and 2. A null or empty list, or an index below period - 1, returns 0.
     */
    public final float computeAverage(List<CandleEntry2> values, int period) {
        float avg = 0;
        int index = getPeriod();
        if (values != null && values.size() > 0 && index >= period - 1) {
            values.get(index).getClose();
            if (index >= period - 1) {
                avg = 0f;
                for (int i = 0; i < period; i++) {
                    avg = avg + values.get(index - i).getClose();
                }
                avg = avg / period;
            }
        }
        return avg;
    }

    public float getAverageOfAverages() {
        return averageOfAverages;
    }

}
