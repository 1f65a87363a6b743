/*
 * Writes an (open, close) point for each candle in [rangeStart, rangeEnd), two floats each, and
 * lists in selectedIndices the list index of every candle in that range whose volume is −1; fill
 * clears both first.
 */
package app.chart.buffer;

import app.chart.data.CandleEntry2;
import app.chart.data.EmptyIndicator;
import app.chart.data.LabeledValue;

import java.util.ArrayList;
import java.util.List;

public class SelectionBuffer extends AbstractPointBuffer<CandleEntry2> {
  /**
   * All selected point's indices.
   */
  public ArrayList<Integer> selectedIndices = new ArrayList<>();

  public SelectionBuffer(int capacity) {
    super(capacity);
  }

  public final void addPoint(float x, float y) {
    data[position++] = x;
    data[position++] = y;
  }

  public void fill(List<CandleEntry2> data, List<LabeledValue> labels) {
    int end = (int) Math.ceil((rangeEnd - rangeStart) * scaleX + rangeStart);

    reset();
    selectedIndices.clear();

    for (int i = rangeStart; i < rangeEnd; i++) {
      CandleEntry2 e = data.get(i);
      // Every indicator in the range must be an EmptyIndicator for this cast to succeed.
      EmptyIndicator selectionIndicator = (EmptyIndicator) e.getIndicator();
      if (e.getVolume() == -1) selectedIndices.add(i);
      addPoint(
        e.getOpen(),
        e.getClose()
      );
    }
  }
}
