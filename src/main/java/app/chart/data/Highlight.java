/*
 * Holds one selectable item's index, label, bounds and selected flag; index starts at -1.
 */
package app.chart.data;

import android.graphics.RectF;

public class Highlight {
    public int index;
    public  String label;
    public RectF bounds;
    public boolean selected;

    public Highlight(){
        index = -1;
    }
}
