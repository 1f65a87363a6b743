package app.threads;

import android.os.HandlerThread;

/**
 * Starts and quits the handler threads that ThreadManager hands out.
 */
public class ThreadUtils {

    /** A started handler thread, so its looper is ready. */
    public static HandlerThread createHandlerThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }

    public static void quitHandlerThread(HandlerThread thread) {
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
