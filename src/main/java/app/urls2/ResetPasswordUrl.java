package app.urls2;

import app.urls.UrlProvider;

/** Web page address; the same page whether or not the user is logged in. */
public class ResetPasswordUrl extends UrlProvider {
    public static String activityResetUrl = "https://pages.example/reset-password/";

    @Override
    public String getLoginUrl() {
        return getDefaultUrl();
    }

    @Override
    public String getDefaultUrl() {
        return activityResetUrl;
    }
}
