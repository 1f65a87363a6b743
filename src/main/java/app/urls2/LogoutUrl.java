package app.urls2;

import app.urls.UrlProvider;

/** Web page address; the same page whether or not the user is logged in. */
public class LogoutUrl extends UrlProvider {
    public static String logoutUrl = "https://pages.example/logout/";

    @Override
    public String getLoginUrl() {
        return getDefaultUrl();
    }

    @Override
    public String getDefaultUrl() {
        return logoutUrl;
    }
}
