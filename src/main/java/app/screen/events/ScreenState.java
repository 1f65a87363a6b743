package app.screen.events;

/**
 * The screen state SystemKeyReceiver keeps: lock state (1 locked, 0 on) and whether home or
 * recent apps was pressed.
 */
public class ScreenState {

    public static int lockState;
    private static boolean systemKeyPressed;

    public static void setSystemKeyPressed(boolean pressed) {
        systemKeyPressed = pressed;
    }

}
