/*
 * Overrides UrlProvider with the user web server path, on a private-network host for getLoginUrl
 * and on a public HTTPS host for getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

/** 用户服务 */
public class UserServerUrls extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return "http://192.168.3.145:8080/UserWebServer/";
    }

    @Override
    public String getDefaultUrl() {
        return "https://uoil.oilapp.example/UserWebServer/";
    }
}
