/*
 * Handles the outcome of a Tinker patch. After the patch process is stopped, a toast reports
 * success or failure when the configured patch type is tinker. On success the raw file is deleted
 * and the version is saved through TinkerCache and reported. If the base class says a restart is
 * needed, a background app is killed at once; otherwise a ScreenRestartEvent asks the screen side
 * to restart later.
 */
package com.alnobex.daldario.tinker.service;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alnobex.daldario.tinker.utils.TinkerCache;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;

import lifecycle.ForegroundChecker;

import java.io.File;

import appconfig.ClickGuard;

import messaging.AppMessenger;

import restart.ScreenRestartEvent;

import analytics.EventReporter;

public class SampleResultService extends DefaultTinkerResultService {
    @Override
    public void onPatchResult(final PatchResult result) {
        // A null result is only logged; nothing is killed or saved.
        if (result == null) {
            TinkerLog.e("Tinker.SampleResultService", "SampleResultService received null result!!!!");
            return;
        }
        TinkerLog.i("Tinker.SampleResultService", "SampleResultService receive result: %s", new Object[] { result.toString() });


        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());
        // Toasts need a looper thread, so they are posted to the main looper whatever thread this
        // callback runs on.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccess) {
                    if (ClickGuard.patchType.equals("tinker"))
                        Toast.makeText(getApplicationContext(), "patch success, please restart process", Toast.LENGTH_LONG).show();
                } else {
                    if (ClickGuard.patchType.equals("tinker"))
                        Toast.makeText(getApplicationContext(), "patch fail, please check reason", Toast.LENGTH_LONG).show();
                }
            }
        });
        if (result.isSuccess) {
            deleteRawPatchFile(new File(result.rawPatchFilePath));

          TinkerCache.getInstance().setPatchVersion(TinkerCache.patchVersion);
          // Dots become underscores in the event name; for example, version 1.2.3 gives
          // tinker_restart_1_2_3.
          EventReporter.report("tinker_restart_" + TinkerCache.patchVersion.replace(".","_"));
            if (checkIfNeedKill(result)) {
               // Killing in the foreground would close a screen the user is on, so that case is
               // handed off as an event instead.
               if (ForegroundChecker.isInBackground()) {

                   TinkerLog.i("Tinker.SampleResultService", "it is in background, just restart process", new Object[0]);
                   killAppQuietly();

                } else {
                   TinkerLog.i("Tinker.SampleResultService", "tinker wait screen to restart process", new Object[0]);
                  AppMessenger.getDefault().send(new ScreenRestartEvent());
              }
            } else {
            TinkerLog.i("Tinker.SampleResultService", "I have already install the newly patch version!", new Object[0]);

            }
    }
    }
    public final void killAppQuietly() {
        TinkerLog.i("Tinker.SampleResultService", "app is background now, i can kill quietly");

        // Ends this process by pid; the saved patch takes effect when the app is next started.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
