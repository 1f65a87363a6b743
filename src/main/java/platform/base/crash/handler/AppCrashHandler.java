package platform.base.crash.handler;

import android.app.Application;
import android.util.Log;

/**
 * Logs an uncaught exception before the default handler ends the process.
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;

    private AppCrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public static void init(Application application) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof AppCrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler(current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("AppCrashHandler", "uncaught exception in " + thread.getName(), throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
