// Stand-in for SmartTable's LineStyle (not served): the grid lines' colour and width.
package com.bin.david.form.data.style;

public class LineStyle {
    private int color = 0xFFDDDDDD;
    private float width = 1f;

    public LineStyle setColor(int color) { this.color = color; return this; }
    public LineStyle setWidth(float width) { this.width = width; return this; }
    public int getColor() { return color; }
    public float getWidth() { return width; }
}
