/*
 * Fills the float array with six (x, y) slots per candle from minIndex up to the phaseX-scaled
 * end, either from the candle's CGEntry fields or from its close price alone. Both populate
 * methods reset index first, so whichever ran last owns the contents.
 */
package chart.buffer;

import com.alnobex.corechart.data.CGEntry;
import com.alnobex.corechart.data.CandleEntry;

import java.util.List;

public class CGBuffer extends ChartBuffer<CandleEntry> {

    public CGBuffer(int size) {
        super(size);
    }

    /**
     * Writes twelve floats at index and advances it by twelve, so each drawn candle needs twelve
     * slots of array space.
     */
    public final void add(float x1, float y1, float z1, float w1, float v1, float u1, float t1, float s1, float r1, float q1, float p1, float o1) {

        buffer[index++] = x1;
        buffer[index++] = y1;
        buffer[index++] = z1;
        buffer[index++] = w1;
        buffer[index++] = v1;
        buffer[index++] = u1;
        buffer[index++] = t1;
        buffer[index++] = s1;
        buffer[index++] = r1;
        buffer[index++] = q1;
        buffer[index++] = p1;
        buffer[index++] = o1;

    }

    public void populateCG(List<CandleEntry> entries) {

        int start = minIndex;
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            CandleEntry e = entries.get(i);
            // The left entry must be a CGEntry or the cast throws ClassCastException; none of
            // these values are scaled by phaseY, and only the first x slot carries the x index.
            CGEntry et = (CGEntry) e.getLeftEntry();

            // 55(x,y) ema10(x,y) max(x,y) min(x,y) fjz(x,y) ddx(x,y)
            add(e.getXIndex(), et.MA55, 0f, et.EMA10Main, 0f, e.getHigh(), 0f,
                    e.getLow(), 0f, et.CORE_C, 0f, et.CORE_G);
        }
    }

    public void populateClose(List<CandleEntry> entries) {

        int start = minIndex;
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            // x comes from the entry's xValue field rather than getXIndex, and the close price is
            // not scaled by phaseY.
            CandleEntry e = entries.get(i);

            // every value slot holds the close price
            add(e.xValue, e.getClose(), 0f, e.getClose(), 0f, e.getClose(), 0f,
                    e.getClose(), 0f, e.getClose(), 0f, e.getClose());
        }
    }
}
