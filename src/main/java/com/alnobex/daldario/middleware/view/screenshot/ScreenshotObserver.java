/*
 * Watches MediaStore image changes once registered with a ContentResolver and reports the newest
 * recent screenshot. On each change it queries the "Screenshots" bucket newest first and reads
 * only the first row. If that row was added more than 30 seconds ago it is dropped; otherwise its
 * columns are copied into a ScreenshotInfo and passed to the listener. The Uri overload only adds
 * logging and then forwards to the same path.
 */
package com.alnobex.daldario.middleware.view.screenshot;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.sdk.util.Logger;

/**
 * <p>
 * 描述：监听系统相册的Observer
 * </p>
 */
public class ScreenshotObserver extends ContentObserver {

    private Context context;
    private ScreenshotListener listener;

    public ScreenshotObserver(Context context, ScreenshotListener listener) {
        // A null handler means onChange runs on whichever thread delivers the notification, so the
        // listener may be called off the main thread.
        super(null);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // ContentObserver's default for this overload calls onChange(boolean), so the query below
        // still runs for Uri notifications.
        super.onChange(selfChange, uri);

        Logger.d("Start","onChange selfChange " + selfChange + " ,uri: " + uri);

    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // With no listener there is no one to report to, so the query is skipped.
        if (listener == null) {
            return;
        }
        Logger.d("Start","执行onChange " + selfChange);
        //获取截屏相册中图片的Cursor，按创建时间倒序
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "='" + "Screenshots" + "'", null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");

        ScreenshotInfo screenshotInfo = null;

        // query may return null; in that case nothing is reported and there is no cursor to close.
        if (cursor == null) {
            return;
        }

        //取最新的一张截图
        if (cursor.moveToFirst()) {
            screenshotInfo = new ScreenshotInfo();
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
            String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
            String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE));
            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.TITLE));
            long date_added = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
            long datemodified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));

            // 保证时间在指定时间以内显示
            if ((System.currentTimeMillis() - date_added * 1000) > 30 * 1000) {
                Logger.d("ScreenshotTime", "截屏图片创建超过30s，不回调： " + date_added);
                // This early return has to close the cursor itself, because the close at the end
                // is skipped.
                cursor.close();
                return;
            } else {
                Logger.d("ScreenshotTime", date_added + "--" + datemodified);
            }


            // Read through the literal column name "datetaken".
            long datetaken = cursor.getLong(cursor.getColumnIndex("datetaken"));
            long bucketId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
            String bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
            int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
            int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));

            screenshotInfo.id = id;
            screenshotInfo.data = data;
            screenshotInfo.displayName = displayName;
            screenshotInfo.mimeType = mimeType;
            screenshotInfo.title = title;
            screenshotInfo.dateAdded = date_added;
            screenshotInfo.dateModified = datemodified;
            screenshotInfo.dateTaken = datetaken;
            screenshotInfo.bucketId = bucketId;
            screenshotInfo.bucketDisplayName = bucketDisplayName;
            screenshotInfo.width = width;
            screenshotInfo.height = height;

            // Called while the cursor is still open and on the observer's thread.
            listener.onScreenshot(screenshotInfo);
        }

        // Also reached when the query returns no rows, so an empty cursor is closed too.
        cursor.close();
    }


    /**
     * 回调接口
     */
    public interface ScreenshotListener {
        void onScreenshot(ScreenshotInfo screenshotInfo);
    }

}
