/*
 * Returns the same two-segment service path from both UrlProvider getters, on a private-network
 * host for getLoginUrl and a public HTTPS host for getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

/** 基础服务 */
public class BaseServerUrls extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return "http://192.168.1.205:8080/BaseServer/FinanceBaseApi/";
    }

    @Override
    public String getDefaultUrl() {
        return "https://base.markets.example/BaseServer/FinanceBaseApi/";
    }
}
