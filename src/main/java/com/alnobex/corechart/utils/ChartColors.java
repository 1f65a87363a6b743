package com.alnobex.corechart.utils;

import android.graphics.Color;

/**
 * Default colours of the K-line chart and its indicator lines.
 */
public class ChartColors {

    public static final int RISE_COLOR = Color.parseColor("#E95B42");
    public static final int FALL_COLOR = Color.parseColor("#16AB49");
    public static final int VOLUME_COLOR = Color.parseColor("#4D8CEF");
    public static final int GRID_COLOR = Color.parseColor("#E6E6E6");
    public static final int TEXT_COLOR = Color.parseColor("#999999");
    public static final int LABEL_COLOR = Color.parseColor("#666666");
    public static final int OVERLAY_COLOR = Color.parseColor("#33000000");
    public static final int EXTRA_COLOR = Color.parseColor("#FF9500");

    /** Line colours of the indicator lines, first to last. */
    public static final int[] LINE_COLORS = {Color.parseColor("#abacac"), Color.parseColor("#e6c73c"),
            Color.parseColor("#bc64b9"), Color.parseColor("#f68b40"), Color.parseColor("#4cc2b4")};
    public static final int[] ACCENT_COLORS = {Color.parseColor("#4D8CEF"), Color.parseColor("#FF9500"),
            Color.parseColor("#999999")};
    /** The default colours of the three lines of KDJ and RSI. */
    public static final int[] defaultColors = LINE_COLORS;
    /** The default colours of MACD: bars, DIF and DEA. */
    public static final int[] COLORS = {Color.parseColor("#4D8CEF"), Color.parseColor("#abacac"),
            Color.parseColor("#e6c73c")};
    public static final int[] colors = LINE_COLORS;
}
