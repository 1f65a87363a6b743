/*
 * Writes, for each candle, a vertical segment at x = the value of the label with the same index,
 * from close to the candle's CumulativeIndicator value, using four floats each; the loop end is
 * scaled by scaleX.
 */
package app.chart.buffer;

import app.chart.data.CandleEntry2;
import app.chart.data.CumulativeIndicator;
import app.chart.data.LabeledValue;

import java.util.List;

public class RangePointBuffer extends AbstractPointBuffer<CandleEntry2> {

  public RangePointBuffer(int capacity) {
    super(capacity);
  }

  public final void addVertex(float x1, float y1, float x2, float y2) {
    data[position++] = x1;
    data[position++] = y1;
    data[position++] = x2;
    data[position++] = y2;
  }

  public void fill(List<CandleEntry2> data, List<LabeledValue> labels) {
    int start = rangeStart;
    // Example: rangeStart 10, rangeEnd 30 and scaleX 0.5 give end = ceil(20 × 0.5 + 10) = 20; data
    // and labels both need at least end entries.
    int end = (int) Math.ceil((rangeEnd - rangeStart) * scaleX + rangeStart);

    reset();

    for (int i = start; i < end; i++) {
      CandleEntry2 e = data.get(i);

      LabeledValue label = labels.get(i);
      CumulativeIndicator indicator = (CumulativeIndicator) e.getIndicator();

      addVertex(
          label.value,
          e.getClose(),
          label.value,
          indicator.getValue()
      );
    }
  }
}
