package rs;

/**
 * The futures account opening's click reports (the phone dialog's buttons, by bank). No event of
 * the app's tracking names these clicks, so nothing is reported.
 */
public class StatisticsHelper {

    public static void trackClick(String button, String bankName) {
    }
}
