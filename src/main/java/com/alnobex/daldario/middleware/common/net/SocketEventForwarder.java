package com.alnobex.daldario.middleware.common.net;

import com.android.sdk.util.JsonParser;
import com.android.sdk.util.KeyedCipher;
import com.android.sdk.util.Logger;
import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * Decrypts each event payload with the manager's current key, parses it and passes it to the
 * subscriber's callback.
 */
final class SocketEventForwarder implements a.b.c.a_2.a_3 {
    private final SocketManager manager;
    private final Class modelClass;
    private final SocketManager.ResponseCallback callback;
    private final String event;

    private SocketEventForwarder(SocketManager manager, Class modelClass, SocketManager.ResponseCallback callback, String event) {
        this.manager = manager;
        this.modelClass = modelClass;
        this.callback = callback;
        this.event = event;
    }

    public static a.b.c.a_2.a_3 create(SocketManager manager, Class modelClass, SocketManager.ResponseCallback callback, String event) {
        return new SocketEventForwarder(manager, modelClass, callback, event);
    }

    @Override
    public void a(Object[] args) {
        String jsonStr = (String) args[0];
        Logger.debug("TcpSocket", jsonStr);
        try {
            KeyedCipher cipher = new KeyedCipher(manager.encryptKey);
            // If decryption fails, the raw string is parsed as-is.
            jsonStr = cipher.decryptMessage(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BaseRespModel data = (BaseRespModel) JsonParser.getGson().fromJson(jsonStr, modelClass);
            if (callback != null && data != null) {
                callback.onResponse(data);
                Logger.debug("TcpSocket", "successful: " + manager.socket.c(event).size());
            }
        } catch (Exception e) {
            if (manager.errorListener != null) {
                // Code 4 reports a parse or callback failure. It is the same value as
                // SocketEventHandler's EVENT_TRANSPORT.
                manager.errorListener.onError(4);
            }
            e.printStackTrace();
        }
    }
}
