// Stand-in for Tencent IM SDK's V2TIMManager (not served): no IM server; a sign-in with a user id and a signature (the app's backend gives both) is taken on this device, and messages are kept here.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final List<V2TIMSDKListener> listeners = new ArrayList<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        listeners.add(listener);
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        boolean ok = userID != null && !userID.isEmpty() && userSig != null && !userSig.isEmpty();
        loginUser = ok ? userID : null;
        for (V2TIMSDKListener listener : new ArrayList<>(listeners)) {
            if (ok) {
                listener.onConnectSuccess();
            } else {
                listener.onConnectFailed(-1, "no user signature");
            }
        }
        if (callback != null) {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onError(-1, "no user signature");
            }
        }
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** The signed-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (callback == null) {
            return;
        }
        if (loginUser != null) {
            callback.onSuccess();
        } else {
            callback.onError(V2TIMMessageManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
    }
}
