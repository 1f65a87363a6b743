/*
 * Writes one (x index, value × phaseY) pair for each candle from minIndex up to the phaseX-scaled
 * end, reading the value from the candle's left entry cast to BBIEntry.
 */
package chart.buffer;

import com.alnobex.corechart.data.BBIEntry;
import com.alnobex.corechart.data.CandleEntry;

import java.util.List;

public class BBIBuffer extends ChartBuffer<CandleEntry> {

    public float offset = 0f;

    public BBIBuffer(int size) {
        super(size);
    }

    public final void add(float left, float top) {

        buffer[index++] = left;
        buffer[index++] = top;

    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void populate(List<CandleEntry> entries) {

        int start = minIndex;
        // end is exclusive and shrinks with phaseX: minIndex 10, maxIndex 30 and phaseX 0.5 give
        // ceil(20) = 20, so candles 10 to 19 are written.
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            CandleEntry e = entries.get(i);
            BBIEntry et = (BBIEntry) e.getLeftEntry();

            add(e.getXIndex(), et.getBBIValue() * phaseY);

        }
    }
}
