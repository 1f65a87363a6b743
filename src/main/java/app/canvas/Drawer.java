/*
 * Single callback painting onto a canvas at x, y within a clip.
 */
package app.canvas;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface Drawer<C, S> {
    void draw(Canvas canvas, float x, float y, Rect clip, C context, int flag);
}
