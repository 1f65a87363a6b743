/*
 * Turns each candle in [rangeStart, rangeEnd) into a vertical segment at x = its list index,
 * running from close to open, using four floats per candle.
 */
package app.chart.buffer;

import app.chart.data.CandleEntry2;
import app.chart.data.LabeledValue;

import java.util.List;

public class IndexedPointBuffer extends AbstractPointBuffer<CandleEntry2> {

  public IndexedPointBuffer(int capacity) {
    super(capacity);
  }

  public final void addVertex(float x1, float y1, float x2, float y2) {
    data[position++] = x1;
    data[position++] = y1;
    data[position++] = x2;
    data[position++] = y2;
  }

  public void fill(List<CandleEntry2> data, List<LabeledValue> labels) {
    int end = (int) Math.ceil((rangeEnd - rangeStart) * scaleX + rangeStart);

    reset();

    // Example: with a range of 2 to 5, candles 2, 3 and 4 are written into data[0..11], leaving
    // position at 12.
    for (int i = rangeStart; i < rangeEnd; i++) {
      CandleEntry2 e = data.get(i);
      addVertex(
        i,
        (e.getClose() - 0f) * 1f,
        i,
        (e.getOpen() - 0f) * 1f
      );
    }
  }
}
