/*
 * Points both UrlProvider getters at the same finance API path, through a private-network gateway
 * in getLoginUrl and the public HTTPS gateway in getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

public class FinanceBaseApiUrls extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return "http://192.168.1.200/BaseServer/FinanceBaseApi/";
    }

    @Override
    public String getDefaultUrl() {
        return "https://apigw.markets.example/BaseServer/FinanceBaseApi/";
    }
}
