/*
 * Computes a parabolic stop-and-reverse value for each candle, together with a band around the
 * moving average of closes. The value is seeded at index ChartConstants.sarp from the first sarp
 * candles. Each later entry continues from the SAR, extreme point, step and trend held by the
 * entry on the previous candle, so entries must be calculated left to right. Invalid settings, or
 * an index before sarp, give a SAR of zero.
 */
package com.alnobex.corechart.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.alnobex.corechart.utils.ChartConstants;

import com.android.sdk.util.Logger;

public class SAREntry extends CandleExtraEntry {
    /**
     * -1 marks not yet computed, and any cached value of zero or below is rebuilt on the next
     * call.
     */
    private float firstCycleHigh = -1;
    private float firstCycleLow = -1;
    private double lastSAR;
    private double lastEP;
    private double lastStep;
    private boolean lastIsUP;
    private float UPPER;// 上轨线
    private float LOWER;// 下轨线
    private float MID;// 中轨线

    private double SAR;
    private double EP;
    private double step;

    private boolean isUP;

    public double getEp() {
        return EP;
    }

    public float getLOWER() {
        return LOWER;
    }

    public float getMID() {
        return MID;
    }

    public double getSAR() {
        return SAR;
    }

    public double getStep() {
        return step;
    }

    public float getUPPER() {
        return UPPER;
    }

    public boolean isUp() {
        return isUP;
    }

    public void setEp(float ep) {
        EP = ep;
    }

    public void setIsUp(boolean isUp) {
        isUP = isUp;
    }

    public void setSAR(float SAR) {
        this.SAR = SAR;
    }

    public void setStep(float step) {
        this.step = step;
    }

    public SAREntry(List<CandleEntry> xVals, int x) {
        super(xVals, x);
    }

    /**
     * Highest high of candles 0 to sarp-1, cached once it is positive. The list must hold at least
     * sarp candles.
     */
    private float getFirstCycleHigh(List<CandleEntry> xVals) {
        if (xVals == null || xVals.size() <= 0) return -1;
        if (firstCycleHigh <= 0) {
            List<Float> list = new ArrayList<>();
            for (int i = 0; i < ChartConstants.sarp; i++) {
                list.add(xVals.get(i).getHigh());
            }

            firstCycleHigh = Collections.max(list.subList(0, ChartConstants.sarp));
        }

        return firstCycleHigh;
    }

    private float getFirstCycleLow(List<CandleEntry> xVals) {
        if (xVals == null || xVals.size() <= 0) return -1;
        if (firstCycleLow <= 0) {
            List<Float> list = new ArrayList<>();
            for (int i = 0; i < ChartConstants.sarp; i++) {
                list.add(xVals.get(i).getLow());
            }
            firstCycleLow = Collections.min(list.subList(0, ChartConstants.sarp));
        }

        return firstCycleLow;
    }

