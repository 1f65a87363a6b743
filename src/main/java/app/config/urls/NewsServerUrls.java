/*
 * Overrides UrlProvider so both getters reach the news path through a gateway, a private-network
 * one for getLoginUrl and a public HTTPS one for getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

/**
 * 新闻服务
 */
public class NewsServerUrls extends UrlProvider {
    @Override
    public String getLoginUrl() {
        return "http://192.168.1.200/NewsServer/";
    }

    @Override
    public String getDefaultUrl() {
        return "https://apigw.markets.example/NewsServer/";
    }
}
