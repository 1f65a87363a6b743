/*
 * Prompts for an update only once its file is already in the download cache, using the update
 * record kept in preferences. checkUpdate compares that record's version code with the installed
 * one and hands newer versions to handleUpdate. handleUpdate either starts a silent download on
 * Wi-Fi or, when the file already exists, shows a forced or optional install dialog. The optional
 * prompt is rate-limited through two preference values, a notify time and a notify flag, so it
 * shows at most once per day-long window. When the user passes on it, or when it has no tip text,
 * an alarm broadcasts a reminder thirty minutes later.
 */
package app.resource8;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import app.storage.CacheDirUtils;
import app.check.ApkUtils;
import app.check.DownloadManager;
import app.resources15.DialogFactory;
import com.android.sdk.util.Logger;
import app.network.NetworkMonitor;
import app.util.AppContext;
import app.util.ToastUtils;

import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.UpdateModule;

/**
 * 用于弹出升级提示框
 */

public class UpdatePrompter {
    /**
     * Every method uses this to read the update record, the notify time, the notify flag and the
     * version point.
     */
    public final Preferences preferences = Preferences.getInstance(AppContext.getContext());
    public AlertDialog dialog;

    /**
     * 检查新版本，并作对应的处理
     */
    public void checkUpdate(final Activity activity) {

        final UpdateModule module = preferences.getUpdateData();

        Logger.log("TestUpdate", "===" + module);

        // An equal or lower stored version does nothing, not even a toast.
        if (module.versionCode > ToastUtils.getVersionCode(activity)) {
            handleUpdate(activity,module);
        }

    }

