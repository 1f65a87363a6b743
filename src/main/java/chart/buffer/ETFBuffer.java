/*
 * Writes one (timed value, close × phaseY) pair for each candle from minIndex up to the
 * phaseX-scaled end, reading entries and values at the same index.
 */
package chart.buffer;

import app.chart.TimedValue;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.ETFEntry;

import java.util.List;

public class ETFBuffer extends ChartBuffer<CandleEntry> {

    public ETFBuffer(int size) {
        super(size);
    }

    public final void add(float x, float y) {

        buffer[index++] = x;
        buffer[index++] = y;

    }

    public void populate(List<CandleEntry> entries, List<TimedValue> values) {

        int start = minIndex;
        // phaseX scales how far past minIndex drawing goes: minIndex 4, maxIndex 12 and phaseX
        // 0.25 give end 6, covering candles 4 and 5.
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            CandleEntry e = entries.get(i);
            TimedValue v = values.get(i);
            ETFEntry se = (ETFEntry) e.getLeftEntry();

            add(v.value, e.getClose() * phaseY);
        }
    }
}
