// Stand-in for Tencent Tinker's UpgradePatch (not served): dex patching cannot run here, so no patch applies.
package com.tencent.tinker.lib.patch;

import android.content.Context;

import com.tencent.tinker.lib.service.PatchResult;

public class UpgradePatch extends AbstractPatch {
    @Override
    public boolean tryPatch(Context context, String tempPatchPath, PatchResult patchResult) {
        patchResult.isSuccess = false;
        patchResult.rawPatchFilePath = tempPatchPath;
        return false;
    }
}
