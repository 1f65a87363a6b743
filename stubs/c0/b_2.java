// Stand-in for SmartTable's LineStyle (not served): the grid lines' colour (d) and width (e).
package c0;

public class b_2 {
    private int color = 0xFFDDDDDD;
    private float width = 1f;

    public b_2 d(int color) { this.color = color; return this; }
    public b_2 e(float width) { this.width = width; return this; }
    public int color() { return color; }
    public float width() { return width; }
}
