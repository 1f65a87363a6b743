// Stand-in for Aliyun feedback's InterruptCallback (not served): continues or stops a permission request the app took over.
package com.alibaba.sdk.android.feedback.impl;

public interface InterruptCallback {
    void goOnRequest();

    void cancelRequest();
}
