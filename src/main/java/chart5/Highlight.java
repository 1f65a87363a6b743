package chart5;

/**
 * Helper class indicating a highlighted value/entry.
 */
public class Highlight {

    /**
     * the x-position (index) in the chart the highlight is located at
     */
    public int index;

    /**
     * the value the highlight points to
     */
    public float value;

    public Highlight(int index, float value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Returns true if the provided Highlight object is equal to this one.
     */
    public boolean isEqualTo(Highlight h) {
        if (h == null) {
            return false;
        }

        // The values are compared with float ==, so NaN never matches, not even itself, while 0.0f
        // and -0.0f match.
        return this.index == h.index &&
                this.value == h.value;
    }

    /**
     * Returns the x-index of the highlighted value.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Returns the value of the y-position the highlight points to.
     */
    public float getValue() {
        return value;
    }

    public void setIndex(int x) {
        this.index = x;
    }
}
