// Stand-in for Tencent Tinker's LoadReporter (not served): told how loading a patch went.
package com.tencent.tinker.lib.reporter;

public interface LoadReporter {
}
