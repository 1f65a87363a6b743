/*
 * Keeps one view mode for the whole process in a static int that every caller shares; setMode
 * writes 0 or 1, and the two checks compare against those values.
 */
package app.mode;

public class ViewModeHolder {
    public static int mode = 0;

    public static int getMode() {
        return mode;
    }

    public static boolean isModeOne() {
        return getMode() == 1;
    }

    public static boolean isModeZero() {
        return getMode() == 0;
    }

    public static void setMode(boolean modeZero) {
        mode = modeZero ? 0 : 1;
    }
}
