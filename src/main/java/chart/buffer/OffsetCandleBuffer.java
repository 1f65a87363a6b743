/*
 * Writes one rectangle for each candle from minIndex up to the phaseX-scaled end, with close as
 * the top and open as the bottom, both scaled by phaseY.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;

import java.util.List;

public class OffsetCandleBuffer extends ChartBuffer<CandleEntry> {

    public float offset = 0f;

    public OffsetCandleBuffer(int size) {
        super(size);
    }

    public final void add(float left, float top, float right, float bottom) {

        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;

    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void populate(List<CandleEntry> entries) {

        int start = minIndex;
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            CandleEntry e = entries.get(i);

            // offset narrows the rectangle from each side: x index 5 with offset 0.2 spans 4.7 to
            // 5.3, and offset 0.5 collapses it to zero width.
            add(e.getXIndex() - 0.5f + offset, e.getClose() * phaseY, e.getXIndex() + 0.5f - offset, e.getOpen() * phaseY);

        }
    }
}
