/*
 * Asks the user to confirm an APK download and, once confirmed, downloads the file into the app
 * cache directory and starts installing it when the download finishes. The confirm dialog is built
 * once and reused. Each showConfirmDialog call stores the latest activity, name and URL in fields,
 * and the positive button reads those fields when clicked, so a reused dialog always downloads the
 * most recent request.
 */
package app.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.util.FileUtils2;
import app.check.ApkUtils;
import app.check.DownloadManager;
import app.check.DownloadRequest;
import app.resources15.DialogFactory;
import app.util.ToastUtils;

/**
 * 下载apk
 */
public class ApkDownloadDialog {

    /**
     * Created on the first showConfirmDialog call; later calls only show it again if it is hidden.
     */
    public AlertDialog dialog = null;

    private Activity pendingActivity;
    private String pendingApkName;
    private String pendingDownloadUrl;

    /**
     * @param activity    当前页面
     * @param apkName     apk 文件名
     * @param downloadUrl 下载地址
     */
    public void showConfirmDialog(final Activity activity, final String apkName, final String downloadUrl) {
        // A null activity returns before any field is updated.
        if (activity == null) return;
        pendingActivity = activity;
        pendingApkName = apkName;
        pendingDownloadUrl = downloadUrl;
        if (dialog == null) {
            dialog = DialogFactory.newInstance(activity)
                    .showConfirmDialogNoTitle("是否下载当前Apk", "立刻下载", "不了", new DialogFactory.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(View v, AlertDialog dialog) {
                            ApkDownloadDialog.this.dialog.dismiss();
                            downloadApk(pendingActivity, pendingApkName, pendingDownloadUrl);
                        }
                    }, null);
        } else {
            if (!dialog.isShowing()) dialog.show();
        }
    }

    /**
     * @param activity    当前页面
     * @param apkName     apk 文件名
     * @param downloadUrl 下载地址
     */
    public final void downloadApk(final Activity activity, final String apkName, final String downloadUrl) {
        // A null activity returns without a toast or a download.
        if (activity == null) return;
        ToastUtils.show(activity.getApplicationContext(), "正在下载");
        DownloadManager.getInstance(activity.getApplicationContext()).download(downloadUrl, apkName, FileUtils2.getCacheDirPath(activity.getApplicationContext()), 1, new DownloadManager.DownloadListener() {
            @Override
            public void onFinish(DownloadRequest downloadRequest) {
                // Installs from the same cache directory path passed to download, joined directly
                // with apkName.
                ApkUtils.installApk(activity.getApplicationContext(), FileUtils2.getCacheDirPath(activity.getApplicationContext()) + apkName, "com.alnobex.daldario.fileprovider");
            }

            @Override
            public void onFail() {
            }
        });
    }
}
