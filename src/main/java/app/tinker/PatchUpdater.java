/*
 * Polls the server for the newest patch and, when its version differs from the one held by
 * TinkerCache, downloads it into the app's files/download directory and passes the file to Tinker.
 * fetchPatch does the work on a background executor: it reads the installed versionCode and
 * versionName, sends them in a GET request and validates the PatchModuleInfo reply. The download
 * callback records the new version, calls applyPatch, which forwards through installPatch to
 * TinkerInstaller.onReceiveUpgradePatch, and reports an analytics event. Network errors and
 * download failures end the flow with at most a log line.
 */
package app.tinker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alnobex.daldario.modules.PatchModuleInfo;
import com.alnobex.daldario.tinker.utils.TinkerCache;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import app.check.DownloadManager;
import app.check.DownloadRequest;
import concurrent.AppExecutors;
import com.alnobex.daldario.middleware.common.AppConfig;
import volley.NetError;
import headers.RequestHeaders;
import com.android.sdk.util.Logger;
import app.net2.AppContextHolder;
import params.RequestParams;
import analytics.EventReporter;
import app.urls.ServerUrls;
import app.util.ToastUtils;

import java.io.File;

/**
 * 补丁自动检测与下载。
 * <p>
 * 从服务端拉取最新补丁信息，
 * 如果版本与本地不同，则下载 → 交给 Tinker 安装。
 */
public class PatchUpdater {
    public static void fetchPatch(final Context context) {
        // An empty channel turns off the whole check. The channel is read again in onFinish to
        // decide whether to show the toast.
        if (TextUtils.isEmpty(AppConfig.appChannel)) {
            return;
        }
        AppExecutors.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                //访问网络获取
                RequestParams request = new RequestParams("getPatch");
                String versionCode, versionName;
                // If the package cannot be found, the task ends silently and no request is sent.
                try {
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionCode = pInfo.versionCode + "";
                    versionName = pInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    return;
                }
                request.put("epid", "YOUR_EPID");
                request.put("version_code", versionCode);
                request.put("version_name", versionName);
                request.put("platform", "android");
                AppContextHolder hold = AppContextHolder.getCurrent();
                // Without a current AppContextHolder the request cannot be sent, so the check is
                // dropped.
                if (hold == null) {
                    return;
                }
                RequestHeaders headers = RequestHeaders.getInstance(context);
                String baseUrl = ServerUrls.advertisingUrl;
                hold.sendGet(0, baseUrl + "api/", headers.getHeadersFromRequest(request), request, PatchModuleInfo.class, new AppContextHolder.RequestListener<PatchModuleInfo>() {
                    @Override
                    public void onResponse(PatchModuleInfo info) {
                        // A reply is used only when status is 1000, data is present and both
                        // patch_version and url are non-empty. Any other reply is ignored without
                        // logging.
                        if (info != null && info.status == 1000 && info.data != null && !TextUtils.isEmpty(info.data.patch_version) && !TextUtils.isEmpty(info.data.url)) {
                            //检测找到patch文件,开始下载补丁
                            if (TextUtils.equals(info.data.patch_version, TinkerCache.getInstance().getPatchVersion())) {//相同则不修复
                                return;
                            }
                            // Version "2.1" gives the file name "2.1.apatch". saveDir ends with a
                            // separator, and onFinish joins download.savePath and
                            // download.fileName with no separator between them.
                            String fileName = info.data.patch_version + ".apatch";
                            String saveDir = context.getFilesDir().getAbsolutePath() + File.separator + "download" + File.separator;
                            DownloadManager.getInstance(context).startCheck(info.data.url, fileName, saveDir);
                            DownloadManager.getInstance(context).download(info.data.url, fileName, saveDir, 0, new DownloadManager.DownloadListener() {
                                @Override
                                public void onFinish(DownloadRequest download) {
                                    try {
                                        if (AppConfig.appChannel.equals("tinker")) {
                                            ToastUtils.show(context, "补丁下载完成，开始修复");
                                        }
                                        // The new version is stored before applyPatch runs, so it
                                        // stays set even if the install call throws.
                                        TinkerCache.patchVersion = info.data.patch_version;
                                        applyPatch(context, download.savePath + download.fileName);
                                        // Dots become underscores in the event name, so version
                                        // "1.2.3" reports tinker_download_1_2_3.
                                        EventReporter.report("tinker_download_" + info.data.patch_version.replace(".", "_"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } catch (Error e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFail() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onModelReady(PatchModuleInfo value) {
                        Logger.info("onAsyncResponse", "=onAsyncResponse=");
                    }

                    @Override
                    public void onErrorResponse(NetError error) {
                        Logger.info("onErrorResponse", "=onErrorResponse=");
                    }
                });


            }
        });
    }

    /**
     * Passes the path unchanged to installPatch.
     */
    public static void applyPatch(Context context, String path) {
        installPatch(context, path);
    }

    /**
     * 安装补丁，交给 Tinker 处理。
     *
     * @param context Android 上下文
     * @param path     补丁文件路径
     */
    public static void installPatch(Context context, String path) {
        // Hands the path to Tinker, which performs the installation itself. Nothing is returned to
        // signal success or failure.
        TinkerInstaller.onReceiveUpgradePatch(context, path);
    }
}
