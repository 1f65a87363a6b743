// Stand-in for Tencent IM SDK's V2TIMMessageManager (not served): no IM server; a message sent by the signed-in user is kept on this device (per receiver) and succeeds; without a sign-in a send fails as the SDK fails it.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    /** The SDK's code for a call that needs a signed-in user. */
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();
    private final java.util.Map<String, List<V2TIMMessage>> sent = new java.util.HashMap<>();
    private long seq;

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (callback != null) {
                callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            }
            return null;
        }
        message.sent(user, ++seq);
        List<V2TIMMessage> list = sent.get(receiver);
        if (list == null) {
            list = new ArrayList<>();
            sent.put(receiver, list);
        }
        list.add(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
        return String.valueOf(seq);
    }

    /** The messages sent to a user from this device, oldest first. */
    public List<V2TIMMessage> getSentMessages(String receiver) {
        List<V2TIMMessage> list = sent.get(receiver);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        sent.remove(userID);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        for (List<V2TIMMessage> list : sent.values()) {
            list.remove(message);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
