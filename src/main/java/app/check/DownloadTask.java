/*
 * Drives one download. start9 spawns a DownloadThread, which reports START_DOWNLOAD,
 * DOWNLOAD_FAILED or DOWNLOAD_COMPLETED through NotificationHandler on the thread that built the
 * task. On start, the handler launches a one-second Timer whose updateProgress refreshes the
 * notification and persists the byte position; completion or failure stops that timer. In
 * NOTIFY_TIP mode a custom-layout notification shows progress, a tap toggles pause and resume
 * through ClickReceiver, and dismissing it pauses the task. Pausing interrupts the thread, and
 * resuming starts a fresh thread that continues from the saved position.
 */
package app.check;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;

import res.LayoutIds;
import app.notification.NotificationIds;
import com.android.sdk.util.Logger;
import app.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * *************************************************
 * <p>
 * Summary: 下载子任务
 * <p>
 * **************************************************
 */
public class DownloadTask {
    /**
     * Built with Handler's no-argument constructor, so it posts to the looper of the thread that
     * constructs the task, and that thread must have a looper.
     */
    public final NotificationHandler          handler;
    public Context                            context;
    public DownloadRequest                    request;
    public DownloadThread                     downloadThread;
    public Timer                              timer;
    public TimerTask                          timerTask;
    public Notification                       notification;
    public ClickReceiver                      clickReceiver;
    public int                                notifyMode;                                           //下载进度显示模式
    public int                                notificationId;                                       //单独一个任务设置ID
    public DownloadManager.DownloadListener   listener;
    /**
     * Task-level pause state, separate from DownloadThread.paused; the handler also sets it on
     * failure or completion so that a later notification tap resumes.
     */
    public boolean                            paused = false;

    public DownloadTask(Context context, DownloadRequest request, int id, int mode, DownloadManager.DownloadListener listener) {
        this.request = request;
        this.context = context;
        this.notificationId = id;
        this.listener = listener;
        // A negative mode leaves notifyMode at 0, which is not NOTIFY_TIP, so the task runs
        // without a progress notification.
        if (mode >= 0) {
            this.notifyMode = mode;
        }
        this.handler = new NotificationHandler(this);

    }

    /**
     * 更新下载进度(notification outside)
     */
    public final void updateProgress() {

        if (notifyMode == DownloadManager.NOTIFY_TIP) {
            // Skips updates until the total size is known, which also avoids dividing by zero
            // below.
            if (downloadThread.totalBytes == 0) return;
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notification.contentView.setProgressBar(NotificationIds.progressbar_notification, (int) downloadThread.totalBytes, (int) downloadThread.downloadedBytes, false);
            // The percentage uses integer division, so 2,500,000 of 10,000,000 bytes shows 25%.
            notification.contentView.setTextViewText(NotificationIds.tv_notification_progressValue, downloadThread.downloadedBytes * 100 / downloadThread.totalBytes + "%");
            manager.notify(notificationId, notification);
        }

        if (downloadThread.totalBytes == 0) return;
        // Stops ticking once the last byte is counted; this tick's notification has already shown
        // the full bar.
        if (downloadThread.totalBytes != 0 && downloadThread.downloadedBytes == downloadThread.totalBytes) {
            stopTimer();
        }
        // Persists the byte count about once a second while the download runs, so a restarted task
        // can resume near where it stopped.
        if (!paused) {
            downloadThread.writePosition();
        }

    }


    /**
     * 注册通知栏点击事件广播
     */
    public void registerReceivers() {
        clickReceiver = new ClickReceiver();
        IntentFilter filter = new IntentFilter(ClickReceiver.ACTION);
        // The same receiver is registered for both actions; one unregisterReceiver call later
        // removes both registrations.
        context.registerReceiver(clickReceiver, filter);

        IntentFilter clearfilter = new IntentFilter(ClickReceiver.ACTION_CLEAR);
        context.registerReceiver(clickReceiver, clearfilter);
    }

