/*
 * Holds the URL, file name and target directory for one download. The constructor rejects a null
 * or empty URL, and it fills in a missing file name from the last path segment of the URL.
 */
package com.android.sdk.download;

public class DownloadInfo {
    public String url;
    public String fileName;
    public String savePath;

    /**
     * 文件下载基础信息类
     *
     * @param url      下载地址
     * @param fileName 文件名称 可空，空时从url中获取
     * @param savePath 保存目录
     */
    public DownloadInfo(String url, String fileName, String savePath) {
        if (url == null || "".equals(url)) {
            throw new RuntimeException("url is not null!");
        }
        this.url = url;
        this.fileName = (fileName == null || "".equals(fileName)) ? extractFileName(url) : fileName;
        this.savePath = savePath;
    }

    private String extractFileName(String url) {
        return url.substring(url.lastIndexOf("/") + 1, url.length());
    }


}
