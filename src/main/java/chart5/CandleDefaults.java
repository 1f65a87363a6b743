/*
 * Static layout sizes for the candle chart. Every field is public and non-final, so any code can
 * change them at runtime.
 */
package chart5;

public class CandleDefaults {

    public static int textSize = 14;

    public static int spacing = 4;
    public static int legendHeight = 24;
    public static int headerHeight = 12;
    public static int cornerRadius = 6;
    public static int strokeWidth = 2;
    /**
     * This is computed once, when the class initializes, so a later change to strokeWidth does not
     * update it or gridSpacing.
     */
    public static int lineWidth = strokeWidth - 1;
    public static int padding = 20;
    public static int gridSpacing = strokeWidth + 1;

    public static int minSpace = 20;

    public static int[] scratchBuffer = new int[8];
    public static int[] emptyIntArray =  new int[0];

}
