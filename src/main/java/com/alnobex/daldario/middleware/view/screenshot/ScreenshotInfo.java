/*
 * Holds one image row from MediaStore as ScreenshotObserver fills it, and toString lists every
 * field, one per line, under its column name for logging. The observer does not set size, so that
 * field keeps its default of 0.
 */
package com.alnobex.daldario.middleware.view.screenshot;

public class ScreenshotInfo {
    public int id;//编号
    public String data;//路径
    public int size;//文件大小
    public String displayName;//文件名称
    public String mimeType;//文件类型
    public String title;//标题
    /**
     * Seconds values copied straight from the cursor; the observer multiplies dateAdded by 1000
     * before comparing it with the clock.
     */
    public long dateAdded;//创建时间
    public long dateModified;//修改时间
    public long dateTaken;//拍摄时间
    public long bucketId;
    public String bucketDisplayName;
    public int width;
    public int height;

    @Override
    public String toString() {
        return "_id的值为：" + id + "\n" +
                ", _data的值为'" + data + "'\n" +
                " _size的值为" + size + "\n" +
                " _display_name的值为'" + displayName + "'\n" +
                " mime_type='" + mimeType + "'\n" +
                " title='" + title + "'\n" +
                " date_added=" + dateAdded + "\n" +
                " date_modified=" + dateModified + "\n" +
                " datetaken=" + dateTaken + "\n" +
                " bucket_id=" + bucketId + "\n" +
                " bucket_display_name='" + bucketDisplayName + "'\n" +
                " width=" + width + "\n" +
                " height=" + height;
    }

}
