/*
 * Computes chart indicators for a list of candle maps in two ways. Script indicators are compiled
 * into IndicatorV2 objects, cached by uid and run; the JSON they return is turned into
 * KIndicatorData by Gson. WR, RSI, VR, BIAS and CCI are computed directly in Java. Each candle is
 * a string map read through the get* helpers, which try a short key such as "c" and fall back to a
 * long one such as "close". Each built series holds one value per input point, with -100000 before
 * its first full window; after releaseAll the cache is empty and addIndicator refuses new work.
 */
package app.quote3;

import android.text.TextUtils;

import app.util.GsonHolder;

import com.alnobex.corechart.data.KIndicatorData;
import com.alnobex.corechart.data.KIndicatorItemData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import chart2.SizeTable;

import com.android.sdk.util.Logger;

import org.veltarel.cIndicator.IndicatorV2;

public class IndicatorCalculator {
    /**
     * Compiled script indicators keyed by the uid passed to addIndicator; releaseAll releases and
     * removes them.
     */
    public final Map<String, IndicatorV2> indicators = new HashMap<>();
    /**
     * Set by releaseAll; while true, addIndicator returns null and a further releaseAll does
     * nothing.
     */
    public boolean released = false;

    /**
     * Returns the cached indicator for uid, or compiles indicatorLua into a new one, tags it with
     * uid as its type and caches it. A non-empty string from compile() is treated as failure: the
     * new indicator is released and null is returned. The released flag is checked again after
     * compiling, so an indicator compiled after release is freed rather than cached. A cached uid
     * returns the existing object even if indicatorLua differs.
     */
    public final IndicatorV2 addIndicator(String uid, String indicatorLua) {
        Logger.log("TestIndicator", "==addIndicator=000=");
        if (this.released) {
            return null;
        }
        Logger.log("TestIndicator", "==addIndicator=111=");
        if (this.indicators.get(uid) == null) {
            IndicatorV2 indicator = IndicatorV2.newIndicator(indicatorLua);
            indicator.setType(uid);
            if (!TextUtils.isEmpty(indicator.compile()) || this.released) {
                indicator.release();
                return null;
            }
            Logger.log("TestIndicator", "==addIndicator=222=");
            this.indicators.put(uid, indicator);
            return indicator;
        }
        return this.indicators.get(uid);
    }

    /**
     * Sets released first, then releases each cached indicator that isRelease() does not already
     * report as released, and empties the map. A second call finds released set and returns at
     * once.
     */
    public void releaseAll() {
        Logger.log("TestIndicator", "==clearAllIndicatorAndRelease==");
        if (!this.released) {
            this.released = true;
            if (!this.indicators.isEmpty()) {
                for (Map.Entry<String, IndicatorV2> entry : this.indicators.entrySet()) {
                    if (!entry.getValue().isRelease()) {
                        entry.getValue().release();
                    }
                }
                this.indicators.clear();
            }
        }
    }

    /**
     * Percent distance of the close at currentTimeIndex from the average close of the m points
     * ending there. Example: m = 3 with closes 10, 11 and 12 at indices 0 to 2; at index 2 the
     * average is 11, so the result is (12 - 11) / 11 * 100 ≈ 9.09. A null or empty list, or an
     * index below m - 1, gives the -100000 marker. The window sum is accumulated in float.
     */
    public final double calcBias(ArrayList<HashMap<String, String>> datas, int m, int currentTimeIndex) {
        double close;
        // -100000 marks points that have too little data for a value
        if (datas == null || datas.size() <= 0 || currentTimeIndex < m - 1) {
            return -100000.0d;
        }
        double num = getClose(datas.get(currentTimeIndex));
        if (currentTimeIndex < m - 1) {
            close = 0.0d;
        } else {
            float sum = 0.0f;
            for (int i = 0; i < m; i++) {
                int actIndex = currentTimeIndex - i;
                HashMap<String, String> data = datas.get(actIndex);
                sum = (float) (((double) sum) + getClose(data));
            }
            close = sum / m;
        }
        return ((num - close) / close) * 100.0d;
    }

    /**
     * Reads the close from "c", falling back to "close" when "c" is missing or empty;
     * Double.parseDouble throws if the chosen value is null or not numeric. The getters below
     * follow the same short-then-long pattern, except that volume falls back to "vol".
     */
    public double getClose(HashMap<String, String> data) {
        String close = data.get("c");
        return Double.parseDouble(TextUtils.isEmpty(close) ? data.get("close") : close);
    }

