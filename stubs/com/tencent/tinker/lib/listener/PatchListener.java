// Stand-in for Tencent Tinker's PatchListener (not served): decides whether a received patch is applied.
package com.tencent.tinker.lib.listener;

public interface PatchListener {
    int onPatchReceived(String path);
}
