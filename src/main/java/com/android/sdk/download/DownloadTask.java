/*
 * Runs one download on a DownloadThread and, when mode is 1, mirrors its state in a custom
 * notification. start spawns the thread with a NotificationHandler. Messages to that handler show
 * the notification and start a one-second Timer that pushes progress and calls the thread's
 * onTimerTick; on failure or completion they stop the timer and call the listener. A broadcast
 * receiver tied to the notification's click and dismiss intents toggles stop and restart, or stops
 * for good. The cancelled flag links these paths: stop, failure and finish set it, restart clears
 * it, and it gates start, the tick and the click toggle.
 */
package com.android.sdk.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.android.sdk.R;
import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class DownloadTask {
    /**
     * Set by stop, HANDLE_FAIL and HANDLE_FINISH, and cleared only by restart. While it is true,
     * start does nothing and timer ticks skip onTimerTick.
     */
    private boolean cancelled = false;
    public DownloadInfo fileInfo;
    public Context context;
    public int notificationId;
    public int mode;//下载模式，1 为通知栏显示进度

    private DownloadThread downloadThread;
    DownloadManager.DownloadListener listener;
    private NotificationHandler handler;
    Notification notification;
    private TimerTask timerTask;
    private Timer timer;
    private NotificationReceiver receiver;

    public DownloadTask(Context context, DownloadInfo downloadInfo, int notificationId, int mode, DownloadManager.DownloadListener listener) {
        this.fileInfo = downloadInfo;
        this.context = context;
        this.notificationId = notificationId;
        this.listener = listener;
        // A negative mode leaves the field at its default 0, so no notification is shown.
        if (mode >= 0) {
            this.mode = mode;
        }
        // The handler is built with Handler's no-argument constructor. It is therefore bound to
        // the Looper of the thread that constructs this task, and its messages run there.
        handler = new NotificationHandler(this);
    }

    public void start() {
        try {
            // A task that has been stopped, has failed or has finished is not relaunched until
            // restart clears the flag. Each start builds a new thread object.
            if (!cancelled) {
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

    private void stopTimer() {
        try {
            Logger.debug("Gtask stopTimer.......");
            // Guarded on timerTask, and both fields are nulled, so calling this twice, or before
            // startTimer, has no further effect.
            if (null != timerTask) {
                timerTask.cancel();
                timerTask = null;
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startTimer() {
        Logger.debug("Gtask startTimer.......");
        // A daemon timer, so it does not keep the process alive. The first tick fires after 50 ms
        // and then every 1000 ms, on the timer's own thread rather than the handler's thread.
        timer = new Timer(true);
        timer.schedule(createTimerTask(), 50, 1000);
    }

    private TimerTask createTimerTask() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                updateProgress();
                Logger.debug("Gtask loaddata.......");
            }
        };
        return timerTask;
    }

    private void updateProgress() {
        // A total of 0 means the size is not known yet, so the tick skips both the notification
        // and the division below.
        if (mode == 1) {
            if (downloadThread.total == 0) return;
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Relies on the notification built in HANDLE_START. In mode 1, startTimer is only
            // reached after that message has created it.
            notification.contentView.setProgressBar(R.id.progressbar_notification, (int) downloadThread.total,
                    (int) downloadThread.downloaded, false);
            notification.contentView.setTextViewText(R.id.tv_notification_progressValue,
                    downloadThread.downloaded * 100 / downloadThread.total + "%");
            nm.notify(notificationId, notification);
        }
        if (downloadThread.total == 0) return;

        // Once the downloaded count equals the total, the timer is stopped. This tick still
        // reaches onTimerTick below if the task is not cancelled.
        if (downloadThread.total != 0 && downloadThread.downloaded == downloadThread.total) {
            stopTimer();
        }

        if (!cancelled) {
            downloadThread.onTimerTick();
        }
    }


    public void stop() {
        // cancelled is set before stopTimer, so a tick already running on the timer thread skips
        // onTimerTick.
        downloadThread.stopFlag = true;
        downloadThread.interrupt();
        cancelled = true;
        stopTimer();
    }

    public void restart(int mode) {
        // Stops only a thread that is not already interrupted. It then clears cancelled so start
        // launches a fresh DownloadThread; a negative mode keeps the current mode.
        if (!downloadThread.isInterrupted()) {
            stop();
        }
        cancelled = false;
        if (mode >= 0) {
            this.mode = mode;
        }
        start();
    }

    public void registerReceivers() {
        // One receiver is registered for both the click and dismiss actions. HANDLE_START calls
        // this only while receiver is null, so restarts do not register it twice.
        receiver = new NotificationReceiver();
        IntentFilter localIntentFilter = new IntentFilter("com.example.app.download.notificationclick");
        context.registerReceiver(receiver, localIntentFilter);
        localIntentFilter = new IntentFilter("com.example.app.download.notificationclear");
        context.registerReceiver(receiver, localIntentFilter);
    }


    class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            // Every task registers for the same actions, so a broadcast carrying another task's
            // URL is ignored. A broadcast with a missing or empty netUrl is handled by every
            // registered receiver.
            if (intent.getExtras() != null) {
                String netUrl = intent.getExtras().getString("netUrl");
                if (!TextUtils.isEmpty(netUrl) && !netUrl.equals(fileInfo.url)) {
                    return;
                }
            }
            if (intent.getAction() != null) {
                // A click toggles the task. A running task is stopped; a stopped or failed one,
                // with cancelled true, is restarted in its current mode.
                if (intent.getAction().equals("com.example.app.download.notificationclick")) {
                    if (!cancelled) {
                        stop();
                        handler.sendEmptyMessage(HANDLE_DOWNLOAD_STOP);
                        ToastUtil.show(context, "下载停止");
                    } else {
                        restart(mode);
                        handler.sendEmptyMessage(HANDLE_DOWNLOAD_CONTINUE);
                        ToastUtil.show(context, "下载继续");
                    }
                } else if ("com.example.app.download.notificationclear".equals(intent.getAction())) {
                    // Dismissing the notification stops the download for good and unregisters this
                    // receiver. The catch covers unregisterReceiver throwing when the receiver is
                    // no longer registered.
                    stop();
                    try {
                        DownloadTask.this.context.unregisterReceiver(this);
                    } catch (Exception E) {
                        E.printStackTrace();
                    }
                    receiver = null;
                }
            }
        }
    }

    /**
     * Message codes read by NotificationHandler.handleMessage in its switch on msg.what.
     */
    static final int HANDLE_START = 0;
    static final int HANDLE_FAIL = 1;
    static final int HANDLE_FINISH = 2;
    static final int HANDLE_DOWNLOAD_STOP = 3;
    static final int HANDLE_DOWNLOAD_CONTINUE = 4;

    /**
     * Static and holding only a weak reference, so queued messages do not keep the task alive.
     * Messages are dropped once the task has been collected or has no context.
     */
    static class NotificationHandler extends Handler {

        WeakReference<DownloadTask> owner;

        NotificationHandler(DownloadTask task) {
            owner = new WeakReference<>(task);
        }

        @Override
        public void handleMessage(Message msg) {
            DownloadTask task = owner.get();
            if (task == null || task.context == null) return;
            NotificationManager nm = (NotificationManager) task.context.getSystemService(Context.NOTIFICATION_SERVICE);
            switch (msg.what) {
                case HANDLE_START:
                    // In mode 1, the notification and receiver are created once and reused across
                    // restarts. In other modes, any notification left under this id is cleared. In
                    // both cases the progress timer starts here.
                    if (task.mode == 1) {
                        if (task.notification == null) {
                            task.notification = task.createNotification();
                            // Below Honeycomb, the custom layout's two text views are forced to
                            // black.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                task.notification.contentView.setTextColor(R.id.tv_notification_appName, Color.BLACK);
                                task.notification.contentView.setTextColor(R.id.tv_notification_progressValue, Color.BLACK);
                            }
                        }
                        if (task.receiver == null) {
                            task.registerReceivers();
                        }
                        task.notification.contentView.setTextViewText(R.id.tv_notification_appName, task.fileInfo.fileName);
                        nm.notify(task.notificationId, task.notification);
                    } else {
                        try {
                            nm.cancel(task.notificationId);
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                    }
                    task.startTimer();
                    break;
                case HANDLE_FAIL:
                    // Failure marks the task cancelled, so a later click on the notification
                    // restarts the download instead of stopping it.
                    task.stopTimer();
                    task.cancelled = true;
                    if (task.mode == 1) {
                        if (task.notification == null) {
                            task.notification = task.createNotification();
                        }
                        task.notification.contentView.setTextViewText(R.id.tv_notification_appName, task.fileInfo.fileName + "(下载失败)");
                        nm.notify(task.notificationId, task.notification);
                    }
                    if (task.listener != null) {
                        task.listener.onFailed();
                    }
                    break;
                case HANDLE_FINISH:
                    // The listener is told of success in every mode. In mode 1, the notification
                    // is then removed, the receiver unregistered, and the file at
                    // savePath/fileName passed to ApkInstaller.install together with the file
                    // provider authority.
                    task.cancelled = true;
                    task.stopTimer();
                    if (task.listener != null) {
                        task.listener.onSuccess(task.fileInfo);
                    }
                    if (task.mode == 1) {
                        nm.cancel(task.notificationId);
                        try {
                            if (task.receiver != null) {
                                task.context.unregisterReceiver(task.receiver);
                                task.receiver = null;
                            }
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                        ApkInstaller.install(task.context, task.fileInfo.savePath + File.separator + task.fileInfo.fileName, "com.example.app.fileprovider");
                    }
                    break;
                case HANDLE_DOWNLOAD_STOP:
                    // The stop and continue notices build the notification if needed, whatever the
                    // mode. They only change the title suffix.
                    if (task.notification == null) {
                        task.notification = task.createNotification();
                    }
                    task.notification.contentView.setTextViewText(R.id.tv_notification_appName, task.fileInfo.fileName + "(下载停止)");
                    nm.notify(task.notificationId, task.notification);
                    break;
                case HANDLE_DOWNLOAD_CONTINUE:
                    if (task.notification == null) {
                        task.notification = task.createNotification();
                    }
                    task.notification.contentView.setTextViewText(R.id.tv_notification_appName, task.fileInfo.fileName + "(下载中...)");
                    nm.notify(task.notificationId, task.notification);
                    break;
            }
        }
    }

    private Notification createNotification() {
        Notification.Builder builder = null;

        // From Android O the builder needs a channel id, so "message" is passed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, "message");
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        builder.setTicker(fileInfo.fileName + " 开始下载");

        Intent localIntent = new Intent("com.example.app.download.notificationclick");
        localIntent.putExtra("netUrl", fileInfo.url);
        // Both PendingIntents use notificationId as their request code but differ in action, so
        // they stay distinct. FLAG_UPDATE_CURRENT refreshes the netUrl extra that the receiver
        // filters on.
        PendingIntent pendingContent = PendingIntent.getBroadcast(context, notificationId, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingContent);

        localIntent = new Intent("com.example.app.download.notificationclear");
        localIntent.putExtra("netUrl", fileInfo.url);
        PendingIntent pendingDelete = PendingIntent.getBroadcast(context, notificationId, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setDeleteIntent(pendingDelete);

        // The built notification is stored in the field as well as returned. Its content is then
        // replaced by the custom layout that holds the progress bar and the two text views.
        notification = builder.build();

        notification.contentView = new RemoteViews(context.getPackageName(), R.layout.download_notification_layout);
        return notification;
    }

}
