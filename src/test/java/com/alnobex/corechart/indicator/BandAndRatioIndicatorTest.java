package com.alnobex.corechart.indicator;

import static org.junit.Assert.assertEquals;

import com.alnobex.corechart.utils.ChartConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The envelope, volume ratio and rate of change indicators against their formulas. */
public class BandAndRatioIndicatorTest {

    private static final float[][] OCV = {
            // open, close, volume: up, up, down, unchanged, up, down
            {10, 11, 100}, {11, 12, 200}, {12, 11.5f, 150}, {11.5f, 11.5f, 80}, {11.5f, 12.5f, 120}, {12.5f, 12, 60}};

    private int[] saved;

    @Before
    public void savePeriods() {
        saved = new int[]{ChartConstants.envPeriod, ChartConstants.envPercent, ChartConstants.volumeRatioPeriod,
                ChartConstants.ROC1_PERIOD, ChartConstants.ROC2_PERIOD, ChartConstants.ROC3_PERIOD};
    }

    @After
    public void restorePeriods() {
        ChartConstants.envPeriod = saved[0];
        ChartConstants.envPercent = saved[1];
        ChartConstants.volumeRatioPeriod = saved[2];
        ChartConstants.ROC1_PERIOD = saved[3];
        ChartConstants.ROC2_PERIOD = saved[4];
        ChartConstants.ROC3_PERIOD = saved[5];
    }

    private static List<CandleEntry> candles(int mainType) {
        List<CandleEntry> list = new ArrayList<>();
        for (int i = 0; i < OCV.length; i++) {
            float[] c = OCV[i];
            list.add(new CandleEntry(i, Math.max(c[0], c[1]) + 0.5f, Math.min(c[0], c[1]) - 0.5f, c[0], c[1], c[2], 202));
        }
        for (CandleEntry e : list) {
            e.setMainType(mainType, list);
        }
        return list;
    }

    @Test
    public void envelopeBandsArePercentagesAroundTheAverageClose() {
        ChartConstants.envPeriod = 3;
        ChartConstants.envPercent = 10;
        EnvelopeIndicator env = (EnvelopeIndicator) candles(103).get(5).getMainIndicator();
        float mean = (11.5f + 12.5f + 12) / 3f;
        assertEquals(mean, env.getMiddleBand(), 1e-4);
        assertEquals(mean * 1.1f, env.getUpperBand(), 1e-4);
        assertEquals(mean * 0.9f, env.getLowerBand(), 1e-4);
        assertEquals(0f, ((EnvelopeIndicator) candles(103).get(1).getMainIndicator()).getMiddleBand(), 0f);
    }

    @Test
    public void volumeRatioWeighsRisingAgainstFallingVolumeWithHalfTheUnchanged() {
        ChartConstants.volumeRatioPeriod = 4;
        // candles 2..5: down 150, unchanged 80, up 120, down 60
        VolumeRatioIndicator vr = (VolumeRatioIndicator) candles(5).get(5).getMainIndicator();
        assertEquals((120 + 40) / (150 + 60 + 40f), vr.getUpVolumeRatio(), 1e-5);
    }

    @Test
    public void rateOfChangeIsTheCloseAgainstItsAverageInPercent() {
        ChartConstants.ROC1_PERIOD = 2;
        ChartConstants.ROC2_PERIOD = 3;
        ChartConstants.ROC3_PERIOD = 7;
        RateOfChangeIndicator roc = (RateOfChangeIndicator) candles(7).get(5).getMainIndicator();
        float avg2 = (12.5f + 12) / 2f, avg3 = (11.5f + 12.5f + 12) / 3f;
        assertEquals((12 - avg2) / avg2 * 100, roc.getRocFirst(), 1e-4);
        assertEquals((12 - avg3) / avg3 * 100, roc.getRocSecond(), 1e-4);
        // a period longer than the series gives no value
        assertEquals(0f, roc.getRocThird(), 0f);
    }
}
