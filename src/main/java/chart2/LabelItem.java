package chart2;

/**
 * A label-count pair.
 */
public class LabelItem {
    /**
     * An empty label by default, never null.
     */
    public String label = "";
    public int count;
}
