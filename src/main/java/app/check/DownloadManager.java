/*
 * Keeps one process-wide manager that maps each URL to a DownloadTask and routes start, resume and
 * listener updates to it. download first asks ApkUtils whether the file is already complete. If
 * not, it either creates and starts a new task with the next notification ID or resumes the
 * existing task for that URL. Tasks sit in a static WeakHashMap keyed by the original URL, which
 * DownloadThread clears on completion through removeTask.
 */
package app.check;

import android.content.Context;

import concurrent.AppExecutors;

import java.util.WeakHashMap;

/**
 * *************************************************
 * <p>
 * Summary: 单例的apk下载管理器，可下载，可停止,可恢复，静默下载，通知栏进度显示
 * <p>
 * **************************************************
 */

public class DownloadManager {

    /**
     * Weakly keyed by URL string and created lazily by the first download call, so resumeTask and
     * removeTask are meant to run only after that.
     */
    public static WeakHashMap<String, DownloadTask> tasks;
    public static DownloadManager instance;
    public static Context appContext;
    /**
     * Mode value for a visible progress notification; any other mode keeps the task silent.
     */
    public final static int NOTIFY_TIP      = 1;//可视化通知进度
    public final static int START_DOWNLOAD    = 0;
    public final static int DOWNLOAD_FAILED   = 1;
    public final static int DOWNLOAD_COMPLETED = 2;
    public final static int DOWNLOAD_PAUSED    = 3;
    public final static int DOWNLOAD_RESUME    = 4;

    public int count;//任务计数，用作通知ID


    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
            // Only the context from the first call is kept, and it is passed to every task.
            appContext = context;
        }
        return instance;
    }

    /**
     * @param name    null表示从url中自动生成
     */
    public void startCheck(String url, String name, String path) {
        DownloadRequest request = new DownloadRequest(url, name, path);
        AppExecutors.getInstance().runInBackground(new FileChecker(request));
    }


    public void download(String url, String name, String path, int notifyMode, DownloadListener listener) {


        //通过名称和路径，查看文件是否已经存在
        if (ApkUtils.isDownloaded(path, name)) {
            if (listener != null) {
                listener.onFinish(new DownloadRequest(url, name, path));
            }
            return;
        }

        if (tasks == null) {
            tasks = new WeakHashMap<>();
            // count doubles as the next task's notification ID, so the first task gets 0 and the
            // second gets 1.
            this.count = 0;
        }


        if (!tasks.containsKey(url)) {
            DownloadRequest request = new DownloadRequest(url, name, path);
            DownloadTask task = new DownloadTask(appContext, request, count, notifyMode, listener);
            task.start9();
            tasks.put(url, task);
            count++;
        } else {
            if (listener != null) {
                // A non-null listener replaces the one the existing task had; null keeps the old
                // one.
                tasks.get(url).listener = listener;
            }
            resumeTask(url, notifyMode);
        }

    }

    /**
     * 恢复任务
     */
    public final void resumeTask(String url, int notifyMode) {
        if (tasks.containsKey(url)) {
            DownloadTask task = tasks.get(url);
            task.resume(notifyMode);
        }
    }

    public void removeTask(String url) {
        tasks.remove(url);
    }

    public void downloadNotify(String url, String name) {
        download(url, name, "", NOTIFY_TIP, null);
    }

    public void downloadSilently(String url, String name, String path, int notifyMode) {
        download(url, name, path, notifyMode, null);
    }


    /**
     * 下载接口
     */
    public interface DownloadListener {
        void onFinish(DownloadRequest request);

        void onFail();
    }

}
