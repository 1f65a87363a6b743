/*
 * Writes an (open, close × scaleY) point for each candle from index 0 up to rangeEnd, and lists in
 * selectedIndices each index whose volume is −1; fill clears both first.
 */
package app.chart.buffer;

import app.chart.data.CandleEntry2;
import app.chart.data.LabeledValue;
import app.chart.data.PlaceholderIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Like {@link SelectionBuffer}, but always starts at index 0
 * and scales the y values by scaleY.
 */
public class MarkerBuffer extends AbstractPointBuffer<CandleEntry2> {
  /**
   * All selected point's indices.
   */
  public ArrayList<Integer> selectedIndices = new ArrayList<>();

  public MarkerBuffer(int capacity) {
    super(capacity);
  }

  public final void addPoint(float x, float y) {
    data[position++] = x;
    data[position++] = y;
  }

  public void fill(List<CandleEntry2> data, List<LabeledValue> labels) {
    int end = (int) Math.ceil(rangeEnd - rangeStart + rangeStart);

    reset();
    selectedIndices.clear();

    for (int i = 0; i < rangeEnd; i++) {
      CandleEntry2 e = data.get(i);
      // The cast requires every indicator to be a PlaceholderIndicator.
      PlaceholderIndicator selectionIndicator = (PlaceholderIndicator) e.getIndicator();
      if (e.getVolume() == -1) selectedIndices.add(i);
      // With scaleY 2, a candle with open 10 and close 3 becomes the point (10, 6).
      addPoint(
        e.getOpen(),
        e.getClose() * scaleY
      );
    }
  }
}
