/*
 * Overrides UrlProvider with the payment business path, on a private-network host for getLoginUrl
 * and on a public HTTPS host for getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

/**
 * 银联支付地址
 */
public class UnionPayUrls extends UrlProvider {
    @Override
    public String getLoginUrl() {
        return "http://192.168.1.132:8066/UnionPayBusiness/";
    }

    @Override
    public String getDefaultUrl() {
        return "https://oilba.markets.example/UnionPayBusiness/";
    }
}
