package tracking;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import analytics.EventReporter;

/**
 * Reports the community publish screens' events (a post sent, a post cancelled) through the app's
 * event reporter.
 */
public class PublishTracker {

    public final Context context;

    public PublishTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public void track(String eventId, String action, String label, boolean once) {
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("label", label);
        EventReporter.onEvent(eventId, params);
    }
}
