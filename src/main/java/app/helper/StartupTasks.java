package app.helper;

import android.content.Context;

/**
 * 启动任务
 */
public class StartupTasks {

    /**
     * Runs at every launch.
     */
    public static void runDefaultTasks(Context context) {
        LauncherHelper.reportInstalledApps(context);
    }

    /**
     * Runs at launch once the user has agreed: the push alias needs the user's uid.
     */
    public static void runLoggedInTasks(Context context) {
        PushSettingsHelper.bindPushAlias(context);
    }
}
