/*
 * Builds a high-to-low segment for each candle in [rangeStart, rangeEnd), placed at the candle's
 * getXIndex value rather than its list position; each candle uses four floats of the array.
 */
package app.chart.buffer;

import app.chart.data.CandleEntry2;

import java.util.List;

public class LinePointBuffer extends AbstractPointBuffer<CandleEntry2> {

  public LinePointBuffer(int capacity) {
    super(capacity);
  }

  public final void addVertex(float x1, float y1, float x2, float y2) {
    data[position++] = x1;
    data[position++] = y1;
    data[position++] = x2;
    data[position++] = y2;
  }

  public void fill(List<CandleEntry2> data) {
    int end = (int) Math.ceil((rangeEnd - rangeStart) * scaleX + rangeStart);

    reset();

    for (int i = rangeStart; i < rangeEnd; i++) {
      CandleEntry2 e = data.get(i);
      addVertex(e.getXIndex(), (e.getHigh()), e.getXIndex(), e.getLow() );
    }
  }
}