    public double getOpen(HashMap<String, String> data) {
        String open = data.get("o");
        return Double.parseDouble(TextUtils.isEmpty(open) ? data.get("open") : open);
    }

    public double getLow(HashMap<String, String> data) {
        String low = data.get("l");
        return Double.parseDouble(TextUtils.isEmpty(low) ? data.get("low") : low);
    }

    public double getHigh(HashMap<String, String> data) {
        String high = data.get("h");
        return Double.parseDouble(TextUtils.isEmpty(high) ? data.get("high") : high);
    }

    public double getVolume(HashMap<String, String> data) {
        String volume = data.get("v");
        return Double.parseDouble(TextUtils.isEmpty(volume) ? data.get("vol") : volume);
    }

    /**
     * Splits the close-to-close change at currentTimeIndex into [gain, loss], both non-negative:
     * 10 then 12 gives [2, 0], and 12 then 10 gives [0, 2]. It needs currentTimeIndex >= 1 because
     * it reads the previous point.
     */
    public final double[] calcDiffs(ArrayList<HashMap<String, String>> datas, int currentTimeIndex) {
        double zs2 = 0.0d;
        double diff = getClose(datas.get(currentTimeIndex)) - getClose(datas.get(currentTimeIndex - 1));
        double zsDiff = diff > 0.0d ? diff : 0.0d;
        if (diff < 0.0d) {
            zs2 = -diff;
        }
        return new double[]{zsDiff, zs2};
    }

    /**
     * Typical price of one point, the mean of its high, close and low.
     */
    public final double typicalPrice(ArrayList<HashMap<String, String>> datas, int index) {
        HashMap<String, String> data = datas.get(index);
        return (getHigh(data) + getClose(data) + getLow(data)) / 3.0d;
    }

    /**
     * From shape6Size - 1 onward, averages the typical prices of the shape6Size points ending at
     * currentTimeIndex, reusing currentTimeIndex as the divisor. Below that, it averages indices 0
     * to currentTimeIndex - 1, leaving the current point out. Index 0 returns 0 so the division
     * never uses a zero count.
     */
    public final float calcMeanTypical(ArrayList<HashMap<String, String>> datas, int currentTimeIndex) {
        float averageTypical = 0.0f;
        if (currentTimeIndex == 0) {
            return 0.0f;
        }
        if (currentTimeIndex >= SizeTable.shape6Size - 1) {
            for (int i = 0; i < SizeTable.shape6Size; i++) {
                averageTypical = (float) (((double) averageTypical) + typicalPrice(datas, currentTimeIndex - i));
            }
            currentTimeIndex = SizeTable.shape6Size;
        } else {
            for (int i2 = 0; i2 < currentTimeIndex; i2++) {
                averageTypical = (float) (((double) averageTypical) + typicalPrice(datas, i2));
            }
        }
        return averageTypical / ((float) currentTimeIndex);
    }

    /**
     * Mean absolute distance of typical prices from currentTypical, using the same window choice
     * as calcMeanTypical. buildCci passes in the window's mean typical price, which makes this its
     * mean deviation.
     */
    public final float calcMeanDeviation(ArrayList<HashMap<String, String>> datas, int currentTimeIndex, double currentTypical) {
        float sum = 0.0f;
        if (currentTimeIndex == 0) {
            return 0.0f;
        }
        if (currentTimeIndex >= SizeTable.shape6Size - 1) {
            for (int i = 0; i < SizeTable.shape6Size; i++) {
                sum = (float) (((double) sum) + Math.abs(currentTypical - typicalPrice(datas, currentTimeIndex - i)));
            }
            currentTimeIndex = SizeTable.shape6Size;
        } else {
            for (int i2 = 0; i2 < currentTimeIndex; i2++) {
                sum = (float) (((double) sum) + Math.abs(currentTypical - typicalPrice(datas, i2)));
            }
        }
        return sum / ((float) currentTimeIndex);
    }

