package chart2;

import android.graphics.Color;

/**
 * Color palette definitions.
 */
public class ColorPalette {

    /**
     * Green, red and gray.
     */
    public static final int[] TREND_COLORS = {
            Color.rgb(122, 242, 84),   // green
            Color.rgb(255, 68, 51),     // red
            Color.rgb(137, 137, 137)    // gray
    };

    /**
     * Pure white.
     */
    public static final int WHITE = Color.rgb(255, 255, 255);

    /**
     * Violet, yellow-green and white.
     */
    public static final int[] HIGHLIGHT_COLORS = {
            Color.rgb(216, 0, 255),
            Color.rgb(213, 222, 2),
            Color.WHITE
    };

    /**
     * Dark background color.
     */
    public static final int DARK_BACKGROUND = Color.rgb(16, 20, 25);

    /**
     * Semi-transparent background with blue tint.
     */
    public static final int PANEL_BACKGROUND = Color.argb(237, 28, 54, 88);

    /**
     * Gray text color.
     */
    public static final int GRAY_TEXT = Color.rgb(137, 145, 152);

    /**
     * Light gray.
     */
    public static final int GRAY_LIGHT = Color.rgb(137, 145, 152);

    /**
     * Dark slate color.
     */
    public static final int DARK_SLATE = Color.rgb(45, 57, 69);

    /**
     * Blue accent color.
     */
    public static final int BLUE = Color.rgb(58, 113, 175);

    /**
     * Yellow accent color.
     */
    public static final int YELLOW = Color.rgb(213, 222, 2);

    /**
     * Semi-transparent light overlay.
     */
    public static final int OVERLAY_LIGHT = Color.argb(194, 246, 246, 246);

    /**
     * Semi-transparent dark overlay.
     */
    public static final int OVERLAY_DARK = Color.argb(194, 49, 55, 71);

    /**
     * Muted blue.
     */
    public static final int MUTED_BLUE = Color.rgb(56, 78, 104);

    /**
     * Off-white.
     */
    public static final int OFF_WHITE = Color.rgb(249, 253, 255);
}