    public final Notification buildNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the notification goes to the channel with ID "message", which
            // must already exist for it to show.
            builder = new Notification.Builder(context, "message");
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);

        builder.setTicker(request.fileName + " 开始下载");
        Intent clickIntent = new Intent(ClickReceiver.ACTION);
        clickIntent.putExtra("netUrl", request.url);
        // Both PendingIntents share notificationId as request code but differ by action, so they
        // stay distinct; each carries the URL so ClickReceiver can ignore other tasks' broadcasts.
        PendingIntent clickPi = PendingIntent.getBroadcast(context, notificationId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(clickPi);
        Intent clearIntent = new Intent(ClickReceiver.ACTION_CLEAR);
        clearIntent.putExtra("netUrl", request.url);
        PendingIntent clearPi = PendingIntent.getBroadcast(context, notificationId, clearIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setDeleteIntent(clearPi);

        notification = builder.build();

        // The custom layout replaces the built content view; the progress bar, title and
        // percentage are later set on it by view ID.
        notification.contentView = new RemoteViews(context.getPackageName(), LayoutIds.download_notification_layout);
        return notification;
    }

    /**
     * 恢复之前暂停的下载任务
     */
    public void resume(int mode) {
        // Signals a still-running thread to stop before a new one starts; the new thread reads the
        // position file and asks the server for the remaining bytes.
        if (!downloadThread.isInterrupted()) {//线程未中断
            pause();
        }
        this.paused = false;
        if (mode >= 0) {
            this.notifyMode = mode;
        }
        start9();
    }

    public void start9() {
        try {
            if (!paused) {
                // Each call creates a new thread; the method returns as soon as that thread has
                // started, and the download itself runs on it.
                downloadThread = new DownloadThread(this, handler);
                downloadThread.start();
                Logger.info("Download task is finished!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    public void startTimer() {
        Logger.debug("Gtask startTimer.......");
        timer = new Timer(true);
        // Daemon timer: the first tick comes after 50 ms, then one tick per second.
        timer.schedule(createTimerTask(), 50, 1000);
    }

    /**
     * 暂停任务
     */
    public void pause() {
        // The thread's flag is set before the interrupt so its loop exits, and if the interrupt
        // raises an exception, its catch treats it as a pause rather than a failure.
        downloadThread.paused = true;
        downloadThread.interrupt();
        this.paused = true;
        stopTimer();
    }

    public final void stopTimer() {
        try {
            Logger.debug("Gtask stopTimer.......");
            // Guarded by timerTask because this is called from the timer thread via updateProgress
            // as well as from the handler and pause; cancelling from inside a running TimerTask is
            // allowed.
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;

                timer.cancel();
                timer = null;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final TimerTask createTimerTask() {
        // Kept in the field so stopTimer can cancel it.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                updateProgress();
                Logger.debug("Gtask loaddata.......");
            }
        };
        return timerTask;
    }


    /**
     * Static with a weak reference so queued messages do not keep the task alive; messages that
     * arrive for a collected task are dropped.
     */
    public static class NotificationHandler extends Handler {

        public WeakReference<DownloadTask> taskRef;

        public NotificationHandler(DownloadTask task) {
            taskRef = new WeakReference<DownloadTask>(task);
        }

        @Override
        public void handleMessage(Message msg) {
            NotificationManager manager;
            DownloadTask task = taskRef.get();
            if (task == null) return;
            if (task.context == null) return;
            manager = (NotificationManager) task.context.getSystemService(Context.NOTIFICATION_SERVICE);

            switch (msg.what) {
                case DownloadManager.START_DOWNLOAD:
                    //启动timer
                    if (task.notifyMode == DownloadManager.NOTIFY_TIP) {
                        if (task.notification == null) {
                            task.notification = task.buildNotification();
                        }
                        if (task.clickReceiver == null) {
                            task.registerReceivers();
                        }
                        task.notification.contentView.setTextViewText(NotificationIds.tv_notification_appName, task.request.fileName);
                        manager.notify(task.notificationId, task.notification);
                    } else {
                        try {
                            // In silent mode, any notification left under this ID, for instance
                            // from an earlier visible run, is removed.
                            manager.cancel(task.notificationId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The timer runs in both modes because updateProgress also persists the
                    // position.
                    task.startTimer();
                    break;
                case DownloadManager.DOWNLOAD_FAILED:
                    //关闭timer，通知栏显示下载失败
                    task.stopTimer();
                    // Marks the task paused so that a later notification tap goes to resume.
                    task.paused = true;
                    if (task.notifyMode == DownloadManager.NOTIFY_TIP) {
                        if (task.notification == null) {
                            task.notification = task.buildNotification();
                        }
                        task.notification.contentView.setTextViewText(NotificationIds.tv_notification_appName, task.request.fileName + "(下载失败)");
                        manager.notify(task.notificationId, task.notification);
                    }
                    if (task.listener != null) {
                        task.listener.onFail();
                    }
                    break;
                case DownloadManager.DOWNLOAD_COMPLETED:
                    //关闭timer，删除notification，拉起自动安装
                    task.paused = true;
                    task.stopTimer();
                    if (task.listener != null) {
                        task.listener.onFinish(task.request);
                    }
                    // The installer is launched only in NOTIFY_TIP mode; a silent download only
                    // reports onFinish.
                    if (task.notifyMode == DownloadManager.NOTIFY_TIP) {
                        manager.cancel(task.notificationId);
                        try {
                            if (task.clickReceiver != null) {
                                task.context.unregisterReceiver(task.clickReceiver);
                                task.clickReceiver = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The path is rebuilt from savePath and fileName the same way
                        // DownloadThread builds it.
                        ApkUtils.installApk(task.context, task.request.savePath + File.separator + task.request.fileName, "com.alnobex.daldario.fileprovider");
                    }
                    break;
                // Sent only from ClickReceiver; the notification is rebuilt if it was never
                // created.
                case DownloadManager.DOWNLOAD_PAUSED:
                    //通知栏更新成“下载停止”
                    if (task.notification == null) {
                        task.notification = task.buildNotification();
                    }
                    task.notification.contentView.setTextViewText(NotificationIds.tv_notification_appName, task.request.fileName + "(下载停止)");
                    manager.notify(task.notificationId, task.notification);
                    break;
                case DownloadManager.DOWNLOAD_RESUME:
                    //通知栏更新成“下载中”
                    if (task.notification == null) {
                        task.notification = task.buildNotification();
                    }
                    task.notification.contentView.setTextViewText(NotificationIds.tv_notification_appName, task.request.fileName + "(下载中...)");
                    manager.notify(task.notificationId, task.notification);
                    break;
            }
        }
    }


    /**
     * Inner class so it can pause, resume and unregister its own task.
     */
    public class ClickReceiver extends BroadcastReceiver {
        public final static String  ACTION       = "com.alnobex.daldario.download.notificationclick";
        public final static String  ACTION_CLEAR = "com.alnobex.daldario.download.notificationclear";


        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent == null) return;
            // Intents without extras or with an empty URL are not filtered and act on this task.
            if (intent.getExtras() != null) {
                String netUrl = intent.getExtras().getString("netUrl");
                //只处理属于本任务的广播
                if (!TextUtils.isEmpty(netUrl) && !netUrl.equals(request.url)) {
                    return;
                }
            }
            if (intent.getAction() != null) {
                if (intent.getAction().equals(ACTION)) {
                    // A tap toggles state: a running task is paused, and a paused or failed one is
                    // resumed with its current mode.
                    if (!paused) {
                        pause();
                        handler.sendEmptyMessage(DownloadManager.DOWNLOAD_PAUSED);
                        ToastUtils.showToast(context, "下载停止");
                    } else {
                        resume(notifyMode);
                        handler.sendEmptyMessage(DownloadManager.DOWNLOAD_RESUME);
                        ToastUtils.showToast(context, "下载继续");
                    }
                } else if (ACTION_CLEAR.equals(intent.getAction())) {
                    // Dismissing the notification pauses the download and drops the receiver;
                    // clearing the field lets the next START_DOWNLOAD register a new one.
                    pause();
                    try {
                        DownloadTask.this.context.unregisterReceiver(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    clickReceiver = null;
                }
            }

        }
    }
}
