/*
 * Watches the images collection and decides whether a change is a fresh system screenshot worth
 * reporting. onChange acts only while the app is visible. With storage permission it calls
 * notifyScreenshot, which needs a listener and a context, a screenshot-folder image added within 8
 * seconds, and no image named with the watermark prefix added in the last 6 whole seconds.
 * notifyScreenshot then allows one report per 5 seconds. Without permission, onChange asks for
 * storage on the main thread at most once per 5 seconds.
 */
package screenshot;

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

import app.lifecycle2.PushSwitch;
import app.support.PermissionDialogs;
import app.support.PermissionHelper;
import app.util.ActivityHolder;
import app.util.AppContext;
import concurrent.AppExecutors;
import com.android.sdk.util.Logger;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.permission.base.PermissionConstants;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ScreenshotObserver extends ContentObserver {

    public interface ScreenshotListener {
        void onScreenshot();
    }

    public final Uri uri;
    public ScreenshotListener listener;
    public Context context;
    /**
     * Time in ms of the last delivered report; the 5000 ms check in notifyScreenshot uses it to
     * drop a second change arriving, say, 3000 ms later.
     */
    public volatile long lastNotifyTime;

    public static int MAX_RETRY_COUNT = 3;
    /**
     * Counts handled denials; it returns to 0 whenever permission is found granted or is granted.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);
    public volatile long lastChangeTime;

    public ScreenshotObserver(Uri uri) {
        // A null Handler means onChange is called directly on the delivering thread instead of
        // being posted.
        super(null);
        this.uri = uri;
    }

    @SuppressLint("Range")
    public final boolean hasRecentScreenshot() {
        Context ctx = context;
        if (ctx == null) {
            return false;
        }
        // Rows are sorted newest first by date_added, so only the most recent image in the
        // screenshot buckets is examined.
        Cursor cursor = ctx.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                "bucket_display_name='Screenshots' or bucket_display_name='ScreenShots' or bucket_display_name='\u622a\u5c4f'",
                null, "date_added desc");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                long currentTime = System.currentTimeMillis();
                // date_added is in seconds, hence the multiplication by 1000. With date_added 1000
                // and now at 1005000 ms the gap is 5000 ms, within 8000, so the image counts as
                // recent.
                if (currentTime - dateAdded * 1000 > 8 * 1000) {
                    cursor.close();
                    return false;
                }
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    @SuppressLint("Range")
    public final boolean hasRecentWatermarkFile() {
        Cursor cursor;
        Context ctx = context;
        if (ctx == null) {
            return false;
        }
        // Both branches ask for the single newest row whose display name contains the watermark
        // prefix. Android 8.0 and newer pass the selection, limit and sort through a query Bundle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bundle queryArgs = new Bundle();
            // 添加文件名模糊查询条件，限定查询的表是 uri 对应的表，queryArgs 就是查询条件
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION,
                    MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?");
            // 设置模糊查询的参数，占位
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, new String[]{"%fenvolin_watermark_%"});
            // 添加文件数量限制，取第一条
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    new String[]{MediaStore.Images.Media.DATE_ADDED});
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
            cursor = ctx.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED}, queryArgs, null);
        } else {
            // Android 8.0 以下使用传统方式
            cursor = ctx.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DISPLAY_NAME,
                            MediaStore.Images.Media.DATE_ADDED}, MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?",
                    new String[]{"%fenvolin_watermark_%"}, MediaStore.Images.Media.DATE_ADDED + " desc limit 1");
        }

        if (cursor == null) {
            return true; // 查询失败时视为没有最近的水印文件
        }
        if (cursor.moveToFirst()) {
            // 获取文件的日期添加时间
            long dateAdded =
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
            long currentTime = System.currentTimeMillis();
            // Integer division truncates to whole seconds. date_added 1001 and now at 1006900 ms
            // give 5, which is below 6, so a file saved 5.9 seconds ago still yields false.
            long difference = (currentTime - dateAdded * 1000) / 1000;
            if (difference < 6.0F) {
                cursor.close();
                return false;
            }
        }
        cursor.close();
        return true;
    }

    public final void notifyScreenshot() {
        Logger.debug("ScreenShotObserver", "notifyChange");
        ScreenshotListener currentListener = listener;
        // The queries run only once listener and context are present, and the watermark query runs
        // only after a recent screenshot is found.
        if (currentListener != null && context != null && hasRecentScreenshot() && hasRecentWatermarkFile()) {
            long now = System.currentTimeMillis();
            // The throttle is checked after the queries, so a change 4000 ms after a report still
            // runs both queries before being dropped.
            if (now - lastNotifyTime < 5000) {
                Logger.debug("ScreenShotObserver", "notifyChange return");
                return;
            }

            lastNotifyTime = now;
            currentListener.onScreenshot();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        Logger.debug("TestScreenShotObserver", "==onChange==");
        if (!PushSwitch.isAppVisible) {
            return;
        }
        if (context != null && PermissionUtils.isGranted(context, PermissionConstants.PermissionNames.storage)) {
            retryCount.set(0);
            notifyScreenshot();
        } else {
            long now = System.currentTimeMillis();
            // A change 2000 ms after the last prompt attempt returns here without asking again.
            if (now - lastChangeTime < 5000) {
                return;
            }
            lastChangeTime = now;
            if (!PermissionUtils.isGranted(context, PermissionConstants.PermissionNames.storage)) {
                AppExecutors.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the main thread because clearContext may have run since
                        // the post.
                        if (context == null) {
                            return;
                        }
                        final Activity topActivity = ActivityHolder.getTopActivity();
                        if (topActivity == null) {
                            return;
                        }
                        PermissionHelper.requestPermissionsWithTip(
                                "即将进行权限授权",
                                "存储权限：用于保存图片，分享到外部的功能",
                                new PermissionCallback<List<String>>() {
                                    @Override
                                    public void onResult(List<String> granted) {
                                        retryCount.set(0);
                                    }
                                },
                                new PermissionCallback<List<String>>() {
                                    @Override
                                    public void onResult(List<String> denied) {
                                        // After MAX_RETRY_COUNT denials (3 unless changed), later
                                        // denials get neither toast nor dialog, although the
                                        // request itself is still made on each qualifying change.
                                        if (retryCount.get() >= MAX_RETRY_COUNT) {
                                            return;
                                        }
                                        retryCount.getAndIncrement();
                                        // While a usable activity remains, a denial gets a dialog.
                                        // Otherwise, or when hasPermissionList is false, it gets
                                        // only a toast on the application context.
                                        if (PermissionUtils.hasPermissionList(topActivity, denied)) {
                                            final Activity activity = ActivityHolder.resolveActivity(topActivity);
                                            if (activity == null || activity.isFinishing()) {
                                                PermissionDialogs.showDeniedToast(AppContext.getContext(), denied);
                                            } else {
                                                PermissionDialogs.showDeniedDialogWithCancel(activity, denied,
                                                        () -> { });
                                            }
                                        } else {
                                            PermissionDialogs.showDeniedToast(AppContext.getContext(), denied);
                                        }
                                    }
                                },
                                PermissionConstants.PermissionNames.storage
                        );
                    }
                });
            } else {
                // Reached when the second isGranted call, whose context may be null, reports
                // storage as granted.
                retryCount.set(0);
            }
        }
    }

    public void setListener(ScreenshotListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void clearContext() {
        this.context = null;
    }

    public Uri getUri() {
        return uri;
    }

}
