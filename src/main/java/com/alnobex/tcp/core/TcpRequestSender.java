/*
 * Sits between TcpClient and the network. It holds registered TcpRequests in a RequestQueue,
 * writes their JSON when connected, and when not connected it connects and then drains the queued
 * requests; replies are matched back to requests by requestId. Writes of throttled requests are
 * spaced more than 1100 ms apart through ResponseHandler on the main looper. Replies are parsed
 * with Gson on the TaskExecutor pool, and success and error callbacks are posted to the main
 * thread. TcpClient's encoder and decoder use the cipher chosen in the constructor.
 */
package com.alnobex.tcp.core;

import io.netty.channel.socket.SocketChannel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.android.sdk.util.Logger;
import com.android.sdk.volley.VolleyError;
import com.google.gson.Gson;
import com.alnobex.executor.TaskExecutor;
import com.alnobex.tcp.api.ConnectionListener;
import com.alnobex.tcp.api.MessageCipher;
import com.alnobex.tcp.api.TcpApi;
import com.alnobex.tcp.request.RequestQueue;
import com.alnobex.tcp.request.TcpRequest;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function：数据处理，包括接口的返回，接口发送数据的处理
 */
public class TcpRequestSender<T> implements TcpApi {

    private RequestQueue requestQueue;
    private Gson gson = JsonParser.getGson();
    private Handler handler;
    /**
     * Taken from the manager at construction, before any connection exists, and refreshed in
     * onConnected; write() sends nothing while it is null.
     */
    private SocketChannel channel;
    private ConnectionManager connection;
    /**
     * Minimum gap in ms between a throttled write and the previous write.
     */
    private int throttleIntervalMs = 1100;
    /**
     * Epoch ms of the last sendNow; it is 0 before any write, so the first throttled request goes
     * out at once.
     */
    private long lastSendTime;
    /**
     * Set by setDeviceInfo and uploaded on each successful connect.
     */
    private String deviceInfo;
    /**
     * Last request given to addListener; sendRequest sends this request's own JSON, not its string
     * argument.
     */
    private TcpRequest pendingRequest;
    private MessageCipher cipher;


    @Override
    public void send(Object data) {
        sendRequest((String) data);
    }

    @Override
    public void setDeviceInfo(Object ConnectInfo) {
        storeDeviceInfo((String) ConnectInfo);
    }

    public TcpRequestSender(ConnectionManager connectionManager, int protocolType) {
        connection = connectionManager;
        channel = connectionManager.getChannel();
        handler = new ResponseHandler(this, Looper.getMainLooper());
        requestQueue = new RequestQueue();
        // 2 selects RsaCipher; any other value selects NoOpCipher.
        switch (protocolType) {
            case 2:
                cipher = new RsaCipher();
                break;
            default:
                cipher = new NoOpCipher();
                break;
        }
    }

    public void sendRequest(String data) {
        if (connection.getState() == ConnectionManager.CONNECTED) {
            sendOrQueue(pendingRequest);
        } else {
            // Otherwise the request waits in the queue, and the listener set below drains the
            // queue once connect() succeeds or gives up.
            requestQueue.addPending(pendingRequest);
            connection.connect();
            // Each call replaces the manager's single listener.
            connection.setListener(new ConnectionListener() {
                @Override
                public void onConnecting() {

                }

                @Override
                public void onConnected() {
                    channel = connection.getChannel();
                    // Device info, with a newly generated cipher key, is written before the queued
                    // requests.
                    sendDeviceInfo(deviceInfo);
                    // Each queued request goes through sendOrQueue, so throttled ones may still be
                    // delayed.
                    while (!requestQueue.getQueue().isEmpty()) {
                        TcpRequest poll = requestQueue.getQueue().poll();
                        if (poll != null) {
                            sendOrQueue(poll);
                        }
                    }
                }

                @Override
                public void onConnectFailed() {
                    while (!requestQueue.getQueue().isEmpty()) {
                        TcpRequest poll = requestQueue.getQueue().poll();
                        if (poll != null) {
                            // Each queued request is finished and gets an error callback on the
                            // main thread.
                            poll.finish();
                        }
                        notifyError("连接超时", poll);
                    }
                }
            });
        }
    }


    public void connect() {
        // Called on writer-idle or all-idle events; writes a PING JSON carrying the current time.
        String msg = buildPingMessage();
        if (!TextUtils.isEmpty(msg)) {
            write(msg);
        }
    }

    public void sendRaw(String data) {
    }

