/*
 * Shared ARGB color constants for the chart. Values made with Color.rgb are fully opaque, while
 * DARK_BLUE_OVERLAY is built with an alpha of 237.
 */
package chart5;

import android.graphics.Color;

public class ColorDefaults {

    public static final int[] PRIMARY_COLORS = { Color.rgb(122, 242, 84),
        Color.rgb(255, 68, 51),
        Color.rgb(137,137,137)};

    public static final int WHITE = Color.rgb(255,255,255);
    
    /**
     * The -1 entry, read as a packed ARGB int, is opaque white.
     */
    public static final int[] ACCENT_COLORS = { Color.rgb(216, 0, 255), Color.rgb(213, 222, 2), -1 };


    public static final int BACKGROUND_DARK = Color.rgb(16, 20, 25);
    
    public static final int DARK_BLUE_OVERLAY = Color.argb(237, 28, 54, 88);
    
    public static final int GRAY_LIGHT = Color.rgb(137, 145, 152);
    public static final int GRAY_MEDIUM = Color.rgb(137, 145, 152);

    public static final int DARK_SLATE = Color.rgb(45,57,69);

    public static final int BLUE = Color.rgb(58, 113, 175);


    //   #D5DE02 Yellow-Green
    public static final int YELLOW_GREEN = Color.rgb(213, 222, 2);


}
