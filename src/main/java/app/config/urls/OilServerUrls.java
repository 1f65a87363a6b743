/*
 * Overrides UrlProvider with the service path on a private-network host for getLoginUrl and on a
 * public HTTPS host for getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

/** 油服务 */
public class OilServerUrls extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return "http://192.168.2.118:8080/OilServer/";
    }

    @Override
    public String getDefaultUrl() {
        return "https://osi.markets.example/OilServer/";
    }
}
