package com.android.sdk.util;

import android.util.Log;

/**
 * Debug logging for the whole app. The first of several arguments is the tag, the rest are joined
 * into the message; a single argument is logged under the default tag. Nothing is logged once
 * {@link #enabled} is off.
 */
public class Logger {

    public static final String TAG = "Logger";

    public static boolean enabled = true;

    private static void write(int priority, Object... args) {
        if (!enabled || args == null || args.length == 0) {
            return;
        }
        String tag = args.length > 1 ? String.valueOf(args[0]) : TAG;
        StringBuilder msg = new StringBuilder();
        Throwable error = null;
        for (int i = args.length > 1 ? 1 : 0; i < args.length; i++) {
            if (args[i] instanceof Throwable && i == args.length - 1 && i > 0) {
                error = (Throwable) args[i];
            } else {
                msg.append(args[i]);
            }
        }
        Log.println(priority, tag, error == null ? msg.toString() : msg + "\n" + Log.getStackTraceString(error));
    }

    public static void v(Object... args) { write(Log.VERBOSE, args); }

    public static void verbose(Object... args) { write(Log.VERBOSE, args); }

    public static void d(Object... args) { write(Log.DEBUG, args); }

    public static void debug(Object... args) { write(Log.DEBUG, args); }

    public static void debugArgs(Object... args) { write(Log.DEBUG, args); }

    public static void logDebug(Object... args) { write(Log.DEBUG, args); }

    public static void log(Object... args) { write(Log.DEBUG, args); }

    public static void logWithTag(Object... args) { write(Log.DEBUG, args); }

    public static void print(Object... args) { write(Log.DEBUG, args); }

    public static void println(Object... args) { write(Log.DEBUG, args); }

    public static void printWithTag(Object... args) { write(Log.DEBUG, args); }

    public static void printAll(Object... args) { write(Log.DEBUG, args); }

    public static void trace(Object... args) { write(Log.VERBOSE, args); }

    public static void i(Object... args) { write(Log.INFO, args); }

    public static void info(Object... args) { write(Log.INFO, args); }

    public static void w(Object... args) { write(Log.WARN, args); }

    public static void warn(Object... args) { write(Log.WARN, args); }

    public static void e(Object... args) { write(Log.ERROR, args); }

    public static void error(Object... args) { write(Log.ERROR, args); }

    public static void logError(Object... args) { write(Log.ERROR, args); }
}
