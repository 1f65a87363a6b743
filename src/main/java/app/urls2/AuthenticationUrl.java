package app.urls2;

import app.urls.UrlProvider;

/** Web page address; the same page whether or not the user is logged in. */
public class AuthenticationUrl extends UrlProvider {
    public static String authenticationUrl = "https://pages.example/authentication/";

    @Override
    public String getLoginUrl() {
        return getDefaultUrl();
    }

    @Override
    public String getDefaultUrl() {
        return authenticationUrl;
    }
}