    public void onResponse(final String json, final String jsonData) {
        // Runs on the shared TaskExecutor pool rather than the Netty event loop; callbacks are
        // then posted to the main thread.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String reqId = extractRequestId(json);
                final TcpRequest request = requestQueue.getPending().get(reqId);
                if (request != null) {
                    try {
                        // A Gson failure, such as data that does not fit the response type,
                        // becomes an error callback carrying the exception's message.
                        Object o = gson.fromJson(jsonData, request.getResponseType());
                        request.setResult(o);
                        notifySuccess(request, o);
                    } catch (Exception e) {
                        notifyError(e.getMessage(), request);
                    }
                    request.finish();
                    // The request is removed from the pending set only when isPersistent() returns
                    // true.
                    if (request.isPersistent()) requestQueue.removePending(request);
                }
            }
        });
    }


    public void storeDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void sendDeviceInfo(String deviceInfo) {
        try {
            // Invalid JSON, such as the empty string used for null channel params, is printed and
            // nothing is sent.
            JSONObject o = new JSONObject(deviceInfo);
            // For RsaCipher this generates and stores a new key, and later replies are decrypted
            // with it.
            o.put("key",cipher.getKey());
            deviceInfo = o.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // 消息里带有密钥，直接发送，不打印到日志
        if (channel != null) {
            channel.writeAndFlush(deviceInfo);
        }
        // Logs the field, which lacks the key, because the key was added only to the local
        // parameter.
        Logger.info("com/alnobex/nettyTcp", "连接成功,上传设备信息" + this.deviceInfo);
    }

    public void addListener(TcpRequest tcpRequest) {
        // Kept for the next sendRequest and also enqueued; removeListener takes the request out of
        // the pending set.
        this.pendingRequest = tcpRequest;
        if (requestQueue != null) {
            requestQueue.enqueue(tcpRequest);
        }
    }

    public void removeListener(TcpRequest tcpRequest) {
        if (requestQueue != null) {
            requestQueue.removePending(tcpRequest);
        }
    }


    @Override
    public MessageCipher getCipher() {
        return cipher;
    }

    private String buildPingMessage() {
        JSONObject object = new JSONObject();
        try {
            object.put("messageTime", System.currentTimeMillis());
            object.put("messageType", "PING");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    private void sendOrQueue(TcpRequest request) {
        if (request == null) return;
        // Example: if a throttled request arrives 400 ms after the last write, it joins the
        // throttled queue and a message is scheduled in 700 ms; once more than 1100 ms have
        // passed, it is sent now.
        if (request.throttled) {
            long interval = System.currentTimeMillis() - lastSendTime;
            if (interval > throttleIntervalMs) {
                sendNow(request);
            } else {
                requestQueue.getThrottled().add(request);
                // One delayed message is posted per queued request, and each handled message sends
                // at most one request.
                handler.sendEmptyMessageDelayed(0, throttleIntervalMs - interval);
            }
        } else {
            sendNow(request);
        }
    }

    private void sendNow(TcpRequest request) {
        if (request != null) {
            request.markSent();
            String requestJson = request.getRequestJson();
            write(requestJson);
            // Updated after every write so that the next throttled request measures its gap from
            // here.
            lastSendTime = System.currentTimeMillis();
        }
    }

    private void write(String msg) {
        Logger.verbose("com/alnobex/nettyTcp", "send--" + msg);
        if (channel != null) {
            channel.writeAndFlush(msg);//发送消息
        }
    }


    private String extractRequestId(String json) {
        // Returns an empty id when the reply is not JSON or has no requestId.
        String reqId = "";
        try {
            Object requestId = new JSONObject(json).get("requestId");
            reqId = (String) requestId;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reqId;
    }

    private void notifyError(final String msg, final TcpRequest request) {
        // Posts to the main-looper handler so that callbacks run on the main thread; a null
        // request is skipped.
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (request != null) {
                        request.onError(new VolleyError(msg, 0));
                    }
                }
            });
        }
    }

    private <T> void notifySuccess(final TcpRequest request, final T respone) {
        // Posts to the main-looper handler so that onSuccess runs on the main thread; a null
        // request is skipped.
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (request != null) {
                        request.onSuccess(respone);
                    }
                }
            });
        }
    }

    /**
     * Main-looper handler that releases throttled requests: each message sends the head of the
     * throttled queue once 1100 ms have passed since the last write, or else schedules itself for
     * the remaining time.
     */
    class ResponseHandler extends Handler {
        WeakReference<TcpRequestSender> ownerRef;
        TcpRequestSender owner;


        public ResponseHandler(TcpRequestSender owner, Looper mainLooper) {
            super(mainLooper);
            this.ownerRef = new WeakReference<>(owner);
            this.owner = this.ownerRef.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!owner.requestQueue.getThrottled().isEmpty()) {
                long interval = System.currentTimeMillis() - owner.lastSendTime;
                // Checked again because an unthrottled write may have moved lastSendTime since
                // this message was scheduled.
                if (interval < throttleIntervalMs) {
                    handler.sendEmptyMessageDelayed(0, throttleIntervalMs - interval);
                } else {
                    owner.sendNow(owner.requestQueue.getThrottled().poll());
                }
            }
        }
    }


}
