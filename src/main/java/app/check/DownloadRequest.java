/*
 * Holds one download's URL, file name and save directory, and rejects a null or empty URL.
 */
package app.check;

public class DownloadRequest {
    public String url;
    public String fileName;
    public String savePath;

    public DownloadRequest(String url, String fileName, String savePath) {
        if (url == null || "".equals(url)) throw new RuntimeException("url is not null!");
        this.url = url;
        this.fileName = (fileName == null || "".equals(fileName)) ? getFileNameFromUrl(url) : fileName;
        this.savePath = savePath;
    }

    public final String getFileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1, url.length());
    }
}
