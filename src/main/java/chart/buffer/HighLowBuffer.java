/*
 * Writes one vertical segment for each candle from minIndex up to the phaseX-scaled end, from (x
 * index, high × phaseY) to (x index, low × phaseY).
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;

import java.util.List;

public class HighLowBuffer extends ChartBuffer<CandleEntry> {

    public HighLowBuffer(int size) {
        super(size);
    }

    /**
     * Appends four floats and advances index by four, so the array needs four slots per drawn
     * candle.
     */
    public final void add(float x, float y, float x2, float y2) {

        buffer[index++] = x;
        buffer[index++] = y;
        buffer[index++] = x2;
        buffer[index++] = y2;
    }

    public void populate(List<CandleEntry> entries) {

        int start = minIndex;
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            CandleEntry e = entries.get(i);
            add(e.getXIndex(), e.getHigh() * phaseY, e.getXIndex(), e.getLow() * phaseY);

        }
    }
}
