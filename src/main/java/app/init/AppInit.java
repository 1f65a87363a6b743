package app.init;

import android.app.Application;

import app.helper.LauncherHelper;

/**
 * The rest of the start-up that runs off the main thread once the user has agreed.
 */
public class AppInit {

    public static void init(Application application) {
        LauncherHelper.initOnLaunch(application);
    }
}
