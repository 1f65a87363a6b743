package com.alnobex.corechart.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alnobex.corechart.utils.ChartConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The K-line indicators against their formulas, on a short series with short periods. */
public class IndicatorArithmeticTest {

    private static final float[][] HLOCV = {
            // high, low, open, close, volume
            {11, 9, 9.5f, 10, 100}, {12, 10, 10, 11, 120}, {12.5f, 10.5f, 11, 10.8f, 90},
            {13, 11, 10.8f, 12.5f, 200}, {14, 12, 12.5f, 13.2f, 150}, {13.5f, 11.5f, 13.2f, 12, 180},
            {12.5f, 10, 12, 10.5f, 210}, {11.5f, 9.5f, 10.5f, 11, 160}};

    private int[] saved;

    @Before
    public void savePeriods() {
        saved = new int[]{ChartConstants.BOLL_PERIOD, ChartConstants.kdjPeriod, ChartConstants.kdjKPeriod,
                ChartConstants.kdjDPeriod, ChartConstants.rsiPeriod1, ChartConstants.sarp, ChartConstants.CCI_PERIOD,
                ChartConstants.williamsRPeriod, ChartConstants.maPeriods[0], ChartConstants.maPeriods[1],
                ChartConstants.bbiPeriod1, ChartConstants.bbiPeriod2, ChartConstants.bbiPeriod3, ChartConstants.bbiPeriod4};
    }

    @After
    public void restorePeriods() {
        ChartConstants.BOLL_PERIOD = saved[0];
        ChartConstants.kdjPeriod = saved[1];
        ChartConstants.kdjKPeriod = saved[2];
        ChartConstants.kdjDPeriod = saved[3];
        ChartConstants.rsiPeriod1 = saved[4];
        ChartConstants.sarp = saved[5];
        ChartConstants.CCI_PERIOD = saved[6];
        ChartConstants.williamsRPeriod = saved[7];
        ChartConstants.maPeriods[0] = saved[8];
        ChartConstants.maPeriods[1] = saved[9];
        ChartConstants.bbiPeriod1 = saved[10];
        ChartConstants.bbiPeriod2 = saved[11];
        ChartConstants.bbiPeriod3 = saved[12];
        ChartConstants.bbiPeriod4 = saved[13];
    }

    private static List<CandleEntry> candles() {
        List<CandleEntry> list = new ArrayList<>();
        for (int i = 0; i < HLOCV.length; i++) {
            float[] c = HLOCV[i];
            list.add(new CandleEntry(i, c[0], c[1], c[2], c[3], c[4], 202));
        }
        return list;
    }

    private static float close(int i) {
        return HLOCV[i][3];
    }

    @Test
    public void movingAveragesAreMeansOfTheLastCloses() {
        ChartConstants.maPeriods[0] = 3;
        ChartConstants.maPeriods[1] = 5;
        List<CandleEntry> list = candles();
        for (CandleEntry e : list) {
            e.setSubType(100, list);
        }
        float[] ma = ((MaIndicator) list.get(4).getSubIndicator()).getAverages();
        assertEquals((close(2) + close(3) + close(4)) / 3, ma[0], 1e-4);
        assertEquals((close(0) + close(1) + close(2) + close(3) + close(4)) / 5, ma[1], 1e-4);
        assertEquals(0f, ((MaIndicator) list.get(3).getSubIndicator()).getAverages()[1], 0f);
    }

    private static float mean(int end, int n) {
        float sum = 0;
        for (int i = end - n + 1; i <= end; i++) {
            sum += close(i);
        }
        return sum / n;
    }

    @Test
    public void bbiAveragesTheMeansOverThePeriodsTheChartShows() {
        // the BBI renderer's title and warm-up read bbiPeriod1..4; the values must follow them
        ChartConstants.bbiPeriod1 = 2;
        ChartConstants.bbiPeriod2 = 3;
        ChartConstants.bbiPeriod3 = 4;
        ChartConstants.bbiPeriod4 = 5;
        List<CandleEntry> list = candles();
        for (CandleEntry e : list) {
            e.setSubType(105, list);
        }
        float bbi = (mean(5, 2) + mean(5, 3) + mean(5, 4) + mean(5, 5)) / 4;
        assertEquals(bbi, ((MovingAverageIndicator) list.get(5).getSubIndicator()).getAverage(), 1e-4);
        assertEquals(0f, ((MovingAverageIndicator) list.get(3).getSubIndicator()).getAverage(), 0f);
    }

    @Test
    public void bollingerBandsLieTwoDeviationsFromTheMean() {
        ChartConstants.BOLL_PERIOD = 3;
        List<CandleEntry> list = candles();
        for (CandleEntry e : list) {
            e.setSubType(101, list);
        }
        BollingerIndicator boll = (BollingerIndicator) list.get(5).getSubIndicator();
        double mean = (close(3) + close(4) + close(5)) / 3.0;
        double var = (Math.pow(close(3) - mean, 2) + Math.pow(close(4) - mean, 2) + Math.pow(close(5) - mean, 2)) / 3;
        assertEquals(mean, boll.getMiddle(), 1e-4);
        assertEquals(mean + 2 * Math.sqrt(var), boll.getUpper(), 1e-4);
        assertEquals(mean - 2 * Math.sqrt(var), boll.getLower(), 1e-4);
        assertEquals(0f, ((BollingerIndicator) list.get(1).getSubIndicator()).getMiddle(), 0f);
    }

