/*
 * Returns bare origins with no path or trailing slash: a private-network host and port from
 * getLoginUrl, and a public HTTPS host from getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

/** 搜索服务地址
 */
public class SearchUrls extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return "http://192.168.1.133:8083";
    }

    @Override
    public String getDefaultUrl() {
        return "https://search.markets.example";
    }
}
