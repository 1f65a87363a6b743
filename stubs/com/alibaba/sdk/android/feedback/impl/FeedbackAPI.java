// Stand-in for Aliyun feedback's FeedbackAPI (not served): no feedback service, so its page does not open.
package com.alibaba.sdk.android.feedback.impl;

import java.util.HashMap;
import java.util.Map;

public class FeedbackAPI {
    private static final Map<String, IPermissionRequestInterrupt> interrupts = new HashMap<>();

    public static void setPermissionInterrupt(String permissionType, IPermissionRequestInterrupt interrupt) {
        interrupts.put(permissionType, interrupt);
    }

    public static void openFeedbackActivity() {
    }
}
