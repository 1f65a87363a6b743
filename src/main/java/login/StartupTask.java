package login;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import org.ellalix.arouter.login.ILoginIProvider;

/**
 * Sends the user to the login page through the login module's provider (tag, token and where the
 * request came from travel along). The callers name the same call in several forms.
 */
public class StartupTask {

    public static void launchLogin(Context context, String tag, String userToken, int from) {
        ILoginIProvider login = ARouter.getInstance().navigation(ILoginIProvider.class);
        if (login != null && context != null) {
            login.loginGoLogin(context, tag, userToken, from);
        }
    }

    public static void openLoginPage(Context context, String tag, String userToken, int from) {
        launchLogin(context, tag, userToken, from);
    }

    public static void show(Context context, String tag, String userToken, int from) {
        launchLogin(context, tag, userToken, from);
    }

    public static void start(Context context, String tag, String userToken, int from) {
        launchLogin(context, tag, userToken, from);
    }

    public static void startLogin(Context context, String tag, String userToken, int from) {
        launchLogin(context, tag, userToken, from);
    }

    public static void openLogin(Context context, String tag, String userToken, int from) {
        launchLogin(context, tag, userToken, from);
    }

    public static void navigateToLogin(Context context, String tag, String userToken, int from) {
        launchLogin(context, tag, userToken, from);
    }

    public static void toLogin(Context context, String tag, String userToken, int from) {
        launchLogin(context, tag, userToken, from);
    }
}
