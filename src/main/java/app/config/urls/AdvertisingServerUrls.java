/*
 * Overrides UrlProvider so that getLoginUrl returns a private-network address and getDefaultUrl
 * returns a public HTTPS one.
 */
package app.config.urls;

import app.urls.UrlProvider;

/** 广告服务地址 */
public class AdvertisingServerUrls extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return "http://192.168.1.132:8085/Advertising/";
    }

    @Override
    public String getDefaultUrl() {
        return "https://adv.markets.example/Advertising/";
    }
}
