/*
 * Sends the feedback SDK's camera, album and audio-record permission interrupts to one listener
 * supplied by the app. The app can then show its own explanation dialog before the permission
 * request. Each interrupt adds a display name and a reason text, both in Chinese.
 */
package com.veltarel.feedback;

import android.content.Context;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;

public class FeedbackInit {

    public interface PermissionRequestInterruptListener {
        void onShowPermissionRequestDialog(Context context, String[] s, String s1, String s2, InterruptCallback interruptCallback);
    }

    /**
     * Each call registers three new interrupt handlers with FeedbackAPI, one per permission key,
     * and each handler captures the given listener. If the listener is null, every handler returns
     * without calling the listener or the InterruptCallback.
     */
    public void setPermissionListener(PermissionRequestInterruptListener permissionListener) {
        FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {
            @Override
            public void interrupt(Context context, String s, String[] strings, InterruptCallback interruptCallback) {
                if (permissionListener != null) {
                    // The SDK's first String argument is dropped. The listener gets the permission
                    // array, then the name ("camera"), then the reason (taking photos to report a
                    // problem), and the callback is passed through unchanged.
                    permissionListener.onShowPermissionRequestDialog(context, strings, "相机", "拍照问题进行反馈", interruptCallback);
                }
            }
        });
        FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {
            @Override
            public void interrupt(Context context, String s, String[] strings, InterruptCallback interruptCallback) {
                if (permissionListener != null) {
                    permissionListener.onShowPermissionRequestDialog(context, strings, "相册", "选择问题照片进行反馈", interruptCallback);
                }
            }
        });
        FeedbackAPI.setPermissionInterrupt("audio_record", new IPermissionRequestInterrupt() {
            @Override
            public void interrupt(Context context, String s, String[] strings, InterruptCallback interruptCallback) {
                if (permissionListener != null) {
                    permissionListener.onShowPermissionRequestDialog(context, strings, "录音", "录制语音描述进行反馈", interruptCallback);
                }
            }
        });
    }
}