    /**
     * Williams %R over a window of shape4Size points. With H the highest high, L the lowest low
     * and C the close at i, WR = (H - C) * -100 / (H - L), which runs from -100 at the low to 0 at
     * the high. Example: H 20, L 10 and C 15 give -50.
     */
    public KIndicatorData buildWr(ArrayList<HashMap<String, String>> datas) {
        KIndicatorData wrIndicatorData = new KIndicatorData();
        List<KIndicatorItemData> out_vars = new ArrayList<>();
        KIndicatorItemData wr = new KIndicatorItemData();
        wr.setDatas(new ArrayList<>());
        out_vars.add(wr);
        wrIndicatorData.setOut_vars(out_vars);
        // Carried across iterations: points before the first full window keep -100000, and a
        // window where H equals L repeats the previous value instead of dividing by zero.
        double wr1 = -100000.0d;
        for (int i = 0; i < datas.size(); i++) {
            // The first full window and each later one are computed the same way, with the window
            // starting shape4Size - 1 points before i.
            if (i == SizeTable.shape4Size - 1) {
                int first = i - (SizeTable.shape4Size - 1);
                double maxCloseNum = getHigh(datas.get(first));
                double minCloseNum = getLow(datas.get(first));
                double day1Close = getClose(datas.get(i));
                for (int j = 1; j < SizeTable.shape4Size; j++) {
                    HashMap<String, String> data = datas.get(first + j);
                    double high = getHigh(data);
                    double low = getLow(data);
                    if (high > maxCloseNum) {
                        maxCloseNum = high;
                    }
                    if (low < minCloseNum) {
                        minCloseNum = low;
                    }
                }
                if (maxCloseNum != minCloseNum) {
                    wr1 = ((maxCloseNum - day1Close) * -100.0d) / (maxCloseNum - minCloseNum);
                }
            } else if (i > SizeTable.shape4Size - 1) {
                int first2 = i - (SizeTable.shape4Size - 1);
                double maxCloseNum2 = getHigh(datas.get(first2));
                double minCloseNum2 = getLow(datas.get(first2));
                double day1Close2 = getClose(datas.get(i));
                for (int j2 = 1; j2 < SizeTable.shape4Size; j2++) {
                    HashMap<String, String> data2 = datas.get(first2 + j2);
                    double high2 = getHigh(data2);
                    double low2 = getLow(data2);
                    if (high2 > maxCloseNum2) {
                        maxCloseNum2 = high2;
                    }
                    if (low2 < minCloseNum2) {
                        minCloseNum2 = low2;
                    }
                }
                if (maxCloseNum2 != minCloseNum2) {
                    wr1 = ((maxCloseNum2 - day1Close2) * -100.0d) / (maxCloseNum2 - minCloseNum2);
                }
            }
            wr.getDatas().add(Double.valueOf(wr1));
        }
        wr.setName("WR");
        wr.setProperties(Collections.singletonList("COLORRGB(245,169,17)"));
        return wrIndicatorData;
    }