    /**
     * The known update's tip while it is newer than this build, else that this build is the latest.
     */
    public String getTip() {
        final UpdateModule module = preferences.getUpdateData();
        if (module.versionCode > ToastUtils.getVersionCode(AppContext.getContext())) {
            // Returned as stored. Unlike handleUpdate, this path does not turn literal backslash-n
            // pairs into line breaks.
            return module.tips;
        }
        return "当前已是最新版本";
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void showForcedUpdateDialog(final Activity activity,
                                        final UpdateModule module,
                                        final String apkPath) {
        // Both buttons finish the activity, so the user can only install or leave.
        dialog = DialogFactory
                .newInstance(activity)
                .showDualButtonDialog(module.title, module.tips,
                        "立刻安装", "退出程序", new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v, AlertDialog dialog) {
                                module.isclickOk = true;
                                UpdatePrompter.this.dialog.dismiss();
                                ApkUtils.installApk(activity.getApplicationContext(), apkPath,"com.alnobex.daldario.fileprovider");
                                activity.finish();
                            }
                        }, new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v, AlertDialog dialog) {
                                activity.finish();
                            }
                        });
        // Not cancelable, so the back key or an outside tap cannot close the forced prompt without
        // choosing a button.
        dialog.setCancelable(false);
    }

    public final void showOptionalUpdateDialog(final Activity activity,
                                          final UpdateModule module,
                                          final String apkPath) {
        // 检查间隔时间是否已经超过一天
        if (System.currentTimeMillis() - preferences.getUpdateNotifyTime() > 24 * 60 * 60 * 1000) {
            // Starts a new window. Example: a call 25 hours after the stored time is more than
            // 86,400,000 ms later, so it resets the time and clears the flag, and the prompt can
            // show again.
            preferences.setUpdateNotifyTime(System.currentTimeMillis());
            preferences.setUpdateNotify(false);
        }

        //当前周期没有提醒过
        if (!preferences.isUpdateNotify()) {
            // Set before any UI, so even the tipless path, which only schedules a reminder, counts
            // as this window's one notice.
            preferences.setUpdateNotify(true);

            if (TextUtils.isEmpty(module.tips)) {
                scheduleSmallReminder(activity);
            } else {
                // Cleared because the module object may still carry true from an earlier click,
                // and the dismiss listener below reads it.
                module.isclickOk = false;

                dialog = DialogFactory.newInstance(activity).showDualButtonDialog(module.title, module.tips,
                        "立刻安装", "不了", new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v, AlertDialog dialog) {
                                // Set before dismiss because dismissing fires the listener below,
                                // which schedules a reminder only while this is false.
                                module.isclickOk = true;
                                UpdatePrompter.this.dialog.dismiss();
                                ApkUtils.installApk(activity.getApplicationContext(), apkPath,"com.alnobex.daldario.fileprovider");
                            }
                        }, null);
                // Any dismissal other than the install button, the 不了 button included, leads to
                // the large reminder.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!module.isclickOk) {
                            scheduleLargeReminder(activity);
                        }
                    }
                });
            }
        }
    }

    //请求大额提醒（30分钟后）
    public final void scheduleLargeReminder(Activity activity) {
        Intent intent1 = new Intent("com.alnobex.oilquotesupdate.big.notify");
        // Request code 30008 and this action string both differ from the small reminder's, so the
        // two alarms do not replace each other.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity.getApplicationContext(),
                30008, intent1, 0);
        long now = SystemClock.elapsedRealtime();
        // 30 * 60 * 1000 = 1,800,000 ms after now on the elapsed clock, which counts from boot and
        // ignores wall-clock changes.
        long triggerTime = now + 30 * 60 * 1000;
        AlarmManager alarm = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake a sleeping device, so the broadcast goes out when the
        // device next wakes. Calling again before it fires replaces the pending alarm, because the
        // PendingIntent matches.
        alarm.set(AlarmManager.ELAPSED_REALTIME, triggerTime, pendingIntent);
    }

    //请求小额提醒（30分钟后）
    public final void scheduleSmallReminder(Activity activity) {
        Intent intent1 = new Intent("com.alnobex.oilquotesupdate.small.notify");
        // Uses the same 30-minute delay as the large reminder, with its own action and request
        // code 30007.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), 30007, intent1, 0);
        long now = SystemClock.elapsedRealtime();
        long triggerTime = now + 30 * 60 * 1000;
        AlarmManager alarm = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        alarm.set(AlarmManager.ELAPSED_REALTIME, triggerTime, pendingIntent);
    }

    public final void handleUpdate(final Activity activity,final UpdateModule module){
        String savePath = CacheDirUtils.getDownloadCachePath(activity.getApplicationContext());
        // Without a usable cache directory there is no download and no prompt at all.
        if (TextUtils.isEmpty(savePath)) {
            return;
        }
        // Example: versionCode 42 gives daldario_v42.data, the name used by the check, the silent
        // download and the install path.
        String saveFileName = "daldario_v" + module.versionCode + ".data";

        DownloadManager.getInstance(activity.getApplicationContext()).startCheck(module.apkUrl, saveFileName, savePath);

        // Done before either dialog so the body shows real line breaks instead of literal
        // backslash-n pairs.
        module.tips = module.tips.replace("\\n", "\n");

        // 本地已下载
        if (ApkUtils.isDownloaded(savePath, saveFileName)) {
            preferences.updateVersionShowPoint(true);

            //如果是强制更新
            if (module.forced_upgrade == 1) {
                // Only forced_upgrade equal to 1 is forced; any other value goes to the
                // once-per-window optional dialog.
                showForcedUpdateDialog(activity, module, savePath + saveFileName);
            } else {
                showOptionalUpdateDialog(activity, module, savePath + saveFileName);
            }
        } else { //本地没有下载,且当前是wifi环境,自动后台下载
            // Off Wi-Fi nothing happens. The prompt waits for a later check that runs after a
            // Wi-Fi download has finished.
            if(NetworkMonitor.isWifiNetwork()){
                DownloadManager.getInstance(activity.getApplicationContext()).downloadSilently(module.apkUrl, saveFileName, savePath, 0);
            }
        }
    }
}
