/*
 * For each candle in [rangeStart, rangeEnd), writes a segment from (x − 0.5 + offset, close) to (x
 * + 0.5 − offset, open), where x is getXIndex, so offset pulls both ends toward x.
 */
package app.chart.buffer;

import app.chart.data.CandleEntry2;

import java.util.List;

public class OffsetPointBuffer extends AbstractPointBuffer<CandleEntry2> {

  public float offset = 0f;

  public OffsetPointBuffer(int capacity) {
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
      CandleEntry2 should = e;
      // Example: x 4 and offset 0.1 give ends at 3.6 and 4.4; an offset above 0.5 swaps the two
      // ends.
      addVertex(
        should.getXIndex() - 0.5f + offset,
        should.getClose(),
        should.getXIndex() + 0.5f - offset,
        should.getOpen()
      );
    }
  }

  public void setOffset(float offset) {
    this.offset = offset;
  }
}