    /**
     * Builds three RSI lines with periods shape3Part1, shape3Part2 and shape3Part3. At point 1
     * each up/down pair is seeded with the raw gain and loss; from point 2 on, each is smoothed as
     * diff / N + (N - 1) * previous / N. Example: N = 6, previous up 2 and gain 1 give 1/6 + 10/6
     * ≈ 1.83. RSI is up / (up + down) * 100, and point 0, which has no change, stays at -100000.
     */
    public KIndicatorData buildRsi(ArrayList<HashMap<String, String>> datas) {
        KIndicatorData rsiIndicatorData = new KIndicatorData();
        List<KIndicatorItemData> out_vars = new ArrayList<>();
        KIndicatorItemData rsi1 = new KIndicatorItemData();
        rsi1.setDatas(new ArrayList<>(datas.size()));
        KIndicatorItemData rsi2 = new KIndicatorItemData();
        rsi2.setDatas(new ArrayList<>(datas.size()));
        KIndicatorItemData rsi3 = new KIndicatorItemData();
        rsi3.setDatas(new ArrayList<>(datas.size()));
        out_vars.add(rsi1);
        out_vars.add(rsi2);
        out_vars.add(rsi3);
        rsiIndicatorData.setOut_vars(out_vars);
        // Smoothed up/down sums of the previous point, pairwise for the three periods
        double[] prevSums = new double[6];
        double rsi1Val = -100000.0d;
        double rsi2Val = -100000.0d;
        double rsi3Val = -100000.0d;
        for (int i = 0; i < datas.size(); i++) {
            // Fresh zeros at each point, so the additions below start from zero and history
            // arrives only through prevSums.
            double[] sums = new double[6];
            double[] diffs = null;
            if (i >= 1) {
                diffs = calcDiffs(datas, i);
                if (i == 1) {
                    sums[0] = sums[0] + diffs[0];
                    sums[1] = sums[1] + diffs[1];
                } else {
                    sums[0] = sums[0] + ((diffs[0] * 1.0d) / ((double) SizeTable.shape3Part1)) + (((double) (SizeTable.shape3Part1 - 1)) * prevSums[0]) / ((double) SizeTable.shape3Part1);
                    sums[1] = sums[1] + ((diffs[1] * 1.0d) / ((double) SizeTable.shape3Part1)) + (((double) (SizeTable.shape3Part1 - 1)) * prevSums[1]) / ((double) SizeTable.shape3Part1);
                }
                // When gains and losses are both zero the value is 0.
                rsi1Val = (sums[1] + sums[0]) == 0 ? 0 : (sums[0] / (sums[1] + sums[0])) * 100.0d;
            }
            if (i >= 1) {
                if (i == 1) {
                    sums[2] = sums[2] + diffs[0];
                    sums[3] = sums[3] + diffs[1];
                } else {
                    sums[2] = sums[2] + ((diffs[0] * 1.0d) / ((double) SizeTable.shape3Part2)) + (((double) (SizeTable.shape3Part2 - 1)) * prevSums[2]) / ((double) SizeTable.shape3Part2);
                    sums[3] = sums[3] + ((diffs[1] * 1.0d) / ((double) SizeTable.shape3Part2)) + (((double) (SizeTable.shape3Part2 - 1)) * prevSums[3]) / ((double) SizeTable.shape3Part2);
                }
                rsi2Val = (sums[3] + sums[2]) == 0 ? 0 : (sums[2] / (sums[3] + sums[2])) * 100.0d;
            }
            if (i >= 1) {
                if (i == 1) {
                    sums[4] = sums[4] + diffs[0];
                    sums[5] = sums[5] + diffs[1];
                } else {
                    sums[4] = sums[4] + ((diffs[0] * 1.0d) / ((double) SizeTable.shape3Part3)) + (((double) (SizeTable.shape3Part3 - 1)) * prevSums[4]) / ((double) SizeTable.shape3Part3);
                    sums[5] = sums[5] + ((diffs[1] * 1.0d) / ((double) SizeTable.shape3Part3)) + (((double) (SizeTable.shape3Part3 - 1)) * prevSums[5]) / ((double) SizeTable.shape3Part3);
                }
                rsi3Val = (sums[5] + sums[4]) == 0 ? 0 : (sums[4] / (sums[5] + sums[4])) * 100.0d;
            }
            // Saved only after all three periods are done, so the next point smooths against this
            // point's sums.
            prevSums[0] = sums[0];
            prevSums[1] = sums[1];
            prevSums[2] = sums[2];
            prevSums[3] = sums[3];
            prevSums[4] = sums[4];
            prevSums[5] = sums[5];
            rsi1.getDatas().add(Double.valueOf(rsi1Val));
            rsi2.getDatas().add(Double.valueOf(rsi2Val));
            rsi3.getDatas().add(Double.valueOf(rsi3Val));
        }
        rsi1.setName("RSI1");
        rsi1.setProperties(Collections.singletonList("COLORRGB(141,150,162)"));
        rsi2.setName("RSI2");
        rsi2.setProperties(Collections.singletonList("COLORRGB(245,169,17)"));
        rsi3.setName("RSI3");
        rsi3.setProperties(Collections.singletonList("COLORRGB(73,131,245)"));
        return rsiIndicatorData;
    }

    /**
     * Volume ratio over a window of shape5Size points. The numerator is the volume of candles
     * closing above their open plus half the volume of unchanged candles; the denominator is the
     * volume closing below the open plus that same half. Example: up 300, down 100 and flat 200
     * give (300 + 100) / (100 + 100) = 2. A zero denominator gives 0, and points before the first
     * full window get -100000.
     */
    public KIndicatorData buildVr(ArrayList<HashMap<String, String>> datas) {
        KIndicatorData vrIndicatorData = new KIndicatorData();
        List<KIndicatorItemData> out_vars = new ArrayList<>();
        KIndicatorItemData vr = new KIndicatorItemData();
        vr.setDatas(new ArrayList<>());
        out_vars.add(vr);
        vrIndicatorData.setOut_vars(out_vars);
        double vrVal = -100000.0d;
        for (int i = 0; i < datas.size(); i++) {
            if (i >= SizeTable.shape5Size - 1) {
                float zyl = 0.0f;
                float pjll = 0.0f;
                float xdl = 0.0f;
                for (int j = 0; j < SizeTable.shape5Size; j++) {
                    HashMap<String, String> data = datas.get((i - (SizeTable.shape5Size - 1)) + j);
                    double dqsp = getClose(data);
                    double kpts = getOpen(data);
                    if (dqsp > kpts) {
                        zyl = (float) (((double) zyl) + getVolume(data));
                    } else if (dqsp < kpts) {
                        xdl = (float) (((double) xdl) + getVolume(data));
                    } else {
                        pjll = (float) (((double) pjll) + getVolume(data));
                    }
                }
                float xdl2 = xdl + (pjll * 0.5f);
                vrVal = xdl2 == 0.0f ? 0.0d : (zyl + (pjll * 0.5f)) / xdl2;
            }
            vr.getDatas().add(Double.valueOf(vrVal));
        }
        vr.setName("VR");
        vr.setProperties(Collections.singletonList("COLORRGB(141,150,162)"));
        return vrIndicatorData;
    }

