package com.android.sdk.download;

import android.os.Handler;

import com.android.sdk.util.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a task's file into its save folder, going on from the bytes already on disk; tells the
 * task's handler when it starts, finishes or fails. stopFlag stops it between reads.
 */
public class DownloadThread extends Thread {
    public volatile long total;
    public volatile long downloaded;
    public volatile boolean stopFlag;
    /** Bytes fetched between the last two timer ticks. */
    public long speed;
    private long lastDownloaded;
    private final DownloadTask task;
    private final Handler handler;

    public DownloadThread(DownloadTask task, Handler handler) {
        this.task = task;
        this.handler = handler;
    }

    public void onTimerTick() {
        speed = downloaded - lastDownloaded;
        lastDownloaded = downloaded;
    }

    @Override
    public void run() {
        DownloadInfo info = task.fileInfo;
        File file = new File(info.savePath, info.fileName);
        HttpURLConnection conn = null;
        try {
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            long offset = file.exists() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(info.url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (offset > 0) {
                conn.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                Logger.info("Download failed, code " + code);
                handler.sendEmptyMessage(DownloadTask.HANDLE_FAIL);
                return;
            }
            if (code == HttpURLConnection.HTTP_OK) {
                offset = 0;
            }
            total = offset + conn.getContentLength();
            downloaded = offset;
            lastDownloaded = offset;
            handler.sendEmptyMessage(DownloadTask.HANDLE_START);
            FileWriter writer = new FileWriter(file.getPath(), offset);
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while (!stopFlag && (read = in.read(buffer)) != -1) {
                    if (writer.write(buffer, 0, read) < 0) {
                        throw new IOException("write failed");
                    }
                    downloaded += read;
                }
            } finally {
                writer.close();
            }
            if (!stopFlag) {
                handler.sendEmptyMessage(downloaded >= total ? DownloadTask.HANDLE_FINISH : DownloadTask.HANDLE_FAIL);
            }
        } catch (IOException e) {
            Logger.info("Download failed: " + e.getMessage());
            if (!stopFlag) {
                handler.sendEmptyMessage(DownloadTask.HANDLE_FAIL);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
