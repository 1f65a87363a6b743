/*
 * Overrides UrlProvider with a private-network K-line API root for getLoginUrl and a public HTTPS
 * root for getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

public class KLineApiUrls extends UrlProvider {
    @Override
    public String getLoginUrl() {
        return "http://192.168.1.132:8999/KLineAPI/api/";
    }

    @Override
    public String getDefaultUrl() {
        return "https://k.markets.example/KLineAPI/api/";
    }
}