    /**
     * Builds three BIAS lines by calling calcBias with periods shape7Part1, shape7Part2 and
     * shape7Part3. Each line holds -100000 until its own period is reached.
     */
    public KIndicatorData buildBias(ArrayList<HashMap<String, String>> datas) {
        KIndicatorData biasIndicatorData = new KIndicatorData();
        List<KIndicatorItemData> out_vars = new ArrayList<>();
        KIndicatorItemData bias1 = new KIndicatorItemData();
        bias1.setDatas(new ArrayList<>());
        out_vars.add(bias1);
        KIndicatorItemData bias2 = new KIndicatorItemData();
        bias2.setDatas(new ArrayList<>());
        out_vars.add(bias2);
        KIndicatorItemData bias3 = new KIndicatorItemData();
        bias3.setDatas(new ArrayList<>());
        out_vars.add(bias3);
        biasIndicatorData.setOut_vars(out_vars);
        for (int i = 0; i < datas.size(); i++) {
            double bias1Val = calcBias(datas, SizeTable.shape7Part1, i);
            double bias2Val = calcBias(datas, SizeTable.shape7Part2, i);
            double bias3Val = calcBias(datas, SizeTable.shape7Part3, i);
            bias1.getDatas().add(Double.valueOf(bias1Val));
            bias2.getDatas().add(Double.valueOf(bias2Val));
            bias3.getDatas().add(Double.valueOf(bias3Val));
        }
        bias1.setName("BIAS1");
        bias1.setProperties(Collections.singletonList("COLORRGB(141,150,162)"));
        bias2.setName("BIAS2");
        bias2.setProperties(Collections.singletonList("COLORRGB(245,169,17)"));
        bias3.setName("BIAS3");
        bias3.setProperties(Collections.singletonList("COLORRGB(192,117,229)"));
        return biasIndicatorData;
    }

    /**
     * Commodity channel index over a window of shape6Size points: the typical price at i minus the
     * window's mean typical price, divided by the mean deviation and then by the constant below.
     * Points before the first full window get -100000, and a zero mean deviation leaves the value
     * at 0.
     */
    public KIndicatorData buildCci(ArrayList<HashMap<String, String>> datas) {
        KIndicatorData cciIndicatorData = new KIndicatorData();
        List<KIndicatorItemData> out_vars = new ArrayList<>();
        KIndicatorItemData cci = new KIndicatorItemData();
        cci.setDatas(new ArrayList<>());
        out_vars.add(cci);
        cciIndicatorData.setOut_vars(out_vars);
        for (int i = 0; i < datas.size(); i++) {
            double cciValue = 0.0d;
            if (i < SizeTable.shape6Size - 1) {
                cciValue = -100000.0d;
            } else {
                double typical = typicalPrice(datas, i);
                double meanTypical = (double) calcMeanTypical(datas, i);
                double meanDevitation = (double) calcMeanDeviation(datas, i, meanTypical);
                if (meanDevitation != 0.0d) {
                    cciValue = ((typical - meanTypical) / meanDevitation) / 0.014999999664723873d;
                }
            }
            cci.getDatas().add(Double.valueOf(cciValue));
        }
        cci.setName("CCI");
        cci.setProperties(Collections.singletonList("COLORRGB(245,169,17)"));
        return cciIndicatorData;
    }

    /**
     * Hands datas to the indicator, runs it and parses the returned JSON into KIndicatorData with
     * the shared Gson; setData must come before run. A null indicator, or any exception while
     * running or parsing, gives null.
     */
    public KIndicatorData runIndicator(IndicatorV2 indicatorV2, ArrayList<HashMap<String, String>> datas) {
        if (indicatorV2 == null) {
            return null;
        }
        indicatorV2.setData(datas);
        try {
            String json = indicatorV2.run();
            return GsonHolder.getGson().fromJson(json, KIndicatorData.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null from addIndicator, after release or a failed compile, passes through runIndicator as
     * a null result.
     */
    public KIndicatorData calcIndicatorByName(String uid, String indicatorLua, ArrayList<HashMap<String, String>> data) {
        return runIndicator(addIndicator(uid, indicatorLua), data);
    }
}
