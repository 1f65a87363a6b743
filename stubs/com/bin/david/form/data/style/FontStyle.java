// Stand-in for SmartTable's FontStyle (not served): text colour and size of a table's cells.
package com.bin.david.form.data.style;

public class FontStyle {
    private int color = 0xFF333333;
    private int size = 36;

    public FontStyle setTextColor(int color) { this.color = color; return this; }
    public FontStyle setTextSize(int size) { this.size = size; return this; }
    public int getTextColor() { return color; }
    public int getTextSize() { return size; }
}
