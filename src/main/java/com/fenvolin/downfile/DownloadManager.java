/*
 * Starts file downloads and keeps one running task per download URL, so a repeat request for the
 * same URL restarts that task instead of creating a second one. A download first checks whether
 * the file is already complete; if so, it only reports success to the listener. Otherwise the task
 * map and counter are created on first use, and each new task is built, started, stored and
 * numbered. The context used for every task is the one passed to the first getInstance call, and
 * postDownloadEvent hands a partial-file check to the shared executor.
 */
package com.fenvolin.downfile;

import android.content.Context;

import app.download.AppInstallUtils;
import app.download.DownloadTask;
import app.download.PartialFileChecker;
import lib.download.task.TaskInfo;
import core.app.util.concurrent.TaskExecutor;

import java.util.WeakHashMap;

public class DownloadManager {

    /**
     * 实例化
     */
    public static DownloadManager instance;

    /**
     * 上下文
     */
    public static Context context;

    /**
     * 正在下载的任务weakmap
     */
    public static WeakHashMap<String, DownloadTask> downloadTasks;

    /**
     * 任务数量
     */
    public int taskCount;

    public DownloadManager() {

    }

    /**
     * The first call creates the instance and keeps its context; later calls return that same
     * instance and do not store their context.
     */
    public static DownloadManager getInstance(Context contexts) {
        if (instance == null) {
            instance = new DownloadManager();
            context = contexts;
        }
        return instance;
    }

    /**
     * 检查下载信息
     */
    public void postDownloadEvent(String downloadUrl, String apkName, String filePath) {
        TaskInfo taskInfo = new TaskInfo(downloadUrl, apkName, filePath);
        // Runs the check on the executor and returns without waiting for it.
        TaskExecutor.getExecutor().execute(new PartialFileChecker(taskInfo));
    }

    /**
     * 移除任务
     */
    public void removeTask(String downloadUrl) {
        // The map exists only after the first startDownload call that finds the file incomplete.
        downloadTasks.remove(downloadUrl);
    }

    /**
     * 文件下载
     */
    public void download(String downloadUrl, String apkName) {
        // Uses an empty file path, mode 1 and no listener.
        startDownload(downloadUrl, apkName, "", 1, null);
    }

    /**
     * 文件下载
     */
    public void downloadWithMode(String downloadUrl, String apkName, String filePath, int mode) {
        startDownload(downloadUrl, apkName, filePath, mode, null);
    }

    /**
     * 自定义文件下载
     */
    public void startDownload(String downloadUrl, String apkName, String filePath, int mode, DownloadListener downloadListener) {
        // A finished file creates no task and leaves taskCount unchanged.
        if (AppInstallUtils.isDownloadComplete(filePath, apkName)) {
            if (downloadListener != null) {
                downloadListener.downloadSuccess(new TaskInfo(downloadUrl, apkName, filePath));
            }
            return;
        }
        // The map and the counter are created together, so numbering starts at 0.
        if (downloadTasks == null) {
            downloadTasks = new WeakHashMap<>();
            taskCount = 0;
        }
        if (!downloadTasks.containsKey(downloadUrl)) {
            TaskInfo taskInfo = new TaskInfo(downloadUrl, apkName, filePath);
            // The task gets the current count before the increment, so the first task is 0 and the
            // second is 1.
            DownloadTask downloadTask = new DownloadTask(context, taskInfo, taskCount, mode, downloadListener);
            downloadTask.startDownload();
            downloadTasks.put(downloadUrl, downloadTask);
            taskCount++;
        } else {
            // The listener from this call is not used for an existing task; only the mode reaches
            // restart.
            updateTask(downloadUrl, mode);
        }
    }

    /**
     * Does nothing when no task is stored for the URL.
     */
    public final void updateTask(String downloadUrl, int mode) {
        if (downloadTasks.containsKey(downloadUrl)) {
            DownloadTask task = downloadTasks.get(downloadUrl);
            task.restart(mode);
        }
    }

    public interface DownloadListener {
        void downloadSuccess(TaskInfo info);

        void downloadPuase();
    }
}
