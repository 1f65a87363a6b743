package chart2;

import java.util.ArrayList;

/**
 * Wraps a list of ItemInfo entries with metadata for a section.
 */
public class SectionGroup {
    /**
     * Public fields with no checks; values stays null until it is assigned.
     */
    public long timestamp;
    public ArrayList<ItemInfo> items = new ArrayList<>();
    public int count;
    public float[] values;
}
