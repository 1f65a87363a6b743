/*
 * Watches a media content URI and decides when a change is a fresh user screenshot. onChange
 * checks the feature switch, then, with storage permission, resets the retry count and calls
 * handleScreenShot. Without permission it allows one attempt per 5 seconds and asks the top
 * activity for permission on a pool thread. handleScreenShot fires the callback only when the
 * newest screenshot-folder image is at most 8 seconds old and the newest watermark-named image is
 * not under 6 seconds old. It is throttled to once per 5 seconds. Context and callback come in
 * through setters and can be cleared.
 */
package com.veltarel.screenshot;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import c6.PermissionConst;

import com.alnobex.daldario.middleware.util.PermissionRequester;
import com.alnobex.daldario.middleware.util.PermissionUtils;
import com.alnobex.permission.PermissionHelper;

import com.android.sdk.util.Logger;

import java.util.concurrent.atomic.AtomicInteger;

import ko.ActivityStack;
import app.util.AppContext;

import lo.AppConfig;

import mo.ThreadPoolHelper;

/**
 * 响应截屏事件
 *
 */
public class ScreenShotObserver extends ContentObserver {

    public final Uri mediaUri;
    // 上次处理的时间，用于防止重复回调
    public volatile long lastChangeTime, lastScreenShotTime;
    public ScreenShotCallback callback;
    public Context context;

    /**
     * Counts denied permission prompts; once it reaches MAX_PERMISSION_RETRY, later denials show
     * no failure toast or dialog. It resets to 0 whenever permission is seen granted.
     */
    public final AtomicInteger permissionRetryCount = new AtomicInteger(0);
    public static int MAX_PERMISSION_RETRY = 3;

    public ScreenShotObserver(Uri mediaUri) {
        // With no Handler, onChange runs on whatever thread delivers the notification, which is
        // why the throttle timestamps are volatile.
        super(null);
        this.mediaUri = mediaUri;
    }

    public void setCallback(ScreenShotCallback callback) {
        this.callback = callback;
    }

