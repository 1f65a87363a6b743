package util;

import android.app.Activity;

/**
 * Activity state checks.
 */
public class ActivityUtil {

    /** Whether the activity is finishing or already destroyed (no activity counts as gone). */
    public static boolean isFinishedOrDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
