// Stand-in for Tencent Tinker's DefaultTinkerResultService (not served): handles a patch result; no patch is ever applied here.
package com.tencent.tinker.lib.service;

import java.io.File;

public class DefaultTinkerResultService extends AbstractResultService {
    @Override
    public void onPatchResult(PatchResult result) {
    }

    public void deleteRawPatchFile(File rawFile) {
        if (rawFile != null && rawFile.isFile()) {
            rawFile.delete();
        }
    }

    /** A patch applied here is taken on the next start: the process needs a restart after a success. */
    public boolean checkIfNeedKill(PatchResult result) {
        return result != null && result.isSuccess;
    }
}
