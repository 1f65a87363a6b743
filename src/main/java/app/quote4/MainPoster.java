/*
 * Scheduling contract whose implementers all share one Handler on the main Looper.
 */
package app.quote4;

import android.os.Handler;
import android.os.Looper;

public interface MainPoster {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    boolean postAtTime(Runnable runnable, long uptimeMillis);

    boolean postDelayed(Runnable runnable, long delayMillis);
}
