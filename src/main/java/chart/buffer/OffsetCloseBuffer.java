/*
 * Writes one bar for each candle from minIndex up to the phaseX-scaled end, running from (x index
 * - 0.6, close × phaseY) to (x index, 0).
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;

import java.util.List;

public class OffsetCloseBuffer extends ChartBuffer<CandleEntry> {

    public float offset = 0f;

    public OffsetCloseBuffer(int size) {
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

            // The bar starts 0.6 left of the x index and ends at it, so index 8 spans 7.4 to 8,
            // and its bottom is 0 whatever phaseY is.
            add(e.getXIndex() - 0.6f, e.getClose() * phaseY, e.getXIndex(), 0f * phaseY);

        }
    }
}
