package shared.app.core.init.config;

public class DisplayConfig {

    /** The app's channel, settled at start-up from the package and the stored value. */
    public static String channel;
}
