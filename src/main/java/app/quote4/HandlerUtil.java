/*
 * Schedules runnables on the shared main-thread Handler on behalf of a MainPoster. Runnables
 * posted with the poster as token can be cancelled together through removeCallbacks.
 */
package app.quote4;

import android.os.SystemClock;

public final class HandlerUtil {
    public static boolean post(MainPoster mainPoster, Runnable runnable) {
        return mainPoster.postDelayed(runnable, 0L);
    }

    public static boolean postAtTimeWithToken(MainPoster mainPoster, Runnable runnable, long uptimeMillis) {
        // Using the poster as the token is what lets removeCallbacks find this runnable later.
        return MainPoster.mainHandler.postAtTime(runnable, mainPoster, uptimeMillis);
    }

    public static boolean postDelayed(MainPoster mainPoster, Runnable runnable, long delayMillis) {
        // Negative delays are clamped to zero, so the target uptime is never before now.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return mainPoster.postAtTime(runnable, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void removeCallbacks(MainPoster mainPoster) {
        // Drops every pending runnable and message tagged with this poster.
        MainPoster.mainHandler.removeCallbacksAndMessages(mainPoster);
    }
}
