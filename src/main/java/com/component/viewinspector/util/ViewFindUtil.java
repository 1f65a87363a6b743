package com.component.viewinspector.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the innermost visible view under a point given in window coordinates.
 */
public class ViewFindUtil {

    public static View getTouchExactView(View view, float x, float y) {
        if (view == null || view.getVisibility() != View.VISIBLE || !contains(view, x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The last child is drawn on top, so it is asked first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = getTouchExactView(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view;
    }

    private static boolean contains(View view, float x, float y) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) x, (int) y);
    }
}
