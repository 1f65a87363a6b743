// Stand-in for Tencent Tinker's TinkerInstaller (not served): keeps its parts; a received patch goes to the listener, then to the patcher, and the result to the result service.
package com.tencent.tinker.lib.tinker;

import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.PatchListener;
import com.tencent.tinker.lib.patch.AbstractPatch;
import com.tencent.tinker.lib.reporter.LoadReporter;
import com.tencent.tinker.lib.reporter.PatchReporter;
import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.service.PatchResult;

public class TinkerInstaller {
    private static PatchListener listener;
    private static AbstractPatch patcher;
    private static Class<? extends AbstractResultService> resultService;

    public static void install(ApplicationLike applicationLike, LoadReporter loadReporter, PatchReporter patchReporter,
                               PatchListener patchListener, Class<? extends AbstractResultService> resultServiceClass,
                               AbstractPatch upgradePatch) {
        listener = patchListener;
        patcher = upgradePatch;
        resultService = resultServiceClass;
    }

    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        if (patcher == null || (listener != null && listener.onPatchReceived(patchLocation) != 0)) {
            return;
        }
        PatchResult result = new PatchResult();
        patcher.tryPatch(context, patchLocation, result);
        if (resultService != null) {
            context.startService(new Intent(context, resultService).putExtra(AbstractResultService.RESULT_EXTRA, result));
        }
    }
}
