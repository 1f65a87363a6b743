/*
 * Hooks the feedback SDK's permission requests for the keys camera, album and audio_record, and
 * forwards each one to a single caller-supplied listener. Each forwarded request carries a fixed
 * Chinese feature name and action text. The three anonymous interrupts capture the listener given
 * to registerPermissionInterrupts, and the class itself keeps no state.
 */
package calbenor;

import android.content.Context;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;

/**
 * 统一反馈业务服务
 * <p>
 * 功能：
 * 1. 为反馈组件的相机、相册、录音权限注册拦截，不同权限交给监听器时附带不同的提示文案
 */
public class FeedbackService {
    /**
     * 注册权限拦截
     * 相机、相册、录音权限的请求都会转交给监听器处理
     */
    public void registerPermissionInterrupts(FeedbackListener listener) {
        // 相机权限拦截
        FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {
            @Override
            public void interrupt(Context context, String permissionType, String[] permissions,
                                  InterruptCallback callback) {
                // 转交给监听器
                if (listener != null) {
                    // With a null listener nothing is forwarded, so the InterruptCallback is left
                    // uncalled here.
                    listener.onPermissionInterrupt(context, permissions, "相机", "拍照问题进行反馈", callback);
                }
            }
        });

        // 相册权限拦截
        FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {
            @Override
            public void interrupt(Context context, String permissionType, String[] permissions,
                                  InterruptCallback callback) {
                // 转交给监听器
                if (listener != null) {
                    // Forwards exactly as the camera case does; only the key and the two text
                    // arguments differ, and permissionType is never passed on.
                    listener.onPermissionInterrupt(context, permissions, "相册", "选择问题照片进行反馈", callback);
                }
            }
        });

        // 录音权限拦截
        FeedbackAPI.setPermissionInterrupt("audio_record", new IPermissionRequestInterrupt() {
            @Override
            public void interrupt(Context context, String permissionType, String[] permissions,
                                  InterruptCallback callback) {
                // 转交给监听器
                if (listener != null) {
                    listener.onPermissionInterrupt(context, permissions, "录音", "录制语音描述进行反馈", callback);
                }
            }
        });
    }

    /**
     * 权限拦截回调
     */
    public interface FeedbackListener {
        /**
         * Receives the SDK's permission array and callback unchanged. featureName and actionDesc
         * are the fixed texts chosen per key, used for a prompt before answering through callback.
         */
        void onPermissionInterrupt(Context context, String[] permissions, String featureName, String actionDesc,
                                   InterruptCallback callback);
    }
}
