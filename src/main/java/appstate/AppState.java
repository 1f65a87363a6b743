package appstate;

/**
 * App-wide flags: whether the app is in the background, and the settings switch state.
 */
public class AppState {
    public static volatile boolean inBackground;
    public static boolean switchOn;

    public static void setInBackground(boolean background) {
        inBackground = background;
    }

    public static boolean isInBackground() {
        return inBackground;
    }
}
