// Stand-in for the Beldavia account-opening SDK's video-session callback (not served): no session reports back.
package com.beldavia.app.cfmmckh.common;

import android.content.Context;

public class MyCallback {
    private static MyCallback instance;
    private String callbackName;

    public static synchronized MyCallback getInstance(Context context) {
        if (instance == null) {
            instance = new MyCallback();
        }
        return instance;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public void errorInfo(String message) {
    }
}
