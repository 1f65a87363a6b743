// Stand-in for Tencent IM SDK's V2TIMConversationManager (not served): no conversations are held here, so there is nothing unread to clear.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
