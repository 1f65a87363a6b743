/*
 * Singleton entry point that starts, resumes, cancels and pre-checks file downloads. download does
 * nothing but report success when the file is already present. Otherwise it creates one
 * DownloadTask per URL in a shared static map, or restarts the task already stored for that URL.
 * Each new task takes the next counter value as its notification id. checkFile hands a size check
 * of the local file to a thread pool instead.
 */
package com.android.sdk.download;

import android.content.Context;

import com.android.sdk.util.ThreadPool;

import app.check.ApkUtils;

import java.util.WeakHashMap;

/**
 * 下载管理
 */

public class DownloadManager {
    /**
     * Keyed by URL. Because it is a WeakHashMap, an entry can drop out once its URL string is no
     * longer strongly referenced elsewhere.
     */
    public static WeakHashMap<String, DownloadTask> tasks;
    private int taskIndex;
    private static DownloadManager instance;
    private static Context context;


    /**
     * The context is stored only on the first call. Later calls return the same instance and
     * ignore their argument.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
            DownloadManager.context = context;
        }
        return instance;
    }

    public void download(String url, String fileName) {
        // Uses an empty directory string and mode 1, which shows progress in the notification bar.
        download(url,fileName,"", 1, null);
    }

    public void download(String url, String fileName, String savePath, int mode) {
        download(url,fileName,savePath, mode, null);
    }

    public void download(String url, String fileName, String savePath, int mode, DownloadListener listener) {
        //已下载，无需下载
        if (ApkUtils.isDownloaded(savePath, fileName)) {
            if (listener != null) {
                listener.onSuccess(new DownloadInfo(url, fileName, savePath));
            }
            return;
        }
        if (null == tasks) {
            tasks = new WeakHashMap<>();
            taskIndex = 0;
        }

        // A repeat request for a URL already in the map reuses its task instead of starting a
        // second download. The new listener replaces the old one only when it is non-null.
        if (!tasks.containsKey(url)) {
            DownloadInfo downloadInfo = new DownloadInfo(url, fileName, savePath);
            DownloadTask task = new DownloadTask(context, downloadInfo, taskIndex, mode, listener);
            task.start();
            tasks.put(url, task);
            taskIndex++;
        } else {
            if (listener != null) {
                tasks.get(url).listener = listener;
            }
            restart(url, mode);
        }
    }

    public void checkFile(String url, String fileName, String savePath) {

        DownloadInfo downloadInfo = new DownloadInfo(url, fileName, savePath);
        ThreadPool.getInstance().execute(new FileLengthChecker(downloadInfo));

    }

    public void cancel(String url) {
        if (null != tasks && tasks.containsKey(url)) {
            // The task is removed before it is stopped, so a later download of the same URL builds
            // a fresh task with a new notification id.
            tasks.remove(url).stop();
        }
    }

    private void restart(String url, int mode) {
        if (tasks.containsKey(url)) {
            tasks.get(url).restart(mode);
        }
    }

    public interface DownloadListener {
        void onFailed();
        void onSuccess(DownloadInfo downloadInfo);
    }
}
