/*
 * Both UrlProvider getters return plain-HTTP addresses with the same path: a private-network host
 * for getLoginUrl and a different numeric host for getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

/** 这是昆仑一些接口使用的url前缀
 */
public class KunlunUrls extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return "http://192.168.1.130:8084/Kunlun/";
    }

    @Override
    public String getDefaultUrl() {
        return "http://203.0.113.10:8080/Kunlun/";
    }
}