    @Override
    public void CulcValue(List<CandleEntry> xVals) {
        if (xVals == null || xVals.size() <= 0) {
            return;
        }
        // A step or limit of zero or less, or a limit below the step, turns the indicator off.
        if (ChartConstants.sarp <= 0 || ChartConstants.sars <= 0 || ChartConstants.sare <= 0) {
            SAR = 0;
            return;
        }


        if (ChartConstants.sare < ChartConstants.sars) {
            SAR = 0;
            return;
        }

        int currentX = getxIndex();
        // Seeding needs sarp earlier candles, so SAR stays zero up to index sarp-1.
        if (currentX < ChartConstants.sarp) {
            SAR = 0;
            return;
        }
        // MID is the mean close of the sarp candles ending here, and the bands sit sarp percent
        // above and below it. With sarp 10 and MID 20 they are 22 and 18.
        if (currentX >= ChartConstants.sarp - 1) {
            float[] arr = new float[ChartConstants.sarp];
            for (int i = 0; i < ChartConstants.sarp; i++) {
                arr[i] = xVals.get(currentX - (ChartConstants.sarp - 1) + i).getClose();

            }
            MID = (float) getAverage(arr);

            UPPER = (ChartConstants.sarp * 1f / 100 + 1) * MID;
            LOWER = (1 - ChartConstants.sarp * 1f / 100) * MID;

        }


        // Seed: the trend is up when the close of candle sarp-1 beats the open of candle 0. An up
        // trend starts SAR at the first-cycle low and EP at the first-cycle high, and a down trend
        // does the reverse.
        if (currentX == ChartConstants.sarp) {
            float ma5Cycle = xVals.get(ChartConstants.sarp - 1).getClose();
            float opentstart = xVals.get(0).getOpen();

            isUP = ma5Cycle > opentstart;
            if (isUP) {
                EP = getFirstCycleHigh(xVals);
                step = ChartConstants.sars / 100.0;


                SAR = getFirstCycleLow(xVals);
            } else {
                EP = getFirstCycleLow(xVals);

                step = ChartConstants.sars / 100.0;
                SAR = getFirstCycleHigh(xVals);

            }
            Logger.print("CulcValue--currentX=" + currentX + "--" + "SAR=" + SAR + "--EP=" + EP + "--" + "step=" + step);
            return;
        }


        // If the previous candle has no left entry, the last* fields keep what this object already
        // holds, which is zero and false on a fresh entry.
        SAREntry lastEntry = (SAREntry) xVals.get(currentX - 1).getLeftEntry();
        if (lastEntry != null && currentX > ChartConstants.sarp) {
            lastStep = lastEntry.getStep();
            lastEP = lastEntry.getEp();
            lastIsUP = lastEntry.isUp();
            lastSAR = lastEntry.getSAR();
        }
        CandleEntry currentCandle = xVals.get(currentX);
        CandleEntry lastCandle = xVals.get(currentX - 1);

        // Up-trend example: lastSAR 10, lastEP 12 and lastStep 0.02 give SAR 10.04, and a high of
        // 12.5 lifts EP to 12.5.
        if (lastIsUP) {
            // SAR moves toward the extreme point by the acceleration factor; sarStep and
            // sarMaxStep are percentages, so 2 means 0.02.
            SAR = lastSAR + lastStep * (lastEP - lastSAR);

            float current = currentCandle.getHigh();

            EP = Math.max(lastEP, current);

            // The step grows by sars/100 on every candle, not only on a new extreme, and is capped
            // at sare/100. With sars 2 and sare 20 it runs 0.02, 0.04 and on up to 0.20.
            step = Math.min(ChartConstants.sare / 100.0, lastStep + ChartConstants.sars / 100.0);
            Logger.print("CulcValue--currentX=" + currentX + "--" + "lastIsUP" + lastIsUP + "--" + "lastEP=" + lastEP + "--high=" + current + "--lastStep=" + lastStep);


            isUP = true;
            double currentLow = currentCandle.getLow();
            // A low under the new SAR reverses to a down trend: SAR jumps to the extreme high, EP
            // restarts at this low and the step resets.
            if (currentLow < SAR) {
                isUP = false;
                SAR = EP;
                EP = currentLow;
                step = ChartConstants.sars / 100.0;
            }
        } else {
            // This is the mirror of the uptrend case, moving toward the extreme point.
            SAR = lastSAR + lastStep * (lastEP - lastSAR);
            float current = currentCandle.getLow();


            EP = Math.min(lastEP, current);

            step = Math.min(ChartConstants.sare / 100.0, lastStep + ChartConstants.sars / 100.0);
            Logger.print("CulcValue--currentX=" + currentX + "--" + "lastIsUP" + lastIsUP + "--" + "lastEP=" + lastEP + "--low=" + current + "--lastStep=" + lastStep);

            isUP = false;
            double currentHigh = currentCandle.getHigh();
            // A high above SAR reverses to an up trend the same way, with EP restarting at this
            // high.
            if (currentHigh > SAR) {
                isUP = true;
                SAR = EP;
                EP = currentHigh;
                step = ChartConstants.sars / 100.0;
            }
        }
        Logger.print("CulcValue--currentX=" + currentX + "--" + "SAR=" + SAR + "--EP=" + EP + "--" + "step=" + step);

    }

    /**
     * Arithmetic mean as a double. An empty array gives NaN from 0/0.
     */
    public double getAverage(float[] data) {
        double sum = 0;
        for (int i = 0; i < data.length; i++) {
            sum += data[i];
        }
        return sum / data.length;
    }
}
