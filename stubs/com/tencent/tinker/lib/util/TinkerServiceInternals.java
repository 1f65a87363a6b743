// Stand-in for Tencent Tinker's TinkerServiceInternals (not served): there is no separate patch process here to stop.
package com.tencent.tinker.lib.util;

import android.content.Context;

public class TinkerServiceInternals {
    public static void killTinkerPatchServiceProcess(Context context) {
    }
}
