/*
 * Process-wide Socket.IO client that sends API calls as socket events and forwards pushed events
 * to subscribers. sendRequest emits at once when connected; otherwise it queues a ConnectTask and
 * starts a connection, and the connect handler replays the queue. Lifecycle handlers report
 * disconnects, timeouts and repeated connect errors to the listener captured at the last
 * sendRequest, and clear the queue. Each transport's handshake requests get headers with the
 * configured token, version, device id and encryption key.
 */
package com.alnobex.daldario.middleware.common.net;

import android.text.TextUtils;

import com.RequestSigner;
import com.android.sdk.util.Config;
import com.android.sdk.util.Logger;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.middleware.common.ApiUrls;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SocketManager {
    /**
     * The holder creates the instance on the first getInstance call, and JVM class initialisation
     * makes that happen once.
     */
    private static class SingletonHolder {
        private static SocketManager instance = new SocketManager();
    }

    /**
     * Created once from ApiUrls.socketHostUrl and reused for every connect; package-visible for
     * SocketEventForwarder.
     */
    Socket socket;
    ErrorListener errorListener;
    /**
     * Replaced on each connect outside release builds; sent in the handshake headers and used by
     * SocketEventForwarder to decrypt.
     */
    String encryptKey = "";
    private String accessToken = "";
    private String appVersion = "";
    private String imei = "";
    /**
     * A synchronized list, because sendRequest may add tasks from callers' threads while the
     * connect handler drains it from the socket's event thread.
     */
    private List<PendingTask> pendingTasks = Collections.synchronizedList(new ArrayList<PendingTask>());
    /**
     * Plain HashSet, not synchronized; holds the names of events that have a subscribed listener.
     */
    private Set<String> subscribedEvents = new HashSet<>();
    /**
     * Listener captured at the last sendRequest; it is told about the next connection failure and
     * then cleared.
     */
    private ErrorListener pendingErrorListener;
    /**
     * True once the lifecycle handlers are registered; only disconnect resets it.
     */
    private boolean connecting;
    /**
     * Counts consecutive connect_error retries; a successful connect resets it.
     */
    private int retryCount;

    private SocketManager() {
        socket = createSocket();
    }

    private Socket createSocket() {
        try {
            return IO.socket(ApiUrls.socketHostUrl);
        } catch (URISyntaxException e) {
            // A malformed socketHostUrl makes the singleton's creation fail, so getInstance cannot
            // return an instance.
            throw new RuntimeException(e);
        }
    }

    public static SocketManager getInstance() {
        return SingletonHolder.instance;
    }


    private void connect() {
        socket.connect();
        if (!Config.release) {
            // Each call makes a new key outside release builds, replacing the key used for earlier
            // messages.
            encryptKey = RequestSigner.createKey();
        }
        registerEventHandlers();
    }

    public void disconnect() {
        // Does nothing when not connected. off() with no argument removes every listener on the
        // socket, including those added by subscribe, while subscribedEvents still keeps their
        // names.
        if (socket.connected()) {
            socket.disconnect();
            socket.off();
            connecting = false;
        }
    }

    public void unsubscribeAll() {
        // Removes only the listeners of events recorded by subscribe; the lifecycle handlers stay.
        Iterator<String> iterator = subscribedEvents.iterator();
        while (iterator.hasNext()) {
            socket.off(iterator.next());
        }
        subscribedEvents.clear();
    }

    public SocketManager configure(String accessToken, String appVersion, String imei) {
        this.accessToken = accessToken;
        this.appVersion = appVersion;
        this.imei = imei;
        return this;
    }

    public SocketManager setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    /**
     * 添加订阅者
     */
    public <T extends BaseRespModel> SocketManager subscribe(String event, final Class<T> modelClass, final ResponseCallback<T> callback) {
        // remove all listeners
        if (subscribedEvents.contains(event)) {
            socket.off(event);
        } else {
            subscribedEvents.add(event);
        }
        // Each subscribe leaves exactly one forwarder on the event, replacing the earlier callback
        // and model class.
        socket.on(event, SocketEventForwarder.create(this, modelClass, callback, event));
        return this;
    }

    public void sendRequest(final ExtraParams params) {
        if (!socket.connected()) {
            // While disconnected, every call queues a task and calls connect again. The queued
            // task later calls sendRequest again, which then takes the connected branch.
            pendingTasks.add(ConnectTask.create(this, params));
            connect();
            Logger.info("TcpSocket start to connect ...");
        } else {
            Logger.info("TcpSocket has connected!" + params.toString());

            /**
             * 接口rtp参数
             */
            String rtp = params.get("rtp");
            // A request without rtp is not sent and nothing is reported. Otherwise the body, as
            // bytes in the default charset, is emitted as the only argument of the event named by
            // rtp.
            if (!TextUtils.isEmpty(rtp)) {
                /**
                 * 接口调用，以body传参
                 */
                socket.emit(rtp, new Object[]{(params.getBody().getBytes())});
            }
        }
        // Set after both branches, so the listener current at the latest send is the one told
        // about a later failure.
        if (errorListener != null) {
            pendingErrorListener = errorListener;
        }
    }

    private void registerEventHandlers() {
        // Stops the lifecycle handlers from being added twice when connect is called repeatedly.
        if (connecting) {
            return;
        }
        connecting = true;
        socket.on("connect", new SocketEventHandler(SocketEventHandler.EVENT_CONNECT));
        socket.on("disconnect", new SocketEventHandler(SocketEventHandler.EVENT_DISCONNECT));
        socket.on("connect_error", new SocketEventHandler(SocketEventHandler.EVENT_CONNECT_ERROR));
        socket.on("connect_timeout", new SocketEventHandler(SocketEventHandler.EVENT_CONNECT_TIMEOUT));
        // transport is an event of the Manager, so it is registered on socket.io() rather than on
        // the socket.
        socket.io().on("transport", new SocketEventHandler(SocketEventHandler.EVENT_TRANSPORT));
    }

    /**
     * onError receives 1, 2 or 3 from the lifecycle handler below, and 4 from SocketEventForwarder
     * when parsing fails.
     */
    public interface ErrorListener {
        void onError(int code);
    }

    public interface ResponseCallback<T> {
        void onResponse(T response);
    }

    /**
     * Work held until the socket connects; ConnectTask is the kind queued here.
     */
    interface PendingTask {
        void run();
    }

    /**
     * One instance per event kind. eventType chooses the branch in call, and the disconnect, error
     * and timeout constants are also the codes given to ErrorListener.
     */
    private class SocketEventHandler implements Emitter.Listener {
        private static final int EVENT_CONNECT = 0x0;
        private static final int EVENT_DISCONNECT = 0x1;
        private static final int EVENT_CONNECT_ERROR = 0x2;
        private static final int EVENT_CONNECT_TIMEOUT = 0x3;
        private static final int EVENT_TRANSPORT = 0x4;
        private static final int EVENT_REQUEST_HEADERS = 0x5;

        private int eventType;

        private SocketEventHandler(int type) {
            eventType = type;
        }

        @Override
        public void call(Object... args) {
            switch (eventType) {
                case EVENT_CONNECT:
                    Logger.info("TcpSocket is connect success");
                    // Iterating a synchronized list requires locking the list itself. Each task
                    // calls sendRequest, which emits directly while the socket stays connected.
                    synchronized (pendingTasks) {
                        for (PendingTask task : pendingTasks) {
                            Logger.info("mList size is " + pendingTasks.size());
                            task.run();
                        }
                        pendingTasks.clear();
                    }
                    retryCount = 0;
                    break;
                case EVENT_DISCONNECT:
                    Logger.info("TcpSocket is connect failed!\tEVENT_DISCONNECT");
                    // Unlike connect_error, a disconnect drops the queue at once.
                    if (pendingErrorListener != null) {
                        pendingErrorListener.onError(EVENT_DISCONNECT);
                        pendingErrorListener = null;
                        retryCount = 0;
                    }
                    pendingTasks.clear();
                    break;
                case EVENT_CONNECT_ERROR:
                    Logger.info("TcpSocket is connect failed!\tEVENT_CONNECT_ERROR");
                    // With retryCount starting at 0, the first two errors each start another
                    // connect; the third error reports code 2 and clears the queue.
                    if (retryCount == 2) {
                        pendingTasks.clear();
                        if (pendingErrorListener != null) {
                            pendingErrorListener.onError(EVENT_CONNECT_ERROR);
                            pendingErrorListener = null;
                            retryCount = 0;
                        }
                    } else {
                        socket.connect();
                        retryCount += 1;
                    }
                    // Queued requests are dropped only when retries are exhausted, so they are
                    // sent after a successful retry.
                    break;
                case EVENT_CONNECT_TIMEOUT:
                    Logger.info("TcpSocket is connect failed!\tEVENT_CONNECT_TIMEOUT");
                    if (pendingErrorListener != null) {
                        pendingErrorListener.onError(EVENT_CONNECT_TIMEOUT);
                        pendingErrorListener = null;
                        retryCount = 0;
                    }
                    pendingTasks.clear();
                    break;
                case EVENT_TRANSPORT:
                    // Each new transport gets its own requestHeaders handler, so the headers are
                    // added again after a transport change.
                    Transport transport = (Transport) args[0];
                    // register transport listener
                    transport.on("requestHeaders", new SocketEventHandler(EVENT_REQUEST_HEADERS));
                    break;
                case EVENT_REQUEST_HEADERS:
                    @SuppressWarnings("unchecked")
                    Map<String, List<String>> headers = (Map<String, List<String>>) args[0];
                    // String.valueOf turns a null token, version, key or imei into the text null.
                    List<String> tokenList = Collections.singletonList(String.valueOf(accessToken));
                    // Entries go into the header map of the handshake request and replace any
                    // header with the same name.
                    headers.put("accessToken", tokenList);
                    List<String> versionList = Collections.singletonList(String.valueOf(appVersion));
                    headers.put("app_version", versionList);
                    List<String> keyList = Collections.singletonList(String.valueOf(encryptKey));
                    headers.put("encript_key", keyList);

                    List<String> platformList = Collections.singletonList("Android");
                    headers.put("platform", platformList);

                    List<String> imeiList = Collections.singletonList(String.valueOf(imei));
                    headers.put("imei", imeiList);
                    break;
            }
        }
    }
}
