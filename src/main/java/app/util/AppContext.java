package app.util;

import android.content.Context;

/**
 * The application context, set once by the Application at start and read everywhere else.
 */
public class AppContext {

    public static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static Context get() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getInstance() {
        return context;
    }

    public static Context context() {
        return context;
    }
}
