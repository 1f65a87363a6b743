package app.chart;

import static org.junit.Assert.assertEquals;

import com.alnobex.corechart.data.CandleEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The y range a candle data set gives its chart, by the type it is drawn as. */
@RunWith(RobolectricTestRunner.class)
public class CandleDataSetTest {

    private static CandleDataSet set(int renderType) {
        List<CandleEntry> entries = new ArrayList<>();
        // high, low, open, close
        float[][] c = {{11, 9.5f, 10, 10.5f}, {12.5f, 10, 10.5f, 12}, {10.8f, 9.8f, 12, 10}};
        for (int i = 0; i < c.length; i++) {
            entries.add(new CandleEntry(i, c[i][0], c[i][1], c[i][2], c[i][3], 100 + i, renderType));
        }
        CandleDataSet set = new CandleDataSet(entries);
        set.renderType = renderType;
        set.setBaseValue(10);
        return set;
    }

    @Test
    public void timeLineRangeIsSymmetricAroundTheBaseValue() {
        CandleDataSet set = set(201);
        set.computeMinMax(0, 0);
        // highs and lows span 9.5 to 12.5; the larger distance from 10 is 2.5
        assertEquals(7.5f, set.minValue, 1e-5);
        assertEquals(12.5f, set.maxValue, 1e-5);
        // the closes alone
        assertEquals(10f, set.yOffset, 1e-5);
        assertEquals(12f, set.xOffset, 1e-5);
    }

    @Test
    public void candleRangeSpansTheLowsAndHighsOfTheVisibleEntries() {
        CandleDataSet set = set(202);
        set.computeMinMax(1, 2);
        assertEquals(1, set.startIndex);
        assertEquals(2, set.endIndex);
        assertEquals(9.8f, set.yOffset, 1e-5);
        assertEquals(12.5f, set.xOffset, 1e-5);
        assertEquals(10f, set.lineDashWidth, 1e-5);
        assertEquals(12f, set.lineWidth, 1e-5);
    }

    @Test
    public void volumeRangeSpansTheVolumesOfTheVisibleEntries() {
        CandleDataSet set = set(209);
        set.computeMinMax(0, 0);
        // the volumes 100 to 102, no close among them
        assertEquals(100f, set.yOffset, 1e-5);
        assertEquals(102f, set.xOffset, 1e-5);
    }
}
