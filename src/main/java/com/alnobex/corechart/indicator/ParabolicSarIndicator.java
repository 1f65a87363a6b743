/*
 * Computes a parabolic SAR style trailing stop for each candle from the static settings sarp
 * (period), sars (step percent) and sare (maximum step percent). The first candle computed is at
 * index sarp, which seeds the trend and extremes from the first sarp candles. Each later candle
 * reads the previous candle's sub indicator, so candles must be computed in ascending order. Every
 * call also stores the mean of the last sarp closes with bands sarp percent above and below it.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParabolicSarIndicator extends Indicator {

    private float upperBand;
    private float average;
    private float lowerBand;

    private double trailingStop;
    private double stepRatio;
    private double reference;
    private boolean uptrend;

    /**
     * These four fields hold the previous candle's step, extreme point, trend and stop, copied at
     * the start of each later compute.
     */
    private double accelerationFactor;
    private double previousReference;
    private boolean previousUptrend;
    private double previousStop;

    /**
     * A value of -1 means the extreme has not been cached yet.
     */
    private float minLow = -1;
    private float maxHigh = -1;

    public ParabolicSarIndicator(List<CandleEntry> candles, int index) {
        super(candles, index);
    }

    public double getTrailingStop() {
        return trailingStop;
    }

    public double getStepRatio() {
        return stepRatio;
    }

    public double getReference() {
        return reference;
    }

    public boolean isUptrend() {
        return uptrend;
    }

    @Override
    public void compute(List<CandleEntry> candles) {
        if (candles == null || candles.size() <= 0) {
            return;
        }

        // A setting that is zero or negative disables the indicator and leaves the stop at 0.
        if (!(ChartConstants.sarp > 0 && ChartConstants.sars > 0 && ChartConstants.sare > 0)) {
            trailingStop = 0;
            return;
        }

        if (ChartConstants.sare < ChartConstants.sars) {   // invalid config.
            trailingStop = 0;
            return;
        }

        int index = getIndex();

        // Candles before index sarp have no stop; they return before the average is computed.
        if (index < ChartConstants.sarp) {
            trailingStop = 0;
            return;
        }

        // Bands are scaled by sarp itself: with sarp 10 and an average of 50, upper is 55 and
        // lower is 45.
        if (index >= ChartConstants.sarp - 1) {
            float[] closes = new float[ChartConstants.sarp];

            for (int i = 0; i < ChartConstants.sarp; i++) {
                closes[i] = candles.get(index - (ChartConstants.sarp - 1) + i).getClose();
            }

            average = (float) mean(closes);
            upperBand = average * (1 + (ChartConstants.sarp * 1f / 100));
            lowerBand = average * (1 - (ChartConstants.sarp * 1f / 100));
        }

        if (index == ChartConstants.sarp) {    // first loop.
            // The first trend is up when the close of candle sarp - 1 is above the open of candle
            // 0.
            uptrend = candles.get(ChartConstants.sarp - 1).getClose() > candles.get(0).getOpen();

            if (uptrend) {
                reference = highestHigh(candles);
                // Percent settings become fractions, so sars 2 gives a starting step of 0.02.
                stepRatio = ChartConstants.sars / 100d;
                trailingStop = lowestLow(candles);
            } else {
                reference = lowestLow(candles);
                stepRatio = ChartConstants.sars / 100d;
                trailingStop = highestHigh(candles);
            }

            return;
        }

        int preIndex = index - 1;
        ParabolicSarIndicator previousData = (ParabolicSarIndicator) candles.get(preIndex).getSubIndicator();

        // If the previous candle has no sub indicator, the fields keep the values they already
        // have, which are zeros on a new object.
        if (previousData != null && index > ChartConstants.sarp) {
            accelerationFactor = previousData.getStepRatio();
            previousReference = previousData.getReference();
            previousUptrend = previousData.isUptrend();
            previousStop = previousData.getTrailingStop();
        }

        CandleEntry currentData = candles.get(index);
        CandleEntry candle = candles.get(preIndex);

        uptrend = previousUptrend;

        if (previousUptrend) {
            // SAR moves toward the previous extreme point by the current step ratio.
            trailingStop = previousStop + accelerationFactor * (previousReference - previousStop);
            float high = currentData.getHigh();
            reference = Math.max(previousReference, high);
            // The step grows by sars percent on every candle, capped at sare percent; with sars 2
            // and sare 20 it runs 0.02, 0.04 and so on up to 0.20.
            stepRatio = Math.min(ChartConstants.sare / 100d, accelerationFactor + ChartConstants.sars / 100d);

            double uptrendBreakout = currentData.getLow();

            // A low below the stop flips the trend to down. For example, a previous stop of 100,
            // an extreme of 110 and a step of 0.02 give a stop of 100.2, so a low of 100 flips the
            // trend. The stop then jumps to the highest high, that low becomes the new extreme,
            // and the step resets.
            if (uptrendBreakout < trailingStop) {
                uptrend = false;
                trailingStop = reference;
                reference = uptrendBreakout;
                stepRatio = ChartConstants.sars / 100d;
            }
        } else {
            // In a downtrend the same formula moves the stop down toward the lowest low.
            trailingStop = previousStop + accelerationFactor * (previousReference - previousStop);
            float low = currentData.getLow();
            reference = Math.min(previousReference, low);
            stepRatio = Math.min(ChartConstants.sare / 100d, accelerationFactor + ChartConstants.sars / 100d);

            double downtrendBreakout = currentData.getHigh();

            // A high above the stop flips the trend to up, with the mirror image of the reset used
            // in the uptrend branch.
            if (downtrendBreakout > trailingStop) {
                uptrend = true;
                trailingStop = reference;
                reference = downtrendBreakout;
                stepRatio = ChartConstants.sars / 100d;
            }
        }
    }

    /**
     * Returns the minimum low of candles 0 through sarp - 1 and caches it in minLow. Because any
     * value of 0 or below counts as not cached, a minimum that is 0 or negative is recomputed on
     * every call.
     */
    private float lowestLow(List<CandleEntry> candles) {
        if (candles == null || candles.size() <= 0) {
            return -1;
        }

        if (minLow <= 0) {
            List<Float> lows = new ArrayList<>();

            for (int i = 0; i < ChartConstants.sarp; i++)
                lows.add(candles.get(i).getLow());

            minLow = Collections.min(lows.subList(0, ChartConstants.sarp));
        }

        return minLow;
    }

    /**
     * Returns the maximum high of candles 0 through sarp - 1 and caches it in maxHigh, recomputing
     * whenever the cached value is 0 or below.
     */
    private float highestHigh(List<CandleEntry> candles) {
        if (candles == null || candles.size() <= 0) {
            return -1;
        }

        if (maxHigh <= 0) {
            List<Float> highs = new ArrayList<>();

            for (int i = 0; i < ChartConstants.sarp; i++)
                highs.add(candles.get(i).getHigh());

            maxHigh = Collections.max(highs.subList(0, ChartConstants.sarp));
        }

        return maxHigh;
    }

    /**
     * An empty array gives 0 / 0, which is NaN in double arithmetic.
     */
    public double mean(float[] closes) {
        double sum = 0;

        for (int i = 0; i < closes.length; i++)
            sum += closes[i];

        return sum / closes.length;
    }
}
