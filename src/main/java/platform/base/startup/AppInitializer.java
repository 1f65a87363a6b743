package platform.base.startup;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Sets up the router the screens use to find each other and the modules' providers; it runs at
 * every start of the main process, before any screen opens.
 */
public class AppInitializer {

    private static Application application;
    private static boolean initialized;

    public static synchronized void init(Application app) {
        application = app;
        init();
    }

    public static synchronized void init() {
        if (initialized || application == null) {
            return;
        }
        // The route tables are registered into ARouter at build time (build/arouter.py).
        ARouter.init(application);
        initialized = true;
    }
}
