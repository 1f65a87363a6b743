package app.helper;

/**
 * The page an app link asked for while the app was not running, parked until the app has started.
 */
public class PendingActionHolder {

    public static String pendingAction = "";
}
