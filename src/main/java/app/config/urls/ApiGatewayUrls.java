/*
 * Gives UrlProvider a private-network gateway root for getLoginUrl and a public HTTPS gateway root
 * for getDefaultUrl, both ending in a slash.
 */
package app.config.urls;

import app.urls.UrlProvider;

/** api 网关 */
public class ApiGatewayUrls extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return  "http://192.168.1.200/";
    }

    @Override
    public String getDefaultUrl() {
        return "https://apigw.markets.example/";
    }
}
