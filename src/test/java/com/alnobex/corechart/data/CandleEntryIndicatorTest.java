package com.alnobex.corechart.data;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.alnobex.corechart.utils.ChartConstants;
import com.android.sdk.util.Logger;

/** The indicator entries that the K-line candles build, against their formulas on a short series. */
public class CandleEntryIndicatorTest {

    private static final float[] CLOSES = {10, 11, 10.8f, 12.5f, 13.2f, 12, 10.5f, 11};

    private final int rsi6 = ChartConstants.rsiPeriod1;
    private final int bias1 = ChartConstants.biasPeriod1;

    @After
    public void restore() {
        ChartConstants.rsiPeriod1 = rsi6;
        ChartConstants.biasPeriod1 = bias1;
    }

    private static List<CandleEntry> candles() {
        List<CandleEntry> list = new ArrayList<>();
        for (int i = 0; i < CLOSES.length; i++) {
            float c = CLOSES[i];
            list.add(new CandleEntry(i, c + 1, c - 1, c, c, 100 + i, 202));
        }
        return list;
    }

    @Test
    public void rsiIsTheSmoothedShareOfGains() {
        ChartConstants.rsiPeriod1 = 3;
        List<CandleEntry> list = candles();
        for (CandleEntry e : list) {
            e.setType(3, list);
        }
        double gain = CLOSES[1] - CLOSES[0], loss = 0;
        for (int i = 2; i <= 4; i++) {
            double d = CLOSES[i] - CLOSES[i - 1];
            gain = Math.max(d, 0) / 3 + gain * 2 / 3;
            loss = Math.max(-d, 0) / 3 + loss * 2 / 3;
        }
        RSIEntry rsi = (RSIEntry) list.get(4).getEntry();
        assertEquals(100 * gain / (gain + loss), rsi.getRSI6(), 1e-3);
        assertEquals(rsi.getRSI6(), list.get(4).getExtraValues()[0], 0f);
    }

    @Test
    public void macdChainsTheExponentialAveragesOfTheCloses() {
        List<CandleEntry> list = candles();
        List<CandleExtraEntry> macd = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            macd.add(list.get(i).calculateIndex(1, list, macd, i));
        }
        double s = CLOSES[0] * 11 / 13.0 + CLOSES[1] * 2 / 13.0;
        double l = CLOSES[0] * 25 / 27.0 + CLOSES[1] * 2 / 27.0;
        double dea = 0.2 * (s - l);
        for (int i = 2; i < CLOSES.length; i++) {
            s = s * 11 / 13 + CLOSES[i] * 2 / 13.0;
            l = l * 25 / 27 + CLOSES[i] * 2 / 27.0;
            dea = dea * 8 / 10 + (s - l) * 2 / 10;
        }
        MACDEntry last = (MACDEntry) macd.get(macd.size() - 1);
        assertEquals(s - l, last.getDIFF(), 1e-4);
        assertEquals(dea, last.getDEA(), 1e-4);
        assertEquals(2 * (s - l - dea), last.getMACD(), 1e-4);
    }

    @Test
    public void cgLineIsTheMeanOfTheClosesSoFar() {
        List<CandleEntry> list = candles();
        // the entries log through android.util.Log, which this plain test has not
        Logger.enabled = false;
        try {
            for (CandleEntry e : list) {
                e.setLeftType(99, list);
            }
        } finally {
            Logger.enabled = true;
        }
        CGEntry cg = (CGEntry) list.get(3).getLeftEntry();
        assertEquals((CLOSES[0] + CLOSES[1] + CLOSES[2] + CLOSES[3]) / 4, cg.MA55, 1e-4);
    }

    @Test
    public void biasIsTheDistanceOfTheCloseFromItsAverage() {
        ChartConstants.biasPeriod1 = 4;
        List<CandleEntry> list = candles();
        BIASEntry bias = new BIASEntry(list, 6);
        double ma = (CLOSES[3] + CLOSES[4] + CLOSES[5] + CLOSES[6]) / 4.0;
        assertEquals((CLOSES[6] - ma) / ma * 100, bias.getBIAS6(), 1e-3);
        assertEquals(0f, new BIASEntry(list, 2).getBIAS6(), 0f);
    }
}
