/*
 * For one candle, at the index from getPeriod(), computes a parabolic SAR value plus a
 * moving-average envelope of closes. Candles before index sarPeriod get sar 0. At index sarPeriod,
 * the trend, extreme point and stop are seeded from the first sarPeriod candles. Each later candle
 * reads the state of the indicator on the previous candle and steps it forward, so compute has to
 * run in index order with earlier candles already computed.
 */
package app.chart.data;

import app.chart.render.CandleDefaults;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParabolicSarIndicator extends Indicator {

    /** parabolic sar related variables */
    public double sar;
    public double accelerationFactor;
    public double extremePoint;
    public boolean uptrend;
    /**
     * The prev fields hold a copy of the previous candle's state; if that candle has no indicator,
     * they keep what they held before.
     */
    public double prevSar;
    public double prevAccelerationFactor;
    public double prevExtremePoint;
    public boolean prevUptrend;

    public float upperEnvelope;
    public float average;
    public float lowerEnvelope;

    /**
     * These cache findLowestLow and findHighestHigh; a value at or below zero means not yet found,
     * so a real extreme of zero or less is searched again on every call.
     */
    public float lowestLow = -1;
    public float highestHigh = -1;

    public ParabolicSarIndicator(List<CandleEntry2> entryList, int p) {
        super(entryList, p);
    }

    @Override
    public void compute(List<CandleEntry2> entryList) {

        if (entryList != null && entryList.size() > 0) {

            // If the period or either step is not positive, or the maximum step is below the step,
            // sar is set to 0 and compute stops.
            if (CandleDefaults.sarPeriod <= 0 || CandleDefaults.sarStep <= 0 || CandleDefaults.sarMaxStep <= 0 || CandleDefaults.sarMaxStep < CandleDefaults.sarStep) {
                sar = 0;
                return;
            }

            // Calculate Envelope
            int currentIndex = getPeriod();
            if (currentIndex < CandleDefaults.sarPeriod){
                sar = 0;
                return;
            }

            if (currentIndex >= CandleDefaults.sarPeriod-1) {
                float[] averageCalculationArray = new float[CandleDefaults.sarPeriod];


                for (int i = 0; i < CandleDefaults.sarPeriod; ++i) {
                    averageCalculationArray[i] = entryList.get(getPeriod() - (CandleDefaults.sarPeriod - 1) + i).getClose();
                }

                float average = (float) average(averageCalculationArray);
                this.average = average;
                // The envelope width uses sarPeriod as its percentage: an average of 50 with
                // sarPeriod 10 gives 55 and 45.
                upperEnvelope = (1 + CandleDefaults.sarPeriod * 1f / 100) * average;
                lowerEnvelope = (1 - CandleDefaults.sarPeriod * 1f / 100) * average;

            }

            // If the close of candle sarPeriod-1 is above the open of candle 0, the trend starts
            // up, with the stop at the lowest low and the extreme at the highest high of those
            // candles; otherwise the roles swap.
            if (currentIndex == CandleDefaults.sarPeriod) {
                // Init parabolic sar from the first sarPeriod candles
                CandleEntry2 eLast = entryList.get(CandleDefaults.sarPeriod - 1);
                float last_close = eLast.getClose();
                float first_open = entryList.get(0).getOpen();

                uptrend = last_close>first_open;

                if (uptrend) {
                    extremePoint = findHighestHigh(entryList);
                    // Steps are stored as percentages, so sarStep 2 gives a factor of 0.02; the
                    // 100.0 keeps the division in double.
                    accelerationFactor = CandleDefaults.sarStep / 100.0;
                    sar = findLowestLow(entryList);
                } else {
                    extremePoint = findLowestLow(entryList);
                    accelerationFactor = CandleDefaults.sarStep / 100.0;
                    sar = findHighestHigh(entryList);
                }
            } else {

                // The cast throws if the previous candle carries a different indicator type.
                ParabolicSarIndicator prev = (ParabolicSarIndicator) entryList.get(currentIndex - 1).getIndicator();
                if (prev != null && currentIndex > CandleDefaults.sarPeriod) {
                    prevAccelerationFactor = prev.getAccelerationFactor();
                    prevExtremePoint = prev.getExtremePoint();
                    prevUptrend = prev.isUptrend();
                    prevSar = prev.getSar();
                }

                CandleEntry2 current = entryList.get(currentIndex);
                CandleEntry2 previous = entryList.get(currentIndex - 1);
                uptrend = prevUptrend;
                if (uptrend) {
                    // The stop moves toward the extreme point by the factor: a previous sar of 10,
                    // factor 0.02 and extreme 12 give 10.04.
                    sar = prevSar + prevAccelerationFactor * (prevExtremePoint - prevSar);
                    float high = current.getHigh();
                    extremePoint = Math.max(prevExtremePoint, high);
                    // The factor grows by one step per candle but is capped at sarMaxStep/100.
                    accelerationFactor = Math.min(CandleDefaults.sarMaxStep / 100.0, prevAccelerationFactor + CandleDefaults.sarStep / 100.0);
                    double low = current.getLow();
                    // A low below the new stop flips the trend down: the stop jumps to the extreme
                    // high, the extreme resets to this low, and the factor resets to one step.
                    if (low < sar) { // switch trend
                        uptrend = false;
                        sar = extremePoint;
                        extremePoint = low;
                        accelerationFactor = CandleDefaults.sarStep / 100.0;
                    }
                } else { // downtrend
                    sar = prevSar + prevAccelerationFactor * (prevExtremePoint - prevSar);
                    float low = current.getLow();
                    extremePoint = Math.min(prevExtremePoint, low);
                    accelerationFactor = Math.min(CandleDefaults.sarMaxStep / 100.0, prevAccelerationFactor + CandleDefaults.sarStep / 100.0);
                    double high = current.getHigh();
                    // This mirrors the uptrend case: a high above the stop flips the trend up.
                    if (high > sar) { // switch trend
                        uptrend = true;
                        sar = extremePoint;
                        extremePoint = high;
                        accelerationFactor = CandleDefaults.sarStep / 100.0;
                    }
                }

            }

        }
    }

    public double average(float[] inputValues) {
        double sum = 0.0;
        for (int i = 0; i < inputValues.length; i++) sum += inputValues[i];
        return sum / inputValues.length;
    }

    /**
     * Returns -1 for a null or empty list; otherwise it reads the first sarPeriod candles, so it
     * needs at least that many, and caches their maximum high.
     */
    public final float findHighestHigh(List<CandleEntry2> entryList) {

        if (entryList != null && entryList.size() > 0) {
            if (highestHigh<=0) {
                List<Float> high = new ArrayList<>();
                for (int i = 0; i < CandleDefaults.sarPeriod; ++i) {
                    high.add(entryList.get(i).getHigh());
                }
                highestHigh = Collections.max(high.subList(0, CandleDefaults.sarPeriod));
            }
            return highestHigh;
        } else {
            return -1;
        }

    }


    public final float findLowestLow(List<CandleEntry2> entryList) {
        if (entryList != null && entryList.size() > 0) {
            if (lowestLow<=0) {
                List<Float> low = new ArrayList<>();
                for (int i = 0; i < CandleDefaults.sarPeriod; ++i) {
                    low.add(entryList.get(i).getLow());
                }
                lowestLow = Collections.min(low.subList(0, CandleDefaults.sarPeriod));

            }
            return lowestLow;
        } else {
            return -1;
        }
    }


    public double getExtremePoint() {
        return extremePoint;
    }

    public double getSar() {
        return sar;
    }

    public double getAccelerationFactor() {
        return accelerationFactor;
    }

    public boolean isUptrend() {
        return uptrend;
    }


}
