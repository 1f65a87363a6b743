/*
 * Runs on a pool thread to make sure the target directory exists and to discard a stale local file
 * before a download. When the file exists, a HEAD request fetches the remote size. If that size is
 * known, differs from the local length, and no .position file sits beside the file, the local file
 * is deleted. Any exception is swallowed, so a failed check has no effect.
 */
package com.android.sdk.download;

import com.android.sdk.util.Logger;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 检查文件大小类
 */
public class FileLengthChecker implements Runnable {

    private DownloadInfo info;

    public FileLengthChecker(DownloadInfo info) {
        this.info = info;
    }

    @Override
    public void run() {
        try {
            String position = info.savePath + File.separator + info.fileName + ".position";
            String local = info.savePath + File.separator + info.fileName;
            File file = new File(local);
            File positionFile = new File(position);

            // 检测目录，如果不存在则创建目录
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            // 文件存在、大小与远程不一致且没有下载记录文件时，删除文件
            if (file.exists()) {
                int remoteLength = getRemoteLength();
                // For example, a local 500-byte file against a remote 1000 bytes is deleted,
                // unless name.position exists, in which case it is kept. Negative results, meaning
                // an error or an unknown size, never trigger deletion.
                if (remoteLength >= 0 && file.length() != remoteLength) {
                    if (!positionFile.exists()) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the Content-Length of a HEAD response, which is -1 when the server sends none.
     * Returns -2 for any status other than 200 or 206, and -1 after a URL or network exception.
     */
    private int getRemoteLength() {
        int length = -1;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(info.url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("HEAD");

            int code = conn.getResponseCode();
            if (code != 200 && code != 206) {
                Logger.info("Error Code: " + code);
                return -2;
            }
            if (code >= 400) {
                Logger.info("Error Code: " + code);
                return -2;
            } else {
                length = conn.getContentLength();
                Logger.info("FileLength: " + length);
                return length;
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every return path, including the early -2 returns.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return length;
    }
}
