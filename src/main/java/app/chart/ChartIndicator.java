package app.chart;

import android.graphics.RectF;

/**
 * A quote change marked on the K-line: the day it belongs to (matched against the x label names),
 * the visible index it was last drawn at, the icon's bounds for hit tests and whether it is the
 * selected one.
 */
public class ChartIndicator {

    public String date;

    /** -1 until the renderer finds the date among the visible labels. */
    public int index = -1;

    /** Set when the icon is drawn; null until then. */
    public RectF bounds;

    public boolean selected;
}
