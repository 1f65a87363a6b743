package app.common.navigation;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import org.ellalix.arouter.login.ILoginIProvider;

/**
 * Opens the login page (through the login module's provider).
 */
public class ActivityLauncher {

    /**
     * @param tag         where the login comes from
     * @param userToken   token of a known user, "" for none
     * @param requestCode request code the login result comes back with, -1 for none
     */
    public static void start(Context context, String tag, String userToken, int requestCode) {
        ILoginIProvider provider = ARouter.getInstance().navigation(ILoginIProvider.class);
        if (provider != null) {
            provider.loginGoLogin(context, tag, userToken, requestCode);
        }
    }
}
