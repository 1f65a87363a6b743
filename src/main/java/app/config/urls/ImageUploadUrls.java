/*
 * Returns one identical plain-HTTP upload endpoint from both getLoginUrl and getDefaultUrl, so
 * callers get the same address whichever getter they use.
 */
package app.config.urls;

import app.urls.UrlProvider;

/** 图片上传接口地址 */
public class ImageUploadUrls extends UrlProvider {
    @Override
    public String getLoginUrl() {
        return "http://img.oilapp.example/img/uploadFiles";
    }

    @Override
    public String getDefaultUrl() {
        return "http://img.oilapp.example/img/uploadFiles";
    }
}
