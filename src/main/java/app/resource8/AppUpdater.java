/*
 * Decides whether the stored update record is newer than the installed build, then walks the user
 * from a prompt to a download or an install. checkVersion must run first: it loads updateModule
 * and sets hasNewVersion, and startUpdate, downloadApk and both dialog methods read those.
 * startUpdate looks in the cache directory for the file named from the version code and opens
 * either the download dialog or the install dialog. Downloading goes through
 * checkNetworkAndDownload, which asks before using mobile data, and a finished download is
 * installed at once. Both dialogs share one AlertDialog field, and dialogForInstall records
 * whether the held dialog is the install one.
 */
package app.resource8;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.util.FileUtils2;
import app.check.ApkUtils;
import app.check.DownloadManager;
import app.check.DownloadRequest;
import app.resources15.DialogFactory;
import app.network.NetworkMonitor;
import app.util.AppContext;
import app.util.ToastUtils;

import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.UpdateModule;

/*检查是否有新版本,如果有则提示更新*/
public class AppUpdater {
    public boolean needDownload = false;
    public boolean hasNewVersion;
    public AlertDialog dialog;
    /**
     * Set when showInstallDialog builds the shared dialog; while it is false, showInstallDialog
     * builds a new dialog instead of toggling the held one.
     */
    private boolean dialogForInstall;
    public UpdateModule updateModule;

    public void startUpdate(final Activity activity) {
        if (hasNewVersion) {
            // Example: versionCode 42 gives daldario_v42.data. downloadApk and the install button
            // build the same name, so all three must stay in step.
            final String saveFileName = "daldario_v" + updateModule.versionCode + ".data";
            needDownload = !ApkUtils.isDownloaded(FileUtils2.getCacheDirPath(AppContext.getContext()), saveFileName);
            if (needDownload) {
                showDownloadDialog(activity);
            } else {
                showInstallDialog(activity);
            }
        } else {
            ToastUtils.showTip(activity.getApplicationContext(), "当前已是最新版本");
        }
    }

    //检查新版本
    public String checkVersion() {
        // Reset before loading, so the else branch leaves it false rather than keeping a value
        // from an earlier call.
        hasNewVersion = false;

        updateModule = Preferences.getInstance(AppContext.getContext()).getUpdateData();

        if (updateModule.versionCode > ToastUtils.getVersionCode(AppContext.getContext())) {
            // Turns each literal backslash-n pair in the stored text into a real line break for
            // the dialog body. Running it again changes nothing, because no such pair remains.
            updateModule.tips = updateModule.tips.replace("\\n", "\n");
            hasNewVersion = true;
            return AppContext.getContext().getString(StringResourceIds.m_me_about_check_version_yes);
        } else {
            return AppContext.getContext().getString(StringResourceIds.m_me_about_check_version_no);
        }

    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void downloadApk(final Activity activity) {
        final String saveFileName = "daldario_v" + updateModule.versionCode + ".data";
        final String savePath = FileUtils2.getCacheDirPath(activity.getApplicationContext());

        DownloadManager.getInstance(activity.getApplicationContext()).startCheck(updateModule.apkUrl, saveFileName, savePath);
        ToastUtils.showToast(activity.getApplicationContext(), "下载中，大约需要30秒...");

        DownloadManager.getInstance(activity.getApplicationContext()).download(updateModule.apkUrl, saveFileName, savePath, 0, new DownloadManager.DownloadListener() {
            @Override
            public void onFinish(DownloadRequest request) {
                // The path is joined by plain concatenation, so the directory string must end with
                // a separator. The install starts on completion with no further prompt.
                ApkUtils.installApk(AppContext.getContext(), request.savePath + request.fileName,"com.alnobex.daldario.fileprovider");
            }

            @Override
            public void onFail() {

            }
        });
    }

    public final void checkNetworkAndDownload(final Activity activity) {
        // On Wi-Fi the download starts at once, on mobile data the user is asked first, and with
        // neither the user only sees a toast.
        if (NetworkMonitor.isWifiNetwork()) {//wifi网络
            downloadApk(activity);
        } else if (NetworkMonitor.isMobileNetwork()) { //移动网络
            DialogFactory.newInstance(activity).showDualButtonDialog("提示", "您当前未连接无线网络，下载会消耗手机流量", "继续下载", "不了", new DialogFactory.OnButtonClickListener() {
                @Override
                public void onButtonClick(View v, AlertDialog dialog) {
                    dialog.dismiss();
                    downloadApk(activity);
                }
            }, null);
        } else { //无网络
            ToastUtils.showToast(activity.getApplicationContext(), "当前未连接网络，无法下载");
        }
    }

    //显示要下载对话框
    public final void showDownloadDialog(final Activity activity) {

        // Only the first call builds the dialog. Later calls toggle whatever dialog the field
        // holds, including one made by showInstallDialog.
        if (dialog == null) {
            dialog = DialogFactory.newInstance(activity).showDualButtonDialog(updateModule.title, updateModule.tips,
                    "立刻下载安装", "不了", new DialogFactory.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(View v, AlertDialog dialog) {
                            AppUpdater.this.dialog.dismiss();
                            checkNetworkAndDownload(activity);
                        }
                    }, null);
        } else {
            if (!dialog.isShowing()) {
                dialog.show();
            } else {
                dialog.dismiss();
            }
        }

    }

    //显示安装对话框
    public final void showInstallDialog(final Activity activity) {
        // Builds a new dialog when none exists yet or when the held one came from
        // showDownloadDialog. The old one is dismissed first so the download prompt does not stay
        // on screen under it.
        if (dialog == null || !dialogForInstall) {
            dismissDialog();
            dialogForInstall = true;
            dialog = DialogFactory.newInstance(activity).showDualButtonDialog(updateModule.title, updateModule.tips,
                    "立刻安装", "不了", new DialogFactory.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(View v, AlertDialog dialog) {
                            AppUpdater.this.dialog.dismiss();
                            String saveFileName = "daldario_v" + updateModule.versionCode + ".data";
                            String savePath = FileUtils2.getCacheDirPath(activity.getApplicationContext());
                            // Installs the same cached file that startUpdate found, built from the
                            // same name pattern and cache directory.
                            ApkUtils.installApk(activity.getApplicationContext(), savePath + saveFileName,"com.alnobex.daldario.fileprovider");
                        }
                    }, null);
        } else {
            if (!dialog.isShowing()) {
                dialog.show();
            } else {
                dialog.dismiss();
            }
        }
    }
}
