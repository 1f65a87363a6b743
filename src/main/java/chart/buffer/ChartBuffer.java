package chart.buffer;

/**
 * Flat array of chart coordinates that subclasses fill from their entries.
 */
public abstract class ChartBuffer<T> {
    /**
     * Multiplies the drawn x range in the populate methods; 1.0 keeps every entry from minIndex to
     * maxIndex.
     */
    public float phaseX = 1.0f;
    public float phaseY = 1.0f;

    public int minIndex = 0;
    public int maxIndex = 0;
    public int index = 0;

    /**
     * Length is fixed at construction; callers size it for the entry count times the floats each
     * entry adds, or add throws.
     */
    public final float[] buffer;

    public ChartBuffer(int size) {
        buffer = new float[size];
    }

    /**
     * Sets the phase factors applied to the x range and to the y values.
     */
    public void setPhase(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /**
     * Sets the first x index to draw; negative values become 0.
     */
    public void setMinIndex(int min) {
        minIndex = min < 0 ? 0 : min;
    }

    public void setMaxIndex(int max) {
        maxIndex = max < 0 ? 0 : max;
    }

    /**
     * Only rewinds the write position; old values past index stay in the array.
     */
    public void reset() {
        index = 0;
    }

    /**
     * Returns the size (length) of the buffer array.
     */
    public int size() {
        return buffer.length;
    }
}
