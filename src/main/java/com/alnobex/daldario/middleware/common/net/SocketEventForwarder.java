/*
 * Socket.IO listener that SocketManager.subscribe registers for one event. It takes the first
 * argument as a string, decrypts it with the manager's current key, parses it into the subscribed
 * model class and passes the result to the callback.
 */
package com.alnobex.daldario.middleware.common.net;

import com.android.sdk.util.JsonParser;
import com.android.sdk.util.Logger;
import com.kelin.mvvmlight.base.BaseRespModel;

import dm.ResponseDecryptor;
import io.socket.emitter.Emitter;

final class SocketEventForwarder implements Emitter.Listener {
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

    public static Emitter.Listener create(SocketManager manager, Class modelClass, SocketManager.ResponseCallback callback, String event) {
        return new SocketEventForwarder(manager, modelClass, callback, event);
    }

    @Override
    public void call(Object... args) {
        // args[0] must be a String; any other type throws ClassCastException before either try
        // block.
        String jsonStr = (String) args[0];
        Logger.debug("TcpSocket", jsonStr);
        try {
            // The key is read for each message, so a new key made by a later connect applies at
            // once. When decryption throws, the text is parsed as it was received.
            ResponseDecryptor cipher = new ResponseDecryptor(manager.encryptKey);
            jsonStr = cipher.decrypt(jsonStr, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BaseRespModel data = (BaseRespModel) JsonParser.getGson().fromJson(jsonStr, modelClass);
            // A null parse result, such as from an empty string, is dropped without notifying
            // anyone.
            if (callback != null && data != null) {
                callback.onResponse(data);
                Logger.debug("TcpSocket", "successful: " + manager.socket.listeners(event).size());
            }
        } catch (Exception e) {
            // Failures in parsing or in the callback itself report code 4 to the manager's current
            // error listener.
            if (manager.errorListener != null) {
                manager.errorListener.onError(4);
            }
            e.printStackTrace();
        }
    }
}
