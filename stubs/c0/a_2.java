// Stand-in for SmartTable's FontStyle (not served): text colour (f) and size (g) of a table's cells.
package c0;

public class a_2 {
    private int color = 0xFF333333;
    private int size = 36;

    public a_2 f(int color) { this.color = color; return this; }
    public a_2 g(int size) { this.size = size; return this; }
    public int color() { return color; }
    public int size() { return size; }
}
