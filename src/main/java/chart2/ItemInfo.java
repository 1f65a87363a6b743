/*
 * Plain data record for one list item; name, code and displayValue start as "---", description and
 * extra as empty, and labels as null.
 */
package chart2;

import java.util.ArrayList;

/**
 * Data model for a single list item.
 */
public class ItemInfo {
    public String name = "---";
    public String code = "---";
    public String description = "";
    public int level;
    public ArrayList<LabelItem> entries = new ArrayList<>();
    public String displayValue = "---";
    public String[] labels;
    public int position;
    public String extra = "";
}
