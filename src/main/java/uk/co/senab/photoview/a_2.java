/*
 * Handles taps for the object held in a, and both handlers return false when a is null. A double
 * tap calls a.V with one of three values, chosen by comparing a.z() with a.v() and a.u(), at the
 * tap point. A single tap inside the rectangle from a.o() is passed to a.x().a as fractions of
 * that rectangle's width and height. Otherwise a.y().b gets the raw tap coordinates.
 */
package uk.co.senab.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class a_2 implements GestureDetector.OnDoubleTapListener {

    public c_2 a;

    public a_2(c_2 attacher) {
        a(attacher);
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        if (a == null) return false;
        try {
            float scale = a.z();
            float x = ev.getX();
            float y = ev.getY();

            // Three-way choice: below v goes to v, from v up to below u goes to u, and u or above
            // goes to w. For example, with v=2, u=3 and z=2.5, a.V gets u.
            if (scale < a.v()) {
                a.V(a.v(), x, y, true);
            } else if ((scale >= a.v()) && (scale < a.u())) {
                a.V(a.u(), x, y, true);
            } else {
                a.V(a.w(), x, y, true);
            }

        } catch (ArrayIndexOutOfBoundsException e) {
        }
        // The double tap counts as consumed even when the call above threw
        // ArrayIndexOutOfBoundsException, which is swallowed.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        if (a == null) return false;
        ImageView imageView = a.r();

        if (null != a.x()) {
            final RectF displayRect = a.o();
            if (null != displayRect) {
                final float x = ev.getX(), y = ev.getY();
                if (displayRect.contains(x, y)) {
                    // Example: x=150 in a rectangle with left 100 and width 200 gives 0.25.
                    float xResult = (x - displayRect.left) / displayRect.width();
                    float yResult = (y - displayRect.top) / displayRect.height();
                    a.x().a(imageView, xResult, yResult);
                    return true;
                }
            }
        }

        // Reached when a.x() or a.o() is null or the tap lies outside the rectangle. The tap is
        // then reported as not consumed.
        if (a.y() != null) {
            a.y().b(imageView, ev.getX(), ev.getY());
        }

        return false;
    }

    public void a(c_2 attacher) {
        this.a = attacher;
    }
}
