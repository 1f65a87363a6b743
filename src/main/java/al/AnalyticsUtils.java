package al;

import java.util.Collections;

import analytics.EventReporter;

/**
 * The quote screens' analytics calls, each reported through EventReporter under the name the
 * screen gives.
 */
public class AnalyticsUtils {

    public static void onEvent(String eventId) {
        EventReporter.onEvent(eventId);
    }

    public static void track(String name) {
        EventReporter.report(name);
    }

    public static void trackClick(String name) {
        EventReporter.report(name);
    }

    public static void trackPage(String name) {
        EventReporter.report(name);
    }

    public static void trackToggle(String name, boolean expanded) {
        EventReporter.report(name, Collections.singletonMap("expanded", expanded));
    }
}
