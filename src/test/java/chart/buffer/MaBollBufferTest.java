package chart.buffer;

import static org.junit.Assert.assertEquals;

import com.alnobex.corechart.data.CandleEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The MA+BOLL buffer lays out, per candle, the shown moving averages and then the three bands. */
@RunWith(RobolectricTestRunner.class)
public class MaBollBufferTest {

    @Test
    public void eachCandleGetsItsShownAveragesThenTheBands() {
        List<CandleEntry> entries = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            float close = i + 1;
            entries.add(new CandleEntry(i, close + 1, close - 1, close, close, 100, 202));
        }
        for (CandleEntry e : entries) {
            e.setLeftType(103, entries);
        }
        // the shown MAs are MA5, MA10, MA20, MA30: 4 pairs, then MID, UPPER, LOWER
        int stride = 4 * 2 + 6;
        MaBollBuffer buffer = new MaBollBuffer(stride * entries.size());
        buffer.setPhase(1f, 1f);
        buffer.minIndex = 0;
        buffer.maxIndex = entries.size();
        buffer.generateBollBuffer(entries);

        int last = 24 * stride;
        assertEquals(24f, buffer.buffer[last], 0f);
        assertEquals(23f, buffer.buffer[last + 1], 1e-4f);   // closes 21..25
        assertEquals(20.5f, buffer.buffer[last + 3], 1e-4f); // closes 16..25
        assertEquals(15.5f, buffer.buffer[last + 5], 1e-4f); // closes 6..25
        assertEquals(0f, buffer.buffer[last + 7], 0f);       // 30 closes are not there yet
        assertEquals(15.5f, buffer.buffer[last + 9], 1e-4f); // BOLL(20) middle
        float up = buffer.buffer[last + 11] - 15.5f;
        float down = 15.5f - buffer.buffer[last + 13];
        assertEquals(up, down, 1e-3f);
        assertEquals(stride * entries.size(), buffer.index);
    }

    @Test
    public void theVerticalAnimationScalesAllThreeBands() {
        List<CandleEntry> entries = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            float close = i + 1;
            entries.add(new CandleEntry(i, close + 1, close - 1, close, close, 100, 202));
        }
        for (CandleEntry e : entries) {
            e.setLeftType(103, entries);
        }
        int stride = 4 * 2 + 6;
        MaBollBuffer full = new MaBollBuffer(stride * entries.size());
        MaBollBuffer half = new MaBollBuffer(stride * entries.size());
        for (MaBollBuffer b : new MaBollBuffer[]{full, half}) {
            b.setPhase(1f, b == full ? 1f : 0.5f);
            b.minIndex = 0;
            b.maxIndex = entries.size();
            b.generateBollBuffer(entries);
        }

        int last = 24 * stride;
        assertEquals(full.buffer[last + 9] / 2, half.buffer[last + 9], 1e-4f);   // middle
        assertEquals(full.buffer[last + 11] / 2, half.buffer[last + 11], 1e-4f); // upper
        assertEquals(full.buffer[last + 13] / 2, half.buffer[last + 13], 1e-4f); // lower
    }
}
