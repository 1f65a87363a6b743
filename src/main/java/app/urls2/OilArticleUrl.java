package app.urls2;

import app.urls.UrlProvider;

/** Web page address; the same page whether or not the user is logged in. */
public class OilArticleUrl extends UrlProvider {
    public static String publicOilArticleUrl = "https://pages.example/oil-article/";

    @Override
    public String getLoginUrl() {
        return getDefaultUrl();
    }

    @Override
    public String getDefaultUrl() {
        return publicOilArticleUrl;
    }
}