    /**
     * 是否是最近产生的截图
     */
    @SuppressLint("Range")
    public final boolean isRecentScreenshot() {
        String sortOrder = MediaStore.Images.ImageColumns.DATE_ADDED + " desc";
        Context ctx = context;
        if (ctx == null) {
            return false;
        }
        // Only images in buckets named Screenshots, ScreenShots or 截屏 count; other albums never
        // qualify.
        Cursor cursor = ctx.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, "bucket_display_name='Screenshots' or " +
                        "bucket_display_name='ScreenShots' or bucket_display_name='截屏'", null, sortOrder);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                long time = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                // DATE_ADDED is in seconds, so it is scaled to ms before subtracting. For example,
                // an image added 3 s ago gives an age of 3000, not above 8000, so it counts as
                // recent.
                long currentTime = System.currentTimeMillis() - time * 1000;
                if (currentTime > 8 * 1000) {
                    cursor.close();
                    //不是最近截图
                    return false;
                } else {
                    cursor.close();
                    return true;
                }
            } else {
                cursor.close();
                return false;
            }
        }
        return false;
    }

    @SuppressLint("Range")
    public final boolean isRecentWatermarkImage() {
        Cursor cursor;
        Context ctx = context;
        if (ctx == null) {
            return false;
        }
        // From API 26, the limit and sort go in a query Bundle; older versions append "limit 1" to
        // the sort order string instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bundle queryArgs = new Bundle();
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME + " LIKE ?");
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                    new String[]{"%sample_watermark_%"});
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    new String[]{MediaStore.Images.ImageColumns.DATE_ADDED});
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
            cursor = ctx.getContentResolver().query(mediaUri,
                    new String[]{MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_ADDED},
                    queryArgs, null);
        } else {
            String sortOrder = MediaStore.Images.ImageColumns.DATE_ADDED + " desc limit 1";
            cursor = ctx.getContentResolver().query(mediaUri,
                    new String[]{MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_ADDED},
                    MediaStore.Images.ImageColumns.DISPLAY_NAME + " LIKE ?",
                    new String[]{"%sample_watermark_%"},
                    sortOrder);
        }
        // Unlike isRecentScreenshot, a null cursor here returns true, so a failed query does not
        // block handling.
        if (cursor == null) {
            // 游标为空分享截屏图的图片
            return true;
        }
        if (cursor.moveToFirst()) {
            // 文件添加时间
            long dateAdded = cursor.getLong(cursor.getColumnIndex(
                    MediaStore.Images.ImageColumns.DATE_ADDED));
            // 当前时间
            long currentTime = System.currentTimeMillis();
            // Age is in whole seconds by integer division: 5.9 s gives 5, so false; 6.2 s gives 6,
            // so true. A watermark-named image added within the last 6 s therefore suppresses the
            // callback.
            if (((currentTime - dateAdded * 1000) / 1000) < 6) {
                // 两个时间差在6秒之内
                cursor.close();
                return false;
            } else {
                cursor.close();
                return true;
            }
        }
        // 未查询到水印图片
        cursor.close();
        // No watermark-named image at all counts as old enough.
        return true;
    }

    /**
     * 最近产生了截图且不是本应用保存的水印图时，通知回调
     */
    public final void handleScreenShot() {
        Logger.debug("ScreenShotObserver", "notifyChange");
        // Copied to a local so a clearCallback on another thread cannot null it between the check
        // and the call.
        ScreenShotCallback currentCallback = callback;
        if (currentCallback == null || context == null) {
            return;
        }
        // 防止重复回调
        if ((isRecentScreenshot() && isRecentWatermarkImage())) {
            // Both queries run on each notification. For example, a screenshot 2 s old with the
            // newest watermark image 10 s old passes, and lastScreenShotTime then allows one
            // callback per 5 s.
            long now = System.currentTimeMillis();
            if (now - lastScreenShotTime < 5 * 1000) {
                Logger.debug("ScreenShotObserver", "notifyChange return");
                return;
            }
            lastScreenShotTime = now;
            currentCallback.onDrawScreenShot();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        Logger.debug("TestScreenShotObserver", "==onChange==");
        // The switch is checked first, so while it is off nothing is queried or requested.
        if (!AppConfig.SCREENSHOT_ENABLED) {
            return;
        }
        if (context != null && PermissionHelper.isPermissionGranted(context, PermissionConst.Group.STORAGE)) {
            // 已获得存储权限，重置重试次数
            permissionRetryCount.set(0);
            handleScreenShot();
            return;
        }
        // This 5 s throttle applies only on the path without permission and limits how often
        // permission is requested.
        long now = System.currentTimeMillis();
        // 防止重复回调
        if (now - lastChangeTime < 5 * 1000) {
            return;
        }
        lastChangeTime = now;
        // Rechecked here; if it now reads granted, the else branch only resets the counter and
        // this change is not handled.
        if (!PermissionHelper.isPermissionGranted(context, PermissionConst.Group.STORAGE)) {
            // 请求存储权限
            ThreadPoolHelper.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Rechecked inside the task because context may be cleared before the pool
                    // runs it.
                    if (context == null) {
                        return;
                    }
                    // The prompt is hosted by whatever activity is on top when the task runs; if
                    // there is none, no prompt appears.
                    final Activity topActivity = ActivityStack.getTopActivity();
                    if (topActivity == null) {
                        return;
                    }

                    PermissionRequester.requestPermissionsWithTip("即将进行权限授权",
                            "存储权限：用于保存图片，分享到外部的功能",
                            list -> {
                                // On grant only the counter resets; the change that triggered the
                                // request is not handled, only later ones are.
                                permissionRetryCount.set(0);
                            },
                            list -> {
                                if (permissionRetryCount.get() >= MAX_PERMISSION_RETRY) {
                                    // 超过重试次数，不再弹出
                                    return;
                                }
                                permissionRetryCount.getAndIncrement();
                                // With a rationale available, a dialog is shown on the activity
                                // found for the top one while it is not finishing. Otherwise, or
                                // without a rationale, only a toast on the application context
                                // appears.
                                if (PermissionHelper.shouldShowRationale(topActivity, list)) {
                                    // 查找用于弹窗的activity
                                    final Activity parent = ActivityStack.findActivity(topActivity);
                                    if (parent == null || parent.isFinishing()) {
                                        PermissionUtils.showFailedToast(AppContext.get(), list);
                                        return;
                                    }
                                    PermissionUtils.showFailedDialogWithCallback(parent, list, () -> {

                                    });
                                } else {
                                    PermissionUtils.showFailedToast(AppContext.get(), list);
                                }
                            },
                            PermissionConst.Group.STORAGE);
                }
            });
        } else {
            permissionRetryCount.set(0);
        }
    }

    /**
     * Required for handling: while context is null, handleScreenShot and both media queries return
     * early.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void clearContext() {
        this.context = null;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    /**
     * After this, handleScreenShot returns without querying.
     */
    public void clearCallback() {
        callback = null;
    }

    public interface ScreenShotCallback {
        /**
         * 截取当前的内容
         */
        void onDrawScreenShot();
    }
}