    @Test
    public void macdFollowsTheExponentialAverages() {
        List<CandleEntry> list = candles();
        for (CandleEntry e : list) {
            e.setMainType(1, list);
        }
        double s = close(0) * 11 / 13.0 + close(1) * 2 / 13.0;
        double l = close(0) * 25 / 27.0 + close(1) * 2 / 27.0;
        double dea = (s - l) * 0.2;
        for (int i = 2; i < list.size(); i++) {
            s = s * 11 / 13 + close(i) * 2 / 13.0;
            l = l * 25 / 27 + close(i) * 2 / 27.0;
            dea = dea * 8 / 10 + (s - l) * 2 / 10;
        }
        MacdIndicator last = (MacdIndicator) list.get(list.size() - 1).getMainIndicator();
        assertEquals(s - l, last.getDif(), 1e-4);
        assertEquals(dea, last.getDea(), 1e-4);
        assertEquals(2 * (s - l - dea), last.getMacd(), 1e-4);
        float[] y = list.get(list.size() - 1).getYValues();
        assertEquals(last.getMacd(), y[2], 0f);
    }

    @Test
    public void kdjSmoothsTheRawStochasticValue() {
        ChartConstants.kdjPeriod = 3;
        ChartConstants.kdjKPeriod = 3;
        ChartConstants.kdjDPeriod = 3;
        List<CandleEntry> list = candles();
        for (CandleEntry e : list) {
            e.setMainType(2, list);
        }
        // window 0..2: high 12.5, low 9, close 10.8
        double rsv2 = (10.8 - 9) / (12.5 - 9) * 100;
        double k = 2 * 46 / 3.0 + rsv2 / 3;
        double d = 2 * 46 / 3.0 + k / 3;
        // window 1..3: high 13, low 10, close 12.5
        double rsv3 = (12.5 - 10) / (13 - 10) * 100;
        k = 2 * k / 3 + rsv3 / 3;
        d = 2 * d / 3 + k / 3;
        KdjIndicator kdj = (KdjIndicator) list.get(3).getMainIndicator();
        assertEquals(k, kdj.getKValue(), 1e-3);
        assertEquals(d, kdj.getDValue(), 1e-3);
        assertEquals(3 * k - 2 * d, kdj.getJValue(), 1e-3);
    }

    @Test
    public void rsiSharesOfUpMovesAreSmoothed() {
        ChartConstants.rsiPeriod1 = 3;
        List<CandleEntry> list = candles();
        for (CandleEntry e : list) {
            e.setMainType(3, list);
        }
        double up = 1, down = 0; // index 1: close 10 -> 11
        up = 0 / 3.0 + up * 2 / 3;
        down = 0.2 / 3 + down * 2 / 3; // index 2: 11 -> 10.8
        up = 1.7 / 3 + up * 2 / 3; // index 3: 10.8 -> 12.5
        down = 0 / 3.0 + down * 2 / 3;
        DirectionalMovementIndicator rsi = (DirectionalMovementIndicator) list.get(3).getMainIndicator();
        assertEquals(100 * up / (up + down), rsi.getPlusDi(), 1e-3);
    }

    @Test
    public void parabolicSarSeedsThenStepsTowardsTheExtremePoint() {
        ChartConstants.sarp = 3;
        List<CandleEntry> list = candles();
        for (CandleEntry e : list) {
            e.setSubType(104, list);
        }
        // seed at index 3: close 10.8 of candle 2 above open 9.5 of candle 0, so uptrend from the low 9
        ParabolicSarIndicator seed = (ParabolicSarIndicator) list.get(3).getSubIndicator();
        assertTrue(seed.isUptrend());
        assertEquals(9, seed.getTrailingStop(), 1e-6);
        assertEquals(0.02, seed.getStepRatio(), 1e-9);
        // index 4: 9 + 0.02 * (12.5 - 9), towards the seed's highest high, still above the low 12
        ParabolicSarIndicator next = (ParabolicSarIndicator) list.get(4).getSubIndicator();
        assertEquals(9.07, next.getTrailingStop(), 1e-4);
        assertEquals(0.04, next.getStepRatio(), 1e-9);
        assertTrue(next.isUptrend());
        assertEquals(14, next.getReference(), 1e-6);
    }

    @Test
    public void cumulativeMeanTakesTheCloseOfEachCandle() {
        List<CandleEntry> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            float[] c = HLOCV[i];
            list.add(new CandleEntry(i, c[0], c[1], c[2], c[3], c[4], 201));
        }
        for (CandleEntry e : list) {
            e.setSubType(0, list);
        }
        CumulativeIndicator mean = (CumulativeIndicator) list.get(2).getSubIndicator();
        assertEquals((10 + 11 + 10.8f) / 3, mean.getResult(), 1e-4);
    }

    @Test
    public void cciMeasuresTypicalPriceAgainstItsMeanDeviation() {
        ChartConstants.CCI_PERIOD = 3;
        List<CandleEntry> list = candles();
        double[] tp = new double[3];
        for (int i = 0; i < 3; i++) {
            float[] c = HLOCV[3 + i];
            tp[i] = (c[0] + c[1] + c[3]) / 3;
        }
        double ma = (tp[0] + tp[1] + tp[2]) / 3;
        double md = (Math.abs(ma - tp[0]) + Math.abs(ma - tp[1]) + Math.abs(ma - tp[2])) / 3;
        CciIndicator cci = new CciIndicator(list, 5);
        assertEquals((tp[2] - ma) / md / 0.015, cci.getCci(), 1e-2);
    }

    @Test
    public void williamsRPlacesTheCloseInTheRange() {
        ChartConstants.williamsRPeriod = 3;
        List<CandleEntry> list = candles();
        // window 4..6: high 14, low 10, close 10.5
        WilliamsRIndicator wr = new WilliamsRIndicator(list, 6);
        assertEquals(-100 * (14 - 10.5) / (14 - 10), wr.getWilliamsR(), 1e-4);
        assertFalse(wr.getWilliamsR() > 0);
    }
}
