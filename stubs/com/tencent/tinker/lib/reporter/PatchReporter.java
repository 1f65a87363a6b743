// Stand-in for Tencent Tinker's PatchReporter (not served): told how applying a patch went.
package com.tencent.tinker.lib.reporter;

public interface PatchReporter {
}
