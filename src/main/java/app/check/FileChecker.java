/*
 * Runs on a background executor to remove a local file that cannot be resumed. It deletes the file
 * only when the file exists, no position file sits beside it, and a HEAD request reports a
 * different remote length. Partial downloads that have a position file are left for DownloadThread
 * to continue.
 */
package app.check;

import com.android.sdk.util.Logger;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * *************************************************
 * <p>
 * Summary: 检查文件大小，并删除残缺文件
 * <p>
 * **************************************************
 */
public class FileChecker implements Runnable {

    public DownloadRequest request;

    public FileChecker(DownloadRequest request) {
        this.request = request;
    }

    /**
     * 获取远端资源文件长度
     */
    public final int getRemoteFileLength() {
        // Does not follow a 301 itself. Returns the content length, -1 on I/O failure or a missing
        // length, and -2 for any status other than 200 or 206.
        HttpURLConnection connection = null;
        int fileLength = -1;

        try {
            URL realUrl = new URL(request.url);
            connection = (HttpURLConnection) realUrl.openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("HEAD");
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                fileLength = connection.getContentLength();
                Logger.info("FileLength: " + fileLength);
                connection.disconnect();
            } else {
                Logger.info("Error Code: " + responseCode);
                return -2;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) connection.disconnect();
        }
        return fileLength;
    }


    @Override
    public void run() {
        try {
            String positionFileName = request.savePath + File.separator + request.fileName + ".position";
            String fileName = request.savePath + File.separator + request.fileName;

            File downloadFile = new File(fileName);
            File positionFile = new File(positionFileName);

            if (!downloadFile.getParentFile().exists()) downloadFile.getParentFile().mkdirs();
            //文件长度与远端不一致且没有位置文件时，删除本地文件
            if (downloadFile.exists()) {
                // The HEAD request is made only when a local file exists.
                int remoteLength = getRemoteFileLength();
                // Negative results leave the file alone, while a remote length of 0 deletes any
                // non-empty local file.
                if (remoteLength >= 0 && downloadFile.length() != remoteLength && !positionFile.exists()) {
                    downloadFile.delete();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
