/*
 * Writes one (timed value, volume) pair per bubble entry, pairing entries and values by position
 * over the whole values list, so entries needs at least as many items as values.
 */
package chart.buffer;

import app.chart.TimedValue;
import com.alnobex.corechart.data.BubberEntry;

import java.util.List;

public class BubbleBuffer extends ChartBuffer<BubberEntry> {

    public BubbleBuffer(int size) {
        super(size);
    }

    public final void add(float left, float top) {

        buffer[index++] = left;
        buffer[index++] = top;
    }

    public void populate(List<BubberEntry> entries, List<TimedValue> values) {

        reset();
        for (int i = 0; i< values.size(); i++) {
            BubberEntry e = entries.get(i);
            TimedValue v = values.get(i);

            add(v.value, e.getVol());

        }
    }

}
