/*
 * Base for chart buffers that write coordinates into a fixed-size float array; subclasses append
 * at position, and reset rewinds it to 0 so each fill overwrites from the start.
 */
package app.chart.buffer;

public abstract class AbstractPointBuffer<T> {

  public final float[] data;
  public float scaleX = 1f;
  public float scaleY = 1f;
  public int rangeStart = 0;
  public int rangeEnd = 0;

  public int position = 0;

  public AbstractPointBuffer(int capacity) {
    data = new float[capacity];
  }

  public void setScale(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public void setRangeStart(int rangeStart) {
    this.rangeStart = rangeStart < 0 ? 0 : rangeStart;
  }

  public void setRangeEnd(int rangeEnd) {
    this.rangeEnd = rangeEnd < 0 ? 0 : rangeEnd;
  }

  public void reset() {
    position = 0;
  }

}
