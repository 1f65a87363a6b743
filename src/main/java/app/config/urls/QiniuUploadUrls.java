/*
 * Returns a complete upload endpoint rather than a base path, on a private-network host for
 * getLoginUrl and on a public HTTPS host for getDefaultUrl.
 */
package app.config.urls;

import app.urls.UrlProvider;

/** 七牛云上传地址 */
public class QiniuUploadUrls extends UrlProvider {

    @Override
    public String getLoginUrl() {
        return "http://192.168.1.130:8085/evtaNixPlatform/qiNiu/uploadFile";
    }

    @Override
    public String getDefaultUrl() {
        return "https://oiltp.markets.example/evtaNixPlatform/qiNiu/uploadFile";
    }
}
