/*
 * Mutable holder for one chart point. It keeps an index and its value, optional min, max and mid
 * values, and a target and an animated value that stay NaN until they are set.
 */
package chart2;

public class DataPoint {
    public int index;
    public float minValue;
    public float maxValue;
    public float midValue;
    public float value;
    /**
     * NaN marks a target not yet set; animatedValue below starts the same way.
     */
    public float targetValue = Float.NaN;
    public float animatedValue = Float.NaN;

    public DataPoint(int index, float value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Compares only index and value, not the range or animation fields; a null other gives false,
     * and a NaN value never matches.
     */
    public boolean sameAs(DataPoint other) {
        return other != null && this.index == other.index && this.value == other.value;
    }

    public float getMinValue() {
        return this.minValue;
    }

    public float getMaxValue() {
        return this.maxValue;
    }

    public int getIndex() {
        return this.index;
    }

    public float getValue() {
        return this.value;
    }

    public float getTargetValue() {
        return this.targetValue;
    }

    public float getAnimatedValue() {
        return this.animatedValue;
    }

    /**
     * midValue has no getter, so it is read through the public field.
     */
    public void setMidValue(float midValue) {
        this.midValue = midValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setAnimatedValue(float animatedValue) {
        this.animatedValue = animatedValue;
    }
}
