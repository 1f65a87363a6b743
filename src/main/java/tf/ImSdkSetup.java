package tf;

import android.app.Application;

/**
 * The IM module's setup after the IM SDK is initialised: keeps the application the module's
 * screens and notifications use.
 */
public class ImSdkSetup {

    public static Application application;

    public static void init(Application app) {
        application = app;
    }
}
