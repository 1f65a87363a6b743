/*
 * Writes one (timed value, close × phaseY) pair for each candle from minIndex up to the
 * phaseX-scaled end, reading entries and values at the same index.
 */
package chart.buffer;

import app.chart.TimedValue;
import com.alnobex.corechart.data.CandleEntry;

import java.util.List;

public class CloseBuffer extends ChartBuffer<CandleEntry> {

    public CloseBuffer(int size) {
        super(size);
    }

    public final void add(float x, float y) {

        buffer[index++] = x;
        buffer[index++] = y;

    }

    public void populate(List<CandleEntry> entries, List<TimedValue> values) {

        int start = minIndex;
        // With phaseX 1, end equals maxIndex, which is itself excluded.
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            CandleEntry e = entries.get(i);
            TimedValue v = values.get(i);
            add(v.value, e.getClose() * phaseY);
        }
    }

}
