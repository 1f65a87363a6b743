/*
 * Overrides UrlProvider's getters with the trading platform path, on a private-network host for
 * getLoginUrl and a public HTTPS host for getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

/** 交易平台地址 */
public class EvtaNixPlatformUrls extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return "http://192.168.1.130:8085/evtaNixPlatform/";
    }

    @Override
    public String getDefaultUrl() {
        return "https://oiltp.markets.example/evtaNixPlatform/";
    }
}
