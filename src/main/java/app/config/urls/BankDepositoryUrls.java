/*
 * Overrides UrlProvider's getters with one shared path: a private-network host and port for
 * getLoginUrl, and a public HTTPS host for getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

/** 银行存管地址 */
public class BankDepositoryUrls extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return "http://192.168.1.130:8084/BankDepositoryServer/";
    }

    @Override
    public String getDefaultUrl() {
        return "https://oilba.markets.example/BankDepositoryServer/";
    }
}
