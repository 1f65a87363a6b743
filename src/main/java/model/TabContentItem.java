package model;

/**
 * One tab of a tab button row: its title or text, its place in the row, and for an icon tab its
 * type and icon.
 */
public class TabContentItem {
    public String title;
    public String text;
    public int index;
    public int type;
    public int iconRes;
}
