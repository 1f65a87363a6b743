// Stand-in for Aliyun feedback's IPermissionRequestInterrupt (not served): lets the app explain a permission before the feedback page asks for it.
package com.alibaba.sdk.android.feedback.impl;

import android.content.Context;

public interface IPermissionRequestInterrupt {
    void interrupt(Context context, String permissionType, String[] permissions, InterruptCallback callback);
}
