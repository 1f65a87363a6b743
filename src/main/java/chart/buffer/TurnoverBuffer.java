/*
 * Writes one vertical bar for each entry from minIndex up to the phaseX-scaled end, with each
 * entry cast to TimeTurnoverEntry, running from (timed value, turnover × phaseY) down to (timed
 * value, 0).
 */
package chart.buffer;

import app.chart.TimedValue;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.data.TimeTurnoverEntry;

import java.util.List;

public class TurnoverBuffer extends ChartBuffer<CandleEntry> {

    public TurnoverBuffer(int size) {
        super(size);
    }

    public final void add(float left, float top, float right, float bottom) {

        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void populate(List<CandleExtraEntry> entries, List<TimedValue> values) {

        int start = minIndex;
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);
        reset();

        for (int i = start; i < end; i++) {

            TimeTurnoverEntry e = (TimeTurnoverEntry) entries.get(i);
            TimedValue v = values.get(i);

            // Both x coordinates use the same timed value, so the rectangle has zero width: value
            // 4.5 and turnover 200 with phaseY 0.5 give (4.5, 100, 4.5, 0).
            add(v.value, (float) (e.getTurnovr() * phaseY), v.value, (float) 0 * phaseY);
        }
    }
}
